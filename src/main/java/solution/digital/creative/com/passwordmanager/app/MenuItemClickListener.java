/*
 * Shows a short toast with the title of the tapped popup menu item. When the item is null, it
 * passes null as the toast text.
 */
package solution.digital.creative.com.passwordmanager.app;

import android.widget.Toast;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

final class MenuItemClickListener<T> implements OnMenuItemClickListener<PowerMenuItem> {

    final MainActivity activity;

    MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int pos, PowerMenuItem it) {
        Toast.makeText(activity, it != null ? it.getTitle() : null, Toast.LENGTH_SHORT).show();
    }
}
