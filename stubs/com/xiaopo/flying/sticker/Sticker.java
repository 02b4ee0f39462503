// Stand-in for com.xiaopo.flying.sticker.Sticker (the app's fork of the StickerView library): one item placed on a StickerView by a matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private String stickerName;
    private BitmapEntity bitmapEntity;
    private float[] stickerGlMatrix;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    /** Maps the sticker's own (0,0,width,height) box onto the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public BitmapEntity getBitmapEntity() {
        return bitmapEntity;
    }

    public void setBitmapEntity(BitmapEntity bitmapEntity) {
        this.bitmapEntity = bitmapEntity;
    }

    /** Matrix the caller worked out for rendering the sticker with GL; kept with the sticker. */
    public void setStickerGlMatrix(float[] stickerGlMatrix) {
        this.stickerGlMatrix = stickerGlMatrix;
    }

    public float[] getStickerGlMatrix() {
        return stickerGlMatrix;
    }

    /** Scale of the sticker on the view (length of the matrix's x axis). */
    public float getCurrentScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom (x,y pairs). */
    float[] getMappedCorners() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    float[] getMappedCenter() {
        float[] pts = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pts);
        return pts;
    }

    /** True when the view point lies inside the sticker's (possibly rotated) box. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new RectF(0, 0, getWidth(), getHeight()).contains(p[0], p[1]);
    }
}
