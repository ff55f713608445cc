/*
 * On a tap, opens the website of the password row's item through the adapter's callback, but only
 * when that item is an AccountEntry. With EntryPopupListener as callback, this opens the entry's
 * website URI in an external browser.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.PasswordEntityViewHolder;

final class WebsiteClickListener implements View.OnClickListener {
    final EntitiesListItemsAdapter owner;
    final PasswordEntityViewHolder holder;

    WebsiteClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, PasswordEntityViewHolder passwordEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = passwordEntityViewHolder;
    }

    public final void onClick(View view) {
        // A row that is being removed has no adapter position, and the click is ignored.
        final int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final UiItem item = this.owner.getItems().get(position);
        // Null elements and items of any other type do nothing, so only account entries reach
        // showEntryItem.
        if (item != null && (item instanceof AccountEntry)) {
            final EntryActionListener callback = this.owner.getCallback();
            // A missing callback also ends the tap without any action.
            if (callback != null) {
                callback.showEntryItem(view, (AccountEntry) item);
            }
        }
    }
}
