package solution.digital.creative.com.passwordmanager.app.main.start;

import e.f.b.j;

import storage.prefs.BooleanPref;
import vault.VaultController;

import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter;

public final class StartViewModel extends ActivityPresenter {
    /**
     * The introduction flag arrives through the constructor, while the repository is
     * field-injected later.
     */
    public StartViewModel(BooleanPref isIntroductionRead) {
        super();
        j.b(isIntroductionRead, "isIntroductionRead");
        this.introductionFlag = isIntroductionRead;
    }

    public VaultController dataRepository;
    private BooleanPref introductionFlag;

    public final boolean isIntroductionRead() {
        return this.introductionFlag.getValue();
    }

    /**
     * Reports whether the repository holds a key. Calling this before injection throws a
     * NullPointerException.
     */
    public final boolean isDataAvailable() {
        VaultController repository = this.dataRepository;
        if (repository == null) {
            // property read before it was injected
            j.b("dataRepository");
            throw null;
        } else {
            return repository.hasKey();
        }
    }
}
