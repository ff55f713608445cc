/*
 * Turns a tap on a row into onItemsClick with the adapter's whole item list and the row's current
 * adapter position, leaving the element lookup to the listener.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.GeneralEntityViewHolder;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;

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
            // A row that is being removed has no adapter position, and the click is ignored.
            final int position = this.holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Passing getItems() with the position read at click time, not at bind time, keeps
                // the index right after rows above it move; DefaultEntryListener then reads the
                // element itself.
                onListItemClickListener.onItemsClick(this.adapter.getItems(), position);
            }
        }
    }
}
