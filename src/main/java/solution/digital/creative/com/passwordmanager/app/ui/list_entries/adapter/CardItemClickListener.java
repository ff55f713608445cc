/*
 * Forwards a tap on any of a card row's five field containers to the adapter's item listener, as
 * onItemsClick with the item list and the row position. Any other view id is ignored.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.CardEntityViewHolder;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;
import solution.digital.creative.com.passwordmanager.free.R;

final class CardItemClickListener implements View.OnClickListener {
    final EntitiesListItemsAdapter owner;
    final CardEntityViewHolder holder;

    CardItemClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, CardEntityViewHolder cardEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = cardEntityViewHolder;
    }

    public final void onClick(View view) {
        final OnListItemClickListener onListItemClickListener;
        // The five container ids share one path. The listener is fetched only for them, and a
        // missing listener ends the click before the position is read, so which container was
        // tapped is never passed on.
        switch (view.getId()) {
            case R.id.card_entry_list_item_card_number_container:
            case R.id.card_entry_list_item_cvv_container:
            case R.id.card_entry_list_item_expire_date_container:
            case R.id.card_entry_list_item_issuer_container:
            case R.id.card_entry_list_item_start_date_container:
                onListItemClickListener = this.owner.getOnListItemClickListener();
                if (onListItemClickListener == null) {
                    return;
                }
                break;
            default:
                return;
        }
        // The list comes from owner.getItems(); a row that is being removed has no adapter
        // position, and the click is ignored.
        final int position = this.holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // When the listener is DefaultEntryListener, this shows a toast naming the item at
            // that position.
            onListItemClickListener.onItemsClick(this.owner.getItems(), position);
        }
    }
}
