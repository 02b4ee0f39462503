package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼图视图：按布局把每张图片放进一个格子（多边形），格子之间可留白边。
 * <p>
 * The layout (setPathCoordinate) gives each cell as polygon vertices in 0..1 fractions of the view's
 * width and height, the gap between cells as a fraction of the width, and the height/width ratio of
 * the whole puzzle. Picture i goes into cell i, scaled to cover the cell; a cell is selected by a tap
 * (or setPosition) and its picture is moved by dragging. setSpace(0) hides the gaps, setSpace(1)
 * shows them; initPath rebuilds the cells after a change.
 */
public class PuzzleView extends View {

    public static final int MAX_BITMAP_SIDE = 1080;

    public float[][] coordinates;
    public float widthSpace;
    public float heightRatio = 1f;
    public float space = 1f;
    public int selectedIndex = -1;

    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<Path> paths = new ArrayList<>();
    public final List<RectF> cellBounds = new ArrayList<>();
    public final List<Matrix> matrices = new ArrayList<>();

    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float lastX;
    public float lastY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gapPaint.setStyle(Paint.Style.STROKE);
        gapPaint.setColor(Color.WHITE);
        gapPaint.setStrokeJoin(Paint.Join.MITER);
        emptyPaint.setColor(Color.parseColor("#E6E6E6"));
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(Color.parseColor("#FD87AA"));
        selectPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Loads the pictures (picture i goes to cell i). The previous ones are recycled.
     */
    public void setPics(List<File> files) {
        recycleBitmaps();
        if (files != null) {
            for (File file : files) {
                bitmaps.add(decode(file));
            }
        }
        resetMatrices();
        invalidate();
    }

    /**
     * @param pic         each cell's polygon, x and y alternating, as fractions of width and height
     * @param widthSpace  the gap between cells, as a fraction of the view width
     * @param heightRatio the puzzle's height divided by its width
     */
    public void setPathCoordinate(float[][] pic, float widthSpace, float heightRatio) {
        this.coordinates = pic;
        this.widthSpace = widthSpace;
        this.heightRatio = heightRatio > 0 ? heightRatio : 1f;
        selectedIndex = -1;
        requestLayout();
        initPath();
        resetMatrices();
        invalidate();
    }

    /**
     * 1 shows the gaps between cells, 0 hides them.
     */
    public void setSpace(float space) {
        this.space = space;
    }

    /**
     * Rebuilds the cells from the layout and the current size and gap.
     */
    public void initPath() {
        paths.clear();
        cellBounds.clear();
        int width = getWidth();
        int height = getHeight();
        if (coordinates == null || width == 0 || height == 0) {
            return;
        }
        for (float[] polygon : coordinates) {
            Path path = new Path();
            for (int i = 0; i + 1 < polygon.length; i += 2) {
                float x = polygon[i] * width;
                float y = polygon[i + 1] * height;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            paths.add(path);
            cellBounds.add(bounds);
        }
        // The gap is drawn over the cell outlines, half on each side of a shared edge.
        gapPaint.setStrokeWidth(widthSpace * width * space);
    }

    /**
     * Selects cell {@code position} (drawn with a frame); -1 selects none.
     */
    public void setPosition(int position) {
        selectedIndex = position;
        invalidate();
    }

    /**
     * Drops the selection frame, e.g. before the puzzle is captured.
     */
    public void reset() {
        selectedIndex = -1;
        invalidate();
    }

    public void release() {
        recycleBitmaps();
        paths.clear();
        cellBounds.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * heightRatio);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // A tall layout that does not fit is shrunk as a whole, keeping its ratio.
        if (heightMode != MeasureSpec.UNSPECIFIED && height > maxHeight) {
            height = maxHeight;
            width = (int) (height / heightRatio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initPath();
        resetMatrices();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            Path path = paths.get(i);
            Bitmap bitmap = i < bitmaps.size() ? bitmaps.get(i) : null;
            int save = canvas.save();
            canvas.clipPath(path);
            if (bitmap != null && !bitmap.isRecycled() && i < matrices.size()) {
                canvas.drawBitmap(bitmap, matrices.get(i), bitmapPaint);
            } else {
                canvas.drawPath(path, emptyPaint);
            }
            canvas.restoreToCount(save);
            if (gapPaint.getStrokeWidth() > 0) {
                canvas.drawPath(path, gapPaint);
            }
        }
        if (gapPaint.getStrokeWidth() > 0) {
            // Half of this stroke lies inside the view: with the cells' own half gap, the outer
            // border is as wide as a gap between cells.
            canvas.drawRect(0, 0, getWidth(), getHeight(), gapPaint);
        }
        if (selectedIndex >= 0 && selectedIndex < paths.size()) {
            canvas.drawPath(paths.get(selectedIndex), selectPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selectedIndex = cellAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return selectedIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (selectedIndex >= 0 && selectedIndex < matrices.size()) {
                    matrices.get(selectedIndex).postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    private int cellAt(float x, float y) {
        for (int i = 0; i < paths.size(); i++) {
            RectF bounds = cellBounds.get(i);
            Region region = new Region();
            region.setPath(paths.get(i), new Region((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
            if (region.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts each picture centred in its cell, scaled so that it covers the cell.
     */
    private void resetMatrices() {
        matrices.clear();
        for (int i = 0; i < cellBounds.size(); i++) {
            Matrix matrix = new Matrix();
            Bitmap bitmap = i < bitmaps.size() ? bitmaps.get(i) : null;
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                RectF cell = cellBounds.get(i);
                float scale = Math.max(cell.width() / bitmap.getWidth(), cell.height() / bitmap.getHeight());
                matrix.postScale(scale, scale);
                matrix.postTranslate(cell.centerX() - bitmap.getWidth() * scale / 2f, cell.centerY() - bitmap.getHeight() * scale / 2f);
            }
            matrices.add(matrix);
        }
    }

    private void recycleBitmaps() {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
    }

    /**
     * Decodes a picture with its longer side at most MAX_BITMAP_SIDE (sampled by powers of two).
     */
    public static Bitmap decode(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_BITMAP_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
