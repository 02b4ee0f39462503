/*
 * Draws a 270° arc that turns once a second with a percentage under it, both driven by one
 * repeating ValueAnimator. startLoadingContent creates the animator. Each update raises percent,
 * sets the arc angle and invalidates, and onDraw only reads those two fields. Hiding or detaching
 * the view cancels the animator, and only a new startLoadingContent call starts it again.
 */
package com.elvitec.picture.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 智能抠图时的等待动画：旋转的圆弧，下面是“正在智能抠图 n%”。
 * startLoadingContent starts the count again from 0; it climbs towards 99% (the real end is not
 * known, the page hides this view when the cutout is done).
 */
public class SmartLoading extends View {

    /**
     * Length in ms of one pass of the animated fraction. The percentage first reaches its top at
     * the end of this pass.
     */
    public static final long DURATION = 8000;

    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public ValueAnimator animator;
    public int percent;
    public float angle;

    public SmartLoading(Context context) {
        this(context, null);
    }

    public SmartLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(Color.parseColor("#FD87AA"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void startLoadingContent() {
        if (animator != null) {
            // The old animator is cancelled first so that two update listeners never write percent
            // and angle at the same time.
            animator.cancel();
        }
        percent = 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Math.max stops the count from falling when the animator repeats and its fraction
            // restarts at 0, so it holds at 99 after the first 8 s. E.g. fraction 0.5 gives (int)
            // 49.5 = 49%.
            percent = Math.max(percent, (int) (fraction * 99));
            // The angle does not use the decelerating fraction. Play time modulo 1000 ms times
            // 0.36 spans 0–359.64°, one steady turn a second. E.g. 2250 ms gives 250 × 0.36 = 90°.
            angle = (animation.getCurrentPlayTime() % 1000) * 0.36f;
            invalidate();
        });
        animator.start();
    }

    /** The repeating animation runs only while the loading layer shows. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE && animator != null) {
            // Showing the view again does not restart the animator. The caller must call
            // startLoadingContent, which also resets the count to 0.
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field means a later startLoadingContent builds a fresh animator and has
            // nothing to cancel.
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 160 × 96 dp. resolveSize keeps an exact parent size as given and caps the
        // request at an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (160 * density), widthMeasureSpec), resolveSize((int) (96 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = 18 * density;
        float cx = getWidth() / 2f;
        // The arc centre sits 10 dp above the view's middle to leave room for the text. With the
        // 18 dp radius, the text baseline lands 40 dp below the centre.
        float cy = getHeight() / 2f - 10 * density;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, angle, 270, false, arcPaint);
        canvas.drawText("正在智能抠图 " + percent + "%", cx, cy + radius + 22 * density, textPaint);
    }
}
