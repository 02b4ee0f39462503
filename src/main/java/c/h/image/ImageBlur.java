/*
 * Produces a blurred copy of an Android bitmap with a box blur run as two separable passes, and
 * also decodes image files or reads only their dimensions. blur copies the pixels into an int
 * array and runs blurPass along rows into a second array, which it fills transposed. It then runs
 * blurPass again with width and height swapped, so this pass blurs the columns and transposes the
 * result back into the first array. That array becomes a new ARGB_8888 bitmap.
 */
package c.h.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageBlur {
    public static class ImageSize {
        public int width, height;

        public ImageSize(int w, int h) {
            width = w;
            height = h;
        }
    }

    /**
     * Used to repeat the edge pixel whenever the blur window reaches past either end of a row.
     */
    public static int clamp(int val, int min, int max) {
        if (val < min) {
            return min;
        } else if (val > max) {
            return max;
        } else {
            return val;
        }
    }

    public static void blurPass(
            int[] src, int[] dst, int w, int h, int radius) {
        int x, y, i;
        int p, np, op;
        int next_ptr, prev_ptr;

        int wc = w - 1;
        // Window length; radius 8 gives 17 pixels.
        int div = radius + radius + 1;

        // Maps a channel sum to its window average without dividing per pixel; a sum is at most
        // 255*div, so 256*div entries cover it, e.g. with div 17, dv[170] is 10.
        int[] dv = new int[256 * div];
        for (i = 0; i < 256 * div; i++) {
            dv[i] = (i / div);
        }

        int yi = 0;
        int yw;
        int rsum, gsum, bsum, asum;
        for (y = 0; y < h; y++) {
            rsum = gsum = bsum = asum = 0;
            // Seeds the sums for x = 0; negative offsets clamp to index 0, so the first pixel
            // counts radius+1 times.
            for (i = -radius; i <= radius; i++) {
                p = src[yi + clamp(i, 0, wc)];
                asum += ((p >> 24) & 0xFF);
                rsum += ((p >> 16) & 0xFF);
                gsum += ((p >> 8) & 0xFF);
                bsum += (p & 0xFF);
            }
            // the output is written transposed, so the second pass blurs the other axis
            yw = y;
            for (x = 0; x < w; x++) {
                dst[yw] = (dv[asum] << 24) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                // Slides the window by one: the pixel at x+radius+1 enters and the one at x-radius
                // leaves, both clamped to the row, so each output costs the same whatever the
                // radius.
                next_ptr = x + radius + 1;
                if (next_ptr > wc) {
                    next_ptr = wc;
                }

                prev_ptr = x - radius;
                if (prev_ptr < 0) {
                    prev_ptr = 0;
                }

                np = src[yi + next_ptr];
                op = src[yi + prev_ptr];
                asum += ((np >> 24) & 0xFF) - ((op >> 24) & 0xFF);
                // Both terms are masked before subtracting, so the difference is an exact multiple
                // of 0x10000 and the arithmetic shift keeps its sign; alpha is shifted first
                // because its top bit would sign-extend.
                rsum += (((np & 0xFF0000) - (op & 0xFF0000)) >> 16);
                gsum += (((np & 0xFF00) - (op & 0xFF00)) >> 8);
                bsum += ((np & 0xFF) - (op & 0xFF));
                // Output index is x*h + y, the transposed position.
                yw += h;
            }
            yi += w;
        }
    }

    public static Bitmap blur(Bitmap originBitmap) {
        Bitmap clone = null;

        int[] inPixels;
        int[] outPixels;

        int radius = 8;
        int iterations = 1;
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        int wh = width * height;
        inPixels = new int[wh];
        outPixels = new int[wh];
        clone = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        originBitmap.getPixels(inPixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < iterations; i++) {
            blurPass(inPixels, outPixels, width, height, radius);
            // outPixels is transposed, so the dimensions are swapped here; this pass transposes
            // again, leaving normal row order in inPixels for setPixels.
            blurPass(outPixels, inPixels, height, width, radius);
        }
        clone.setPixels(inPixels, 0, width, 0, 0, width, height);
        return clone;
    }



    public static Bitmap getImage(String pathName) {
        return BitmapFactory.decodeFile(pathName);
    }

    public static ImageSize getImageSize(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        // decodeFile then returns no bitmap and only fills outWidth and outHeight, which are -1 if
        // the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        return new ImageSize(options.outWidth, options.outHeight);
    }


}
