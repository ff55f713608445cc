package solution.digital.creative.com.passwordmanager.app;

import android.widget.Toast;

import com.skydoves.powermenu.u;
import com.skydoves.powermenu.w;

final class MenuItemClickListener<T> implements u<w> {

    final MainActivity activity;

    MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * it may be null, and then null text is passed to the toast.
     */
    @Override
    public final void a(int pos, w it) {
        Toast.makeText(activity, it != null ? it.a() : null, Toast.LENGTH_SHORT).show();
    }
}
