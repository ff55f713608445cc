package solution.digital.creative.com.passwordmanager.app;

import androidkeystore.AndroidKeyStoreProvider;

/**
 * The host's application: Robolectric runs it in place of MainApplication (same package, named
 * "Test" + its name) and it installs the key store a device would have before the app starts.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        super.onCreate();
    }
}
