/*
 * Treats null, empty and whitespace-only (after trim) strings as blank.
 */
package app.utils;

public class TextUtils2 {

    public static boolean isBlank(String value) {
        return (value == null || value.trim().length() == 0);
    }
}
