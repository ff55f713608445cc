/*
 * Presenter for the start screen that answers two questions. Whether the introduction was read
 * comes from the BooleanPref given at construction; whether data is available comes from the
 * injected VaultController's hasKey. isDataAvailable throws if the repository was never injected.
 */
package solution.digital.creative.com.passwordmanager.app.main.start;

import kotlin.jvm.internal.Intrinsics;

import storage.prefs.BooleanPref;
import vault.VaultController;

import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter;

public final class StartViewModel extends ActivityPresenter {
    public StartViewModel(BooleanPref isIntroductionRead) {
        super();
        Intrinsics.checkParameterIsNotNull(isIntroductionRead, "isIntroductionRead");
        this.introductionFlag = isIntroductionRead;
    }

    public VaultController dataRepository;
    private BooleanPref introductionFlag;

    public final boolean isIntroductionRead() {
        return this.introductionFlag.getValue();
    }

    public final boolean isDataAvailable() {
        VaultController repository = this.dataRepository;
        if (repository == null) {
            // property read before it was injected
            Intrinsics.throwUninitializedPropertyAccessException("dataRepository");
            // Never reached, since the call above always throws.
            throw null;
        } else {
            return repository.hasKey();
        }
    }
}
