package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvitec.picture.egl.destage.GLSurface;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the picture shaders. A frame is computed on the CPU from the shader's inputs
 * and drawn into every surface added; {@link #postRunnable} runs the task after the frame with the
 * shader's surface current, so {@link GLSurface#glReadPixels} reads that frame.
 */
public abstract class BaseShader {

    protected final Context context;
    private final List<GLSurface> surfaces = new ArrayList<>();
    private boolean rendering;
    private boolean released;

    public BaseShader(Context context) {
        this.context = context;
    }

    public void startRender() {
        rendering = true;
    }

    public void stopRender() {
        rendering = false;
    }

    public void addSurface(GLSurface surface) {
        if (surface != null && !surfaces.contains(surface)) {
            surfaces.add(surface);
        }
    }

    public void removeSurface(GLSurface surface) {
        surfaces.remove(surface);
    }

    /** Computes one frame and draws it into the surfaces. */
    public void requestRender() {
        if (released || surfaces.isEmpty()) {
            return;
        }
        Bitmap frame = onDrawFrame();
        if (frame == null) {
            return;
        }
        for (GLSurface surface : surfaces) {
            surface.draw(frame);
        }
        frame.recycle();
    }

    /** Runs the task after the frame, with the last surface added current. */
    public void postRunnable(Runnable runnable) {
        if (released || runnable == null) {
            return;
        }
        GLSurface.makeCurrent(surfaces.isEmpty() ? null : surfaces.get(surfaces.size() - 1));
        try {
            runnable.run();
        } finally {
            GLSurface.makeCurrent(null);
        }
    }

    public void release() {
        released = true;
        rendering = false;
    }

    public boolean isRelease() {
        return released;
    }

    public boolean isRendering() {
        return rendering;
    }

    /** The frame at the input's own size (surfaces stretch it to theirs), or null without input. */
    protected abstract Bitmap onDrawFrame();
}
