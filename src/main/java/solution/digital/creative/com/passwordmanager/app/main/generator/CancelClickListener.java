package solution.digital.creative.com.passwordmanager.app.main.generator;

import android.view.View;

/**
 * Closes the generator through dismiss() without reporting any text.
 */
final class CancelClickListener implements View.OnClickListener {
   final PasswordGeneratorFragment fragment;

   @Override
   public final void onClick(View view) {
      this.fragment.dismiss();
   }

   CancelClickListener(PasswordGeneratorFragment fragment) {
      this.fragment = fragment;
   }
}
