/*
 * Draws a rounded line at the bottom of the view under the current title. It gets the title bounds
 * list from CommonNavigator. Each pager scroll interpolates the line's left and right edges
 * between the current title and the next, then redraws. Selection and scroll-state callbacks
 * change nothing.
 */
package com.agg.next.common.commonwidget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下方的一条圆角短线，随 ViewPager 滑动从一个标题移到下一个。
 * MODE_MATCH_EDGE: the line is as wide as the title; MODE_EXACTLY: lineWidth, centred under it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    /**
     * Any mode other than 2 gives the full-title-width line.
     */
    public static final int MODE_EXACTLY = 2;

    public int mode = MODE_MATCH_EDGE;
    public float lineHeight;
    public float lineWidth;
    public float roundRadius;
    public int[] colors = new int[]{Color.WHITE};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF lineRect = new RectF();
    public List<RectF> positions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Only colors[0] is ever painted.
        paint.setColor(colors[0]);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        // The defaults are 3 dp high and 10 dp wide, which is 6 px by 20 px at density 2.
        lineWidth = 10 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            paint.setColor(colors[0]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until title bounds arrive, and lineRect stays empty until the first
        // onPageScrolled.
        if (positions.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        // Out-of-range positions are clamped. With 3 titles, position 5 gives current 2 and next
        // 2, so the line rests on the last title.
        int current = Math.max(0, Math.min(position, positions.size() - 1));
        int next = Math.min(positions.size() - 1, current + 1);
        RectF from = lineBoundsOf(positions.get(current));
        RectF to = lineBoundsOf(positions.get(next));
        // Example: from spans 0..100, to spans 120..180, and the offset is 0.25. The line then
        // spans 30..120.
        lineRect.left = from.left + (to.left - from.left) * positionOffset;
        lineRect.right = from.right + (to.right - from.right) * positionOffset;
        // The line sits on the bottom edge, lineHeight tall.
        lineRect.bottom = getHeight();
        lineRect.top = lineRect.bottom - lineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<RectF> titleBounds) {
        // Holds the caller's list by reference, so bounds refilled by the navigator are seen
        // without another call.
        positions = titleBounds;
    }

    private RectF lineBoundsOf(RectF title) {
        if (mode == MODE_EXACTLY) {
            float center = title.centerX();
            // Only left and right are read from these rects; their top and bottom stay 0.
            return new RectF(center - lineWidth / 2, 0, center + lineWidth / 2, 0);
        }
        return new RectF(title.left, 0, title.right, 0);
    }
}
