/*
 * Click handler shared by the three copy icons of a password list row. From the clicked icon's id
 * it picks a localized field label and the matching text view from the view holder, then passes
 * the label and the text to the adapter's callback through copyToClipboard. If the user name view,
 * its context, the label or the callback is missing, the click ends quietly and nothing is copied.
 * Clicks from any other id are ignored.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.PasswordEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

final class PasswordEntryCopyClickListener implements View.OnClickListener {
    final EntitiesListItemsAdapter adapter;
    final PasswordEntityViewHolder viewHolder;

    PasswordEntryCopyClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, PasswordEntityViewHolder passwordEntityViewHolder) {
        this.adapter = entitiesListItemsAdapter;
        this.viewHolder = passwordEntityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        String label;
        EntryActionListener callback;
        AppCompatTextView textView;
        Context context;
        TextView userNameView;
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        // The label's context is always taken from the user name view
        switch (view.getId()) {
            case R.id.password_entry_list_item_link_copy_icon:
                userNameView = this.viewHolder.getUserNameView();
                if (userNameView == null) {
                    return;
                }
                context = userNameView.getContext();
                if (context == null) {
                    return;
                }
                label = context.getString(R.string.site_url);
                if (label == null) {
                    return;
                }
                // The callback is read from the adapter on each click, so a callback set after the
                // row was bound is still used.
                callback = this.adapter.getCallback();
                if (callback == null) {
                    return;
                }
                textView = this.viewHolder.getUrlView();
                break;
            // For example, tapping the password icon gives the password string resource as the
            // label and the password view's current text as the copied content.
            case R.id.password_entry_list_item_password_copy_icon:
                userNameView = this.viewHolder.getUserNameView();
                if (userNameView == null) {
                    return;
                }
                context = userNameView.getContext();
                if (context == null) {
                    return;
                }
                label = context.getString(R.string.password);
                if (label == null) {
                    return;
                }
                callback = this.adapter.getCallback();
                if (callback == null) {
                    return;
                }
                textView = this.viewHolder.getPasswordView();
                break;
            case R.id.password_entry_list_item_user_name_copy_icon:
                userNameView = this.viewHolder.getUserNameView();
                if (userNameView == null) {
                    return;
                }
                context = userNameView.getContext();
                if (context == null) {
                    return;
                }
                label = context.getString(R.string.username);
                if (label == null) {
                    return;
                }
                callback = this.adapter.getCallback();
                if (callback == null) {
                    return;
                }
                // For the user name icon, the same view supplies both the context and the copied
                // text.
                textView = this.viewHolder.getUserNameView();
                break;
            default:
                return;
        }
        // A missing text view still copies, with the text "null", because String.valueOf on a null
        // reference returns that string.
        callback.copyToClipboard(view, label, String.valueOf(textView != null ? textView.getText() : null));
    }
}
