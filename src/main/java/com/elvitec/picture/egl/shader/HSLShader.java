/*
 * Recolours a picture one pixel at a time. Each pixel goes from RGB to hue, saturation and
 * lightness, has the last two scaled by the s and l fields, and goes back to RGB. The factors and
 * the bitmap are set separately and take effect on the next requestRender.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvitec.picture.egl.destage.ShaderPixels;

/**
 * HSL adjustment (one-key beautify): every pixel's lightness is multiplied by L and its
 * saturation by S, both clamped to 1.
 */
public class HSLShader extends BaseShader {

    private Bitmap bitmap;
    /**
     * Both factors start at 1, which leaves colours as they were apart from rounding in the round
     * trip.
     */
    private float l = 1f;
    private float s = 1f;

    public HSLShader(Context context) {
        super(context);
    }

    public void setL(float l) {
        this.l = l;
    }

    public void setS(float s) {
        this.s = s;
    }

    public void updateSpecialRes(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap onDrawFrame() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int[] pixels = ShaderPixels.pixels(bitmap);
        float[] hsl = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            toHsl((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, hsl);
            hsl[1] = Math.min(1f, hsl[1] * s);
            hsl[2] = Math.min(1f, hsl[2] * l);
            // Alpha is copied from the source pixel, since toRgb returns only the 24 colour bits.
            // Example: pure red with l = 1.2 gives hsl (0, 1, 0.5), then (0, 1, 0.6), then q = 1
            // and p = 0.2, and finally rgb (255, 51, 51).
            pixels[i] = (c & 0xff000000) | toRgb(hsl[0], hsl[1], hsl[2]);
        }
        return ShaderPixels.bitmap(pixels, bitmap.getWidth(), bitmap.getHeight());
    }

    private static void toHsl(int ri, int gi, int bi, float[] out) {
        float r = ri / 255f, g = gi / 255f, b = bi / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float h = 0, s = 0, l = (max + min) / 2f;
        float d = max - min;
        if (d > 0) {
            // For the dark half, saturation is the range over the sum; for the light half it is
            // the range over (2 − sum), so it stays within 0..1.
            s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
            if (max == r) {
                // Adding 6 when green is below blue moves a negative red-sector hue into 5..6, so
                // after dividing by 6 the hue lies in 0..1.
                h = (g - b) / d + (g < b ? 6 : 0);
            } else if (max == g) {
                h = (b - r) / d + 2;
            } else {
                h = (r - g) / d + 4;
            }
            h /= 6f;
        }
        out[0] = h;
        out[1] = s;
        out[2] = l;
    }

    private static int toRgb(float h, float s, float l) {
        float r, g, b;
        if (s == 0) {
            r = g = b = l;
        } else {
            float q = l < 0.5f ? l * (1 + s) : l + s - l * s;
            float p = 2 * l - q;
            r = hue(p, q, h + 1f / 3f);
            g = hue(p, q, h);
            b = hue(p, q, h - 1f / 3f);
        }
        return (ShaderPixels.clamp(Math.round(r * 255)) << 16) | (ShaderPixels.clamp(Math.round(g * 255)) << 8)
                | ShaderPixels.clamp(Math.round(b * 255));
    }

    private static float hue(float p, float q, float t) {
        // Shifting by a third can push t outside 0..1. One wrap is enough, because h ± 1/3 lies
        // within −1/3..4/3.
        if (t < 0) t += 1;
        if (t > 1) t -= 1;
        if (t < 1f / 6f) return p + (q - p) * 6 * t;
        if (t < 1f / 2f) return q;
        if (t < 2f / 3f) return p + (q - p) * (2f / 3f - t) * 6;
        return p;
    }
}
