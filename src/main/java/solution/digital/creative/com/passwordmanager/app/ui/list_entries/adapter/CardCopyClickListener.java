/*
 * Copies one field of a card row to the clipboard when one of its five copy icons is tapped. The
 * icon's view id picks the label string and the text. The label is looked up through the issuer
 * view's context, and both go to the adapter's callback, which with EntryPopupListener copies the
 * text and shows a message. The card number comes from the bound entry's title; the other four
 * come from the text the row's views show.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.entry.model.PasswordEntry;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.CardEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * The entry is captured when the listener is made, so the listener must be set again whenever the
 * holder is bound to another entry.
 */
final class CardCopyClickListener implements View.OnClickListener {
    final PasswordEntry entry;
    final EntitiesListItemsAdapter owner;
    final CardEntityViewHolder holder;

    CardCopyClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, CardEntityViewHolder cardEntityViewHolder, PasswordEntry passwordEntry) {
        this.owner = entitiesListItemsAdapter;
        this.holder = cardEntityViewHolder;
        this.entry = passwordEntry;
    }

    public final void onClick(View view) {
        EntryActionListener callback;
        // Any id outside the five cases falls to default and does nothing.
        int id = view.getId();
        switch (id) {
            case R.id.card_entry_list_item_card_number_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                // Every case needs the issuer view to resolve its label, even the cases that copy
                // from another view; without that view nothing is copied.
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.card_number);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The card number is copied from the entry itself, not from its view
                                String cardNumber;
                                // A null entry and a null title both copy the empty string, so the
                                // callback never gets null here.
                                if (this.entry == null || (cardNumber = this.entry.getTitle()) == null) {
                                    cardNumber = "";
                                }
                                callback.copyToClipboard(view, label, cardNumber);
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_cvv_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.cvv);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getCvvView();
                                // When the CVV view is missing, String.valueOf turns the null into
                                // the text "null", and that text is copied.
                                callback.copyToClipboard(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_expire_date_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.cardExpireDate);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getExpireDateView();
                                // The expiry date is copied as displayed; a missing view gives
                                // "null", as in the CVV case.
                                callback.copyToClipboard(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_issuer_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.card_issuer);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The issuer view checked above is fetched again here, and its
                                // displayed text is copied.
                                AppCompatTextView field = this.holder.getIssuerView();
                                callback.copyToClipboard(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_start_date_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String label = context.getString(R.string.start_date);
                        if (label != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getStartDateView();
                                // The start date is copied as displayed, with the same "null" text
                                // when the view is missing.
                                callback.copyToClipboard(view, label, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
