package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

import vault.VaultController;

/**
 * Sets the presenter's dataRepository field to the given vault controller, replacing any earlier
 * value.
 */
public final class SetPinCodePresenterDependencyInjector {
    public static void injectDataRepository(SetPinFragment setPinFragment, VaultController vaultController) {
        setPinFragment.dataRepository = vaultController;
    }
}
