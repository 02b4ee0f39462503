/*
 * Draws a row of colour dots, one equal-width cell per entry in COLORS, with a ring around the dot
 * at checkedIndex. Lifting a finger maps its x position to a cell, updates checkedIndex and
 * redraws. It then passes that colour's resource id to checkColorListener and afterwards to
 * currentCheckColorListener. setDefault changes the selection without either callback. COLORS
 * holds resource ids, and colorOf resolves them to ARGB at every draw.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyranor.design.R;

/**
 * 颜色选择条：一排色块圆点，选中的外面多一圈圆环。
 * Listeners receive the colour resource id of the picked colour.
 */
public class RingView extends View {

    /**
     * The colours offered, as colour resource ids.
     */
    public static final int[] COLORS = new int[]{
            R.color.white,
            android.R.color.black,
            R.color.color_808080,
            R.color.color_d35550,
            R.color.color_fd87aa,
            android.R.color.holo_orange_light,
            android.R.color.holo_green_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_purple
    };

    /**
     * Index into COLORS. It starts at 0, the white entry.
     */
    public int checkedIndex = 0;
    public OnCheckColorListener checkColorListener;
    /**
     * Called after checkColorListener with the same resource id. Either listener may be null.
     */
    public OnCheckColorListener currentCheckColorListener;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        // A thin grey edge keeps the white dot visible on a light background.
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setStrokeWidth(density);
        edgePaint.setColor(0x33000000);
    }

    public void setOnCheckColorListener(OnCheckColorListener listener) {
        this.checkColorListener = listener;
    }

    public void setOnCurrentCheckColorListener(OnCheckColorListener listener) {
        this.currentCheckColorListener = listener;
    }

    /**
     * Marks a colour as chosen without telling the listeners. {@code color} may be a colour value
     * (ARGB) or one of the colour resource ids; an unknown value leaves the choice as it is.
     */
    public void setDefault(int color) {
        // The first match wins. Passing Color.BLACK or android.R.color.black both select index 1,
        // since that resource resolves to opaque black.
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color || colorOf(i) == color) {
                checkedIndex = i;
                invalidate();
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 36 dp per dot: nine colours need 324 dp of width and 36 dp of height unless the parent
        // imposes a size.
        int width = resolveSize((int) (COLORS.length * 36 * density), widthMeasureSpec);
        int height = resolveSize((int) (36 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float cy = getHeight() / 2f;
        // The dot radius is 30% of the smaller of cell width and view height, which leaves room
        // for the selection ring at radius plus two stroke widths. With 108 px cells, a 108 px
        // height and a 6 px stroke, the dot is 32.4 px and the ring sits at 44.4 px.
        float radius = Math.min(cell, getHeight()) * 0.3f;
        for (int i = 0; i < COLORS.length; i++) {
            // Centre of cell i: left padding plus i and a half cell widths.
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            fillPaint.setColor(colorOf(i));
            canvas.drawCircle(cx, cy, radius, fillPaint);
            canvas.drawCircle(cx, cy, radius, edgePaint);
            if (i == checkedIndex) {
                // A white ring would vanish around the white dot, so that dot gets a light grey
                // ring instead.
                ringPaint.setColor(colorOf(i) == Color.WHITE ? Color.LTGRAY : colorOf(i));
                canvas.drawCircle(cx, cy, radius + ringPaint.getStrokeWidth() * 2, ringPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false leaves the touch unconsumed while disabled, so it passes on to
            // parents.
            return false;
        }
        // Only ACTION_UP picks a colour. Returning true for every action, including ACTION_DOWN,
        // keeps the rest of the gesture coming to this view, so the UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The x offset from the left padding, divided by the cell width. With 100 px cells and
            // no padding, x = 250 selects cell 2. The check below drops indices outside
            // 0..length-1.
            int index = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
            if (index >= 0 && index < COLORS.length) {
                checkedIndex = index;
                invalidate();
                if (checkColorListener != null) {
                    checkColorListener.onCheckColor(COLORS[index]);
                }
                if (currentCheckColorListener != null) {
                    currentCheckColorListener.onCheckColor(COLORS[index]);
                }
                // Lets click listeners and accessibility services see the pick, after both colour
                // listeners have run.
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Forwards unchanged. Overriding it next to onTouchEvent is the pattern Android lint
        // expects for custom touch handling.
        return super.performClick();
    }

    private float cellWidth() {
        // Padding is excluded, so the dots fill only the content area.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLORS.length;
    }

    private int colorOf(int index) {
        // ContextCompat.getColor resolves the id through this view's context. An unknown id throws
        // rather than returning a value.
        return ContextCompat.getColor(getContext(), COLORS[index]);
    }

    /**
     * A colour was picked; {@code colorRes} is its colour resource id.
     */
    public interface OnCheckColorListener {
        void onCheckColor(int colorRes);
    }
}
