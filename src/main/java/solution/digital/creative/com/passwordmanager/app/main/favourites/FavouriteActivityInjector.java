/*
 * Field-injection helpers that write an adapter or a model straight into a FavouriteActivity; each
 * call overwrites the field's earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntitiesListItemsAdapter;

public final class FavouriteActivityInjector {
    public static void injectAdapter(FavouriteActivity activity, EntitiesListItemsAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectModel(FavouriteActivity activity, FavouriteModel model) {
        activity.model = model;
    }
}
