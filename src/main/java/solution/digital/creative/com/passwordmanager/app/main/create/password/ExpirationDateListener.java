/*
 * Formats the date picked in the expiration dialog as day.month.year and writes it into the
 * fragment's expiration_date view, which it reaches through the click listener's fragment.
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

final class ExpirationDateListener implements DatePickerDialog.OnDateSetListener {
   final ExpirationDateClickListener clickListener;

   ExpirationDateListener(ExpirationDateClickListener expirationDateClickListener) {
      this.clickListener = expirationDateClickListener;
   }

   @Override
   public final void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
      // Starts from the current time and overwrites only year, month and day, and the time of day
      // left over does not appear in the formatted text.
      Calendar newDate = Calendar.getInstance();
      newDate.set(Calendar.YEAR, selectedYear);
      // The picker's month is zero-based like Calendar's: day 5 with month index 2 formats as
      // 05.03 followed by the four-digit year.
      newDate.set(Calendar.MONTH, selectedMonth);
      newDate.set(Calendar.DAY_OF_MONTH, selectedDay);
      // Locale.US keeps the digits in ASCII whatever the device locale is.
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
      CustomFontTextView expirationDateView = (CustomFontTextView)this.clickListener.fragment.findCachedView(ViewIds.expiration_date);
      Intrinsics.checkExpressionValueIsNotNull(newDate, "cal");
      expirationDateView.setText(dateFormat.format(newDate.getTime()));
   }
}
