package com.elvitec.picture.egl.destage;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

/**
 * Offscreen render target of the picture shaders (the pbuffer of the GL pipeline). The shaders
 * compute their frame on the CPU and draw it here; {@link #glReadPixels} reads the frame of the
 * surface that is current on this thread, in the layout of GLES20.glReadPixels with GL_RGBA /
 * GL_UNSIGNED_BYTE: rows from the bottom up, each int holding the bytes R,G,B,A in memory order.
 */
public class GLSurface {

    private static final ThreadLocal<GLSurface> CURRENT = new ThreadLocal<>();

    public final int width;
    public final int height;
    /** The last frame drawn, ARGB rows from the top; null before the first frame. */
    private int[] frame;

    public GLSurface(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
    }

    /**
     * Draws a frame: the bitmap is stretched over the whole surface (like a full-screen quad).
     */
    public void draw(Bitmap bitmap) {
        int[] pixels = ShaderPixels.pixels(bitmap);
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            pixels = ShaderPixels.scale(pixels, bitmap.getWidth(), bitmap.getHeight(), width, height);
        }
        frame = pixels;
    }

    /** The last frame as an ARGB bitmap, or null before the first frame. */
    public Bitmap getFrame() {
        if (frame == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(frame, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Makes this surface the one read by {@link #glReadPixels} on this thread (null: none). */
    public static void makeCurrent(GLSurface surface) {
        if (surface == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(surface);
        }
    }

    /**
     * Reads a block of the current surface's frame into buffer (from its position), like
     * GLES20.glReadPixels(x, y, w, h, GL_RGBA, GL_UNSIGNED_BYTE, buffer): y counts from the
     * bottom. Pixels outside the frame, or with no current frame, read as 0.
     */
    public static void glReadPixels(int x, int y, int w, int h, int format, int type, IntBuffer buffer) {
        GLSurface surface = CURRENT.get();
        int[] out = new int[w * h];
        if (surface != null && surface.frame != null) {
            for (int row = 0; row < h; row++) {
                int glY = y + row;
                int topY = surface.height - 1 - glY;
                if (topY < 0 || topY >= surface.height) {
                    continue;
                }
                for (int col = 0; col < w; col++) {
                    int sx = x + col;
                    if (sx < 0 || sx >= surface.width) {
                        continue;
                    }
                    int argb = surface.frame[topY * surface.width + sx];
                    // bytes R,G,B,A read as a little-endian int: A B G R
                    out[row * w + col] = (argb & 0xff00ff00) | ((argb & 0xff) << 16) | ((argb >> 16) & 0xff);
                }
            }
        }
        buffer.put(out);
        buffer.rewind();
    }
}
