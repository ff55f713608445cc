/*
 * Holds one generated value under the key "prefrealm", encrypted through ChainedStorage with a
 * null fallback, so getOrMigrate never copies anything in.
 */
package storage.prefs;

import android.content.SharedPreferences;

import app.keystore.StringCipher;
import app.utils.StringRepeater;
import app.utils.TextUtils2;
import app.utils.random.RandomStringGenerator;

import java.util.Date;

public class PrefRealmStorage extends ChainedStorage {

    private final SharedPreferences prefs;

    public PrefRealmStorage(SharedPreferences prefs, StringCipher encryptor) {
        super(encryptor, null, prefs, "prefrealm");
        this.prefs = prefs;
    }

    // Generates and stores a new value the first time nothing is stored yet.
    @Override
    public String read() {
        // Tests the raw stored text, before decryption, so any non-blank ciphertext counts as
        // present.
        if (TextUtils2.isBlank(prefs.getString(key, defaultValue))) {
            RandomStringGenerator generator = new RandomStringGenerator(48);
            // Joins a random string, the literal "#storage" and the current epoch milliseconds
            // passed to the repeater with a count of 8.
            String value = generator.generate() + "#storage" + StringRepeater.INSTANCE.repeat(Long.toString(new Date().getTime()), 8);
            write(value);
            // Returns the generated plain value directly, without a decrypted re-read.
            return value;
        } else {
            return super.read();
        }
    }

    @Override
    public void write(String value) {
        super.write(value);
    }

}
