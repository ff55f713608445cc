/*
 * Dagger Factory that obtains an EntryRepository from its provider and hands it to
 * AppModule.provideKeyWrapper, returning the resulting GuardedDatabaseManager after a not-null
 * check.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.auth.realm.EntryRepository;
import vault.GuardedDatabaseManager;

public final class ProvideKeyWrapperFactory implements Factory<GuardedDatabaseManager> {
  private final AppModule module;

  private final Provider<EntryRepository> providerProvider;

  public ProvideKeyWrapperFactory(AppModule module, Provider<EntryRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GuardedDatabaseManager get() {
    // A null repository throws a NullPointerException inside provideKeyWrapper before the
    // checkNotNull here is reached. That check covers a null return value instead.
    GuardedDatabaseManager keyWrapper = module.provideKeyWrapper(providerProvider.get());
    Preconditions.checkNotNull(keyWrapper, "Cannot return null from a non-@Nullable @Provides method");
    return keyWrapper;
  }

  public static Factory<GuardedDatabaseManager> create(AppModule module,
      Provider<EntryRepository> providerProvider) {
    return new ProvideKeyWrapperFactory(module, providerProvider);
  }
}
