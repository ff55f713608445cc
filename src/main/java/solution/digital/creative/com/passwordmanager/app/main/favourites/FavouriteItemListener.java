/*
 * Handles clicks in the favourites list for a FavouriteActivity. A single-item click opens the
 * item through the activity, and a click by position shows a short toast naming the item. A
 * flagged click writes the item's tag back through the repository held by the activity's model, so
 * the model and its repository must be injected before such a click arrives.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.entry.model.UiItem;

import java.util.List;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter;

public final class FavouriteItemListener implements GeneralEntitiesAdapter.OnListItemClickListener {
    final FavouriteActivity activity;

    FavouriteItemListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(UiItem item) {
        this.activity.openItem(item);
    }

    @Override
    public void onItemsClick(List<? extends UiItem> items, int position) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        StringBuilder builder = new StringBuilder().append("clicked on ");
        UiItem item = items.get(position);
        // A null item shows "clicked on null", because StringBuilder appends null as that text.
        Toast.makeText(this.activity, builder.append(item != null ? item.getName() : null).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemsClickWithFlag(List<? extends UiItem> items, int position, boolean flag) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        UiItem item = items.get(position);
        // The checkbox has already set or cleared the item's favourite tag; it is stored as it is.
        if (item != null) {
            this.activity.model.repository.updateTag(item);
        }
    }
}
