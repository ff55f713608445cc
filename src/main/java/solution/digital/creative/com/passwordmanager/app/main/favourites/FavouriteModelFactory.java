/*
 * Returns a fresh FavouriteModel each call; its repository starts unset.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

public final class FavouriteModelFactory {
    public static FavouriteModel create() {
        return new FavouriteModel();
    }
}
