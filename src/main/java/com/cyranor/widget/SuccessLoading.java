/*
 * Draws a white check mark with a line of text under it, both centred horizontally. The mark is
 * built from a 12 dp unit, so its size follows screen density. setContentName stores the text,
 * turning null into an empty string, and redraws. onMeasure asks for 96 dp of height and a width
 * that fits the text plus 24 dp, never under 96 dp.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 设置成功的提示：一个对勾，下面是成功的内容名称（例如“已设为桌面壁纸”）。
 */
public class SuccessLoading extends View {

    /**
     * Never null when set through setContentName, so measureText and drawText always get a string.
     */
    public String contentName = "";
    public final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path checkPath = new Path();

    public SuccessLoading(Context context) {
        this(context, null);
    }

    public SuccessLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(4 * density);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkPaint.setStrokeJoin(Paint.Join.ROUND);
        checkPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setContentName(String contentName) {
        this.contentName = contentName == null ? "" : contentName;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2 a text measuring 200 px gives max(192, 248) = 248 px.
        int width = (int) Math.max(96 * density, textPaint.measureText(contentName) + 24 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (96 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float unit = 12 * density;
        // The mark spans from two units above the centre down to the centre, so it fills the upper
        // half.
        float top = getHeight() / 2f - 2 * unit;
        checkPath.reset();
        // The stroke starts one unit down on the left, dips to its lowest point two units down
        // just left of centre, then rises to the top right tip.
        checkPath.moveTo(cx - 1.5f * unit, top + unit);
        checkPath.lineTo(cx - 0.4f * unit, top + 2 * unit);
        checkPath.lineTo(cx + 1.6f * unit, top);
        canvas.drawPath(checkPath, checkPaint);
        // The baseline sits three units (36 dp) below the bottom of the mark, which is also three
        // units below the view's centre.
        canvas.drawText(contentName, cx, top + 2 * unit + 3 * unit, textPaint);
    }
}
