/*
 * On each click, makes the held fragment pass the typed PIN to its presenter and then hide the
 * keyboard; it is set on the OK button in onViewCreated.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import android.view.View;

final class OkPinClickListener implements View.OnClickListener {
   final AccessPinCodeFragment fragment;

   OkPinClickListener(AccessPinCodeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.verifyPin();
   }
}
