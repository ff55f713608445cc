/*
 * Routes entry-list actions on the favourites screen to the FavouriteActivity it holds. Each
 * callback first checks its non-null parameters with the Kotlin runtime checks, which throw on
 * null. It then does one of three things: nothing for a long press, open the entry's website URI
 * through the activity, or pass the field label and text to the activity's clipboard copy. Both
 * copy callbacks end in that same activity call.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import app.entry.type.EntryType;

import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntryActionListener;

public final class FavouriteActionListener implements EntryActionListener {
    /**
     * Receives every action; it is set once at construction and is final.
     */
    final FavouriteActivity activity;

    FavouriteActionListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showEntryDetails(View view, EntryType entryType, UiItem item) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(entryType, "entryType");
        // The favourites screen offers no edit or delete popup, so a long press does nothing.
    }

    /**
     * Opens the entry's website, as AccountEntry.getWebsiteUri gives it.
     */
    @Override
    public void showEntryItem(View view, AccountEntry item) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Uri uri = item.getWebsiteUri();
        // Throws if the entry has no website URI, so openUri never receives null.
        Intrinsics.checkExpressionValueIsNotNull(uri, "item.websiteUri");
        this.activity.openUri(uri);
    }

    @Override
    public void copyToClipboard(View view, String fieldcopy, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(fieldcopy, "fieldcopy");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.activity.copyToClipboard(fieldcopy, text);
    }

    @Override
    public void showCopyMessage(View view, String fieldcopy, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(fieldcopy, "fieldcopy");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.activity.copyToClipboard(fieldcopy, text);
    }
}
