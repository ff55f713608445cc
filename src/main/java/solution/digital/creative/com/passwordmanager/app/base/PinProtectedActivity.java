/*
 * Activity base that shows the access PIN dialog on resume once the activity has been paused for
 * more than the time limit. The needsPinCheck flag is set in onPause and in some onNewIntent
 * cases. It is cleared by request code 200, either on creation or in onActivityResult. When this
 * activity starts a child, the request code is written into the child's extras so that the child
 * can skip its own check.
 */
package solution.digital.creative.com.passwordmanager.app.base;

import android.content.Intent;
import android.os.Bundle;

import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeFragment;

public abstract class PinProtectedActivity<V extends ActivityPresenter> extends BaseActivity<V> implements AccessPinCodeFragment.OnDismissSuccessListener {
   public AccessPinCodeFragment accessPinFragment;
   /**
    * Read from the launching intent. It suppresses only one resume, because onResume clears it
    * whenever no PIN is asked.
    */
   private boolean firstLoginAttempt;
   private boolean needsPinCheck;
   /**
    * Starting at -1 makes the elapsed time exceed the limit on the first resume, so a new activity
    * asks for the PIN unless a flag stops it.
    */
   private long pausedAt = -1L;
   private int requestCode = -1;

   @Override
   public void onDismissSuccess() {
   }

   @Override
   public void onDismissError(String message) {
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // onActivityResult runs before onResume, so clearing the flag here undoes the true set in
      // onPause, and returning from request 200 shows no prompt.
      if (requestCode == 200) {
         this.needsPinCheck = false;
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      Bundle extra = intent.getExtras();
      if (extra != null) {
         this.firstLoginAttempt = extra.getBoolean("isFirstLoginAttempt");
         this.requestCode = extra.getInt("bundleRequestCode");
      }

      // The check starts on unless the saved state holds an integer list under this key or the
      // launch request code was 200.
      this.needsPinCheck = (savedInstanceState != null ? savedInstanceState.getIntegerArrayList("android:exitingMappedTo") : null) == null && this.requestCode != 200;
      this.accessPinFragment = AccessPinCodeFragment.Companion.newInstance();
      this.accessPinFragment.setOnDismissSuccessListener(this);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Flags checked: FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_BROUGHT_TO_FRONT, FLAG_ACTIVITY_CLEAR_TOP
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
         this.needsPinCheck = true;
      } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
         this.needsPinCheck = false;
      } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
         this.needsPinCheck = true;
      }

   }

   /**
    * When the PIN dialog is added, pausedAt keeps its earlier value, so the elapsed time counts from that
    * pause.
    */
   @Override
   protected void onPause() {
      super.onPause();
      this.needsPinCheck = true;
      if (!this.accessPinFragment.isAdded()) {
         this.pausedAt = System.currentTimeMillis();
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      if (this.shouldRequestPin()) {
         if (!this.accessPinFragment.isAdded()) {
            this.accessPinFragment = AccessPinCodeFragment.Companion.newInstance();
            this.accessPinFragment.setOnDismissSuccessListener(this);
            this.accessPinFragment.show(this.getSupportFragmentManager(), "AccessPinFragment");
         }
      } else {
         this.firstLoginAttempt = false;
      }

   }

   @Override
   public void startActivityForResult(Intent intent, int requestCode) {
      // Stamps the code into the child's extras so that a PinProtectedActivity child can read it
      // in onCreate.
      intent.putExtra("bundleRequestCode", requestCode);
      super.startActivityForResult(intent, requestCode);
   }

   /**
    * Example: paused at 1,000,000 ms and resumed at 1,900,001 ms gives 900,001 > 900,000, so the
    * PIN is asked. Resuming at 1,900,000 ms does not ask.
    */
   public final boolean shouldRequestPin() {
      // The PIN is asked again after more than 15 minutes in the background
      return !this.firstLoginAttempt && this.needsPinCheck && System.currentTimeMillis() - this.pausedAt > 900000L;
   }
}
