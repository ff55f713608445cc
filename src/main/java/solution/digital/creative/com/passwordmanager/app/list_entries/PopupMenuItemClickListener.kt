/*
 * Handles a pick from an entry's popup menu. Each menu item carries its entry and entry type as a
 * Pair. Position 0 opens the entry for editing and position 1 deletes it, both through the
 * fragment held by the EntryPopupListener.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries

import com.skydoves.powermenu.OnMenuItemClickListener
import solution.digital.creative.com.passwordmanager.app.menu.PopupMenuItem
import app.entry.type.EntryType
import app.entry.model.UiItem

internal class PopupMenuItemClickListener<T> (private val listener: EntryPopupListener) :
    OnMenuItemClickListener<PopupMenuItem> {
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(position: Int, item: PopupMenuItem?) {
        // A null item or data of another shape makes this cast throw.
        val (uiItem, entryType) = item?.data as Pair<UiItem, EntryType>
        if (position == 0) {
            listener.fragment.updateEntry(entryType.entryId, uiItem)
        } else if (position == 1) {
            listener.fragment
                .deleteItem(entryType.entryId, uiItem)
        }

    }
}
