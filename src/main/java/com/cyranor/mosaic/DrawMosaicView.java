/*
 * Shows a background bitmap scaled to fit the view and centred, and lets finger strokes uncover a
 * mosaic bitmap stretched over the same rectangle. Each touch gesture adds one Path in view
 * coordinates, and onDraw repaints every stored path with a shader built from the mosaic, clipped
 * to the picture rectangle. Touches are taken only once both bitmaps are set, and a new background
 * discards all strokes.
 */
package com.cyranor.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 马赛克涂抹: shows the background picture fitted into the view; finger strokes of the brush width
 * uncover the mosaic picture (stretched over the same area) along their path.
 */
public class DrawMosaicView extends View {

    private Bitmap background;
    private Bitmap mosaic;
    private int brushWidth = 30;
    /**
     * Every stroke since the last background change; all of them are repainted on each frame.
     */
    private final List<Path> paths = new ArrayList<>();
    private Path current;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect pictureRect = new Rect();

    public DrawMosaicView(Context context) {
        super(context);
    }

    public DrawMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMosaicBackgroundResource(Bitmap bitmap) {
        background = bitmap;
        // Strokes drawn on the previous picture are dropped with it.
        paths.clear();
        invalidate();
    }

    public void setMosaicResource(Bitmap bitmap) {
        mosaic = bitmap;
        // Existing strokes are kept and now show the new mosaic.
        invalidate();
    }

    public void setMosaicBrushWidth(int width) {
        // No redraw is requested here; at the next onDraw every stroke, old ones included, takes
        // this width.
        brushWidth = width;
    }

    /** The picture rect: the background fitted into the view and centred. */
    private Rect pictureRect() {
        // Keeps the aspect ratio: a 1080x1920 view and a 2000x1000 bitmap give scale min(0.54,
        // 1.92) = 0.54, so a 1080x540 picture at top (1920 - 540) / 2 = 690. Before layout, or
        // without a background, the rect is empty.
        if (background == null || getWidth() == 0 || getHeight() == 0) {
            pictureRect.setEmpty();
            return pictureRect;
        }
        float scale = Math.min(getWidth() / (float) background.getWidth(), getHeight() / (float) background.getHeight());
        int w = (int) (background.getWidth() * scale);
        int h = (int) (background.getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        pictureRect.set(left, top, left + w, top + h);
        return pictureRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background == null || background.isRecycled()) {
            return;
        }
        Rect rect = pictureRect();
        canvas.drawBitmap(background, null, rect, bitmapPaint);
        if (mosaic == null || mosaic.isRecycled() || paths.isEmpty()) {
            return;
        }
        // the strokes are painted with the mosaic picture as their shader
        BitmapShader shader = new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Stretches the mosaic onto the picture rect, then moves it to the rect's corner, so each
        // mosaic pixel lies over the matching area of the background.
        matrix.setScale(rect.width() / (float) mosaic.getWidth(), rect.height() / (float) mosaic.getHeight());
        matrix.postTranslate(rect.left, rect.top);
        shader.setLocalMatrix(matrix);
        brushPaint.setShader(shader);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeWidth(brushWidth);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        canvas.save();
        // Stops wide strokes and round caps near the edge from painting over the bands beside the
        // picture.
        canvas.clipRect(rect);
        for (Path path : paths) {
            canvas.drawPath(path, brushPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false records nothing and leaves the gesture to the parent.
        if (background == null || mosaic == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                paths.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finished path stays in the list; the next down starts a new one.
                current = null;
                break;
        }
        invalidate();
        return true;
    }
}
