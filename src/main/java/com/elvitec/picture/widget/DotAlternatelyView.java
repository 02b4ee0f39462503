/*
 * Draws two coloured dots that swap places and swap back endlessly. A ValueAnimator moves fraction
 * from 0 to 1 and back, 500 ms each way, and every update redraws. updateAnimation starts the
 * animator while the view is attached and shown and stops it otherwise. It runs on attach, on
 * detach and on each visibility change. startAnimation does nothing when an animator already runs.
 */
package com.elvitec.picture.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中的小圆点：两个颜色不同的圆点左右交替换位。
 * The animation runs only while the view is attached and shown.
 */
public class DotAlternatelyView extends View {

    /**
     * Default width in dp; the default height is half of it.
     */
    public static final int DEFAULT_SIZE_DP = 40;

    public final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    /**
     * 0..1: how far the two dots have moved towards each other's place.
     */
    public float fraction;

    public DotAlternatelyView(Context context) {
        this(context, null);
    }

    public DotAlternatelyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotAlternatelyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        firstPaint.setColor(Color.parseColor("#FD87AA"));
        secondPaint.setColor(Color.parseColor("#4FC3F7"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: 80 px wide and 40 px tall, unless the parent's measure specs set
        // other sizes.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size / 2, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example for 80 x 40 px: radius = min(10, 20) = 10, and the dot centres move between 20
        // and 60, so the dots span 10 to 70.
        float radius = Math.min(getWidth() / 8f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        float left = getWidth() / 2f - radius * 2;
        float right = getWidth() / 2f + radius * 2;
        float distance = right - left;
        // The dot in front is drawn last and slightly larger, so the two seem to pass each other.
        float firstX = left + distance * fraction;
        float secondX = right - distance * fraction;
        // grow is 0 at both ends and peaks at a quarter of the radius when fraction is 0.5.
        float grow = (float) Math.sin(Math.PI * fraction) * radius * 0.25f;
        canvas.drawCircle(secondX, cy, radius - grow, secondPaint);
        canvas.drawCircle(firstX, cy, radius + grow, firstPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super, so the animator no longer invalidates a view that is leaving the
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also checks the ancestors, so hiding a parent stops the animation too.
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        // An animator that is already running is kept rather than restarted.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // With REVERSE and INFINITE, fraction runs 0 to 1 and then 1 to 0, so the dots swap and
        // swap back.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Cleared so that the next startAnimation builds a fresh animator.
            animator = null;
        }
    }
}
