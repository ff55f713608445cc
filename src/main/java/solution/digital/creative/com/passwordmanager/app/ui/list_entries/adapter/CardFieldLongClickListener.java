/*
 * Handles a long press on a card row's field containers by showing a copy message through the
 * adapter's callback; with EntryPopupListener as callback, that also copies the text to the
 * clipboard. The container's id chooses the label string and where the text comes from. The card
 * number is read from the item at the row's position in getItems(); the other fields come from the
 * views the row shows.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.entry.model.PasswordEntry;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.CardEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * A long press on one of five card field containers shows a copy message with the field's label
 * and its displayed text (the card number in full).
 */
final class CardFieldLongClickListener implements View.OnLongClickListener {
    final EntitiesListItemsAdapter owner;
    final CardEntityViewHolder holder;

    CardFieldLongClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, CardEntityViewHolder cardEntityViewHolder) {
        this.owner = entitiesListItemsAdapter;
        this.holder = cardEntityViewHolder;
    }

    /**
     * Returning true for every id, even one that no case matches, tells Android the press was
     * handled, so a click listener on the same container does not also fire.
     */
    public final boolean onLongClick(View view) {
        EntryActionListener callback;
        int id = view.getId();
        // The label is always resolved through the issuer view's context
        switch (id) {
            case R.id.card_entry_list_item_card_number_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.card_number);
                        // A missing issuer view or label stops every case before the callback is
                        // looked up, and the press is still consumed.
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The view shows the masked number, so the full number is taken
                                // from the entry, as the copy icon does.
                                // A row that is being removed has no adapter position and shows nothing.
                                int position = this.holder.getAdapterPosition();
                                if (position != RecyclerView.NO_POSITION) {
                                    // The list must hold PasswordEntry items here; the cast throws
                                    // ClassCastException for any other UiItem type at this
                                    // position, and the position must be a valid index of
                                    // getItems().
                                    PasswordEntry entry = (PasswordEntry) this.owner.getItems().get(position);
                                    // A null entry or a null title shows the empty string instead.
                                    callback.showCopyMessage(view, label, entry != null && entry.getTitle() != null ? entry.getTitle() : "");
                                }
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_cvv_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.cvv);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getCvvView();
                                // A missing CVV view gives the text "null" through String.valueOf,
                                // not an empty string.
                                callback.showCopyMessage(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_expire_date_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.cardExpireDate);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getExpireDateView();
                                // The expiry date is shown as the view displays it, so the message
                                // carries whatever format the row was bound with.
                                callback.showCopyMessage(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_issuer_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.card_issuer);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getIssuerView();
                                // The issuer view is used twice: its context gives the label and
                                // its own text gives the message.
                                callback.showCopyMessage(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_start_date_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.start_date);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getStartDateView();
                                // The start date text is taken as displayed; a missing view again
                                // gives "null".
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
