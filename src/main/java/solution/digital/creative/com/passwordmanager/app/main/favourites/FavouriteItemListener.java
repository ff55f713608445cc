package solution.digital.creative.com.passwordmanager.app.main.favourites;

import android.widget.Toast;

import e.f.b.j;

import app.entry.model.UiItem;

import java.util.List;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter;

/**
 * Routes clicks from the favourites list back to the activity.
 */
public final class FavouriteItemListener implements GeneralEntitiesAdapter.OnListItemClickListener {
    final FavouriteActivity activity;

    FavouriteItemListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(UiItem item) {
        FavouriteActivity.openItem(this.activity, item);
    }

    /**
     * The position must be a valid index into items. A null item makes the toast read "clicked on
     * null".
     */
    @Override
    public void onItemsClick(List<? extends UiItem> items, int position) {
        j.b(items, "items");
        FavouriteActivity activity = this.activity;
        StringBuilder builder = new StringBuilder().append("clicked on ");
        UiItem item = items.get(position);
        Toast.makeText(activity, builder.append(item != null ? item.getTitle() : null).toString(), 0).show();
    }

    @Override
    public void onItemsClickWithFlag(List<? extends UiItem> items, int position, boolean flag) {
        j.b(items, "items");
        UiItem item = items.get(position);
    }
}
