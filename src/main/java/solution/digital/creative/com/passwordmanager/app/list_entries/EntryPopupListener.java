package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;

import e.p;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import app.entry.type.EntryType;
import solution.digital.creative.com.passwordmanager.app.menu.MenuItemAdapter;
import solution.digital.creative.com.passwordmanager.app.menu.PopupMenuItem;
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntryActionListener;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * Routes adapter actions to the fragment: a long press opens a popup menu, a site link opens the
 * browser, and copy actions go to the clipboard.
 */
public final class EntryPopupListener implements EntryActionListener {
    final ListEntitiesFragment fragment;

    EntryPopupListener(ListEntitiesFragment listEntitiesFragment) {
        this.fragment = listEntitiesFragment;
    }

    public void showEntryDetails(final View view, final EntryType entryType, final UiItem uiItem) {
        AbstractPowerMenu menu;
        // Both menu entries share one data object holding the item and its entry type.
        p itemData = new p(uiItem, entryType);
        PopupMenuItemClickListener itemClickListener = new PopupMenuItemClickListener<>(this);
        Context context = this.fragment.n();
        // Without a context no menu is built, so nothing is shown.
        if (context != null) {
            // Edit / Delete popup anchored to the long-pressed view
            CustomPowerMenu.Builder builder = new CustomPowerMenu.Builder<>(context, new MenuItemAdapter());
            builder.a(new PopupMenuItem(R.drawable.ic_edit_icon, "Edit", itemData));
            builder.a(new PopupMenuItem(R.drawable.ic_delete_item, "Delete", itemData));
            builder.a(MenuAnimation.SHOWUP_TOP_LEFT);
            builder.a(10.0F);
            builder.a(true);
            builder.b(10.0F);
            builder.b(itemClickListener);
            menu = builder.a();
        } else {
            menu = null;
        }
        if (menu != null) {
            menu.c(view);
        }
    }

    public void showEntryItem(final View view, final AccountEntry item) {
        // The site URL is parsed as it is, with no validation before the browser is opened.
        ListEntitiesFragment.openExternalBrowser(this.fragment, Uri.parse(item.getSiteUrl()));
    }

    public void showCopyMessage(final View view, final String fieldcopy, final String text) {
        ListEntitiesFragment.copyToClipAndShowMessage(this.fragment, fieldcopy, text);
    }

    /**
     * Copy-icon taps and long-press copy messages both go through the same fragment routine.
     */
    public void copyToClipboard(final View view, final String fieldcopy, final String text) {
        ListEntitiesFragment.copyToClipAndShowMessage(this.fragment, fieldcopy, text);
    }
}
