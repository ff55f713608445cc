/*
 * Builds a StartViewModel around the given flag; its dataRepository stays unset until injected.
 */
package solution.digital.creative.com.passwordmanager.app.main.start;

import storage.prefs.BooleanPref;

public final class StartViewModelFactory {
    public static StartViewModel create(BooleanPref isIntroductionRead) {
        return new StartViewModel(isIntroductionRead);
    }
}
