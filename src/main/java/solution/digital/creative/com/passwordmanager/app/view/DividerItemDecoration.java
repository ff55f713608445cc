package solution.digital.creative.com.passwordmanager.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The library's list divider drawn with the given drawable (the library's default when null);
 * orientation 1 is vertical.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Drawable divider, Context context, int orientation) {
        super(context, orientation);
        if (divider != null) {
            setDrawable(divider);
        }
    }
}
