/*
 * Builds each popup menu row from the item_icon_menu layout, setting its icon and title from the
 * PopupMenuItem at that position.
 */
package solution.digital.creative.com.passwordmanager.app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.skydoves.powermenu.MenuBaseAdapter;

import solution.digital.creative.com.passwordmanager.free.R;

public class MenuItemAdapter extends MenuBaseAdapter<PopupMenuItem> {

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Context context = parent.getContext();
        // A recycled view is reused as it is, and its icon and title are overwritten below.
        // Inflating with attachToRoot false leaves attaching the row to the list.
        View itemView = view != null ? view : ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_icon_menu, parent, false);
        // The cast requires every item in this adapter to be a PopupMenuItem.
        PopupMenuItem item = (PopupMenuItem) this.getItem(position);
        ((ImageView) itemView.findViewById(R.id.item_icon)).setImageResource(item.getIcon());
        ((TextView) itemView.findViewById(R.id.item_title)).setText(item.getTitle());
        // This runs after binding. Its return value is ignored and itemView is returned.
        super.getView(position, itemView, parent);
        return itemView;
    }
}
