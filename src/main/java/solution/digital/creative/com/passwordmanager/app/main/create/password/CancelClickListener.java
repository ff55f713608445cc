package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
   final CreateCreditCardFragment fragment;

   CancelClickListener(CreateCreditCardFragment createCreditCardFragment) {
      this.fragment = createCreditCardFragment;
   }

   @Override
   public final void onClick(View view) {
      // Ends the screen with result code 0 and saves nothing.
      this.fragment.finishForResult(0);
   }
}
