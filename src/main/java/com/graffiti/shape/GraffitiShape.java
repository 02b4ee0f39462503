package com.graffiti.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦图形: one finger stroke drawn as the shape's bitmap stamped along the finger's path, one
 * stamp every two icon radii so the stamps touch without overlapping.
 */
public class GraffitiShape {

    /**
     * The stamped image (GraffitiView tints and scales it when the stroke starts).
     */
    public Bitmap bitmap;
    /**
     * Half the stamp's size in px.
     */
    public int iconRadius;
    /**
     * Stamp centres, in the view's coordinates.
     */
    public List<PointF> points = new ArrayList<>();

    /**
     * Adds a stamp at the touch point when it is the first one or far enough from the last one.
     */
    public void updatePosition(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (points.isEmpty()) {
            points.add(new PointF(x, y));
            return;
        }
        PointF last = points.get(points.size() - 1);
        if (Math.hypot(x - last.x, y - last.y) >= Math.max(1, iconRadius * 2)) {
            points.add(new PointF(x, y));
        }
    }

    public void drawGraffiti(Canvas canvas, Paint paint) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        for (PointF p : points) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, null);
        }
    }
}
