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
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Checks if the view is TextView
        if (!(v instanceof TextView)) {
            return false;
        }
        // Declare a variable to hold the TextView
        TextView widget = (TextView) v;

        // Only down and up are handled. Move and cancel events fall through and return false.
        if (action == MotionEvent.ACTION_UP || action
                == MotionEvent.ACTION_DOWN) {
// Changes the x and y axis according to the
// padding and scroll of the TextView
            int left = (int) event.getX();
            // Despite its name, right holds the vertical coordinate. Below, positionX is a line
            // index and positionY a character offset.
            int right = (int) event.getY();
            left = left - widget.getTotalPaddingLeft();
            right = right - widget.getTotalPaddingTop();
            left = left + widget.getScrollX();
            right = right + widget.getScrollY();
// Finds the touched line and the character
// offset within it
            Layout layout = widget.getLayout();
            int positionX = layout.getLineForVertical(right);
            int positionY = layout.getOffsetForHorizontal(positionX,
                    (float) left);
// Collects the clickable spans at that offset
            ClickableSpan[] touchedSpan = this.spannable.getSpans(positionY,
                    positionY, ClickableSpan.class);
// checks if any span was touched
            if (touchedSpan.length != 0) {
                // Only the first span found at the offset is used.
                if (action == MotionEvent.ACTION_UP) {
// Calls the onClick method
                    touchedSpan[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
// Sets the start of a touched position
// in getSpanStart
// Sets the end of a touched position
// in the getSpanEnd
                    Selection.setSelection(this.spannable, this.spannable.getSpanStart(touchedSpan[0]),
                            this.spannable.getSpanEnd(touchedSpan[0]));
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
