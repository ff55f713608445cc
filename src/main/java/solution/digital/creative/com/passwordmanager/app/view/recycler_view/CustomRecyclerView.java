/*
 * A RecyclerView subclass that adds no behaviour. Its three constructors only pass their arguments
 * up; the two-argument form is the one layout inflation calls with the XML attributes.
 */
package solution.digital.creative.com.passwordmanager.app.view.recycler_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView the security score layouts inflate.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
