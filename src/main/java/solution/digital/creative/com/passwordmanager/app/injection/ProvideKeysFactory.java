/*
 * Dagger Factory that takes a SessionStore and a StringCipher from their providers and passes both
 * to AppModule.provideKeys to get the EntryRepository.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.keystore.StringCipher;
import app.auth.realm.EntryRepository;
import app.auth.realm.SessionStore;

public final class ProvideKeysFactory implements Factory<EntryRepository> {
  private final AppModule module;

  private final Provider<SessionStore> keysManagerProvider;

  private final Provider<StringCipher> encryptionProvider;

  public ProvideKeysFactory(AppModule module, Provider<SessionStore> keysManagerProvider,
      Provider<StringCipher> encryptionProvider) {
    this.module = module;
    this.keysManagerProvider = keysManagerProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public EntryRepository get() {
    // This factory has no checkNotNull, and provideKeys constructs a StorageRealmDatabaseManager
    // in both of its branches. The session store provider is called before the cipher provider, in
    // argument order.
    return module.provideKeys(keysManagerProvider.get(), encryptionProvider.get());
  }

  public static Factory<EntryRepository> create(AppModule module,
      Provider<SessionStore> keysManagerProvider, Provider<StringCipher> encryptionProvider) {
    return new ProvideKeysFactory(module, keysManagerProvider, encryptionProvider);
  }
}
