/*
 * Dagger Factory with no inputs that returns AppModule's private "prefs" SharedPreferences, the
 * type that ProvideEncryptionFactory takes from its provider.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // checkNotNull throws if provideSharedPreferences returns null, so null never reaches the
    // cipher.
    SharedPreferences preferences = module.provideSharedPreferences();
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new ProvideSharedPreferencesFactory(module);
  }
}
