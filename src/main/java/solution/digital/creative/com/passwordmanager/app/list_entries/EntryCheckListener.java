/*
 * Reacts to a tap on a row's checkbox by writing or clearing the item's tag. It then reports the
 * new checked state and the row position to the adapter's item listener.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.Date;

import app.entry.model.UiItem;
import app.utils.DateUtils;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.GeneralEntityViewHolder;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;

/**
 * Handles taps on an item's favourite checkbox.
 */
final class EntryCheckListener implements View.OnClickListener {
    final GeneralEntitiesAdapter adapter;
    final GeneralEntityViewHolder holder;

    EntryCheckListener(GeneralEntitiesAdapter generalEntitiesAdapter, GeneralEntityViewHolder holder) {
        this.adapter = generalEntitiesAdapter;
        this.holder = holder;
    }

    /**
     * Only AppCompatCheckBox views are handled. The bounds check against getMItems() keeps rows
     * that have been removed, whose position is NO_POSITION (-1), from indexing the list.
     */
    public final void onClick(View view) {
        if (view instanceof AppCompatCheckBox) {
                final CheckBox cb = (CheckBox) view;
                final boolean checked = cb.isChecked();
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < this.adapter.getMItems().size()) {
                    final UiItem item = this.adapter.getMItems().get(pos);
                    // A checked box marks the item as favourite with the current time, an unchecked one clears it.
                    // The ISO 8601 form sorts by time.
                    if (checked) {
                        if (item != null) {
                            item.setTag(DateUtils.formatIso8601(new Date()));
                        }
                    } else if (item != null) {
                        item.setTag(null);
                    }
                    // The listener gets getItems() and the same position, and isChecked() is read
                    // again rather than taken from the saved flag; with DefaultEntryListener this
                    // leads to the filter update and the save.
                    final OnListItemClickListener onListItemClickListener = this.adapter.getOnListItemClickListener();
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemsClickWithFlag(this.adapter.getItems(), pos, cb.isChecked());
                    }
                }
            }
    }
}
