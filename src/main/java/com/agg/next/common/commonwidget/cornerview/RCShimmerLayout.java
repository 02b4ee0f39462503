/*
 * Clips a FrameLayout's children to a rounded rectangle and paints a translucent white band that
 * sweeps across them. onSizeChanged builds the clip path and a gradient sized to the width. While
 * the layout is attached and shown, an animator feeds progress and invalidates. dispatchDraw
 * shifts the gradient by width times progress and fills the bounds. Detaching or hiding cancels
 * the animator and sets it to null, and dispatchDraw then draws no band.
 */
package com.agg.next.common.commonwidget.cornerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 圆角布局，上面有一道白色高光从左到右反复扫过（用于吸引点击的按钮）。
 * Children are clipped to the rounded rectangle (default 8dp corners); the sweep runs while the
 * layout is attached and shown.
 */
public class RCShimmerLayout extends FrameLayout {

    public float radius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix shimmerMatrix = new Matrix();
    public LinearGradient gradient;
    public ValueAnimator animator;
    /**
     * -1..1: where the highlight is, from fully left of the layout to fully right of it.
     */
    public float progress = -1f;

    public RCShimmerLayout(Context context) {
        this(context, null);
    }

    public RCShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 8 * context.getResources().getDisplayMetrics().density;
        // Clears the skip-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // A band half as wide as the layout: transparent, white, transparent.
        gradient = new LinearGradient(0, 0, w / 2f, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
        // The paint fills with the gradient. Because it is CLAMP, everything outside 0..w/2 takes
        // the transparent end colours, so only the band shows.
        shimmerPaint.setShader(gradient);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // The band is drawn only while an animator exists. After stopShimmer, the invalidate there
        // redraws without it.
        if (gradient != null && animator != null) {
            // With width 300 and a band 150 wide: progress -0.5 shifts it to -150..0, just off the
            // left edge. Progress 1 shifts it to 300..450, just off the right edge. The animator's
            // -0.5..1 range therefore makes each sweep enter and leave fully.
            shimmerMatrix.setTranslate(getWidth() * progress, 0);
            gradient.setLocalMatrix(shimmerMatrix);
            // Drawn after the children and inside the clip, so it lies on top of them and keeps
            // the rounded corners.
            canvas.drawRect(bounds, shimmerPaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateShimmer();
    }

    private void updateShimmer() {
        // isShown is false if this view or any ancestor is not visible. Every visibility change
        // funnels through here.
        if (isAttachedToWindow() && isShown()) {
            // The null check keeps repeated visibility callbacks from starting a second animator.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(-0.5f, 1f);
                animator.setDuration(1500);
                // Each 1500 ms sweep repeats without end until stopShimmer cancels it.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(animation -> {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopShimmer();
        }
    }

    private void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets updateShimmer create a fresh animator later.
            animator = null;
            invalidate();
        }
    }
}
