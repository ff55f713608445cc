/*
 * Turns strings into Base64 ciphertext and back with an AES key held in the Android key store
 * under an alias the caller gives. Each call runs verifyKey(alias) from the base class before
 * loading the key, and this class overrides createKey to generate a GCM key with no padding.
 * Encryption lets the cipher pick a fresh IV and prepends it to the output. Decryption splits the
 * first 12 bytes back off as the IV. Null maps to null and empty to empty in both directions, and
 * any failure is printed and returns null.
 */
package securestorage.android.kit.core.base.store.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.keystore.BaseKeyStore;
import app.keystore.StringCipher;

/**
 * Encrypts strings with an AES/GCM key kept in the android key store under the given alias. The
 * result is the Base64 of the 12-byte IV followed by the ciphertext.
 */
public class KeyStoreStringCipher extends BaseKeyStore implements StringCipher {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The usual GCM IV size. decrypt uses it as the split point between the IV and the ciphertext.
     */
    private static final int IV_LENGTH = 12;
    /**
     * Tag length in bits. doFinal appends a 16-byte tag when encrypting and checks it when
     * decrypting, so altered input fails.
     */
    private static final int TAG_LENGTH = 128;

    public KeyStoreStringCipher(
            Context context,
            SharedPreferences preferences
    ) {
        super(context, preferences);
    }

    @Override
    public String encrypt(String alias, String text) {
        if (text == null) {
            return null;
        }
        if (text.isEmpty()) {
            return "";
        }
        try {
            verifyKey(alias);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, loadKey(alias));
            // The IV is generated when the cipher is initialised, and it must travel with the
            // ciphertext because decrypt needs it. For a 5-byte text the buffer is 12 IV bytes
            // plus 5 ciphertext bytes plus 16 tag bytes, 33 in all, which encodes to 44 Base64
            // characters.
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] buffer = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, buffer, 0, iv.length);
            System.arraycopy(encrypted, 0, buffer, iv.length, encrypted.length);
            // NO_WRAP keeps the output on one line with no newline characters, and decrypt decodes
            // with the same flag.
            return Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String decrypt(String alias, String value) {
        if (value == null) {
            return null;
        }
        if (value.isEmpty()) {
            return "";
        }
        try {
            verifyKey(alias);
            byte[] buffer = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is taken from the first 12 bytes of the decoded buffer, with the same tag
            // length that encryption used.
            cipher.init(Cipher.DECRYPT_MODE, loadKey(alias), new GCMParameterSpec(TAG_LENGTH, buffer, 0, IV_LENGTH));
            // Everything after the IV is ciphertext plus tag. A wrong key or altered bytes make
            // doFinal throw, so the catch runs and null is returned.
            byte[] decrypted = cipher.doFinal(buffer, IV_LENGTH, buffer.length - IV_LENGTH);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void createKey(String alias) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SecretKey loadKey(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A key store must be loaded before keys can be read from it. This provider takes no input
        // stream, so null is passed.
        keyStore.load(null);
        // Returns null when no key exists under the alias, and cipher.init then throws into the
        // caller's catch.
        return (SecretKey) keyStore.getKey(alias, null);
    }
}
