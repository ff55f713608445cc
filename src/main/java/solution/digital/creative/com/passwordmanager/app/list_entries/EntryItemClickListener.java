/*
 * Turns a tap on a list row into onItemClick for the item at that row's adapter position. The item
 * is looked up in the adapter's getMItems() list, and only when an item listener is set.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.GeneralEntityViewHolder;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;

final class EntryItemClickListener implements View.OnClickListener {
    final GeneralEntitiesAdapter adapter;
    final GeneralEntityViewHolder holder;

    EntryItemClickListener(GeneralEntitiesAdapter generalEntitiesAdapter, GeneralEntityViewHolder generalEntityViewHolder) {
        this.adapter = generalEntitiesAdapter;
        this.holder = generalEntityViewHolder;
    }

    /**
     * The listener is read at click time, so one set or replaced after binding is still used; with
     * none set, the tap does nothing.
     */
    public final void onClick(View view) {
        final OnListItemClickListener onListItemClickListener = this.adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            // A row that is being removed has no adapter position, and the click is ignored. A null
            // element is passed on as null.
            final int position = this.holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onListItemClickListener.onItemClick(this.adapter.getMItems().get(position));
            }
        }
    }
}
