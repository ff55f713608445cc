/*
 * Assigns the vault controller to the presenter's package-visible dataRepository field, replacing
 * any value it held before.
 */
package solution.digital.creative.com.passwordmanager.app;

import vault.VaultController;

public final class PresenterInjector {

    public static void injectModel(CategoryPresenter instance,
                                   VaultController model) {
        instance.dataRepository = model;
    }
}
