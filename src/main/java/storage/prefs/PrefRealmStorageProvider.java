/*
 * Dagger factory that builds a PrefRealmStorage from injected SharedPreferences and StringCipher
 * providers.
 */
package storage.prefs;

import android.content.SharedPreferences;

import app.keystore.StringCipher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefRealmStorageProvider implements Factory<PrefRealmStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<StringCipher> encryptorProvider;

  public PrefRealmStorageProvider(Provider<SharedPreferences> prefsProvider,
      Provider<StringCipher> encryptorProvider) {
    this.prefsProvider = prefsProvider;
    this.encryptorProvider = encryptorProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<PrefRealmStorage> create(
      Provider<SharedPreferences> prefsProvider, Provider<StringCipher> encryptorProvider) {
    return new PrefRealmStorageProvider(prefsProvider, encryptorProvider);
  }

  @Override
  public PrefRealmStorage get() {
    // Each get() asks both providers again and builds a new instance, so every caller receives a
    // separate storage object.
    return new PrefRealmStorage(prefsProvider.get(), encryptorProvider.get());
  }
}
