/*
 * Blends a texture picture over a photo. updateSpecialRes decodes the texture file into a pixel
 * array once. Each frame then stretches that array to the photo's size and blends the two channel
 * by channel.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvitec.picture.egl.destage.ShaderPixels;

import java.io.File;

/**
 * Texture (纹理): the texture picture is stretched over the whole photo and multiplied onto it,
 * weighted by the texture's own alpha; the photo's alpha is kept.
 */
public class SpecialShader extends BaseShader {

    private Bitmap bitmap;
    private int[] texture;
    private int textureWidth;
    private int textureHeight;

    public SpecialShader(Context context) {
        super(context);
    }

    /**
     * @param textureFile texture picture on disk
     * @param bitmap      picture the texture goes over
     */
    public void updateSpecialRes(File textureFile, Bitmap bitmap) {
        this.bitmap = bitmap;
        // Cleared before decoding, so a missing or undecodable file turns the texture off instead
        // of keeping the previous one.
        texture = null;
        if (textureFile != null && textureFile.exists()) {
            Bitmap textureBitmap = BitmapFactory.decodeFile(textureFile.getAbsolutePath());
            if (textureBitmap != null) {
                textureWidth = textureBitmap.getWidth();
                textureHeight = textureBitmap.getHeight();
                texture = ShaderPixels.pixels(textureBitmap);
                textureBitmap.recycle();
            }
        }
    }

    @Override
    protected Bitmap onDrawFrame() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = ShaderPixels.pixels(bitmap);
        if (texture != null && textureWidth > 0 && textureHeight > 0) {
            // Stretched to the photo's exact size so that index i refers to the same pixel in both
            // arrays.
            int[] stretched = ShaderPixels.scale(texture, textureWidth, textureHeight, w, h);
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = multiply(pixels[i], stretched[i]);
            }
        }
        return ShaderPixels.bitmap(pixels, w, h);
    }

    private static int multiply(int photo, int texture) {
        float a = (texture >>> 24) / 255f;
        int result = photo & 0xff000000;
        // Shifts 0, 8 and 16 cover blue, green and red; the alpha byte keeps the photo's value set
        // above.
        for (int shift = 0; shift <= 16; shift += 8) {
            int p = (photo >> shift) & 0xff;
            int t = (texture >> shift) & 0xff;
            // Example: photo 200 under texture 128 with alpha 0.5 gives 200·0.5 + 100.4·0.5, about
            // 150; with alpha 0 the photo value is kept.
            int v = Math.round(p * (1 - a) + (p * t / 255f) * a);
            result |= ShaderPixels.clamp(v) << shift;
        }
        return result;
    }
}
