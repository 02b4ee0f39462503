package com.elvitec.picture.edit.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;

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

}
