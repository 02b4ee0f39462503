/*
 * Runs the cartoon flow end to end under Robolectric, with ContentServer answering the screens'
 * calls. The helpers write PNG photos with ImageIO, open CartoonActivity as the discover page
 * would, answer its gallery request with a photo, then build CartoonFinishActivity from the intent
 * it starts and wait for the thumbnail. The tests then check the result's pixels against a
 * posterized copy of the input, a style switch, saving, sharing to Weibo, a cache write that fails
 * and the no-face path. The work runs off the main thread, so waitUntil alternates idling the main
 * looper with real sleeps.
 */
package com.elvitec.picture.volcano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.CartoonSaveDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.google.gson.Gson;
import com.sina.weibo.sdk.share.ShareTransActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.databinding.CartoonBinding;
import app.databinding.CartoonFinishBinding2;
import contentserver.ContentServer;

/** The cartoon screens against the cartoon service of the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartoonTest {

    @Before
    public void startServer() throws Exception {
        // Started before every test and stopped after it in stopServer, so every test begins with
        // a running server.
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** A 160x120 photo with a colour gradient (the service finds a face in it). */
    private static File face() throws Exception {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 160; x++) {
                // Red grows with x, green with y and blue stays at 100; at (80, 60) this gives red
                // 80*255/160 = 127, green 60*255/120 = 127, blue 100.
                image.setRGB(x, y, (x * 255 / 160) << 16 | (y * 255 / 120) << 8 | 100);
            }
        }
        // The photo is written to a real file because the gallery answer in pick passes only its
        // absolute path.
        File file = File.createTempFile("face", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** A 160x120 photo of one colour (no face in it). */
    private static File flat() throws Exception {
        // A new TYPE_INT_RGB image has every pixel 0, so the saved photo is black throughout.
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        File file = File.createTempFile("flat", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void waitUntil(BooleanSupplier condition) {
        // At most 1000 rounds, each advancing the looper clock by 20 ms and sleeping 10 ms of real
        // time, which gives roughly ten seconds of real time for the background work.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of letting the loop go on.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that never held fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The cartoon screen as the discover page opens it (cartoon face, style "jpcartoon"). */
    private static CartoonActivity openCartoon() {
        // Template type 10 with cartoon type "jpcartoon", unlike the meme result built later with
        // type 9 and no cartoon type.
        RotationEntity.TopRotationListBean bean = new RotationEntity.TopRotationListBean().setCartoonType("jpcartoon").setTemplateType(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(bean));
        // setup() takes the activity through create, start and resume, so its binding and view
        // model exist on return.
        return Robolectric.buildActivity(CartoonActivity.class, intent).setup().get();
    }

    /** Taps "pick a photo", checks the gallery is opened for a result, and answers it with the photo. */
    private static void pick(CartoonActivity activity, File photo) {
        ((CartoonBinding) activity.binding).shareImage.performClick();
        // Runs the click's posted work before reading what the activity started.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals(CartoonViewModel.REQUEST_CODE_SELECTED_PICTURE, gallery.requestCode);
        // The entrance handed to the gallery must carry the volcano mode.
        assertTrue(((EntranceEntity) gallery.intent.getSerializableExtra("ENTRANCE_KEY")).isVolcano());
        // getNextStartedActivityForResult does not empty the plain started list, so clearing it
        // leaves cartoonize's peek to see only activities started after the photo comes back.
        shadowOf(activity).clearNextStartedActivities();
        // Delivers the gallery's answer to the activity's result handler with the selected-picture
        // result code and the photo's path under GALLERY_PATH.
        shadowOf(activity).receiveResult(gallery.intent, CartoonViewModel.RESULT_CODE_SELECTED_PICTURE,
                new Intent().putExtra("GALLERY_PATH", photo.getAbsolutePath()));
    }

    /** The result screen as the cartoon screen opens it, once its picture shows. */
    private static CartoonFinishActivity cartoonize(File photo) {
        CartoonActivity activity = openCartoon();
        pick(activity, photo);
        // The service call is asynchronous, so the result screen's intent shows up only after some
        // looper rounds.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonFinishActivity.class.getName(), result.getComponent().getClassName());
        // Robolectric records the intent without launching it, so the result screen is built from
        // that intent here.
        CartoonFinishActivity finish = Robolectric.buildActivity(CartoonFinishActivity.class, result).setup().get();
        // The result counts as shown once the view model's thumbnail is set.
        waitUntil(() -> finish.viewModel.imageThumbnail.get() != null);
        return finish;
    }

    private static int posterize(int rgb) {
        // Cuts each channel to four levels: channel / 64 gives 0 to 3 and times 85 gives 0, 85,
        // 170 or 255; for the gradient pixel (127, 127, 100) that is (85, 85, 85), or 0x555555.
        return ((rgb >> 16 & 0xff) / 64 * 85) << 16 | ((rgb >> 8 & 0xff) / 64 * 85) << 8 | (rgb & 0xff) / 64 * 85;
    }

    @Test
    public void pickedPhotoComesBackCartoonized() throws Exception {
        File photo = face();
        CartoonFinishActivity finish = cartoonize(photo);

        BufferedImage original = ImageIO.read(photo);
        // tempPath names the file the result screen shows.
        BufferedImage result = ImageIO.read(new File(finish.viewModel.tempPath));
        assertEquals(160, result.getWidth());
        assertEquals(120, result.getHeight());
        // Two corners and the centre of the 160x120 picture.
        for (int[] p : new int[][]{{10, 10}, {80, 60}, {150, 110}}) {
            // getRGB puts alpha in the top byte, so the mask compares only the colour channels;
            // posterize never sets alpha.
            assertEquals(posterize(original.getRGB(p[0], p[1])), result.getRGB(p[0], p[1]) & 0xffffff);
        }
        assertNotNull(((CartoonFinishBinding2) finish.binding).icon.getDrawable());
    }

    @Test
    public void anotherStyleChangesTheResult() throws Exception {
        CartoonFinishActivity finish = cartoonize(face());
        // Kept to tell when a new style's picture has replaced the first one.
        String first = finish.viewModel.tempPath;

        ((CartoonFinishBinding2) finish.binding).pictureLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click on pictureLayout is expected to leave a CartoonSaveDialog as the latest
        // dialog.
        CartoonSaveDialog dialog = (CartoonSaveDialog) ShadowDialog.getLatestDialog();
        // the first of the two other styles ("jpcartoon_head" after "jpcartoon")
        dialog.findViewById(com.elvitec.picture.R.id.kh).performClick();
        // Waits for both a new path and the end of loading, since either alone can be seen while
        // the other is still pending.
        waitUntil(() -> !first.equals(finish.viewModel.tempPath) && !finish.viewModel.loading.get());

        assertEquals("jpcartoon_head", finish.viewModel.cartoonType);
        BufferedImage head = ImageIO.read(new File(finish.viewModel.tempPath));
        // The head style's picture is expected square at 120x120, while the input was 160x120.
        assertEquals(120, head.getWidth());
        assertEquals(120, head.getHeight());
        assertNotEquals(first, finish.viewModel.tempPath);
    }

    /** A cartoon result offers its three styles, a tap on one gives that style's picture; a meme result offers none. */
    @Test
    public void cartoonResultOffersItsStyles() throws Exception {
        CartoonFinishActivity finish = cartoonize(face());
        String first = finish.viewModel.tempPath;
        CartoonFinishBinding2 binding = (CartoonFinishBinding2) finish.binding;
        // The jpcartoon entrance shows the style row.
        assertTrue(binding.cartoonLayout.isShown());

        // In this test a tap on saveLayout switches the style, as the cartoonType check below
        // shows.
        binding.saveLayout.performClick();
        waitUntil(() -> !first.equals(finish.viewModel.tempPath) && !finish.viewModel.loading.get());
        assertEquals("jpcartoon_head", finish.viewModel.cartoonType);
        assertEquals(120, ImageIO.read(new File(finish.viewModel.tempPath)).getWidth());

        // Opened directly with template type 9 and no cartoon type.
        RotationEntity.TopRotationListBean meme = new RotationEntity.TopRotationListBean().setTemplateType(9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonFinishActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(meme));
        CartoonFinishActivity memeResult = Robolectric.buildActivity(CartoonFinishActivity.class, intent).setup().get();
        assertFalse(((CartoonFinishBinding2) memeResult.binding).cartoonLayout.isShown());
    }

    @Test
    public void saveWritesTheFile() throws Exception {
        CartoonFinishActivity finish = cartoonize(face());

        ((CartoonFinishBinding2) finish.binding).pictureLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // savedPath is read right after one idle, so the save is expected to finish within that
        // looper run.
        File saved = new File(finish.viewModel.savedPath);
        assertTrue(saved.exists());
        Bitmap kept = android.graphics.BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The saved picture keeps the input's 160x120 size.
        assertEquals(160, kept.getWidth());
        assertEquals(120, kept.getHeight());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** Share → 新浪微博: the result picture goes out through the Weibo API the page made. */
    @Test
    public void shareHandsTheResultToWeibo() throws Exception {
        CartoonFinishActivity finish = cartoonize(face());

        ((CartoonFinishBinding2) finish.binding).downloadLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ShareDialog) ShadowDialog.getLatestDialog()).weiBoButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The Weibo share is started for a result, so it is taken from the for-result list.
        Intent share = shadowOf(finish).getNextStartedActivityForResult().intent;
        assertEquals(ShareTransActivity.class.getName(), share.getComponent().getClassName());
        // The path handed to Weibo must be the result screen's current picture.
        assertEquals(finish.viewModel.tempPath, share.getStringExtra(ShareTransActivity.EXTRA_IMAGE_PATH));
    }

    /** When the answer's picture can't be saved (a file stands where the cache folder goes), the loading ends and the page stays. */
    @Test
    public void unsavedAnswerEndsTheLoading() throws Exception {
        CartoonActivity activity = openCartoon();
        // The "picture" folder under the app's cache dir; a plain file put in its place means the
        // folder can't be made.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture");
        cache.delete();
        // Fails early if the file could not be created, since the test would then check nothing.
        assertTrue(cache.createNewFile());
        // Loading is set first so the wait below shows that disposeBase64 cleared it even though
        // the save failed.
        activity.viewModel.loading.set(true);
        // Called straight on the view model with a parsed answer and a null second argument,
        // skipping the network.
        activity.viewModel.disposeBase64(new Gson().fromJson("{\"image\":\"AAAA\"}", CartoonEntity.class), null);

        waitUntil(() -> !activity.viewModel.loading.get());
        // A failed save must leave the page open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noFaceReopensTheGalleryInThatMode() throws Exception {
        CartoonActivity activity = openCartoon();
        // The flat photo is expected to give an answer with no face in it.
        pick(activity, flat());

        // The gallery is expected to reopen for a result once the answer arrives.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) gallery.intent.getSerializableExtra("ENTRANCE_KEY");
        // The reopened gallery's entrance carries both the exception flag and the volcano mode.
        assertTrue(entrance.isException());
        assertTrue(entrance.isVolcano());
    }
}
