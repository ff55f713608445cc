/*
 * Carries out the adapter's entry actions for the list fragment. A long press builds an
 * Edit/Delete popup for the entry, and a website tap opens the entry's website URI in an external
 * browser. Both copy actions put the field text on the clipboard and show a message through the
 * fragment.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.content.Context;
import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;

import kotlin.Pair;

import app.entry.model.AccountEntry;
import app.entry.model.UiItem;
import app.entry.type.EntryType;
import solution.digital.creative.com.passwordmanager.app.menu.MenuItemAdapter;
import solution.digital.creative.com.passwordmanager.app.menu.PopupMenuItem;
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntryActionListener;
import solution.digital.creative.com.passwordmanager.free.R;

public final class EntryPopupListener implements EntryActionListener {
    final ListEntitiesFragment fragment;

    EntryPopupListener(ListEntitiesFragment listEntitiesFragment) {
        this.fragment = listEntitiesFragment;
    }

    public void showEntryDetails(final View view, final EntryType entryType, final UiItem uiItem) {
        AbstractPowerMenu menu;
        // Both popup items get this same pair of entry and type; only their icon and title differ.
        Pair itemData = new Pair(uiItem, entryType);
        PopupMenuItemClickListener itemClickListener = new PopupMenuItemClickListener<>(this);
        Context context = this.fragment.getContext();
        // A fragment that is not attached has no context, so no menu is built and the long press
        // shows nothing.
        if (context != null) {
            // Edit / Delete popup anchored to the long-pressed view
            CustomPowerMenu.Builder builder = new CustomPowerMenu.Builder<>(context, new MenuItemAdapter());
            builder.addItem(new PopupMenuItem(R.drawable.ic_edit_icon, "Edit", itemData));
            builder.addItem(new PopupMenuItem(R.drawable.ic_delete_item, "Delete", itemData));
            builder.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT);
            builder.setMenuRadius(10.0F);
            // Auto-dismiss closes the popup once an item is picked, so the click listener does not
            // have to.
            builder.setAutoDismiss(true);
            builder.setMenuShadow(10.0F);
            builder.setOnMenuItemClickListener(itemClickListener);
            menu = builder.build();
        } else {
            menu = null;
        }
        if (menu != null) {
            menu.showAsAnchorCenter(view);
        }
    }

    public void showEntryItem(final View view, final AccountEntry item) {
        this.fragment.openExternalBrowser(item.getWebsiteUri());
    }

    /**
     * Both copy callbacks end in the same fragment call, so showing the copy message also copies
     * the text; the view argument is not used in either.
     */
    public void showCopyMessage(final View view, final String fieldName, final String text) {
        this.fragment.copyToClipAndShowMessage(fieldName, text);
    }

    public void copyToClipboard(final View view, final String fieldName, final String text) {
        this.fragment.copyToClipAndShowMessage(fieldName, text);
    }
}
