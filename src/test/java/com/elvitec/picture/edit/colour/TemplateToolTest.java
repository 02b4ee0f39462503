package com.elvitec.picture.edit.colour;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.edit.listener.TemplateListener;
import app.support.PrefKeys;
import contentserver.ContentServer;
import io.reactivex.Observable;
import lib.data.api.transformer.ResultTransformers;
import com.elvitec.client.DataService;

/** Templates from the server stand-in: the zip is downloaded, its MD5 checked, unzipped and applied. */
@RunWith(RobolectricTestRunner.class)
public class TemplateToolTest {

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /**
     * The template id in EntranceEntity (101 "portrait_sun" of label 11) is applied on open, its
     * sticker where location.json puts it. The screen (480 px wide) shows the 480 x 640 photo at its own size.
     */
    @Test
    @Config(qualifiers = "w240dp-h640dp-xhdpi")
    public void aTemplateIsDownloadedCheckedUnzippedAndApplied() throws Exception {
        ContentServer.start();
        PictureEditActivity activity = EditorTestScreen.open(new EntranceEntity().setPath(EditorTestScreen.photo(480, 640).getAbsolutePath())
                .setJumpEntrance(3).setTemplateId(101).setLabelId(11));
        Bitmap original = activity.viewModel.localBitmap.get();

        EditorTestScreen.waitUntil(() -> activity.viewModel.pictureEntity.get() != null);
        EditorTestScreen.waitUntil(() -> activity.viewModel.templateBitmap.get() != original);
        EditorTestScreen.waitUntil(() -> activity.viewModel.stickerMatrixMap.get().containsKey("sun.png"));

        File folder = new File(PrefKeys.TEMPLATE_DIR + "portrait_sun");
        assertTrue(new File(folder, "location.json").exists());
        assertTrue(new File(PrefKeys.TEMPLATE_DIR + "portrait_sun.zip").exists());
        assertEquals(folder.getAbsolutePath(), activity.viewModel.pictureEntity.get().getParentPath());
        assertEquals(101, activity.viewModel.labelSourceEntity.getId());
        // the template's own LUT ("warm", towards #ff9966) and texture ("paper") changed the picture
        int x = original.getWidth() / 2;
        int y = original.getHeight() / 2;
        assertFalse(java.util.Arrays.equals(EditorTestScreen.rgb(original, x, y),
                EditorTestScreen.rgb(activity.viewModel.templateBitmap.get(), x, y)));

        // location.json puts the 180 x 180 sun at (380, 40) of the 600 x 800 crop: scaled to the
        // photo's width (x 0.8), it shows there on the picture and is saved there.
        android.view.View picture = activity.binding.moveView.frameLayout;
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        assertEquals(480, picture.getWidth());
        EditorTestScreen.assertNear(new RectF(at[0] + 304, at[1] + 32, at[0] + 448, at[1] + 176),
                EditorTestScreen.shown(activity.binding.stickerView, activity.binding.stickerView.getCurrentSticker()));
        EditorTestScreen.assertNear(new RectF(304, 32, 448, 176), new RectF(EditorTestScreen.bounds(EditorTestScreen.save(activity), 0xfff4a261)));
    }

    /**
     * A retouch template's sticker entry (fresh_sky: a white 240 x 120 cloud at (60, 60) of its 600
     * x 680 crop) puts the cloud on the picture (600 x 800) at the crop-to-shown scale, and the save
     * draws it there; the panel's 完成 closes the panel.
     */
    @Test
    public void theStickerEntryPutsTheTemplatesStickerOnThePicture() throws Exception {
        ContentServer.start();
        PictureEditActivity activity = EditorTestScreen.openFromTemplateEntry(page -> page.layoutThird);
        EditorTestScreen.waitUntil(() -> activity.binding.stickerView.getCurrentSticker() != null && activity.imageStickerFragment != null);
        View picture = activity.binding.moveView.frameLayout;
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        float k = picture.getWidth() / 600f;
        EditorTestScreen.assertNear(new RectF(at[0] + 60 * k, at[1] + 60 * k, at[0] + 300 * k, at[1] + 180 * k),
                EditorTestScreen.shown(activity.binding.stickerView, activity.binding.stickerView.getCurrentSticker()));

        ArrayList<View> done = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, done.size());
        done.get(0).performClick();
        EditorTestScreen.waitUntil(() -> activity.imageStickerFragment.isHidden());
        // saved there: the quad's corners (-1..1) map to (60, 60)-(300, 180) of the 600 x 800 picture
        float[] saved = activity.viewModel.stickerMatrixMap.get().get("cloud.png").getGlMatrix();
        assertArrayEquals(new float[]{0.4f, 0.15f, -0.4f, 0.7f}, new float[]{saved[0], saved[5], saved[12], saved[13]}, 0.01f);
    }
}
