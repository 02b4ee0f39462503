/*
 * Draws a circular progress indicator. A faint full-circle track sits under a pink arc that starts
 * at 12 o'clock and sweeps by the process percentage, with the number and a percent sign centred
 * inside. setProcess clamps the value and schedules a redraw. onDraw recomputes the geometry from
 * the current size each time, so the view can be resized freely. Left unconstrained by its parent,
 * it asks for 64 dp square.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度：圆环按百分比走满，中间显示百分数。
 */
public class ProcessLoading extends View {

    /**
     * Percentage read by onDraw. setProcess keeps it within 0..100.
     */
    public int process;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();

    public ProcessLoading(Context context) {
        this(context, null);
    }

    public ProcessLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        // An alpha of 0x33 (51 of 255, about 20%) makes the track a faint white ring.
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FD87AA"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font-size setting, as sp units do.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param process 0..100; values outside are clamped
     */
    public void setProcess(int process) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.process = Math.max(0, Math.min(100, process));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = progressPaint.getStrokeWidth();
        // Half of each stroke lies outside the arc's rectangle, so shrinking by one stroke width
        // keeps it in view. A 192 px square with a 12 px stroke gives a 180 px circle inset 6 px
        // on each side.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // A start angle of -90 is 12 o'clock, and the sweep runs clockwise. At 25% it sweeps 90°,
        // ending at 3 o'clock.
        canvas.drawArc(arcRect, -90, 360f * process / 100f, false, progressPaint);
        // ascent is negative, so subtracting half of (descent + ascent) drops the baseline below
        // centre by half the glyph height, which centres the text vertically.
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(process + "%", getWidth() / 2f, textY, textPaint);
    }
}
