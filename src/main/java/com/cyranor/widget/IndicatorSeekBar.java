/*
 * Draws a track of equal sections with a round thumb at the current progress, and shows a value
 * bubble above the thumb while it is held. A touch's x position becomes a progress value through
 * progressAt, and updateProgress clamps it to 0..max, redraws and hands a SeekInfo to the
 * listener's onSeeking. The touch handler sets seekMode, which onDraw reads to decide whether to
 * show the bubble. setProgress takes the same path, marked as not from the user.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import c.h.indicator.IndicatorSeekListener;
import c.h.indicator.SectionColorCollector;
import c.h.indicator.SeekInfo;
import c.h.indicator.SeekModes;

/**
 * 带指示气泡的拖动条：拖动时滑块上方显示当前数值。
 * <p>
 * Progress runs from 0 to max. The track is split into sectionCount equal sections; a
 * SectionColorCollector may colour each one. seekMode follows the touch (SeekModes: none, start,
 * move, end). Each progress change is reported as a SeekInfo to the IndicatorSeekListener.
 */
public class IndicatorSeekBar extends View {

    public float max = 100;
    public float progress;
    /**
     * Kept at 1 or more by setSectionCount, since onDraw and updateProgress divide by it.
     */
    public int sectionCount = 1;
    public int seekMode = SeekModes.MODE_NONE;
    public IndicatorSeekListener listener;
    public SectionColorCollector colorCollector;
    public int trackColor = Color.parseColor("#33FFFFFF");
    public int progressColor = Color.parseColor("#FD87AA");

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.WHITE);
        bubblePaint.setColor(progressColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSeekChangeListener(IndicatorSeekListener listener) {
        this.listener = listener;
    }

    /**
     * Colours the sections: the collector fills an array of sectionCount colours (left to right) and
     * returns true to use them.
     */
    public void setSectionColorCollector(SectionColorCollector colorCollector) {
        this.colorCollector = colorCollector;
        invalidate();
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = Math.max(1, sectionCount);
        invalidate();
    }

    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200dp by 48dp; resolveSize keeps within the parent's limit or takes an exact
        // size.
        int height = (int) (48 * density);
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        // Track and thumb sit 12dp above the bottom, leaving the room above them for the bubble.
        float y = getHeight() - 12 * density;
        float thumbX = xOf(progress);

        int[] colors = new int[sectionCount];
        // When the collector returns true, each section gets its own colour and no progress fill
        // is drawn, so only the thumb marks the progress.
        boolean custom = colorCollector != null && colorCollector.collectSectionTrackColor(colors);
        float sectionWidth = (right - left) / sectionCount;
        for (int i = 0; i < sectionCount; i++) {
            float start = left + sectionWidth * i;
            float end = start + sectionWidth;
            if (custom) {
                trackPaint.setColor(colors[i]);
                canvas.drawLine(start, y, end, y, trackPaint);
            } else {
                trackPaint.setColor(trackColor);
                canvas.drawLine(start, y, end, y, trackPaint);
                // With a track from 30 to 430 in 4 sections and the thumb at 180, section 0 is
                // filled to 130 and section 1 from 130 to 180, while sections 2 and 3, starting at
                // 230 and 330, stay unfilled.
                if (thumbX > start) {
                    trackPaint.setColor(progressColor);
                    canvas.drawLine(start, y, Math.min(end, thumbX), y, trackPaint);
                }
            }
        }
        canvas.drawCircle(thumbX, y, 8 * density, thumbPaint);

        // The bubble shows the value while the thumb is held.
        if (seekMode == SeekModes.MODE_START || seekMode == SeekModes.MODE_MOVE) {
            String text = progressText();
            // Text width plus 6dp on each side, but no less than 28dp across.
            float halfWidth = Math.max(textPaint.measureText(text) / 2 + 6 * density, 14 * density);
            rect.set(thumbX - halfWidth, y - 40 * density, thumbX + halfWidth, y - 16 * density);
            canvas.drawRoundRect(rect, 4 * density, 4 * density, bubblePaint);
            // Shifting by half of descent plus ascent centres the text vertically in the bubble.
            canvas.drawText(text, thumbX, rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                seekMode = SeekModes.MODE_START;
                // Keeps a scrolling parent from taking over the drag until up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                seekMode = SeekModes.MODE_MOVE;
                updateProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekMode = SeekModes.MODE_END;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                // The progress does not change here, so this redraw is what removes the bubble.
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateProgress(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(max, value));
        // A user touch at the current value only redraws, which shows the bubble without reporting
        // anything; a setProgress call with an equal value still reports.
        if (clamped == progress && fromUser) {
            invalidate();
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            SeekInfo seekInfo = new SeekInfo(this);
            seekInfo.progress = progress;
            seekInfo.fromUser = fromUser;
            seekInfo.sectionCount = sectionCount;
            // The cap sends progress equal to max to the last section: with max 100 and 4
            // sections, 100 gives 4, capped to 3, while 37 gives 1.48, cut to 1.
            seekInfo.sectionIndex = Math.min(sectionCount - 1, (int) (progress / max * sectionCount));
            seekInfo.text = progressText();
            listener.onSeeking(seekInfo);
        }
    }

    private String progressText() {
        return String.valueOf(Math.round(progress));
    }

    private float trackLeft() {
        // The 10dp insets at both ends leave room for the 8dp thumb radius.
        return getPaddingLeft() + 10 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 10 * density;
    }

    private float xOf(float value) {
        return trackLeft() + (trackRight() - trackLeft()) * (max == 0 ? 0 : value / max);
    }

    private float progressAt(float x) {
        float width = trackRight() - trackLeft();
        // The inverse of xOf, unclamped: with the track from 30 to 430 and max 100, x = 130 gives
        // 25, and x = 10 gives -5, which updateProgress clamps to 0.
        return width <= 0 ? 0 : (x - trackLeft()) / width * max;
    }
}
