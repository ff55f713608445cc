/*
 * Supplies the introduction flag as a BooleanPref stored in the given preferences under key
 * prefIntroductionRead.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import android.content.SharedPreferences;

import storage.prefs.BooleanPref;

public final class PreferencesModule {
  public final BooleanPref provideIntroductionStorage(SharedPreferences sharedPreferences) {
    return new BooleanPref(sharedPreferences, "prefIntroductionRead");
  }
}
