package com.elvitec.picture.egl.helper;

import android.graphics.Matrix;

/**
 * GL model matrices of stickers. A sticker is drawn as a quad with corners (-1..1, -1..1); its
 * model matrix (4 x 4, column-major) maps those corners to normalized device coordinates of the
 * picture, through the sticker's view matrix and the picture's offset in the view.
 */
public class OpenGlMatrix {

    /**
     * @param stickWidth  width of the sticker in its own coordinates
     * @param stickHeight height of the sticker in its own coordinates
     * @param width       width of the picture in view pixels
     * @param height      height of the picture in view pixels
     * @param matrix      the sticker's matrix (own coordinates to view)
     * @param offsetY     top of the picture in the view
     * @param offsetX     left of the picture in the view
     */
    public static float[] getNewGlMatrix(float stickWidth, float stickHeight, int width, int height, Matrix matrix, int offsetY, int offsetX) {
        return glMatrix(stickWidth, stickHeight, 0, 0, width, height, matrix, offsetY, offsetX);
    }

    /**
     * Text stickers: the drawable is the text box (staticWidth x staticHeight) placed inside the
     * sticker at (insetX, insetY), given in view pixels at the sticker's scale.
     */
    public static float[] getTextGlMatrix(int staticWidth, int staticHeight, int width, int height, Matrix matrix, int offsetY, int offsetX,
                                          int insetX, int insetY, float scale) {
        float s = scale == 0 ? 1f : scale;
        return glMatrix(staticWidth, staticHeight, insetX / s, insetY / s, width, height, matrix, offsetY, offsetX);
    }

    private static float[] glMatrix(float quadWidth, float quadHeight, float insetX, float insetY, int width, int height,
                                    Matrix matrix, int offsetY, int offsetX) {
        float[] v = new float[9];
        if (matrix != null) {
            matrix.getValues(v);
        } else {
            v[Matrix.MSCALE_X] = 1;
            v[Matrix.MSCALE_Y] = 1;
        }
        float a = v[Matrix.MSCALE_X], b = v[Matrix.MSKEW_X], c = v[Matrix.MTRANS_X];
        float d = v[Matrix.MSKEW_Y], e = v[Matrix.MSCALE_Y], f = v[Matrix.MTRANS_Y];
        float w = Math.max(width, 1);
        float h = Math.max(height, 1);
        // own point of the quad centre
        float sx = quadWidth / 2f + insetX;
        float sy = quadHeight / 2f + insetY;
        float cx = a * sx + b * sy + c - offsetX;
        float cy = d * sx + e * sy + f - offsetY;
        float[] m = new float[16];
        m[0] = a * quadWidth / w;
        m[1] = -d * quadWidth / h;
        m[4] = -b * quadHeight / w;
        m[5] = e * quadHeight / h;
        m[10] = 1;
        m[12] = 2f * cx / w - 1f;
        m[13] = 1f - 2f * cy / h;
        m[15] = 1;
        return m;
    }
}
