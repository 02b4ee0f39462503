/*
 * Tests the image-sticker tool against the stub ContentServer. addFirstSticker starts the server,
 * opens the editor, opens the sticker panel (tool 1), taps the first grid cell and waits for the
 * sticker to be added. @Before removes the downloaded file so the tap must fetch it again, and
 * @After stops the server. One test checks the downloaded file, the sticker and the server's
 * download count; the other removes the sticker with its corner handle.
 */
package com.elvitec.picture.edit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageStickerBinding2;
import app.databinding.ImgStickerFragmentBinding;
import app.support.PrefKeys;

import com.angogo.framework.BaseApplication;
import com.elvitec.client.DataService;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import contentserver.ContentServer;
import lib.data.api.transformer.ResultTransformers;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImageStickerToolTest {

    /** PrefKeys' folders are fixed once per test run: start each test with the sticker not on disk. */
    @Before
    public void noStickerOnDisk() {
        // The result of delete is ignored, so a missing file is fine. Without this step, a file
        // left by an earlier test in the same run would let the tap skip the download.
        new File(PrefKeys.IMG_STICKER_DIR, "3101.png").delete();
    }

    @After
    public void stopServer() {
        // Pairs with the ContentServer.start in addFirstSticker, which both tests call.
        ContentServer.stop();
    }

    /** Opens the sticker panel and taps the first sticker of the first label, as served. */
    private static PictureEditActivity addFirstSticker() throws Exception {
        // The server must be up before the editor opens, because the panel loads its labels and
        // grid from it.
        ContentServer.start();
        PictureEditActivity activity = EditorScreen.open(EditorScreen.photo());
        EditorScreen.tapTool(activity, 1);
        // Waits until the grid has at least one laid-out cell and the panel's listener is set.
        // Without both, there is no cell to tap, or the tap has nowhere to report.
        EditorScreen.waitUntil(() -> activity.imageStickerFragment != null && activity.imageStickerFragment.binding != null
                && ((ImgStickerFragmentBinding) activity.imageStickerFragment.binding).gridRecycler.getChildCount() > 0
                && activity.imageStickerFragment.viewModel.listener != null);
        RecyclerView grid = ((ImgStickerFragmentBinding) activity.imageStickerFragment.binding).gridRecycler;
        // The cell's generated binding gives direct access to its click target.
        ImageStickerBinding2 cell = DataBindingUtil.getBinding(grid.getChildAt(0));
        cell.stickerContainer.performClick();
        EditorScreen.waitUntil(() -> activity.binding.stickerView.getCurrentSticker() != null);
        return activity;
    }

    /** A tapped sticker not on disk is downloaded from the server, reported, and added to the picture with its handles. */
    @Test
    public void tappedStickerIsDownloadedAndAdded() throws Exception {
        PictureEditActivity activity = addFirstSticker();
        ImageStickerFragmentViewModel panel = activity.imageStickerFragment.viewModel;
        // The first label served is 31, which is also the label queried by realDownloadsOf3101.
        assertEquals(31, (int) panel.imgLabelId.get());

        // The sticker is saved under its id plus ".png", and the sticker's name is that same file
        // name.
        File png = new File(PrefKeys.IMG_STICKER_DIR, "3101.png");
        assertTrue(png.isFile());
        Sticker sticker = activity.binding.stickerView.getCurrentSticker();
        assertEquals("3101.png", sticker.getStickerName());
        assertEquals(256, sticker.getWidth());
        // Adding the sticker also records its matrix under its name for the save.
        assertTrue(activity.viewModel.stickerMatrixMap.get().containsKey("3101.png"));

        // The server counted the download (the report may still be on its way).
        int counted = 0;
        // Up to 50 queries, stopping at the first nonzero count. Each query waits for its own
        // answer, so the download report has time to arrive.
        for (int i = 0; i < 50 && counted == 0; i++) {
            counted = realDownloadsOf3101();
        }
        assertEquals(1, counted);
    }

    private static int realDownloadsOf3101() {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Both the value and an error go into the same reference, so either one ends the wait. An
        // error then fails at the cast below instead of hanging.
        DataService.getInstance().labelSourceList(1, 31, 0, 10, true, 1, false)
                .compose(ResultTransformers.handleResult())
                .subscribe(answer::set, answer::set);
        EditorScreen.waitUntil(() -> answer.get() != null);
        @SuppressWarnings("unchecked") List<LabelSourceEntity> items = (List<LabelSourceEntity>) answer.get();
        // The first item of the list must be sticker 3101 before its count is trusted.
        assertEquals(3101, items.get(0).getId());
        return items.get(0).getRealDownload();
    }

    /** The delete handle on the sticker's top-left corner takes it off the picture and out of the save. */
    @Test
    public void deleteIconRemovesTheSticker() throws Exception {
        PictureEditActivity activity = addFirstSticker();
        StickerView stickerView = activity.binding.stickerView;
        Sticker sticker = stickerView.getCurrentSticker();

        float[] corner = {0, 0};
        // Maps the sticker's local origin through its matrix to get its top-left corner in the
        // view's coordinates, where the delete handle sits.
        sticker.getMatrix().mapPoints(corner);
        EditorScreen.tap(stickerView, corner[0], corner[1]);
        // Drains every queued main-thread task so the removal has finished before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(stickerView.getCurrentSticker());
        // Deleting the sticker also drops its matrix entry, so the save leaves it out.
        assertFalse(activity.viewModel.stickerMatrixMap.get().containsKey("3101.png"));
    }
}
