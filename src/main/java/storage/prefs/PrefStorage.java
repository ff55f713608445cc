/*
 * Reads, writes and removes one string under a fixed key in the given SharedPreferences, and
 * subclasses share prefs, key and defaultValue. Writes use apply, so they show in memory at once
 * and reach disk asynchronously; after clear, read returns defaultValue again.
 */
package storage.prefs;

import android.content.SharedPreferences;

/**
 * Wraps one string preference key. While the key is unset, reads return defaultValue.
 */
public class PrefStorage {

    protected final SharedPreferences prefs;
    protected final String key;
    protected final String defaultValue;

    public PrefStorage(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String read() {
        return prefs.getString(key, defaultValue);
    }

    public void write(String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().remove(key).apply();
    }

}
