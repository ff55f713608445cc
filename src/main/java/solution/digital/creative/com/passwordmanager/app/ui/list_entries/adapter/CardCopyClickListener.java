package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.entry.model.PasswordEntry;
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter.CardEntityViewHolder;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * Handles taps on the copy icons of the five card fields. The card number comes from the entry;
 * every other field comes from its view.
 */
final class CardCopyClickListener implements View.OnClickListener {
    final PasswordEntry itemValue;
    final EntitiesListItemsAdapter owner;
    final CardEntityViewHolder holder;

    /**
     * passwordEntry may be null. Only the card-number case reads it.
     */
    CardCopyClickListener(EntitiesListItemsAdapter entitiesListItemsAdapter, CardEntityViewHolder cardEntityViewHolder, PasswordEntry passwordEntry) {
        this.owner = entitiesListItemsAdapter;
        this.holder = cardEntityViewHolder;
        this.itemValue = passwordEntry;
    }

    public final void onClick(View view) {
        EntryActionListener callback;
        int id = view.getId();
        switch (id) {
            case R.id.card_entry_list_item_card_number_copy_icon: {
                // A missing issuer view disables every copy icon, because all labels are resolved
                // through its context.
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String string = context.getString(R.string.card_number);
                        if (string != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The card number is copied from the entry itself, not from its view
                                String cardNumber;
                                // A null entry or a null card number copies an empty string rather
                                // than the text "null".
                                if (this.itemValue == null || (cardNumber = this.itemValue.getTitle()) == null) {
                                    cardNumber = "";
                                }
                                callback.copyToClipboard(view, string, cardNumber);
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_cvv_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context2 = issuerView.getContext();
                    if (context2 != null) {
                        String string2 = context2.getString(R.string.cvv);
                        if (string2 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getCvvView();
                                // A missing field view makes String.valueOf produce the literal
                                // "null", which is then copied.
                                callback.copyToClipboard(view, string2, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_expire_date_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context3 = issuerView.getContext();
                    if (context3 != null) {
                        String string3 = context3.getString(R.string.cardExpireDate);
                        if (string3 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getExpireDateView();
                                callback.copyToClipboard(view, string3, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_issuer_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context4 = issuerView.getContext();
                    if (context4 != null) {
                        String string4 = context4.getString(R.string.card_issuer);
                        if (string4 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getIssuerView();
                                // The issuer text is copied from the same view that supplied the
                                // context for the label.
                                callback.copyToClipboard(view, string4, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            case R.id.card_entry_list_item_start_date_copy_icon: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context5 = issuerView.getContext();
                    if (context5 != null) {
                        String string5 = context5.getString(R.string.start_date);
                        if (string5 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getStartDateView();
                                callback.copyToClipboard(view, string5, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                return;
            }
            // Ids outside the five copy icons are ignored.
            default:
                return;
        }
    }
}
