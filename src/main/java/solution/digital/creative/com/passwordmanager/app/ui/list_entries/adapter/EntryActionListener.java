package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import app.entry.type.EntryType;

public interface EntryActionListener {
    /**
     * Callers in this package pass the field label first and the copied text second.
     */
    void copyToClipboard(View view, String label, String text);

    void showCopyMessage(View view, String label, String text);

    void showEntryDetails(View view, EntryType entryType, UiItem uiItem);

    void showEntryItem(View view, AccountEntry accountEntry);
}
