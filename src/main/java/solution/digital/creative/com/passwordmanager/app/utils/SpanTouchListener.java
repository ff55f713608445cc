package solution.digital.creative.com.passwordmanager.app.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch handler that fires or highlights clickable spans in a TextView. It only acts on views that
 * are TextViews.
 */
public class SpanTouchListener implements View.OnTouchListener {

    Spannable spannable;

    public SpanTouchListener(Spannable spannable) {
        this.spannable = spannable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Checks if the view is TextView
        if (!(view instanceof TextView)) {
            return false;
        }
        // Declare a variable to hold the TextView
        TextView widget = (TextView) view;

        // Only down and up are handled. Move and cancel events fall through and return false.
        if (action == MotionEvent.ACTION_UP || action
                == MotionEvent.ACTION_DOWN) {
// Changes the x and y axis according to the
// padding and scroll of the TextView
            int x = (int) event.getX();
            int y = (int) event.getY();
            x = x - widget.getTotalPaddingLeft();
            y = y - widget.getTotalPaddingTop();
            x = x + widget.getScrollX();
            y = y + widget.getScrollY();
// Finds the touched line and the character
// offset within it
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line,
                    x);
// Collects the clickable spans at that offset
            ClickableSpan[] touchedSpans = this.spannable.getSpans(offset,
                    offset, ClickableSpan.class);
// checks if any span was touched
            if (touchedSpans.length != 0) {
                // Only the first span found at the offset is used.
                if (action == MotionEvent.ACTION_UP) {
// Calls the onClick method
                    touchedSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
// Sets the start of a touched position
// in getSpanStart
// Sets the end of a touched position
// in the getSpanEnd
                    Selection.setSelection(this.spannable, this.spannable.getSpanStart(touchedSpans[0]),
                            this.spannable.getSpanEnd(touchedSpans[0]));
                }
                // Returning true consumes the event. A touch away from any span returns false, so
                // the view still handles it.
                return true;
            } else {
                Selection.removeSelection(this.spannable);
            }
        }
        return false;
    }
}
