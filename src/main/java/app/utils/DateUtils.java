/*
 * Static helpers that turn Dates into strings and back, and measure how old a Date is against the
 * current time. format and parse build a new SimpleDateFormat on every call, isExpired compares a
 * Date's age with the lock duration from KeyEntity, and rethrow lets parse pass checked parse
 * errors on unwrapped.
 */
package app.utils;

import app.data.entity.extra.KeyEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String currentTimestamp() {
        Calendar cal = Calendar.getInstance();
        Date currentDate = cal.getTime();
        return currentDate.toString();
    }

    /**
     * A null date falls back to the current time; the Z pattern letter writes the zone offset
     * without a colon, such as +0100.
     */
    public static String formatIso8601(Date date) {
        Date currentDate = date;
        if (date == null)
            currentDate = new Date();
        String iso8601 = "yyyy-MM-dd'T'HH:mm:ssZ";
        return format(currentDate, iso8601);
    }

    public static String format(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static Date parse(String text, String pattern) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.parse(text);
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return value.
            throw rethrow(e);
        }
    }


    public static boolean isExpired(Date date) {
        Date todayDate = new Date();
        long diffInMillisec = todayDate.getTime() - date.getTime();
        // Strictly greater, so exactly LOCK_DURATION_MS old is not yet expired. Future dates give a
        // negative difference.
        return (diffInMillisec > KeyEntity.LOCK_DURATION_MS);
    }

    public static int minutesSince(Date date) {
        Date todayDate = new Date();
        long diffInMillisec = todayDate.getTime() - date.getTime();
        // Integer division truncates toward zero, so 119999 ms gives 1 minute, and a future date
        // gives zero or a negative count.
        return (int) (diffInMillisec / (1000 * 60));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
