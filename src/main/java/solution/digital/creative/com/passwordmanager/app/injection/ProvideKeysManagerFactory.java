/*
 * Dagger Factory that builds the SessionStore by passing a PrefRealmStorage from its provider to
 * AppModule.provideKeysManager, then rejects a null result.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import storage.prefs.PrefRealmStorage;
import app.auth.realm.SessionStore;

public final class ProvideKeysManagerFactory implements Factory<SessionStore> {
  private final AppModule module;

  private final Provider<PrefRealmStorage> tokenPreferenceProvider;

  public ProvideKeysManagerFactory(AppModule module,
      Provider<PrefRealmStorage> tokenPreferenceProvider) {
    this.module = module;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public SessionStore get() {
    // provideKeysManager wraps the application and the preference storage in a new RealmAuthStore,
    // so each get yields a distinct store unless the caller caches it.
    SessionStore keysManager = module.provideKeysManager(tokenPreferenceProvider.get());
    Preconditions.checkNotNull(keysManager, "Cannot return null from a non-@Nullable @Provides method");
    return keysManager;
  }

  public static Factory<SessionStore> create(AppModule module,
      Provider<PrefRealmStorage> tokenPreferenceProvider) {
    return new ProvideKeysManagerFactory(module, tokenPreferenceProvider);
  }
}
