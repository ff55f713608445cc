/*
 * Dagger Factory for VaultController, the last link of the chain. It pulls a
 * GuardedDatabaseManager, a SessionStore and a StringCipher from three providers and feeds them to
 * AppModule.provideSecureStore. If the wrapper provider leads back through ProvideKeysFactory, a
 * single get here asks for a session store and a cipher on both paths: once directly and once
 * through the wrapper's repository.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.keystore.StringCipher;
import app.auth.realm.SessionStore;
import vault.GuardedDatabaseManager;
import vault.VaultController;

public final class ProvideSecureStoreFactory implements Factory<VaultController> {
  private final AppModule module;

  private final Provider<GuardedDatabaseManager> keyWrapperProvider;

  private final Provider<SessionStore> keysManagerProvider;

  private final Provider<StringCipher> encryptionProvider;

  public ProvideSecureStoreFactory(AppModule module,
      Provider<GuardedDatabaseManager> keyWrapperProvider,
      Provider<SessionStore> keysManagerProvider, Provider<StringCipher> encryptionProvider) {
    this.module = module;
    this.keyWrapperProvider = keyWrapperProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public VaultController get() {
    // Java evaluates arguments from left to right, so the wrapper provider runs first, then the
    // session store provider, then the cipher provider. The result is checked for null before it
    // is returned.
    VaultController secureStore = module.provideSecureStore(keyWrapperProvider.get(), keysManagerProvider.get(), encryptionProvider.get());
    Preconditions.checkNotNull(secureStore, "Cannot return null from a non-@Nullable @Provides method");
    return secureStore;
  }

  public static Factory<VaultController> create(AppModule module,
      Provider<GuardedDatabaseManager> keyWrapperProvider,
      Provider<SessionStore> keysManagerProvider, Provider<StringCipher> encryptionProvider) {
    return new ProvideSecureStoreFactory(module, keyWrapperProvider, keysManagerProvider, encryptionProvider);
  }
}
