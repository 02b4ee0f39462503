package com.elvitec.picture.egl.destage;

import android.graphics.Bitmap;

/**
 * Pixel work shared by the CPU shaders, done on int ARGB arrays so it gives the same result
 * wherever Bitmap pixels can be read and written.
 */
public class ShaderPixels {

    /** ARGB pixels of a bitmap, rows from the top. */
    public static int[] pixels(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    /** A new ARGB_8888 bitmap holding the pixels. */
    public static Bitmap bitmap(int[] pixels, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Bilinear resampling of pixels (w x h) to (nw x nh). */
    public static int[] scale(int[] src, int w, int h, int nw, int nh) {
        int[] out = new int[nw * nh];
        if (w <= 0 || h <= 0) {
            return out;
        }
        float sx = w / (float) nw;
        float sy = h / (float) nh;
        for (int y = 0; y < nh; y++) {
            float fy = Math.max(0f, (y + 0.5f) * sy - 0.5f);
            int y0 = Math.min((int) fy, h - 1);
            int y1 = Math.min(y0 + 1, h - 1);
            float wy = fy - y0;
            for (int x = 0; x < nw; x++) {
                float fx = Math.max(0f, (x + 0.5f) * sx - 0.5f);
                int x0 = Math.min((int) fx, w - 1);
                int x1 = Math.min(x0 + 1, w - 1);
                float wx = fx - x0;
                out[y * nw + x] = mix4(src[y0 * w + x0], src[y0 * w + x1], src[y1 * w + x0], src[y1 * w + x1], wx, wy);
            }
        }
        return out;
    }

    /** The bitmap stretched to (nw x nh), as a new bitmap. */
    public static Bitmap scale(Bitmap bitmap, int nw, int nh) {
        nw = Math.max(nw, 1);
        nh = Math.max(nh, 1);
        return bitmap(scale(pixels(bitmap), bitmap.getWidth(), bitmap.getHeight(), nw, nh), nw, nh);
    }

    private static int mix4(int c00, int c10, int c01, int c11, float wx, float wy) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            float top = ((c00 >> shift) & 0xff) * (1 - wx) + ((c10 >> shift) & 0xff) * wx;
            float bottom = ((c01 >> shift) & 0xff) * (1 - wx) + ((c11 >> shift) & 0xff) * wx;
            int v = Math.round(top * (1 - wy) + bottom * wy);
            result |= (Math.min(255, Math.max(0, v)) << shift);
        }
        return result;
    }

    /** Source-over blend of an ARGB colour onto another. */
    public static int over(int dst, int src) {
        int sa = src >>> 24;
        if (sa == 0) {
            return dst;
        }
        if (sa == 255) {
            return src;
        }
        int da = dst >>> 24;
        float a = sa / 255f;
        float outA = a + da / 255f * (1 - a);
        if (outA <= 0) {
            return 0;
        }
        int r = Math.round((((src >> 16) & 0xff) * a + ((dst >> 16) & 0xff) * (da / 255f) * (1 - a)) / outA);
        int g = Math.round((((src >> 8) & 0xff) * a + ((dst >> 8) & 0xff) * (da / 255f) * (1 - a)) / outA);
        int b = Math.round(((src & 0xff) * a + (dst & 0xff) * (da / 255f) * (1 - a)) / outA);
        return (Math.round(outA * 255) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    public static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
