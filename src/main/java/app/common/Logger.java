/*
 * Provides static logging helpers; log writes a value's text at info level under PASS_TAG.
 */
package app.common;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static void log(Object value) {
        // toString is called on the value, so it must not be null, and empty text is skipped.
        if(!TextUtils.isEmpty(value.toString())) {
            Log.i("PASS_TAG", value.toString());
        }
    }

    public static void logException(Exception e) {
        // Exceptions are not reported.
    }

}
