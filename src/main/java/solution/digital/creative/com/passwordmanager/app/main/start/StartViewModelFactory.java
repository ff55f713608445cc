package solution.digital.creative.com.passwordmanager.app.main.start;

import storage.prefs.BooleanPref;

public final class StartViewModelFactory implements c.a.b_2<StartViewModel> {
    /**
     * Creates the view model, but dataRepository must still be injected afterwards.
     */
    public static StartViewModel create(BooleanPref isIntroductionRead) {
        return new StartViewModel(isIntroductionRead);
    }
}
