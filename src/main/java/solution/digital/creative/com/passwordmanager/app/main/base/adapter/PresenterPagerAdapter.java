/*
 * Fragment pager whose page count and page fragments come from a PageProvider. It also keeps a
 * position-to-fragment map of the pages that are currently instantiated, so callers can reach a
 * live page through getFragmentAt. Entries are added in instantiateItem and removed in
 * destroyItem. Without a provider the adapter reports zero pages, but it throws if asked to build
 * one.
 */
package solution.digital.creative.com.passwordmanager.app.main.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import solution.digital.creative.com.passwordmanager.app.base.BaseDialogFragment;

public abstract class PresenterPagerAdapter<T extends BaseDialogFragment> extends FragmentPagerAdapter {
   /**
    * A position has an entry only between instantiateItem and destroyItem for that position.
    */
   private final SparseArray<T> views;
   private PageProvider provider;

   public SparseArray<T> getViews() {
      return this.views;
   }

   @Override
   public int getCount() {
      PageProvider provider = this.provider;
      return provider != null ? provider.getCount() : 0;
   }

   @Override
   public Fragment getItem(int position) {
      PageProvider provider = this.provider;
      if (provider == null) {
         // Unlike getCount, which reports zero pages, a missing provider is an error here.
         throw new IllegalArgumentException();
      }

      return provider.getItem(position);
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      // super.instantiateItem may return a fragment the FragmentManager already holds instead of
      // calling getItem. Caching its result keeps the map pointing at the fragment actually shown.
      BaseDialogFragment obj = (BaseDialogFragment)super.instantiateItem(container, position);
      ((SparseArray)this.views).put(position, obj);
      return obj;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object obj) {
      this.views.remove(position);
      super.destroyItem(container, position, obj);
   }

   public T getFragmentAt(int position) {
      // An empty map gives null, and a position without a live page also gives null from
      // SparseArray.get.
      if (this.views.size() == 0) {
         return null;
      } else {
         return this.views.get(position);
      }
   }

   public PresenterPagerAdapter(FragmentManager fragmentManager, PageProvider pageProvider) {
      super(fragmentManager);
      this.views = new SparseArray();
      this.provider = pageProvider;
   }

   public interface PageProvider<T extends BaseDialogFragment> {
      int getCount();

      T getItem(int position);
   }
}
