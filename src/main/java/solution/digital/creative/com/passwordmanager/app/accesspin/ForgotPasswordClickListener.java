/*
 * On each click, asks the held fragment to show the stored PIN hint through its static
 * onForgotPasswordClicked; it is set on the forgot-password button in onViewCreated.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {
   final AccessPinCodeFragment fragment;

   ForgotPasswordClickListener(AccessPinCodeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AccessPinCodeFragment.onForgotPasswordClicked(this.fragment);
   }
}
