package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.PasswordEntityViewHolder;

/**
 * A tap on the website field opens the account's site URL.
 */
final class WebsiteClickListener implements View.OnClickListener {
    final EntitiesListItemsAdapter owner;
    final PasswordEntityViewHolder holder;

    WebsiteClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, PasswordEntityViewHolder passwordEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = passwordEntityViewHolder;
    }

    public final void onClick(View view) {
        // The position is not range-checked, so an out-of-range position throws.
        final UiItem item = (UiItem) this.owner.getItems().get(this.holder.getPosition());
        // Only AccountEntry items open a browser. Null or other items are ignored silently.
        if (item != null && (item instanceof AccountEntry)) {
            final EntryActionListener callback = this.owner.getCallback();
            if (callback != null) {
                callback.showEntryItem(view, (AccountEntry) item);
            }
        }
    }
}
