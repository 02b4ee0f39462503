/*
 * Spins a white 270° arc. A ValueAnimator runs angle from 0 to 360 once per second, linearly and
 * forever, and each update stores the angle and redraws. updateAnimation starts the animator only
 * while the view is attached and shown, and tears it down otherwise. Attach, detach and visibility
 * changes all go through it, so at most one animator exists and none keeps running after detach.
 */
package com.cyranor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 视频加载中：一段白色圆弧不停旋转。Turns only while attached and shown.
 */
public class VideoLoading extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    /**
     * Non-null only while spinning. Null doubles as the "not running" flag that updateAnimation
     * tests before creating an animator.
     */
    public ValueAnimator animator;
    /**
     * Start angle of the arc in degrees, where 0 is 3 o'clock. The animator writes it and onDraw
     * reads it.
     */
    public float angle;

    public VideoLoading(Context context) {
        this(context, null);
    }

    public VideoLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The stroke is inset as in a ring: a 108 px view with a 9 px stroke gives a 99 px square
        // inset 4.5 px on each side.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        // The 270° sweep leaves a 90° gap, and that gap is what makes the rotation visible.
        canvas.drawArc(arcRect, angle, 270, false, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so no update invalidates the view during or after detaching.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also fires when an ancestor's visibility changes, so hiding any parent stops the spin.
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown requires this view and every ancestor to be visible and attached.
        if (isAttachedToWindow() && isShown()) {
            // Keeps repeated calls, such as several visibility callbacks in a row, from stacking
            // animators.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 360f);
                animator.setDuration(1000);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(animation -> {
                    angle = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            // After cancel, angle keeps its last value until a new animator starts again from 0.
            animator.cancel();
            animator = null;
        }
    }
}
