/*
 * updateMoreSticker stores the base picture and a copy of the sticker map. Each frame starts from
 * the base pixels. For every usable entry, the 2 x 2 part of its matrix is inverted so that each
 * picture pixel the quad covers maps back to one texel of the sticker.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elvitec.picture.egl.destage.ShaderPixels;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Composites stickers over the base picture for saving. Each sticker's drawable is a quad whose
 * GL model matrix (see OpenGlMatrix) maps the corners (-1..1, -1..1) to normalized device
 * coordinates of the picture; the stickers are drawn source-over in map order.
 */
public class StickerShader extends BaseShader {

    private Bitmap base;
    private LinkedHashMap<String, StickerMatrixInfo> stickers;

    public StickerShader(Context context) {
        super(context);
    }

    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> stickers, Bitmap base) {
        // The copy keeps the caller's later map changes out of the frame. Insertion order is kept,
        // and the entries are the same objects.
        this.stickers = stickers == null ? null : new LinkedHashMap<>(stickers);
        this.base = base;
    }

    @Override
    protected Bitmap onDrawFrame() {
        if (base == null || base.isRecycled()) {
            return null;
        }
        int w = base.getWidth();
        int h = base.getHeight();
        int[] out = ShaderPixels.pixels(base);
        if (stickers != null) {
            for (Map.Entry<String, StickerMatrixInfo> entry : stickers.entrySet()) {
                StickerMatrixInfo info = entry.getValue();
                if (info == null || info.getGlMatrix() == null || info.getDrawable() == null) {
                    continue;
                }
                drawQuad(out, w, h, info.getDrawable(), info.getGlMatrix());
            }
        }
        return ShaderPixels.bitmap(out, w, h);
    }

    private void drawQuad(int[] out, int w, int h, Drawable drawable, float[] m) {
        Bitmap sticker = BitmapHelper.getBitmapFormDrawable(context, drawable);
        if (sticker == null) {
            return;
        }
        int sw = sticker.getWidth();
        int sh = sticker.getHeight();
        int[] src = ShaderPixels.pixels(sticker);
        // ndc = M * (u, v): x = m0 u + m4 v + m12, y = m1 u + m5 v + m13 (column-major)
        float a = m[0], b = m[4], c = m[12];
        float d = m[1], e = m[5], f = m[13];
        // A zero determinant means the quad has collapsed to a line and cannot be inverted, so the
        // sticker is skipped.
        float det = a * e - b * d;
        if (Math.abs(det) < 1e-9f) {
            return;
        }
        // bounding box of the quad in picture pixels
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float u = (i & 1) == 0 ? -1 : 1;
            float v = (i & 2) == 0 ? -1 : 1;
            // Converts NDC to pixels with y flipped. Example: with a = 0.5, b = c = 0 and u = −1
            // on a 100-wide picture, px = 25.
            float px = (a * u + b * v + c + 1) / 2f * w;
            float py = (1 - (d * u + e * v + f)) / 2f * h;
            minX = Math.min(minX, px);
            maxX = Math.max(maxX, px);
            minY = Math.min(minY, py);
            maxY = Math.max(maxY, py);
        }
        // Clamped to the picture, so the parts of a sticker that lie off the picture are never
        // visited.
        int x0 = Math.max(0, (int) Math.floor(minX));
        int x1 = Math.min(w - 1, (int) Math.ceil(maxX));
        int y0 = Math.max(0, (int) Math.floor(minY));
        int y1 = Math.min(h - 1, (int) Math.ceil(maxY));
        for (int py = y0; py <= y1; py++) {
            // Turns the pixel centre into NDC and subtracts the translation, ready for the
            // inverse.
            float ny = 1 - (py + 0.5f) / h * 2f - f;
            for (int px = x0; px <= x1; px++) {
                float nx = (px + 0.5f) / w * 2f - 1 - c;
                // Cramer's rule on [a b; d e]·(u, v) = (nx, ny).
                float u = (e * nx - b * ny) / det;
                float v = (a * ny - d * nx) / det;
                // Skips pixels that are inside the bounding box but outside the quad, which may be
                // rotated.
                if (u < -1 || u > 1 || v < -1 || v > 1) {
                    continue;
                }
                int tx = Math.min(sw - 1, (int) ((u + 1) / 2f * sw));
                // v is flipped so that v = 1 maps to the sticker's top row; Math.min keeps u = 1
                // and v = −1 inside the texture.
                int ty = Math.min(sh - 1, (int) ((1 - v) / 2f * sh));
                int index = py * w + px;
                out[index] = ShaderPixels.over(out[index], src[ty * sw + tx]);
            }
        }
    }
}
