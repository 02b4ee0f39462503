package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvitec.picture.egl.destage.ShaderPixels;

import java.io.File;

/**
 * LUT filter: the lookup picture is the usual 8 x 8 grid of 64 x 64 tiles (blue picks the tile,
 * red the column, green the row). Each pixel is looked up, interpolated between the two nearest
 * blue tiles, and mixed with the original by the intensity.
 */
public class LtShader extends BaseShader {

    private Bitmap bitmap;
    private int[] lut;
    private int lutWidth;
    private int lutHeight;
    private float intensity = 1f;

    public LtShader(Context context) {
        super(context);
    }

    public void setIntensity(float intensity) {
        this.intensity = Math.max(0f, Math.min(1f, intensity));
    }

    /**
     * @param lutFile lookup picture on disk
     * @param bitmap  picture to filter
     */
    public void updateLut(File lutFile, Bitmap bitmap) {
        this.bitmap = bitmap;
        lut = null;
        if (lutFile != null && lutFile.exists()) {
            Bitmap lutBitmap = BitmapFactory.decodeFile(lutFile.getAbsolutePath());
            if (lutBitmap != null) {
                lutWidth = lutBitmap.getWidth();
                lutHeight = lutBitmap.getHeight();
                lut = ShaderPixels.pixels(lutBitmap);
                lutBitmap.recycle();
            }
        }
    }

    @Override
    protected Bitmap onDrawFrame() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int[] pixels = ShaderPixels.pixels(bitmap);
        if (lut != null && lutWidth >= 8 && lutHeight >= 8) {
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = filter(pixels[i]);
            }
        }
        return ShaderPixels.bitmap(pixels, bitmap.getWidth(), bitmap.getHeight());
    }

    private int filter(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        float blue = b / 255f * 63f;
        int tile0 = (int) Math.floor(blue);
        int tile1 = Math.min(63, (int) Math.ceil(blue));
        float f = blue - tile0;
        int ri = Math.round(r / 255f * 63f);
        int gi = Math.round(g / 255f * 63f);
        int c0 = lookup(tile0, ri, gi);
        int c1 = lookup(tile1, ri, gi);
        float nr = ((c0 >> 16) & 0xff) * (1 - f) + ((c1 >> 16) & 0xff) * f;
        float ng = ((c0 >> 8) & 0xff) * (1 - f) + ((c1 >> 8) & 0xff) * f;
        float nb = (c0 & 0xff) * (1 - f) + (c1 & 0xff) * f;
        int or = Math.round(r + (nr - r) * intensity);
        int og = Math.round(g + (ng - g) * intensity);
        int ob = Math.round(b + (nb - b) * intensity);
        return (color & 0xff000000) | (ShaderPixels.clamp(or) << 16) | (ShaderPixels.clamp(og) << 8) | ShaderPixels.clamp(ob);
    }

    /** Colour of the LUT cell (tile = blue, column = red, row = green), for any LUT picture size. */
    private int lookup(int tile, int r, int g) {
        float tileW = lutWidth / 8f;
        float tileH = lutHeight / 8f;
        int x = (int) ((tile % 8) * tileW + (r + 0.5f) * tileW / 64f);
        int y = (int) ((tile / 8) * tileH + (g + 0.5f) * tileH / 64f);
        x = Math.min(Math.max(x, 0), lutWidth - 1);
        y = Math.min(Math.max(y, 0), lutHeight - 1);
        return lut[y * lutWidth + x];
    }
}
