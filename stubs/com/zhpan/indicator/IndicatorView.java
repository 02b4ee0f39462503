// Stand-in for com.zhpan.indicator.IndicatorView: a row of dots (circles or rounded bars) marking the selected banner page.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lays out pageSize dots in a row, separated by gaps equal to the normal width, centres the row,
 * and colours the dot at the selected position with the checked colour; with one page or none it
 * draws nothing.
 */
public class IndicatorView extends View {

    /** Dots drawn as circles, the checked one with the checked width as diameter. */
    public static final int STYLE_CIRCLE = 0;
    /** Dots drawn as rounded bars of the slider height, the checked one wider. */
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style = STYLE_CIRCLE;
    private int slideMode;
    private int normalWidth;
    private int checkedWidth;
    private int sliderHeight;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = (int) (8 * density);
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
    }

    /** Only the plain mode (0: the mark jumps to the selected page) is drawn. */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    private int gap() {
        return normalWidth;
    }

    private int dotHeight() {
        return style == STYLE_ROUND_RECT ? sliderHeight : Math.max(normalWidth, checkedWidth);
    }

    private int contentWidth() {
        if (pageSize <= 0) {
            return 0;
        }
        return (pageSize - 1) * (normalWidth + gap()) + checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(dotHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float x = (getWidth() - contentWidth()) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            int w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            // Any style other than STYLE_ROUND_RECT falls through to circles here, so the
            // library's dash style is drawn as circles in this stub.
            if (style == STYLE_ROUND_RECT) {
                rect.set(x, cy - sliderHeight / 2f, x + w, cy + sliderHeight / 2f);
                canvas.drawRoundRect(rect, sliderHeight / 2f, sliderHeight / 2f, paint);
            } else {
                canvas.drawCircle(x + w / 2f, cy, w / 2f, paint);
            }
            x += w + gap();
        }
    }
}
