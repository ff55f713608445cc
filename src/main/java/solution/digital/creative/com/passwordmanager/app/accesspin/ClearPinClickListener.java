/*
 * Empties the PIN input of the fragment it holds on each click by calling clearPin; it is set on
 * the clear button in onViewCreated.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import android.view.View;

final class ClearPinClickListener implements View.OnClickListener {
   final AccessPinCodeFragment fragment;

   ClearPinClickListener(AccessPinCodeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.clearPin();
   }
}
