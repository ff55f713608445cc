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

   public TapjackingSecuredLinearLayout(final Context context, final AttributeSet set) {
      super(context, set);
   }

   public TapjackingSecuredLinearLayout(final Context context, final AttributeSet set, final int n) {
      super(context, set, n);
   }

   public TapjackingSecuredLinearLayout(final Context context, final AttributeSet set, final int n, final int n2) {
      super(context, set, n, n2);
   }

   /**
    * Defers to View's filter. When filterTouchesWhenObscured is set and another window covers this
    * one, it returns false and the touch is dropped.
    */
   public boolean onFilterTouchEventForSecurity(final MotionEvent motionEvent) {
      return super.onFilterTouchEventForSecurity(motionEvent);
   }
}
