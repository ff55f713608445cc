/*
 * Records through a BooleanPref that the introduction has been read: markIntroductionRead stores
 * true. detachView runs the base class detach and then drops the view callback.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter;
import storage.prefs.BooleanPref;

public final class IntroductionContainerPresenter extends FragmentPresenter {

    private BooleanPref introductionReadStore;

    private IntroductionContainerView viewCallback;

    public IntroductionContainerPresenter(BooleanPref isIntroductionRead) {
        super();
        introductionReadStore = isIntroductionRead;
    }

    @Override
    public void detachView() {
        super.detachView();
        viewCallback = null;
    }

    public final void markIntroductionRead() {
        introductionReadStore.setValue(true);
    }
}
