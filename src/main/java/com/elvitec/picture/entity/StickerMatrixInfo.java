/*
 * Pairs a Drawable with its model matrix for compositing at save time; both are stored as the
 * references passed in, and the setters return this for chaining.
 */
package com.elvitec.picture.entity;

import android.graphics.drawable.Drawable;

/**
 * 保存时合成用：贴纸图片与它的 OpenGL 模型矩阵。
 */
public class StickerMatrixInfo {

    /**
     * A 4x4 OpenGL matrix takes 16 floats; the array length is not checked here.
     */
    private float[] glMatrix;
    private Drawable drawable;

    public float[] getGlMatrix() {
        return glMatrix;
    }

    public StickerMatrixInfo setGlMatrix(float[] glMatrix) {
        this.glMatrix = glMatrix;
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public StickerMatrixInfo setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
