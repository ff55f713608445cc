/*
 * Presenter holding the favourites screen's VaultController, set through FavouriteModelInjector.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

import vault.VaultController;

import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter;

public final class FavouriteModel extends ActivityPresenter {
    public VaultController repository;
}
