package com.elvitec.picture.edit.tools;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;

import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Opens the picture editor the way the gallery does, and acts on it like a finger. */
final class EditorScreen {

    private EditorScreen() {
    }

    /** A picked photo: a 600x800 PNG file. */
    static File photo() throws Exception {
        BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 600; x++) {
                image.setRGB(x, y, new Color(x * 255 / 600, y * 255 / 800, 128).getRGB());
            }
        }
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Starts the editor with the photo under ENTRANCE_KEY (quick edit, entrance 3) and waits until it shows. */
    static PictureEditActivity open(File photo) {
        EntranceEntity entrance = new EntranceEntity().setPath(photo.getAbsolutePath()).setJumpEntrance(3);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        Intent intent = new Intent(BaseApplication.getInstance(), PictureEditActivity.class).putExtras(bundle);
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        waitUntil(() -> activity.mPhotoEditor != null);
        return activity;
    }

    /** Runs the main looper (and lets background work go on) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the bottom tab's tool (0 graffiti, 1 sticker, 2 text...). */
    static void tapTool(PictureEditActivity activity, int index) {
        activity.binding.bottomTab.toolViews[index].performClick();
        idle();
    }

    /** A finger stroke through the points (x0, y0, x1, y1, ...), in the view's coordinates. */
    static void stroke(View view, float... points) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        for (int i = 2; i < points.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        int last = points.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + points.length * 10, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
        idle();
    }

    /** A tap at (x, y) in the view's coordinates. */
    static void tap(View view, float x, float y) {
        stroke(view, x, y);
    }
}
