/*
 * Shows a copy message for a password row's password or user name when its container gets a long
 * press. The container id chooses the label string and which view's displayed text goes to the
 * adapter's callback. With EntryPopupListener as callback, that text is copied and a message is
 * shown.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.PasswordEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

final class PasswordFieldLongClickListener implements View.OnLongClickListener {
    final EntitiesListItemsAdapter owner;
    final PasswordEntityViewHolder holder;

    PasswordFieldLongClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, PasswordEntityViewHolder passwordEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = passwordEntityViewHolder;
    }

    /**
     * Returns true for every id, so the press is consumed and no click follows, even when nothing
     * was shown.
     */
    public final boolean onLongClick(View view) {
        EntryActionListener callback;
        int id = view.getId();
        // The label is always resolved through the user name view's context
        switch (id) {
            case R.id.password_entry_list_item_password_container: {
                TextView userNameView = this.holder.getUserNameView();
                // Without the user name view, neither case can resolve its label, so the password
                // case also shows nothing.
                if (userNameView != null) {
                    Context context = userNameView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.password);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getPasswordView();
                                // The password is taken from what the view displays, so the
                                // message carries whatever the row shows; a missing view gives the
                                // text "null".
                                callback.showCopyMessage(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.password_entry_list_item_user_name_container: {
                TextView userNameView = this.holder.getUserNameView();
                if (userNameView != null) {
                    Context context = userNameView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.username);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The user name view serves both as the context for the label and
                                // as the source of the text.
                                AppCompatTextView field = this.holder.getUserNameView();
                                callback.showCopyMessage(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
        }
        return true;
    }
}
