/*
 * Base activity that builds its views in initViews() and then attaches itself to the presenter
 * returned by createPresenter(). onDestroy detaches the presenter again. Layouts of subclasses
 * must contain a container with id R.id.fragment, because the fragment helpers replace and look up
 * fragments there.
 */
package solution.digital.creative.com.passwordmanager.app.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import solution.digital.creative.com.passwordmanager.free.R;

public abstract class BaseActivity<V extends ActivityPresenter> extends AppCompatActivity {
   public abstract V createPresenter();

   public abstract void initViews();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Views are set up before attachView, so the presenter receives an activity whose views
      // already exist.
      this.initViews();
      this.createPresenter().attachView(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.createPresenter().detachView();
   }

   public final Drawable getCompatDrawable(Context context, int resId) {
      return ContextCompat.getDrawable(context, resId);
   }

   public final void replaceFragment(Fragment fragment, String tag) {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment, fragment, tag);
      // Adding the transaction to the back stack lets Back undo the replacement and show the
      // previous fragment again.
      transaction.addToBackStack(null);
      transaction.commit();
   }

   public final Fragment currentFragment() {
      // Returns null when no fragment has been placed in R.id.fragment yet.
      return this.getSupportFragmentManager().findFragmentById(R.id.fragment);
   }
}
