package app.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.common.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Allows to create and remove rsa private / public keys.
 */
public abstract class BaseKeyStore {

    protected final Context context;
    protected final SharedPreferences preferences;

    protected BaseKeyStore(
            Context context,
            SharedPreferences preferences
    ) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Creates the rsa key for the given alias.
     *
     * @param alias
     */
    protected abstract void createKey(String alias);

    /**
     * Deletes the given key.
     *
     * @param keyStore
     * @param alias
     * @throws KeyStoreException
     */
    protected void deleteKey(KeyStore keyStore, String alias) throws KeyStoreException {
        keyStore.deleteEntry(alias);
        clearStoredKey();
    }

    /**
     * Verifies the key of the alias. Creates a new rsa key for the given alias
     * if it is missing or not compatible.
     *
     * @param alias
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     */
    protected void verifyKey(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        if (keyStore.containsAlias(alias)) {
            // Get the key
            KeyStore.Entry entry = null;
            try {
                entry = keyStore.getEntry(alias, null);
            } catch (GeneralSecurityException e) {
                Logger.logException(e);
            }
            boolean validKey = false;
            // Is compatible key?
            if (entry != null && entry instanceof KeyStore.SecretKeyEntry && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validKey = true;
            }
            // Is compatible key?
            if (entry != null && entry instanceof KeyStore.PrivateKeyEntry && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                validKey = true;
            }
            // Delete not compatible keys
            if (!validKey) {
                deleteKey(keyStore, alias);
            } else {
                // The key appears to be valid
                return;
            }
        }
        // Create the entry
        generateKey(alias);
    }

    /**
     * Deletes the shared preferences value.
     *
     */
    private void clearStoredKey() {
        preferences.edit().remove("encryptedKey").commit();
    }

    /**
     * Creates the key for the given alias.
     *
     * @param alias
     */
    private void generateKey(String alias) {
        createKey(alias);
    }

}
