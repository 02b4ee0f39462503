/*
 * Draws an image view clipped to a rounded rectangle, so the background and the image are both cut
 * by the same corners. onSizeChanged rebuilds the clip path for the new size, and draw applies it
 * to the canvas before the normal drawing runs.
 */
package com.agg.next.common.commonwidget.cornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：图片和背景都裁成圆角矩形（默认 8dp 圆角）。
 */
public class RCImageView extends AppCompatImageView {

    public float radius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Eight dp in pixels: at density 3 this is 24 px. The path reads radius only in
        // onSizeChanged, so a new value shows after the next size change.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring keeps the clip from applying to whatever the parent draws after
        // this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
