package solution.digital.creative.com.passwordmanager.app.main.favourites;

import android.net.Uri;
import android.view.View;

import e.f.b.j;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import app.entry.type.EntryType;

import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntryActionListener;

/**
 * Handles per-entry actions from the favourites list by delegating to the activity.
 */
public final class FavouriteActionListener implements EntryActionListener {
    final FavouriteActivity activity;

    FavouriteActionListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntryAction(View view, EntryType entryType, UiItem item) {
        j.b(view, "view");
        j.b(entryType, "entryType");
        throw new e.o("An operation is not implemented: " + "not implemented");
    }

    /**
     * Uri.parse does not validate its input, so the entry's stored site URL is passed on
     * unchanged.
     */
    @Override
    public void onWebsiteClick(View view, AccountEntry item) {
        j.b(view, "view");
        j.b(item, "item");
        FavouriteActivity activity = this.activity;
        Uri uri = Uri.parse(item.getSiteUrl());
        j.a(uri, "Uri.parse(item.siteUrl)");
        FavouriteActivity.openUri(activity, uri);
    }

    @Override
    public void onCopy(View view, String fieldcopy, String text) {
        j.b(view, "view");
        j.b(fieldcopy, "fieldcopy");
        j.b(text, "text");
        FavouriteActivity.copyToClipboard(this.activity, fieldcopy, text);
    }

    /**
     * A long-press copy goes to the same clipboard copy as a normal copy.
     */
    @Override
    public void onCopyLong(View view, String fieldcopy, String text) {
        j.b(view, "view");
        j.b(fieldcopy, "fieldcopy");
        j.b(text, "text");
        FavouriteActivity.copyToClipboard(this.activity, fieldcopy, text);
    }
}
