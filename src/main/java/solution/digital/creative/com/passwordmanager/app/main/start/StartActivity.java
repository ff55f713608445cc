package solution.digital.creative.com.passwordmanager.app.main.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import solution.digital.creative.com.passwordmanager.app.MainActivity;
import solution.digital.creative.com.passwordmanager.app.MainApplication;
import solution.digital.creative.com.passwordmanager.app.base.BaseActivity;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.main.introduction.BackPressHandler;
import solution.digital.creative.com.passwordmanager.app.main.introduction.IntroductionContainerFragment;
import solution.digital.creative.com.passwordmanager.app.main.setpin.activity.SetPinView;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodeFragment;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * The launcher: the introduction until it is read, then the PIN setup while no PIN exists, else
 * the main screen, which asks for the PIN.
 */
public final class StartActivity extends BaseActivity<StartViewModel> implements StartView, SetPinView {
   public StartViewModel viewModel;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_fragment);
      // After recreation the fragment manager restores the fragment shown before.
      if (savedInstanceState == null) {
         if (!this.viewModel.isIntroductionRead()) {
            this.showStartScreen();
         } else {
            this.onIntroductionFinished();
         }
      }
   }

   @Override
   public void initViews() {
      AppComponent component = ((MainApplication)this.getApplication()).getComponent();
      if (component != null) {
         component.inject(this);
      }
   }

   @Override
   public StartViewModel createPresenter() {
      return this.viewModel;
   }

   @Override
   public void showStartScreen() {
      this.showFragment(IntroductionContainerFragment.Companion.create());
   }

   @Override
   public void onIntroductionFinished() {
      if (this.viewModel.isDataAvailable()) {
         this.navigateToMain();
      } else {
         // The extras carry "dbCleared" after a wipe, which the PIN screen reports.
         this.showFragment(SetPinCodeFragment.companion.newInstance(this.getIntent().getExtras()));
      }
   }

   /**
    * Without "isFirstLoginAttempt" the main screen asks for the PIN.
    */
   @Override
   public void navigateToMain() {
      this.startActivity(new Intent(this, MainActivity.class));
      this.finish();
   }

   /**
    * The PIN was just set: the component is rebuilt so the repository opens with the new key, and
    * the main screen does not ask for the PIN again.
    */
   @Override
   public void showMainActivityScreen() {
      ((MainApplication)this.getApplication()).reinitDagger();
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("isFirstLoginAttempt", true);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public void setLoading(boolean isLoading) {
   }

   @Override
   public void onBackPressed() {
      Fragment fragment = this.currentFragment();
      if (fragment instanceof BackPressHandler) {
         ((BackPressHandler)fragment).onBackPressed();
      } else {
         super.onBackPressed();
      }
   }

   /**
    * Root screens replace each other off the back stack, so Back never returns to an empty screen.
    */
   private void showFragment(Fragment fragment) {
      this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
   }
}
