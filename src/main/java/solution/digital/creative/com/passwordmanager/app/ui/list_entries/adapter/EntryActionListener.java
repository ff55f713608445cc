package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import android.view.View;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import app.entry.type.EntryType;

public interface EntryActionListener {
    /**
     * Callers in this package pass the field label as str and the copied text as str2.
     */
    void copyToClipboard(View view, String str, String str2);

    void showCopyMessage(View view, String str, String str2);

    void showEntryDetails(View view, EntryType entryType, UiItem uiItem);

    void showEntryItem(View view, AccountEntry accountEntry);
}
