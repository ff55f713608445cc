package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import app.entry.model.UiItem;
import app.entry.type.EntryType;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.PasswordEntityViewHolder;

/**
 * A long press on a password row opens the Edit/Delete popup for the item, typed as
 * PASSWORD_ENTRY.
 */
final class PasswordEntryLongClickListener implements View.OnLongClickListener {
    final EntitiesListItemsAdapter owner;
    final PasswordEntityViewHolder holder;

    PasswordEntryLongClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, PasswordEntityViewHolder passwordEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = passwordEntityViewHolder;
    }

    public final boolean onLongClick(View view) {
        // The item is read before the callback check, so an out-of-range position throws even when
        // there is no callback.
        final UiItem item = (UiItem) this.owner.getItems().get(this.holder.getPosition());
        final EntryActionListener callback = this.owner.getCallback();
        if (callback != null) {
            final EntryType entryType = EntryType.PASSWORD_ENTRY;
            callback.showEntryDetails(view, entryType, item);
        }
        // Always returns true, so the long press is consumed even without a callback.
        return true;
    }
}
