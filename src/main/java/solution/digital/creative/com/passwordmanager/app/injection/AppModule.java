/*
 * Builds the app's storage and security objects from the MainApplication it is given. Shared
 * preferences feed a string cipher, and a session store plus that cipher yield the entry
 * repository. The repository is wrapped in a GuardedDatabaseManager, and the wrapper, session
 * store and cipher together make the VaultController. Each provide method takes its inputs as
 * arguments, so callers must build them in that order, and the module itself keeps only the
 * application reference.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import securestorage.android.kit.core.base.store.keystore.KeyStoreStringCipher;
import app.keystore.RsaAesStringCipher;
import app.keystore.StringCipher;
import storage.prefs.PrefRealmStorage;
import app.presenter.factory.DefaultViewPresenterFactory;
import app.presenter.factory.ViewPresenterFactory;
import app.auth.realm.EntryRepository;
import app.auth.realm.RealmAuthStore;
import app.auth.realm.SessionStore;
import app.auth.realm.StorageRealmDatabaseManager;
import vault.GuardedDatabaseManager;
import vault.VaultController;
import solution.digital.creative.com.passwordmanager.app.MainApplication;

public final class AppModule {

    private final MainApplication app;

    public AppModule(MainApplication app) {
        this.app = app;
    }

    public SharedPreferences provideSharedPreferences() {
        // Opens the private "prefs" file, and provideEncryption builds the cipher over these
        // preferences.
        return app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Picks the cipher class by platform level on each call, so a device on API 22 gets
     * RsaAesStringCipher. Both types receive the same application and preferences.
     */
    public StringCipher provideEncryption(SharedPreferences sharedPreferences) {
        // API 23 and above use the KeyStore-backed cipher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new KeyStoreStringCipher(app, sharedPreferences);
        } else {
            return new RsaAesStringCipher(app, sharedPreferences);
        }
    }

    public EntryRepository provideKeys(SessionStore keysManager, StringCipher encryption) {
        EntryRepository entryRepository;
        // A null stored key selects the no-argument repository. Otherwise the stored value is
        // decrypted under the label "key", and the plain result goes to the two-argument
        // constructor along with the application.
        String encryptKey = keysManager.getKey();
        if (encryptKey != null) {
            String decryptData = encryption.decrypt("key", encryptKey);
            entryRepository = new StorageRealmDatabaseManager(app, decryptData);
        } else {
            entryRepository = new StorageRealmDatabaseManager();
        }
        return entryRepository;
    }

    public SessionStore provideKeysManager(PrefRealmStorage tokenPreference) {
        return new RealmAuthStore(app, tokenPreference);
    }

    public ViewPresenterFactory provideKeyGenerator() {
        return new DefaultViewPresenterFactory();
    }

    public GuardedDatabaseManager provideKeyWrapper(EntryRepository keysProvider) {
        // Rejects a missing repository at once with a NullPointerException instead of building a
        // wrapper around null.
        if (keysProvider == null) {
            throw new NullPointerException();
        }
        return new GuardedDatabaseManager(keysProvider);
    }

    public VaultController provideSecureStore(
            GuardedDatabaseManager keyWrapper,
            SessionStore keysManager,
            StringCipher encryption
    ) {
        return new VaultController(keyWrapper, keysManager, encryption);
    }

}
