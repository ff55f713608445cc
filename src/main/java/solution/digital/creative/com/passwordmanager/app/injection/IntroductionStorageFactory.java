/*
 * Adapts PreferencesModule's introduction-flag method to a Provider, taking SharedPreferences from
 * the given provider on every get().
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import storage.prefs.BooleanPref;

public final class IntroductionStorageFactory implements Factory<BooleanPref> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public IntroductionStorageFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<BooleanPref> create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new IntroductionStorageFactory(module, preferencesProvider);
  }

  @Override
  public BooleanPref get() {
    // Each call builds a new BooleanPref, and a null from the module raises NullPointerException
    // with this message. The component wraps this factory in DoubleCheck, so there it runs once.
    return Preconditions.checkNotNull(
        module.provideIntroductionStorage(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
