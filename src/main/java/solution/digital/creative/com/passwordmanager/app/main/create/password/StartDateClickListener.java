package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class StartDateClickListener implements View.OnClickListener {
    final CreateCreditCardFragment fragment;

    StartDateClickListener(CreateCreditCardFragment createCreditCardFragment) {
        this.fragment = createCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        Calendar cal = Calendar.getInstance();
        // The dialog opens on today's date. Fields 1, 2 and 5 are year, zero-based month and day.
        new DatePickerDialog(this.fragment.getActivity(), new StartDateListener(this), cal.get(1), cal.get(2), cal.get(5)).show();
    }
}
