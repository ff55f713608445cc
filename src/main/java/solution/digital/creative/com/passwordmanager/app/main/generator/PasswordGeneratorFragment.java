/*
 * Password generator dialog: a seek bar chooses a length, and the preview shows text of that
 * length from the GeneratorPresenter. Save passes the preview text to the host, which must
 * implement PasswordGeneratorListener, and Cancel only closes the dialog. onViewCreated attaches
 * the presenter, limits the bar, wires the three listeners and fills the preview once. Views are
 * looked up through a per-id cache that onDestroyView empties. Instances come from FACTORY.
 */
package solution.digital.creative.com.passwordmanager.app.main.generator;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.util.HashMap;

import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.accesspin.GeneratorPresenter;
import solution.digital.creative.com.passwordmanager.app.base.BaseFragment;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;
import solution.digital.creative.com.passwordmanager.free.R;

public final class PasswordGeneratorFragment extends BaseFragment<GeneratorPresenter> {
   /**
    * Public so that PasswordGeneratorInjector can assign it. onViewCreated calls attachView on it,
    * so it must be set before then.
    */
   public GeneratorPresenter presenter;
   private PasswordGeneratorFragment.PasswordGeneratorListener listener;
   /**
    * Keyed by view id. It is created lazily in findCachedView and emptied in onDestroyView.
    */
   private HashMap cachedViews;
   public static final PasswordGeneratorFragment.Factory FACTORY = new PasswordGeneratorFragment.Factory();

   /**
    * Clears cached views so lookups after onDestroyView() never return views from the old layout.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFragmentCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.generate_password_fragment, container, false);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host context must implement PasswordGeneratorListener, otherwise this cast throws
      // ClassCastException on attach.
      this.listener = (PasswordGeneratorFragment.PasswordGeneratorListener)context;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.presenter.attachView(this);
      // SeekBar.setMin exists only from API 26. Below that the minimum stays at 0, so shorter
      // lengths can be chosen there.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         SeekBar seekBar = (SeekBar)this.findCachedView(ViewIds.seekBar);
         seekBar.setMin(8);
      }

      SeekBar seekBar = (SeekBar)this.findCachedView(ViewIds.seekBar);
      // Progress is passed directly as the length, so with API 26+ the range is 8 to 128.
      seekBar.setMax(128);
      ((CustomFontTextView)this.findCachedView(ViewIds.cancel)).setOnClickListener(new CancelClickListener(this));
      ((CustomFontTextView)this.findCachedView(ViewIds.save_generated)).setOnClickListener(new SaveClickListener(this));
      SeekBarListener seekBarListener = new SeekBarListener(this);
      seekBar.setOnSeekBarChangeListener(seekBarListener);
      // The preview holds a password of the starting length before the bar is first moved.
      seekBarListener.onProgressChanged(seekBar, seekBar.getProgress(), false);
   }

   /**
    * Views are cached by id on first lookup. While getView() returns null, nothing is cached and null is
    * returned. A missing id is cached as null and looked up again next time.
    */
   public View findCachedView(int id) {
      if (this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View view = (View)this.cachedViews.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.cachedViews.put(id, view);
      }

      return view;
   }

   public void clearFragmentCache() {
      if (this.cachedViews != null) {
         this.cachedViews.clear();
      }

   }

   @Override
   public void initViews() {
      // A null AppComponent skips injection and leaves presenter as it was.
      AppComponent appComponent = this.getAppComponent();
      if (appComponent != null) {
         appComponent.inject(this);
      }

   }

   @Override
   public GeneratorPresenter getPresenter() {
      return this.presenter;
   }

   /**
    * Static accessor so package classes such as SaveClickListener can read the private listener
    * field.
    */
   public static final PasswordGeneratorFragment.PasswordGeneratorListener getListener(PasswordGeneratorFragment fragment) {
      return fragment.listener;
   }

   public interface PasswordGeneratorListener {
      void onPasswordGenerated(String password);
   }

   public static final class Factory {
      public final PasswordGeneratorFragment create() {
         return new PasswordGeneratorFragment();
      }

      /**
       * Private, so instances of this class come only through FACTORY.
       */
      private Factory() {
         super();
      }
   }
}
