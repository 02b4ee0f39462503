/*
 * Passes its input through unchanged: updateBitmap stores a reference, and each frame is a fresh
 * bitmap holding the same pixels.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvitec.picture.egl.destage.ShaderPixels;

/**
 * Pass-through: the frame is the bitmap itself.
 */
public class EmptyShader extends BaseShader {

    private Bitmap bitmap;

    public EmptyShader(Context context) {
        super(context);
    }

    public void updateBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap onDrawFrame() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // A copy is built because requestRender recycles every frame after drawing it.
        return ShaderPixels.bitmap(ShaderPixels.pixels(bitmap), bitmap.getWidth(), bitmap.getHeight());
    }
}
