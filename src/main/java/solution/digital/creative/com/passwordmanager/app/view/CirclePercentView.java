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

import e.f.b.g;
import e.m;

import solution.digital.creative.com.passwordmanager.free.R;

@m(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0007\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\0 02\u00020\u0001:\u000201B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0019\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007B!\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u001b\u001a\u00020\u001cH\u0002J\u0010\u0010\u001d\u001a\u00020\t2\u0006\u0010\u001e\u001a\u00020\u0017H\u0002J\u0010\u0010\u001f\u001a\u00020\u001c2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\b\u0010 \u001a\u00020\u001cH\u0002J\b\u0010!\u001a\u00020\u001cH\u0014J\u0010\u0010\"\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020$H\u0014J0\u0010%\u001a\u00020\u001c2\u0006\u0010&\u001a\u00020\u00152\u0006\u0010'\u001a\u00020\t2\u0006\u0010(\u001a\u00020\t2\u0006\u0010)\u001a\u00020\t2\u0006\u0010*\u001a\u00020\tH\u0014J\u0010\u0010+\u001a\u00020\u001c2\u0006\u0010,\u001a\u00020\tH\u0002J\u000e\u0010-\u001a\u00020\u001c2\u0006\u0010,\u001a\u00020\tJ\u0006\u0010.\u001a\u00020\u001cJ\u0006\u0010/\u001a\u00020\u001cR\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00062", d2 = {"Lsolution/digital/creative/com/passwordmanager/app/view/CirclePercentView;", "Landroid/view/View;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttrs", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "mAnimator", "Landroid/animation/Animator;", "mBottomFullCirclePaint", "Landroid/graphics/Paint;", "mCirclePaint", "mCircleRect", "Landroid/graphics/RectF;", "mCurrentPercent", "mPercent", "mShowPercentageText", "", "mStrokeWidth", "", "mSweepAngle", "mTextPaint", "mTextSize", "createAnimator", "", "getGradientColor", "percentage", "init", "initCirclePaint", "onDetachedFromWindow", "onDraw", "canvas", "Landroid/graphics/Canvas;", "onLayout", "changed", "left", "top", "right", "bottom", "setCurrentPercentStep", "percent", "setPercent", "startAnimation", "stopAnimation", "Companion", "RGBColor", "app_freeRelease"}, mv = {1, 1, 13})
public final class CirclePercentView extends View {
    @Deprecated
    public static final Companion Companion;
    private static final float INPUT_MAX_VALUE = 100.0f;
    private Animator mAnimator;
    private final Paint mCirclePaint;
    private int mCurrentPercent;
    private RectF mCircleRect;
    private int mPercent;
    private final Paint mBottomFullCirclePaint;
    private boolean mShowPercentageText;
    private int mSweepAngle;
    private float mStrokeWidth;
    private float mTextSize;

    private final Paint mTextPaint;

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final g marker) {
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
        this.init(context);
    }

    public CirclePercentView(final Context context, final AttributeSet set) {
        super(context, set);
        this.mCirclePaint = new Paint();
        this.mBottomFullCirclePaint = new Paint();
        this.mCircleRect = new RectF();
        this.mStrokeWidth = -1.0f;
        this.mTextSize = 20.0f;
        this.mTextPaint = new Paint();
        this.init(context);
    }

    public CirclePercentView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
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
        this.mTextPaint.setColor(a.g.a.a_2.a(context, R.color.primaryTextColor87));
        this.mTextPaint.setStyle(Paint.Style.FILL);
        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
        final TextView textView = new TextView(context);
        androidx.core.widget.TextViewCompat.setTextAppearance(textView, R.style.CustomTextView_Title);
        this.mTextPaint.setColor(textView.getCurrentTextColor());
        this.mTextPaint.setTextSize(textView.getTextSize());
        this.mTextPaint.setTypeface(Typeface.create(TypefaceCache.shared.loadTypeface("fonts/Roboto-Regular.ttf", context), 1));
        this.setLayerType(1, this.mCirclePaint);
        final int shadowColor = a.g.a.a_2.a(context, R.color.shadow_color);
        final float n = this.getResources().getDimensionPixelSize(R.dimen.shadow_radius);
        final float n2 = this.getResources().getDimensionPixelSize(R.dimen.shadow_offset);
        this.mTextPaint.setShadowLayer(n, n2, n2, shadowColor);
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
        final ValueAnimator animator = ValueAnimator.ofInt(0, this.mPercent);
        animator.setDuration(1000L);
        animator.addUpdateListener(new CircleAnimationListener(this));
        animator.addListener(new AnimationEndListener(this));
        this.mAnimator = animator;
    }

    private final void initCirclePaint() {
        this.mCirclePaint.setAntiAlias(true);
        this.mCirclePaint.setColor(-16711936);
        this.mCirclePaint.setStyle(Paint.Style.STROKE);
        this.mCirclePaint.setStrokeWidth(this.mStrokeWidth);
        this.mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        this.mBottomFullCirclePaint.setAntiAlias(true);
        this.mBottomFullCirclePaint.setColor(a.g.a.a_2.a(this.getContext(), R.color.bottom_percentage_circle_color));
        this.mBottomFullCirclePaint.setStyle(Paint.Style.STROKE);
        this.mBottomFullCirclePaint.setStrokeWidth(this.mStrokeWidth);
        this.mBottomFullCirclePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private final void setCurrentPercentStep(final int mCurrentPercent) {
        this.mCurrentPercent = mCurrentPercent;
        this.mSweepAngle = Math.round(mCurrentPercent * 360 / CirclePercentView.INPUT_MAX_VALUE);
        this.mCirclePaint.setColor(this.getGradientColor(mCurrentPercent / CirclePercentView.INPUT_MAX_VALUE));
    }

    public final void stopAnimation() {
        this.mAnimator.cancel();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAnimation();
    }

    protected void onDraw(final Canvas canvas) {
        if (this.mStrokeWidth <= 0) {
            return;
        }
        canvas.drawArc(this.mCircleRect, 0.0f, 360.0f, false, this.mBottomFullCirclePaint);
        canvas.drawArc(this.mCircleRect, -90.0f, this.mSweepAngle, false, this.mCirclePaint);
        if (this.mShowPercentageText) {
            this.mTextPaint.setTextSize(this.mTextSize);
            canvas.drawText(String.valueOf(this.mPercent), this.getWidth() / 2.0f, this.getHeight() / 2.0f - (this.mTextPaint.descent() + this.mTextPaint.ascent()) / 2.0f, this.mTextPaint);
        }
    }

    protected void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        float n6;
        float n7;
        float n8;
        if (this.getMeasuredWidth() <= this.getMeasuredHeight()) {
            n7 = this.getWidth() * 0.05f;
            n6 = this.getMeasuredWidth() - 2 * n7;
            n8 = (this.getMeasuredHeight() - n6) / 2.0f;
        }
        else {
            n8 = this.getMeasuredHeight() * 0.05f;
            final float n5 = this.getMeasuredHeight() - 2 * n8;
            n7 = (this.getMeasuredWidth() - n5) / 2.0f;
            n6 = n5;
        }
        this.mStrokeWidth = n6 * 0.08f;
        this.mTextSize = n6 / 2.0f;
        this.initCirclePaint();
        this.mCircleRect.set(n7 - this.getLeftPaddingOffset(), n8 - this.getTopPaddingOffset(), n7 + n6 - this.getRightPaddingOffset(), n8 + n6 - this.getBottomPaddingOffset());
        if (b) {
            this.invalidate();
        }
    }

    public final void setPercent(final int mPercent) {
        this.mPercent = mPercent;
        this.createAnimator();
    }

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
