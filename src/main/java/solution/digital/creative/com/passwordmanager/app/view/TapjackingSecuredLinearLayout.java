/*
 * A LinearLayout whose four constructors pass straight to the platform ones and whose touch
 * security filter keeps the inherited behaviour.
 */
package solution.digital.creative.com.passwordmanager.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TapjackingSecuredLinearLayout extends LinearLayout
{

   public TapjackingSecuredLinearLayout(final Context context) {
      super(context);
   }

   public TapjackingSecuredLinearLayout(final Context context, final AttributeSet attrs) {
      super(context, attrs);
   }

   public TapjackingSecuredLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public TapjackingSecuredLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   /**
    * Delegates to View's default check, which drops touches delivered while the window is obscured
    * when filterTouchesWhenObscured is set. Returning false discards the event before it is
    * dispatched.
    */
   public boolean onFilterTouchEventForSecurity(final MotionEvent motionEvent) {
      return super.onFilterTouchEventForSecurity(motionEvent);
   }
}
