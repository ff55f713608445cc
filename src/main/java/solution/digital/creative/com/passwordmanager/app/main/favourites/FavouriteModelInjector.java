/*
 * Stores the given VaultController in the model's repository field, replacing any earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

import vault.VaultController;

public final class FavouriteModelInjector {
    public static void injectDataRepository(FavouriteModel model, VaultController repository) {
        model.repository = repository;
    }
}
