/*
 * Drives SmartCutoutActivity end to end under Robolectric, with the content server started before
 * each test and stopped after it. A generated photo is opened through an intent, segmented into a
 * cut-out, shown as a sticker, restyled with a tapped template, replaced through the smart
 * gallery, and saved to the finish page. photo() draws images whose centred oval is the expected
 * foreground, so the cut-out's size and colour can be checked exactly. waitUntil alternates
 * advancing the main looper with short real sleeps. open, save and the tests all poll conditions
 * read from the view model.
 */
package com.elvitec.picture.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragment;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.databinding.SmartCutoutBindingImpl;
import app.support.PrefKeys;
import contentserver.ContentServer;
import devicehost.MediaStoreHost;

/** The smart cutout page against the segmentation service and templates of the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SmartCutoutTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** A photo: a coloured oval ("the person") of ovalW x ovalH on a white ground. */
    private static File photo(File file, int w, int h, int ovalW, int ovalH, Color color) throws Exception {
        // TYPE_INT_RGB has no alpha, so the background starts opaque white and only the
        // segmentation can make it transparent.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(color);
        // The oval is centred: for the default 200 x 300 photo with a 100 x 200 oval, x starts at
        // (200-100)/2 = 50 and y at (300-200)/2 = 50, so it spans x 50..150 and y 50..250.
        g.fillOval((w - ovalW) / 2, (h - ovalH) / 2, ovalW, ovalH);
        g.dispose();
        // mkdirs lets callers pass a path inside a folder that does not exist yet, as
        // rePickReplacesThePhoto does with Camera/other.png.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }

    private static File photo() throws Exception {
        return photo(File.createTempFile("person", ".png"), 200, 300, 100, 200, Color.BLUE);
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Up to 1000 rounds of 20 ms of looper time plus 10 ms of real sleep, so at least 10 s of
        // wall time pass before the final check fails with "timed out".
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The page as the gallery opens it with a picked photo, once the cutout shows. */
    private static SmartCutoutActivity open(File photo, int labelId, int jumpEntrance) {
        // The picked photo path, label and jump entrance travel as one EntranceEntity under
        // ENTRANCE_KEY, the same key under which save() reads the finish page's entrance.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartCutoutActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setPath(photo.getAbsolutePath()).setLabelId(labelId)
                        .setTemplateId(-1).setJumpEntrance(jumpEntrance));
        SmartCutoutActivity activity = Robolectric.buildActivity(SmartCutoutActivity.class, intent).setup().get();
        // Ready means three things: the path has become a smart_ file, no segmentation is running,
        // and the bottom sticker exists. Checking only one could return before the cut-out is on
        // the canvas.
        waitUntil(() -> cutOut(activity) && activity.viewModel.bottomStickMap.get().get("smart_bottom_picture") != null);
        return activity;
    }

    private static boolean cutOut(SmartCutoutActivity activity) {
        String path = activity.viewModel.mPath.get();
        // The smart_ name prefix tells the segmented result apart from the picked photo, whose
        // temp file name starts with person.
        return path != null && new File(path).getName().startsWith("smart_") && !activity.viewModel.smarting.get();
    }

    @Test
    public void photoIsSegmentedAndShownCutOut() throws Exception {
        SmartCutoutActivity activity = open(photo(), 0, 11);

        Bitmap cut = BitmapFactory.decodeFile(activity.viewModel.mPath.get());
        // The cut-out is cropped to the oval's 100 x 200 box, with 2 px allowed for the mask edge.
        assertTrue(Math.abs(cut.getWidth() - 100) <= 2);
        assertTrue(Math.abs(cut.getHeight() - 200) <= 2);
        // The top 8 bits of an ARGB pixel are alpha; the corner lies outside the oval, so it must
        // be fully transparent.
        assertEquals(0, cut.getPixel(0, 0) >>> 24);
        // 0xff0000ff is opaque pure blue, the oval's colour at its centre.
        assertEquals(0xff0000ff, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        Sticker shown = activity.viewModel.bottomStickMap.get().get("smart_bottom_picture");
        Bitmap shownBitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The sticker on the canvas carries the same transparent corner and blue centre as the
        // saved cut-out file.
        assertEquals(0, shownBitmap.getPixel(0, 0) >>> 24);
        assertEquals(0xff0000ff, shownBitmap.getPixel(shownBitmap.getWidth() / 2, shownBitmap.getHeight() / 2));
    }

    /**
     * A tapped template (portrait_sea, 600 x 720) is downloaded and applied: the canvas shows all of
     * its crop, its sticker where location.json puts it, and the save is what the canvas shows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tappedTemplateIsDownloadedAndApplied() throws Exception {
        // Label 11 with jump entrance 12 opens the page with a template grid, which the checks
        // below rely on.
        SmartCutoutActivity activity = open(photo(), 11, 12);
        RecyclerView grid = ((SmartCutoutBindingImpl) activity.binding).recyclerView;
        // The test waits for all three templates and a laid-out cell at position 1, which this
        // test expects to be portrait_sea.
        waitUntil(() -> activity.viewModel.smartAdapter.get().getData().size() == 3 && grid.findViewHolderForAdapterPosition(1) != null);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Applied means the location data is parsed, the wave sticker has a matrix and the
        // watermark sticker exists; all three are needed before the checks.
        waitUntil(() -> activity.viewModel.locationEntity != null && activity.viewModel.stickerMatrixMap.get().containsKey("wave.png")
                && activity.viewModel.waterMap.get().get("易拼") != null);

        assertEquals("portrait_sea", activity.viewModel.headTitle.get());
        assertTrue(new File(PrefKeys.TEMPLATE_DIR + "portrait_sea", "location.json").exists());
        assertEquals(720, activity.viewModel.locationEntity.getCropHeight());
        assertTrue(activity.viewModel.stickerMatrixMap.get().containsKey("smart_bottom_picture"));

        // The crop fills the canvas's height, centred; the wave at (0, 560) of size 600 x 160 lies at its foot.
        View canvas = activity.binding.stickerView;
        // The 600 x 720 crop is scaled so its height fills the canvas. For example, a 1080 px tall
        // canvas gives k = 1.5 and a 900 px wide crop, with equal margins left and right.
        float k = canvas.getHeight() / 720f;
        float left = (canvas.getWidth() - 600 * k) / 2;
        Bitmap saved = BitmapFactory.decodeFile(((EntranceEntity) save(activity).getSerializableExtra("ENTRANCE_KEY")).getPath());
        // The saved picture has the canvas's pixel size, so canvas coordinates can be compared
        // with saved pixels directly.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        Bitmap wave = ((BitmapDrawable) activity.viewModel.stickerMatrixMap.get().get("wave.png").getDrawable()).getBitmap();
        // The wave's top-left pixel colour marks it in the saved picture. The bounds found for
        // that colour must match (0, 560)-(600, 720) scaled by k and shifted right by left.
        EditorTestScreen.assertNear(new RectF(left, 560 * k, left + 600 * k, 720 * k), new RectF(EditorTestScreen.bounds(saved, wave.getPixel(0, 0))));
        // the cut-out and the watermark are saved where they show
        int[] at = new int[2];
        // shown() gives screen coordinates, so the canvas's own screen offset is subtracted before
        // comparing with positions in the saved bitmap.
        canvas.getLocationOnScreen(at);
        for (Sticker sticker : new Sticker[]{activity.viewModel.bottomStickMap.get().get("smart_bottom_picture"), activity.viewModel.waterMap.get().get("易拼")}) {
            Bitmap own = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
            RectF shown = EditorTestScreen.shown(canvas, sticker);
            shown.offset(-at[0], -at[1]);
            // Each sticker's centre pixel colour is the marker that is searched for in the saved
            // picture.
            EditorTestScreen.assertNear(shown, new RectF(EditorTestScreen.bounds(saved, own.getPixel(own.getWidth() / 2, own.getHeight() / 2))));
        }
    }

    /** Taps 下一步 and returns the intent of the page started with the saved picture. */
    private static Intent save(SmartCutoutActivity activity) {
        // Clearing first ensures the intent returned is the one this save starts, not one queued
        // earlier.
        shadowOf(activity).clearNextStartedActivities();
        ((SmartCutoutBindingImpl) activity.binding).downloadText.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rePickReplacesThePhoto() throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        MediaStoreHost.install(media);
        // A red 200 x 200 photo with an 80 x 120 oval, so its cut-out differs in size and colour
        // from the default blue one.
        File other = photo(new File(media, "Camera/other.png"), 200, 200, 80, 120, Color.RED);
        SmartCutoutActivity activity = open(photo(), 0, 11);
        // The first cut-out's path is kept so the wait below can tell when a new one replaces it.
        String first = activity.viewModel.mPath.get();

        // double tap on the cutout opens the smart gallery
        Sticker bottom = activity.viewModel.bottomStickMap.get().get("smart_bottom_picture");
        // The listener is called directly with the bottom sticker, which does what a double tap on
        // the canvas would.
        activity.viewModel.stickerListener.get().onStickerDoubleTapped(bottom);
        waitUntil(() -> activity.smartGalleryDialog != null && activity.smartGalleryDialog.isShowing() && firstCell(activity) != null);
        firstCell(activity).performClick();
        // The test waits for a new smart_ path that differs from the first cut-out and for
        // segmentation to end.
        waitUntil(() -> cutOut(activity) && !first.equals(activity.viewModel.mPath.get()));

        assertFalse(activity.smartGalleryDialog.isShowing());
        Bitmap cut = BitmapFactory.decodeFile(activity.viewModel.mPath.get());
        // The new cut-out matches the red oval's 80 x 120 box within 2 px, and its centre is
        // opaque red.
        assertTrue(Math.abs(cut.getWidth() - 80) <= 2);
        assertTrue(Math.abs(cut.getHeight() - 120) <= 2);
        assertEquals(0xffff0000, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        // Re-picking leaves the picked source file in place.
        assertTrue(other.exists());
        // one watermark over the new cutout, and the watermark switch takes it away
        assertEquals(1, watermarks(activity));
        // tipText acts as the watermark switch; the wait below expects waterMap to empty after the
        // tap.
        activity.binding.tipText.performClick();
        waitUntil(() -> activity.viewModel.waterMap.get().isEmpty());
        assertEquals(0, watermarks(activity));
    }

    /** How many watermark stickers the canvas holds. */
    @SuppressWarnings("unchecked")
    private static int watermarks(SmartCutoutActivity activity) throws Exception {
        // StickerView keeps its stickers in a private list, read here by reflection and counted by
        // sticker name.
        Field field = StickerView.class.getDeclaredField("stickers");
        field.setAccessible(true);
        int count = 0;
        for (Sticker sticker : (List<Sticker>) field.get(activity.binding.stickerView)) {
            if ("易拼".equals(sticker.getStickerName())) {
                count++;
            }
        }
        return count;
    }

    private static android.view.View firstCell(SmartCutoutActivity activity) {
        // The test looks through the attached fragments for a SmartGalleryFragment whose binding
        // is set. It returns null until the list has laid out its first row, so callers can poll
        // it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SmartGalleryFragment && ((SmartGalleryFragment) fragment).binding != null) {
                RecyclerView list = ((SmartGalleryFragment) fragment).binding.list;
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    return holder.itemView;
                }
            }
        }
        return null;
    }

    @Test
    public void saveWritesAFileAndOpensTheFinishPage() throws Exception {
        SmartCutoutActivity activity = open(photo(), 0, 11);

        Intent finish = save(activity);
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) finish.getSerializableExtra("ENTRANCE_KEY");
        assertTrue(entrance.isSmart());
        Bitmap saved = BitmapFactory.decodeFile(entrance.getPath());
        // The saved picture's height equals the view model's top value.
        assertEquals(activity.viewModel.top, saved.getHeight());
        int blue = 0;
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (int p : pixels) {
            // This counts strongly blue pixels: blue above 200, red and green below 60. The blue
            // oval meets this test and the white ground does not.
            if ((p & 0xff) > 200 && (p >> 16 & 0xff) < 60 && (p >> 8 & 0xff) < 60) {
                blue++;
            }
        }
        assertNotEquals("the cutout is drawn into the saved picture", 0, blue);
    }
}
