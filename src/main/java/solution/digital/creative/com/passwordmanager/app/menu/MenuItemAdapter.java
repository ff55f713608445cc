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
    public View getView(int pos, View view, ViewGroup parent) {
        Context context = parent.getContext();
        // Reuses the recycled view if there is one. It inflates with attachToRoot false because
        // the list attaches the returned view itself.
        View retView = view != null ? view : ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_icon_menu, parent, false);
        PopupMenuItem item = (PopupMenuItem) this.getItem(pos);
        ((ImageView) retView.findViewById(R.id.item_icon)).setImageResource(item.getIcon());
        ((TextView) retView.findViewById(R.id.item_title)).setText(item.getTitle());
        // This runs after binding. Its return value is ignored and retView is returned.
        super.getView(pos, retView, parent);
        return retView;
    }
}
