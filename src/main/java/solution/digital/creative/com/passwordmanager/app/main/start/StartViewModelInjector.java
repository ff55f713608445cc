/*
 * Sets the model's dataRepository, which isDataAvailable requires; calling that method first
 * throws instead.
 */
package solution.digital.creative.com.passwordmanager.app.main.start;

import vault.VaultController;

public final class StartViewModelInjector {
    public static void injectDataRepository(StartViewModel model, VaultController repository) {
        model.dataRepository = repository;
    }
}
