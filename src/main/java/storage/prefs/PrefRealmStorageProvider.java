package storage.prefs;

import android.content.SharedPreferences;

import app.keystore.StringCipher;

/**
 * Builds a new PrefRealmStorage on every get(), taking both dependencies from their providers at
 * that moment. No instance is cached or shared between calls.
 */
public final class PrefRealmStorageProvider implements c.a.b_2<PrefRealmStorage> {
  private final d.a.a_2<SharedPreferences> prefsProvider;

  private final d.a.a_2<StringCipher> encryptorProvider;

  public PrefRealmStorageProvider(d.a.a_2<SharedPreferences> prefsProvider,
      d.a.a_2<StringCipher> encryptorProvider) {
    this.prefsProvider = prefsProvider;
    this.encryptorProvider = encryptorProvider;
  }

  public static c.a.b_2<PrefRealmStorage> create(
      d.a.a_2<SharedPreferences> prefsProvider, d.a.a_2<StringCipher> encryptorProvider) {
    return new PrefRealmStorageProvider(prefsProvider, encryptorProvider);
  }

  @Override
  public PrefRealmStorage get() {
    return new PrefRealmStorage(prefsProvider.get(), encryptorProvider.get());
  }
}
