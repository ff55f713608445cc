/*
 * Opens a date picker when the start date field is tapped, and passes a StartDateListener that
 * writes the chosen date back.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class StartDateClickListener implements View.OnClickListener {
    final CreateCreditCardFragment fragment;

    /**
     * Keeps the fragment so that the dialog can use its activity, and so that the date listener
     * can reach the start_date view through this object.
     */
    StartDateClickListener(CreateCreditCardFragment createCreditCardFragment) {
        this.fragment = createCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        Calendar cal = Calendar.getInstance();
        // The dialog opens on today's date. The month is zero-based.
        new DatePickerDialog(this.fragment.getActivity(), new StartDateListener(this), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }
}
