package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 长图拼接：把图片首尾相接拼成一张。
 * MODE_VERTICAL stacks the pictures top to bottom, each as wide as the view (the view is as tall as
 * they are together, for a scroll container); MODE_HORIZONTAL puts them side by side at one common
 * height so that together they are as wide as the view.
 */
public class LongPuzzleView extends View {

    public static final int MODE_VERTICAL = 0;
    public static final int MODE_HORIZONTAL = 1;

    public int mode = MODE_VERTICAL;
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<RectF> places = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public LongPuzzleView(Context context) {
        this(context, null);
    }

    public LongPuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Shows {@code files} stitched in {@code mode}. The previous pictures are recycled.
     */
    public void setData(int mode, List<File> files) {
        this.mode = mode;
        recycleBitmaps();
        if (files != null) {
            for (File file : files) {
                Bitmap bitmap = PuzzleView.decode(file);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Nothing is selected in a long picture; kept so the page can reset both puzzle views alike
     * before capturing them.
     */
    public void reset() {
        invalidate();
    }

    public void release() {
        recycleBitmaps();
        places.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        places.clear();
        float height = 0;
        if (mode == MODE_HORIZONTAL) {
            // Common height h: the widths w_i * h / h_i add up to the view width.
            float ratioSum = 0;
            for (Bitmap bitmap : bitmaps) {
                ratioSum += bitmap.getWidth() / (float) bitmap.getHeight();
            }
            height = ratioSum > 0 ? width / ratioSum : 0;
            float left = 0;
            for (Bitmap bitmap : bitmaps) {
                float w = bitmap.getWidth() * height / bitmap.getHeight();
                places.add(new RectF(left, 0, left + w, height));
                left += w;
            }
        } else {
            for (Bitmap bitmap : bitmaps) {
                float h = bitmap.getHeight() * width / (float) bitmap.getWidth();
                places.add(new RectF(0, height, width, height + h));
                height += h;
            }
        }
        setMeasuredDimension(width, Math.round(height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < bitmaps.size() && i < places.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (!bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, places.get(i), paint);
            }
        }
    }

    private void recycleBitmaps() {
        for (Bitmap bitmap : bitmaps) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
    }
}
