/*
 * Creates a new CategoryPresenter on each call and hands it the tutorial preference.
 */
package solution.digital.creative.com.passwordmanager.app;

import storage.prefs.BooleanPref;

public final class PresenterFactory {

    public static CategoryPresenter newInstance(BooleanPref mTutorialPref) {
        return new CategoryPresenter(mTutorialPref);
    }
}
