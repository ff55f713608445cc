/*
 * Routes list callbacks from the entries fragment's adapter to fragment actions: a single-item tap
 * opens the floating widget, a position tap shows a short toast with the item's name, and a
 * checkbox change tells the main activity's filter listener and then saves the item through the
 * presenter.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.widget.Toast;

import java.util.List;

import app.entry.model.UiItem;
import solution.digital.creative.com.passwordmanager.app.FilterListener;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;

public final class DefaultEntryListener implements OnListItemClickListener {
    final ListEntitiesFragment fragment;

    DefaultEntryListener(ListEntitiesFragment listEntitiesFragment) {
        this.fragment = listEntitiesFragment;
    }

    /**
     * Hands the tapped item to the fragment, which starts the floating widget for it.
     */
    public void onItemClick(final UiItem uiItem) {
        this.fragment.startFloatingWidget(uiItem);
    }

    public void onItemsClick(final List<? extends UiItem> items, final int position) {
        // A null item produces the text "clicked on null".
        Toast.makeText(this.fragment.getContext(), new StringBuilder().append("clicked on ").append(items.get(position) != null ? items.get(position).getName() : null).toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * position must be a valid index of items, since List.get is called with no bounds check; a
     * null element skips both the filter update and the save.
     */
    public void onItemsClickWithFlag(final List<? extends UiItem> items, final int position, final boolean checked) {
        UiItem item = items.get(position);
        if (item != null) {
            FilterListener filterListener = this.fragment.getMainActivity();
            if (filterListener != null) {
                // The filter listener hears about the change before the item is saved; with no
                // main activity attached, the save still happens.
                filterListener.onFilterChanged(this.fragment.getMEntityTabType(), item, checked);
            }
            this.fragment.getMListEntitiesPresenter().saveItem(item);
        }
    }
}
