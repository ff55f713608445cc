package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class ExpirationDateClickListener implements View.OnClickListener {
   final CreateCreditCardFragment fragment;

   ExpirationDateClickListener(CreateCreditCardFragment criteCreditCardFragment) {
      this.fragment = criteCreditCardFragment;
   }

   @Override
   public final void onClick(View view) {
      Calendar cal = Calendar.getInstance();
      (new DatePickerDialog(this.fragment.getActivity(), new ExpirationDateListener(this), cal.get(1), cal.get(2), cal.get(5))).show();
   }
}
