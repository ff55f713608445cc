package solution.digital.creative.com.passwordmanager.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An AppCompatEditText drawn in the app's font from the assets, keeping the style the layout asks for.
 */
public class CustomFontEditTextView extends AppCompatEditText {

    public CustomFontEditTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomFontEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomFontEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        CustomFontTextView.applyFont(this, context);
    }
}
