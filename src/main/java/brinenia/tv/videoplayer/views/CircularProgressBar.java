/*
 * Draws a ring sized to the smaller side of the view and centred in it. The setters change a
 * paint, the maximum or the start angle, then request a redraw. onDraw turns the current progress
 * into an arc sweep. Progress changes only through setProgressWithAnimation: its ValueAnimator
 * writes each frame's value into the progress field and invalidates, and a new call or detaching
 * from the window cancels a running animation.
 */
package brinenia.tv.videoplayer.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A progress ring (the countdown around the ad timer): a faint full circle with an arc of
 * progress / progressMax drawn over it, clockwise from startAngle (degrees, 0 = three o'clock).
 */
public class CircularProgressBar extends View {

    private static final long DEFAULT_ANIMATION_MS = 1000;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress = 0f;
    private float progressMax = 100f;
    private float startAngle = 270f;
    private ValueAnimator animator;

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Both strokes are 4 dp converted to pixels for this display, for example 12 px at density
        // 3.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(width);
        backgroundPaint.setColor(0x55FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setColor(Color.WHITE);
    }

    public void setProgressMax(float progressMax) {
        // A zero or negative maximum falls back to 100, so the division in onDraw never divides by
        // zero or flips the sweep's sign.
        this.progressMax = progressMax > 0 ? progressMax : 100f;
        invalidate();
    }

    public void setRoundBorder(boolean roundBorder) {
        progressPaint.setStrokeCap(roundBorder ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        // Java's % keeps the sign, so -90 stays -90 and 450 becomes 90.
        this.startAngle = startAngle % 360f;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        setProgressWithAnimation(progress, DEFAULT_ANIMATION_MS);
    }

    /** Animates from the current progress to the given one over duration milliseconds. */
    public void setProgressWithAnimation(float progress, long duration) {
        if (animator != null) animator.cancel();
        // The animation starts from the field rather than the last target, so a cancelled
        // animation continues from wherever it stopped on screen.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircularProgressBar.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animator so it no longer updates and invalidates a view that has left
        // the window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so half its width is inset on each side to
        // keep it inside the view.
        float inset = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2f;
        float size = Math.min(getWidth(), getHeight());
        // On a 200×100 view with 6 px strokes, size is 100 and inset 3, so the oval's square runs
        // from (53,3) to (147,97).
        float left = (getWidth() - size) / 2f + inset, top = (getHeight() - size) / 2f + inset;
        rect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(rect, backgroundPaint);
        // Progress is clamped to 0..progressMax before scaling: with max 100, progress 25 gives a
        // 90° sweep, 150 gives 360° and -10 gives 0°.
        float sweep = 360f * Math.max(0f, Math.min(progress, progressMax)) / progressMax;
        canvas.drawArc(rect, startAngle, sweep, false, progressPaint);
    }
}
