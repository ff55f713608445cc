/*
 * Copies the note text shown in a notes row to the clipboard, under the note label string, through
 * the adapter's callback when the row's copy control is tapped.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.NotesEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

final class NotesCopyClickListener implements View.OnClickListener {
    final EntitiesListItemsAdapter owner;
    final NotesEntityViewHolder holder;

    NotesCopyClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, NotesEntityViewHolder notesEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = notesEntityViewHolder;
    }

    public final void onClick(View view) {
        // The note view is needed twice: its context resolves the label, and its displayed text is
        // what is copied. If it is missing, nothing is copied.
        TextView noteView = this.holder.getNoteView();
        if (noteView != null) {
            Context context = noteView.getContext();
            if (context != null) {
                String label = context.getString(R.string.note);
                if (label != null) {
                    EntryActionListener callback = this.owner.getCallback();
                    if (callback != null) {
                        AppCompatTextView note = this.holder.getNoteView();
                        // The copied text is what the row displays, not a value read from the
                        // item, so it follows whatever the row was bound with; a missing view
                        // would give "null".
                        callback.copyToClipboard(view, label, String.valueOf(note != null ? note.getText() : null));
                    }
                }
            }
        }
    }
}
