/*
 * Click handler that closes the credit card screen by calling finishForResult on the fragment
 * passed to its constructor, which is the only state it holds.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.Activity;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
   final CreateCreditCardFragment fragment;

   CancelClickListener(CreateCreditCardFragment createCreditCardFragment) {
      this.fragment = createCreditCardFragment;
   }

   @Override
   public final void onClick(View view) {
      // Ends the screen with RESULT_CANCELED and saves nothing.
      this.fragment.finishForResult(Activity.RESULT_CANCELED);
   }
}
