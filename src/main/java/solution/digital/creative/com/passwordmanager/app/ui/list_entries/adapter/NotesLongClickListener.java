/*
 * A long press on a notes row hands the item at its adapter position to the adapter's callback
 * with the NOTES type; with EntryPopupListener, that shows the Edit/Delete popup anchored on the
 * pressed view.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.entry.model.UiItem;
import app.entry.type.EntryType;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.NotesEntityViewHolder;

final class NotesLongClickListener implements View.OnLongClickListener {
    final EntitiesListItemsAdapter owner;
    final NotesEntityViewHolder holder;

    NotesLongClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, NotesEntityViewHolder notesEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = notesEntityViewHolder;
    }

    public final boolean onLongClick(View view) {
        // A row that is being removed has no adapter position; the long press is consumed and
        // nothing is shown.
        final int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return true;
        }
        // The position must be a valid index of getItems(); a null element is passed on as it is.
        final UiItem item = this.owner.getItems().get(position);
        final EntryActionListener callback = this.owner.getCallback();
        if (callback != null) {
            callback.showEntryDetails(view, EntryType.NOTES, item);
        }
        // The press is consumed even without a callback, so no click follows.
        return true;
    }
}
