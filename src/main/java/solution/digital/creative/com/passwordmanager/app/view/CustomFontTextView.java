package solution.digital.creative.com.passwordmanager.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An AppCompatTextView drawn in the app's font from the assets, keeping the style the layout asks for.
 */
public class CustomFontTextView extends AppCompatTextView {

    private static final String FONT = "fonts/Roboto-Regular.ttf";

    public CustomFontTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        applyFont(this, context);
    }

    /** Draws the view in the app's font, keeping the style the layout asks for. */
    static void applyFont(TextView view, Context context) {
        Typeface typeface = TypefaceCache.shared.loadTypeface(FONT, context);
        if (typeface != null) {
            view.setTypeface(typeface, view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle());
        }
    }
}
