/*
 * Turns a click on one row of DetailedPasswordsSecurityAdapter into a call to the adapter's
 * PasswordClickListener. The row's entry is looked up in the adapter's item list by the holder's
 * current position and cast to AccountEntry, so an item of another type at a clicked position
 * makes the cast throw ClassCastException. The listener receives the holder's text view rather
 * than the clicked view. Nothing is called when that text view or the listener is null.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;

import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;

final class PasswordViewHolderClickListener implements View.OnClickListener {
    final DetailedPasswordsSecurityAdapter adapter;
    final DetailedPasswordsSecurityAdapter.PasswordViewHolder viewHolder;

    PasswordViewHolderClickListener(DetailedPasswordsSecurityAdapter adapter, DetailedPasswordsSecurityAdapter.PasswordViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the click happens, so it follows rows that moved after
        // binding. A holder that is no longer bound has no position, and the click is ignored.
        final int position = this.viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        UiItem item = this.adapter.getMItems().get(position);
        // Throws if the list holds null at that position.
        Intrinsics.checkExpressionValueIsNotNull(item, "mItems[viewHolder.adapterPosition]");
        AccountEntry accountEntry = (AccountEntry) item;
        CustomFontTextView textView = this.viewHolder.getTextView();
        if (textView != null) {
            DetailedPasswordsSecurityAdapter.PasswordClickListener listener = this.adapter.getClickHandler();
            if (listener != null) {
                listener.onPasswordClick(accountEntry, this.viewHolder.getAdapterPosition(), textView);
            }
        }
    }
}
