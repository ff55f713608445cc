/*
 * Dagger Factory that yields a StringCipher by taking SharedPreferences from its provider and
 * passing them to AppModule.provideEncryption, throwing if the result is null.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.keystore.StringCipher;

public final class ProvideEncryptionFactory implements Factory<StringCipher> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProvideEncryptionFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringCipher get() {
    // The provider is asked on every get, and provideEncryption constructs a new cipher on each
    // call, so this factory caches nothing.
    StringCipher encryption = module.provideEncryption(sharedPreferencesProvider.get());
    Preconditions.checkNotNull(encryption, "Cannot return null from a non-@Nullable @Provides method");
    return encryption;
  }

  public static Factory<StringCipher> create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProvideEncryptionFactory(module, sharedPreferencesProvider);
  }
}
