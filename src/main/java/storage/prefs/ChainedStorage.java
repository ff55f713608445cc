/*
 * Keeps one string preference encrypted with the supplied cipher, using the preference key as the
 * cipher's key name. Reading fetches the raw stored text, copies a value over from an optional
 * fallback storage when that text is blank, then decrypts it. Writing encrypts before saving.
 */
package storage.prefs;

import android.content.SharedPreferences;

import app.keystore.StringCipher;
import app.utils.TextUtils2;

public class ChainedStorage extends PrefStorage {

    StringCipher encryptor;
    private PrefStorage fallback;

    public ChainedStorage(StringCipher encryptor, PrefStorage fallback, SharedPreferences prefs, String key) {
        super(prefs, key, "");
        this.encryptor = encryptor;
        this.fallback = fallback;
    }

    // When nothing is stored here yet, copies the fallback's value over and clears the fallback once the copy is in place.
    protected synchronized String getOrMigrate(String value) {
        if (TextUtils2.isBlank(value) && fallback != null) {
            if (!TextUtils2.isBlank(fallback.read())) {
                write(fallback.read());
                // Re-reads the stored, encrypted text so that read() decrypts what was actually
                // saved; the fallback is cleared only if this text is non-blank.
                value = prefs.getString(key, defaultValue);
                if (!TextUtils2.isBlank(value)) fallback.clear();
            }
        }
        return value;
    }

    @Override
    public String read() {
        String value = prefs.getString(key, defaultValue);
        value = getOrMigrate(value);
        return encryptor.decrypt(key, value);
    }

    public synchronized void write(String value) {
        String encryptedValue = encryptor.encrypt(key, value);
        // If encrypt returns null, the plain value is saved instead.
        prefs.edit().putString(key, encryptedValue != null ? encryptedValue : value).apply();
    }

}
