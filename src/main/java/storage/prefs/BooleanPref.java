/*
 * Reads and writes one boolean key in SharedPreferences, returning the given default (false unless
 * one is passed) when the key is absent.
 */
package storage.prefs;

import android.content.SharedPreferences;

public class BooleanPref {

    private final SharedPreferences prefs;
    private final String key;
    private final boolean defaultValue;

    public BooleanPref(SharedPreferences prefs, String key) {
        this(prefs, key, false);
    }

    public BooleanPref(SharedPreferences prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void setValue(boolean value) {
       // apply() writes to disk in the background and reports no failure.
       prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getValue() {
        return prefs.getBoolean(key, defaultValue);
    }

}
