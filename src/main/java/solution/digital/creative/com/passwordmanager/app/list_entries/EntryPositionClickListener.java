package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.view.View;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.GeneralEntityViewHolder;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;

/**
 * Forwards a row click to the adapter's list listener, passing the whole item list and the
 * holder's position.
 */
final class EntryPositionClickListener implements View.OnClickListener {
    final GeneralEntitiesAdapter adapter;
    final GeneralEntityViewHolder holder;

    EntryPositionClickListener(GeneralEntitiesAdapter generalEntitiesAdapter, GeneralEntityViewHolder generalEntityViewHolder) {
        this.adapter = generalEntitiesAdapter;
        this.holder = generalEntityViewHolder;
    }

    public final void onClick(View view) {
        final OnListItemClickListener onListItemClickListener = this.adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            // The position is passed as reported, without a range check, so the listener has to
            // handle one outside the list.
            onListItemClickListener.onItemsClick(this.adapter.getItems(), this.holder.getPosition());
        }
    }
}
