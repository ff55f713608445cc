/*
 * Opens a date picker set to today when the expiration field is tapped, and passes an
 * ExpirationDateListener that writes the chosen date back.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class ExpirationDateClickListener implements View.OnClickListener {
   final CreateCreditCardFragment fragment;

   ExpirationDateClickListener(CreateCreditCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so no adjustment is
      // needed.
      Calendar cal = Calendar.getInstance();
      (new DatePickerDialog(this.fragment.getActivity(), new ExpirationDateListener(this), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))).show();
   }
}
