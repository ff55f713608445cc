/*
 * Forwards a tap on a password row's password or user name container to the adapter's item
 * listener, as onItemsClick with the item list and the row position. Other view ids are ignored.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.OnListItemClickListener;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.PasswordEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

final class PasswordFieldClickListener implements View.OnClickListener {
    final EntitiesListItemsAdapter owner;
    final PasswordEntityViewHolder holder;

    PasswordFieldClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, PasswordEntityViewHolder passwordEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = passwordEntityViewHolder;
    }

    public final void onClick(View view) {
        final OnListItemClickListener onListItemClickListener;
        // Both cases do the same thing, so which container was tapped is not passed on; the
        // listener sees only the position.
        switch (view.getId()) {
            case R.id.password_entry_list_item_password_container:
                onListItemClickListener = this.owner.getOnListItemClickListener();
                // A missing listener ends the click before the position is read.
                if (onListItemClickListener == null) {
                    return;
                }
                break;
            case R.id.password_entry_list_item_user_name_container:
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
            // The position is read at click time; with DefaultEntryListener, this shows a toast
            // naming the item.
            onListItemClickListener.onItemsClick(this.owner.getItems(), position);
        }
    }
}
