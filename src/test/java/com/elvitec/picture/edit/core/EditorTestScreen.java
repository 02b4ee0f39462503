package com.elvitec.picture.edit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.PictureEditActivity;
import app.support.PrefKeys;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.xiaopo.flying.sticker.Sticker;
import com.elvitec.picture.temple.TemplateDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javax.imageio.ImageIO;

import app.databinding.TemplateDetailBinding3;
import app.databinding.TemplateDetailBindingImpl;
import devicehost.MediaStoreHost;

/** Opens the picture editor the way the gallery does (ENTRANCE_KEY with the photo's path). */
public final class EditorTestScreen {

    private EditorTestScreen() {
    }

    /** A picked photo: a 600x800 PNG with a colour gradient. */
    public static File photo() throws Exception {
        return photo(600, 800);
    }

    public static File photo(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, new Color(40 + x * 180 / width, 40 + y * 180 / height, 120).getRGB());
            }
        }
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    public static void grantStorage() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(PermissionSDK23Utils.getStoragePermissions());
        awaitStaleDownloadDir(application);
    }

    /**
     * The app's download folders (PrefKeys) are constants made from the files folder of the first
     * test in this JVM; Robolectric deletes an earlier test's folders on a background thread. A
     * download written there before that deletion ends could vanish, so this waits for it.
     */
    private static void awaitStaleDownloadDir(Application application) {
        String downloads = PrefKeys.TEMPLATE_DIR.substring(0, PrefKeys.TEMPLATE_DIR.indexOf("/DIM/"));
        if (downloads.equals(application.getFilesDir().getAbsolutePath())) {
            return;
        }
        File stale = new File(downloads);
        for (int i = 0; i < 400 && stale.exists(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the editor (quick edit, entrance 3) with the entrance, and waits until the photo shows. */
    public static PictureEditActivity open(EntranceEntity entrance) {
        grantStorage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class).putExtras(bundle);
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        waitUntil(() -> activity.viewModel.templateBitmap.get() != null);
        return activity;
    }

    /**
     * The editor as a part entry of a retouch template's detail page opens it: template detail of
     * fresh_sky (label 12), started as its home tile starts it, then the entry {@code entry} picks
     * on the template's five-entry page, then the gallery's first picture (a 600x800 PNG).
     */
    public static PictureEditActivity openFromTemplateEntry(Function<TemplateDetailBinding3, View> entry) throws Exception {
        grantStorage();
        File pictures = Files.createTempDirectory("media").toFile();
        MediaStoreHost.install(pictures);
        MediaStoreHost.addPicture(pictures, "Camera", "photo.png", 600, 800, System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(202).setLabelId(12)
                .setTemplateName("fresh_sky").setJumpEntrance(2).setRetouch(true));
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class).putExtras(bundle)).setup().get();
        RecyclerView pages = (RecyclerView) ((TemplateDetailBindingImpl) detail.binding).pager.getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(1) != null);
        entry.apply(DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(1).itemView)).performClick();

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started(GalleryActivity.class)).setup().get();
        RecyclerView grid = gallery.binding.recyclerView;
        waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, started(PictureEditActivity.class)).setup().get();
        waitUntil(() -> activity.viewModel.templateBitmap.get() != null);
        return activity;
    }

    /** The next screen the app started, once it has started one; it must be of this class. */
    private static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    public static PictureEditActivity open(File photo) {
        return open(new EntranceEntity().setPath(photo.getAbsolutePath()).setJumpEntrance(3));
    }

    /** Runs the main looper (letting downloads and other background work go on) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            step();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle() {
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    /** Runs the main looper for 50 ms of its clock. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The ARGB colour of a pixel as {r, g, b}. */
    public static int[] rgb(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        return new int[]{(c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff};
    }

    /** Taps 保存 and returns the saved picture that the finish page is opened with. */
    public static Bitmap save(PictureEditActivity activity) {
        activity.binding.bottomTab.saveView.performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return BitmapFactory.decodeFile(((EntranceEntity) started[0].getSerializableExtra("ENTRANCE_KEY")).getPath());
    }

    /** Where the sticker is shown, in screen pixels. */
    public static RectF shown(View stickerView, Sticker sticker) {
        RectF rect = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        sticker.getMatrix().mapRect(rect);
        int[] at = new int[2];
        stickerView.getLocationOnScreen(at);
        rect.offset(at[0], at[1]);
        return rect;
    }

    /** The bounds of the pixels within 16 of the colour in each channel (empty when there are none). */
    public static Rect bounds(Bitmap bitmap, int colour) {
        int w = bitmap.getWidth();
        int[] pixels = new int[w * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.getHeight());
        Rect bounds = new Rect();
        for (int i = 0; i < pixels.length; i++) {
            if (Math.abs((pixels[i] >> 16 & 0xff) - (colour >> 16 & 0xff)) <= 16 && Math.abs((pixels[i] >> 8 & 0xff) - (colour >> 8 & 0xff)) <= 16
                    && Math.abs((pixels[i] & 0xff) - (colour & 0xff)) <= 16) {
                bounds.union(i % w, i / w, i % w + 1, i / w + 1);
            }
        }
        return bounds;
    }

    /** Asserts that the rectangles differ by at most 3 pixels on each side. */
    public static void assertNear(RectF expected, RectF actual) {
        assertTrue(expected + " vs " + actual, Math.abs(expected.left - actual.left) <= 3 && Math.abs(expected.top - actual.top) <= 3
                && Math.abs(expected.right - actual.right) <= 3 && Math.abs(expected.bottom - actual.bottom) <= 3);
    }
}
