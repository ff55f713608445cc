/*
 * Formats the date picked in the start date dialog as day.month.year and writes it into the
 * fragment's start_date view, which it reaches through the click listener's fragment.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;
import app.ui.ids.ViewIds;

final class StartDateListener implements DatePickerDialog.OnDateSetListener {
    final StartDateClickListener clickListener;

    StartDateListener(StartDateClickListener startDateClickListener) {
        this.clickListener = startDateClickListener;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        // Begins with the current time, and only the date fields are overwritten, since the format
        // prints no time.
        Calendar newDate = Calendar.getInstance();
        // The picker's month is zero-based, like Calendar's, so it passes through unchanged.
        newDate.set(Calendar.YEAR, selectedYear);
        newDate.set(Calendar.MONTH, selectedMonth);
        newDate.set(Calendar.DAY_OF_MONTH, selectedDay);
        // The pattern pads day and month to two digits, so day 7 with month index 0 becomes 07.01
        // followed by the year, and Locale.US keeps the digits ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        CustomFontTextView startDateView = (CustomFontTextView) this.clickListener.fragment.findCachedView(ViewIds.start_date);
        // Calendar.getInstance does not return null, so this check does not fire.
        Intrinsics.checkExpressionValueIsNotNull(newDate, "cal");
        startDateView.setText(dateFormat.format(newDate.getTime()));
    }
}
