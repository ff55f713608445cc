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
     * Returns true for every view id, including ids not listed, so the long press is always
     * consumed.
     */
    public final boolean onLongClick(View view) {
        EntryActionListener callback;
        int id = view.getId();
        // The label is always resolved through the issuer view's context
        switch (id) {
            case R.id.card_entry_list_item_card_number_container: {
                // If the issuer view is missing, no label can be resolved, and the long press does
                // nothing for any of the five fields.
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context = issuerView.getContext();
                    if (context != null) {
                        String string = context.getString(R.string.card_number);
                        if (string != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The view shows the masked number, so the full number is taken
                                // from the entry, as the copy icon does.
                                // A row that is being removed has no adapter position and shows nothing.
                                int position = this.holder.getAdapterPosition();
                                if (position != RecyclerView.NO_POSITION) {
                                    PasswordEntry entry = (PasswordEntry) this.owner.getItems().get(position);
                                    callback.showCopyMessage(view, string, entry != null && entry.getTitle() != null ? entry.getTitle() : "");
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
                    Context context2 = issuerView.getContext();
                    if (context2 != null) {
                        String string2 = context2.getString(R.string.cvv);
                        if (string2 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getCvvView();
                                callback.showCopyMessage(view, string2, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_expire_date_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context3 = issuerView.getContext();
                    if (context3 != null) {
                        String string3 = context3.getString(R.string.cardExpireDate);
                        if (string3 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                AppCompatTextView field = this.holder.getExpireDateView();
                                callback.showCopyMessage(view, string3, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_issuer_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context4 = issuerView.getContext();
                    if (context4 != null) {
                        String string4 = context4.getString(R.string.card_issuer);
                        if (string4 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // Here the issuer view supplies both the context for the label and
                                // the text to copy.
                                AppCompatTextView field = this.holder.getIssuerView();
                                callback.showCopyMessage(view, string4, String.valueOf(field != null ? field.getText() : null));
                            }
                        }
                    }
                }
                break;
            }
            case R.id.card_entry_list_item_start_date_container: {
                TextView issuerView = this.holder.getIssuerView();
                if (issuerView != null) {
                    Context context5 = issuerView.getContext();
                    if (context5 != null) {
                        String string5 = context5.getString(R.string.start_date);
                        if (string5 != null) {
                            callback = this.owner.getCallback();
                            if (callback != null) {
                                // The start date follows the same rule: displayed text, or "null"
                                // if the view is missing.
                                AppCompatTextView field = this.holder.getStartDateView();
                                callback.showCopyMessage(view, string5, String.valueOf(field != null ? field.getText() : null));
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
