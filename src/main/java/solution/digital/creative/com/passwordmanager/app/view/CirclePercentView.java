/*
 * Draws a ring-shaped progress indicator: a full background ring, a coloured arc that grows
 * clockwise from the top, and the target number in the centre once the text flag is on. setPercent
 * stores the target, then builds and starts a one-second ValueAnimator running from 0 to that
 * target. The animator's listeners reach back through the static updateCurrentPercentStep and
 * setShowPercentageText accessors to change the sweep, arc colour and text flag. onLayout derives
 * the circle bounds, stroke width and text size from the view's size, and onDraw paints nothing
 * until that has produced a positive stroke width.
 */
package solution.digital.creative.com.passwordmanager.app.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import solution.digital.creative.com.passwordmanager.free.R;

public final class CirclePercentView extends View {
    @Deprecated
    public static final Companion Companion;
    /**
     * A float, so both step / 100 and step * 360 / 100 divide in floating point instead of
     * truncating.
     */
    private static final float INPUT_MAX_VALUE = 100.0f;
    private Animator mAnimator;
    private final Paint mCirclePaint;
    /**
     * Last animated step passed to setCurrentPercentStep, while mPercent holds the target that the
     * animator runs to.
     */
    private int mCurrentPercent;
    private RectF mCircleRect;
    private int mPercent;
    private final Paint mBottomFullCirclePaint;
    /**
     * Starts false, is set true through setShowPercentageText when an animation ends, and is not
     * cleared anywhere in this class.
     */
    private boolean mShowPercentageText;
    private int mSweepAngle;
    /**
     * A value of -1 means the view has not been laid out yet. onDraw skips drawing while this is
     * not positive, and onLayout replaces it with 8% of the circle diameter.
     */
    private float mStrokeWidth;
    /**
     * Initial text size in pixels until onLayout sets it to half the diameter; onDraw applies it
     * to mTextPaint before each text draw.
     */
    private float mTextSize;

    private final Paint mTextPaint;

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    public CirclePercentView(final Context context) {
        super(context);
        this.mCirclePaint = new Paint();
        this.mBottomFullCirclePaint = new Paint();
        this.mCircleRect = new RectF();
        this.mStrokeWidth = -1.0f;
        this.mTextSize = 20.0f;
        this.mTextPaint = new Paint();
        // init runs last because it configures the already-created mTextPaint and builds the
        // animator.
        this.init(context);
    }

    public CirclePercentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mCirclePaint = new Paint();
        this.mBottomFullCirclePaint = new Paint();
        this.mCircleRect = new RectF();
        this.mStrokeWidth = -1.0f;
        this.mTextSize = 20.0f;
        this.mTextPaint = new Paint();
        this.init(context);
    }

    public CirclePercentView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mCirclePaint = new Paint();
        this.mBottomFullCirclePaint = new Paint();
        this.mCircleRect = new RectF();
        this.mStrokeWidth = -1.0f;
        this.mTextSize = 20.0f;
        this.mTextPaint = new Paint();
        this.init(context);
    }

    // Interpolates between the start and end colour; values outside [0, 1] use the end colour.
    private final int getGradientColor(final float percentage) {
        final RGBColor startColor = new RGBColor(243, 199, 161);
        final RGBColor endColor = new RGBColor(233, 126, 120);
        int red;
        int green;
        int blue;
        if (percentage >= 0.0f && percentage <= 1.0f) {
            // Each channel moves linearly from start to end. For example, at 0.5 red is 243 +
            // (int)(-5.0) = 238, green is 199 + (int)(-36.5) = 163 and blue is 161 + (int)(-20.5)
            // = 141.
            final RGBColor rgbColor = new RGBColor(startColor.getRed() + (int)((endColor.getRed() - startColor.getRed()) * percentage), startColor.getGreen() + (int)((endColor.getGreen() - startColor.getGreen()) * percentage), startColor.getBlue() + (int)((endColor.getBlue() - startColor.getBlue()) * percentage));
            red = rgbColor.getRed();
            green = rgbColor.getGreen();
            blue = rgbColor.getBlue();
        }
        else {
            red = endColor.getRed();
            green = endColor.getGreen();
            blue = endColor.getBlue();
        }
        return Color.argb(255, red, green, blue);
    }

    private final void init(final Context context) {
        this.mTextPaint.setColor(ContextCompat.getColor(context, R.color.primaryTextColor87));
        this.mTextPaint.setStyle(Paint.Style.FILL);
        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
        // A throwaway TextView resolves the CustomTextView_Title appearance so its colour and size
        // can be copied into the paint. The size is later overwritten by mTextSize in onDraw.
        final TextView textView = new TextView(context);
        androidx.core.widget.TextViewCompat.setTextAppearance(textView, R.style.CustomTextView_Title);
        this.mTextPaint.setColor(textView.getCurrentTextColor());
        this.mTextPaint.setTextSize(textView.getTextSize());
        // loadTypeface returns null when the asset fails to load, and Typeface.create then falls
        // back to the default family, still bold.
        this.mTextPaint.setTypeface(Typeface.create(TypefaceCache.shared.loadTypeface("fonts/Roboto-Regular.ttf", context), Typeface.BOLD));
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, this.mCirclePaint);
        final int shadowColor = ContextCompat.getColor(context, R.color.shadow_color);
        final float shadowRadius = this.getResources().getDimensionPixelSize(R.dimen.shadow_radius);
        final float shadowOffset = this.getResources().getDimensionPixelSize(R.dimen.shadow_offset);
        // Only the text paint gets the shadow, so the rings are drawn without one. Radius and
        // offset come from dimension resources in pixels.
        this.mTextPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
        this.createAnimator();
    }

    // Lets the animation listeners update the current step.
    public static final void updateCurrentPercentStep(final CirclePercentView view, final int percent) {
        view.setCurrentPercentStep(percent);
    }

    // Lets the animation listeners toggle the percentage text.
    public static final void setShowPercentageText(final CirclePercentView view, final boolean show) {
        view.mShowPercentageText = show;
    }

    private final void createAnimator() {
        // The range is read from mPercent when the animator is built, so the animator made during
        // init runs 0 to 0, and a new target needs a rebuilt animator.
        final ValueAnimator animator = ValueAnimator.ofInt(0, this.mPercent);
        animator.setDuration(1000L);
        animator.addUpdateListener(new CircleAnimationListener(this));
        animator.addListener(new AnimationEndListener(this));
        this.mAnimator = animator;
    }

    private final void initCirclePaint() {
        this.mCirclePaint.setAntiAlias(true);
        this.mCirclePaint.setColor(Color.GREEN);
        this.mCirclePaint.setStyle(Paint.Style.STROKE);
        this.mCirclePaint.setStrokeWidth(this.mStrokeWidth);
        this.mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        this.mBottomFullCirclePaint.setAntiAlias(true);
        this.mBottomFullCirclePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.bottom_percentage_circle_color));
        this.mBottomFullCirclePaint.setStyle(Paint.Style.STROKE);
        this.mBottomFullCirclePaint.setStrokeWidth(this.mStrokeWidth);
        this.mBottomFullCirclePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private final void setCurrentPercentStep(final int percent) {
        this.mCurrentPercent = percent;
        // The multiplication is done in ints before the float division. For example, 50 gives
        // 18000 / 100 = 180 degrees, and 100 gives a full 360-degree ring.
        this.mSweepAngle = Math.round(percent * 360 / CirclePercentView.INPUT_MAX_VALUE);
        // Maps 0 to 100 onto the 0 to 1 gradient fraction; steps outside that range get the end
        // colour.
        this.mCirclePaint.setColor(this.getGradientColor(percent / CirclePercentView.INPUT_MAX_VALUE));
    }

    public final void startAnimation() {
        this.mAnimator.start();
    }

    public final void stopAnimation() {
        // If the animator is running, Animator.cancel also fires onAnimationEnd, so
        // AnimationEndListener turns the text on.
        this.mAnimator.cancel();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator from pushing further steps into a view that is no longer attached.
        this.stopAnimation();
    }

    protected void onDraw(final Canvas canvas) {
        // Skips drawing before onLayout has run, and also for a zero-size view, whose stroke width
        // works out to 0.
        if (this.mStrokeWidth <= 0) {
            return;
        }
        // The background ring is drawn first so the progress arc paints over it.
        canvas.drawArc(this.mCircleRect, 0.0f, 360.0f, false, this.mBottomFullCirclePaint);
        // -90 degrees is the top of the circle, and a positive sweep runs clockwise from there.
        canvas.drawArc(this.mCircleRect, -90.0f, this.mSweepAngle, false, this.mCirclePaint);
        if (this.mShowPercentageText) {
            this.mTextPaint.setTextSize(this.mTextSize);
            // Shows the target mPercent, not the animated step. Subtracting the mean of descent
            // and the negative ascent shifts the baseline so the glyphs sit vertically centred.
            canvas.drawText(String.valueOf(this.mPercent), this.getWidth() / 2.0f, this.getHeight() / 2.0f - (this.mTextPaint.descent() + this.mTextPaint.ascent()) / 2.0f, this.mTextPaint);
        }
    }

    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float diameter;
        float circleLeft;
        float circleTop;
        // The circle fits the shorter side with a 5% margin at each end and is centred along the
        // longer side. For example, a 200x300 view gives left 10, diameter 180, top 60, stroke
        // 14.4 and text size 90.
        if (this.getMeasuredWidth() <= this.getMeasuredHeight()) {
            circleLeft = this.getWidth() * 0.05f;
            diameter = this.getMeasuredWidth() - 2 * circleLeft;
            circleTop = (this.getMeasuredHeight() - diameter) / 2.0f;
        }
        else {
            circleTop = this.getMeasuredHeight() * 0.05f;
            final float size = this.getMeasuredHeight() - 2 * circleTop;
            circleLeft = (this.getMeasuredWidth() - size) / 2.0f;
            diameter = size;
        }
        this.mStrokeWidth = diameter * 0.08f;
        this.mTextSize = diameter / 2.0f;
        // The paints are reconfigured on every layout because the stroke width depends on the
        // diameter.
        this.initCirclePaint();
        // The stroke is centred on these bounds, so half of it (4% of the diameter) extends
        // outward, which stays inside the 5% margin before the padding offsets are applied.
        this.mCircleRect.set(circleLeft - this.getLeftPaddingOffset(), circleTop - this.getTopPaddingOffset(), circleLeft + diameter - this.getRightPaddingOffset(), circleTop + diameter - this.getBottomPaddingOffset());
        // The view is only redrawn here when its bounds actually changed.
        if (changed) {
            this.invalidate();
        }
    }

    public final void setPercent(final int percent) {
        // Each call replaces mAnimator with a fresh 0-to-percent animator, so the arc regrows from
        // zero.
        this.mPercent = percent;
        this.createAnimator();
        this.startAnimation();
    }

    /**
     * Holds three plain channels with no clamping. getGradientColor does not need any, because its
     * interpolated values lie between two in-range colours.
     */
    private static final class RGBColor {
        private int blue;
        private int green;
        private int red;

        public RGBColor(final int red, final int green, final int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public final int getBlue() {
            return this.blue;
        }

        public final int getGreen() {
            return this.green;
        }

        public final int getRed() {
            return this.red;
        }
    }

}
