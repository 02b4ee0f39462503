/*
 * Drives the gallery screen under Robolectric, using pictures registered through MediaStoreHost in
 * a temporary folder. setUp adds three pictures in two albums before each test. open builds the
 * activity for an entrance and waits until the grid and album list are loaded, and cell and
 * startedEntrance turn taps into checked navigation. The timestamps fix the grid order as newest,
 * shot, older, and the album rows as the combined row, Camera, Screenshots, so tests address both
 * by position. Tests that need a fourth picture or lifecycle control build the activity
 * themselves, because open waits for exactly three pictures.
 */
package com.elvitec.picture.gallery.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalleryDetailBinding;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.widget.dialog.PersonFaceDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import devicehost.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GalleryActivityTest {

    /**
     * These fields are set afresh by setUp before each test and are read back to compare paths and
     * to add or delete pictures.
     */
    File folder;
    File older;
    File newest;
    File screenshot;

    @Before
    public void setUp() throws Exception {
        // A new folder each test, so pictures from earlier tests never show up.
        folder = Files.createTempDirectory("media").toFile();
        MediaStoreHost.install(folder);
        // The timestamps put newest 300000 after older and shot 200000 after it, giving the grid
        // order newest, shot, older.
        older = MediaStoreHost.addPicture(folder, "Camera", "older.jpg", 400, 300, 1_000_000_000_000L);
        newest = MediaStoreHost.addPicture(folder, "Camera", "newest.jpg", 300, 400, 1_000_000_300_000L);
        screenshot = MediaStoreHost.addPicture(folder, "Screenshots", "shot.png", 300, 500, 1_000_000_200_000L);
        // Both the newer and the older media-reading permission names are granted, along with
        // write access.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    GalleryActivity open(EntranceEntity entrance) {
        Intent intent = new Intent(BaseApplication.getInstance(), GalleryActivity.class);
        intent.putExtra("ENTRANCE_KEY", entrance);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Three pictures and three album rows (combined, Camera, Screenshots). idleUntil returns
        // whether the condition came true, so a stalled load fails here.
        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 3
                && activity.viewModel.listAdapter.get().getItemCount() == 3));
        return activity;
    }

    View cell(GalleryActivity activity, int position) {
        RecyclerView grid = activity.binding.recyclerView;
        // The result of this wait is not asserted, so a holder that never appears fails as a null
        // dereference on the next line.
        MediaStoreHost.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The guide image is a field of the concrete GalleryDetailBinding only, so the binding is cast
     * to reach it.
     */
    View guide(GalleryActivity activity) {
        return ((GalleryDetailBinding) activity.binding).imageView;
    }

    EntranceEntity startedEntrance(GalleryActivity activity, Class<?> target) {
        // Idles 400 ms so a start posted after the tap has run. The started intent's class must be
        // the expected target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        return (EntranceEntity) started.getSerializableExtra("ENTRANCE_KEY");
    }

    /** The album list shows every album with its count; the grid shows all pictures, newest first. */
    @Test
    public void albumsAndPhotosListed() {
        GalleryActivity activity = open(new EntranceEntity().setJumpEntrance(3).setRetouch(true));

        // Row 0 is the combined album: it counts all three pictures and is selected at start.
        AlbumData all = activity.viewModel.listAdapter.get().getData().get(0);
        assertEquals("全部图片", all.getAlbumName());
        assertEquals(3, all.getCount());
        assertTrue(all.isSelected());
        AlbumData camera = activity.viewModel.listAdapter.get().getData().get(1);
        assertEquals("Camera", camera.getAlbumName());
        assertEquals(2, camera.getCount());
        // Index 0 is the latest timestamp and index 2 the earliest, which proves the grid is
        // sorted newest first.
        assertEquals(newest.getAbsolutePath(), activity.viewModel.galleryItemAdapter.get().getData().get(0).getImgPath());
        assertEquals(older.getAbsolutePath(), activity.viewModel.galleryItemAdapter.get().getData().get(2).getImgPath());
    }

    /** Opening the album list and choosing an album shows only that album's pictures, album after album. */
    @Test
    public void albumChosenReloadsGrid() {
        GalleryActivity activity = open(new EntranceEntity().setJumpEntrance(3).setRetouch(true));

        // Tapping the title area opens the album list, which itemVisible reflects.
        activity.binding.actionBar.centerLayout.performClick();
        assertTrue(activity.viewModel.itemVisible.get());
        RecyclerView albums = activity.binding.maxHeightRecyclerView;
        MediaStoreHost.idleUntil(() -> albums.findViewHolderForAdapterPosition(2) != null);
        // Row 2 is Screenshots, which holds only the shot picture.
        albums.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 1));
        assertEquals(screenshot.getAbsolutePath(), activity.viewModel.galleryItemAdapter.get().getData().get(0).getImgPath());
        assertEquals("Screenshots", activity.viewModel.title.get());
        // Choosing an album also closes the list.
        assertFalse(activity.viewModel.itemVisible.get());

        // then another album: its own pictures replace the first album's
        activity.binding.actionBar.centerLayout.performClick();
        MediaStoreHost.idleUntil(() -> albums.findViewHolderForAdapterPosition(1) != null);
        albums.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The first path is checked as well as the count, so the wait ends only once Camera's
        // pictures, newest first, have replaced the Screenshots grid.
        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 2
                && activity.viewModel.galleryItemAdapter.get().getData().get(0).getImgPath().equals(newest.getAbsolutePath())));
        assertEquals("Camera", activity.viewModel.title.get());
    }

    /** With a template of crop 300x400 and a border, the cells whose picture fits the ratio carry the badge. */
    @Test
    public void templateRatioBadge() {
        // Gson builds the template's crop area of 300x400 with a border.
        LabelSourceEntity.LocationEntity location = new Gson().fromJson("{\"cropWidth\":300,\"cropHeight\":400,\"border\":true}", LabelSourceEntity.LocationEntity.class);
        GalleryActivity activity = open(new EntranceEntity().setJumpEntrance(14).setRetouch(true).setTemplateId(7).setLocationEntity(location));

        // Cell 0 is newest, at 300x400, which is exactly the template's 3:4 ratio, so it shows the
        // badge text.
        TextView fits = cell(activity, 0).findViewById(R.id.tv_ratio);
        assertEquals(View.VISIBLE, fits.getVisibility());
        assertEquals("比例合适", fits.getText().toString());
        // Cell 2 is older, at 400x300, the opposite ratio, so it shows no badge. The shot picture
        // at cell 1 is not checked.
        assertNotEquals(View.VISIBLE, cell(activity, 2).findViewById(R.id.tv_ratio).getVisibility());
    }

    /** The guide shows on the first visit only, and hides after two seconds. */
    @Test
    public void firstRunGuide() {
        GalleryActivity first = open(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        assertEquals(View.VISIBLE, guide(first).getVisibility());
        // 2100 ms is just past the two-second hide delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, guide(first).getVisibility());

        GalleryActivity second = open(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        // The second screen, opened in the same test, finds the first visit already recorded and
        // skips the guide.
        assertEquals(View.GONE, guide(second).getVisibility());
    }

    /** A tapped picture goes to the screen of its entrance, with its path and the entrance's fields. */
    @Test
    public void tapRoutesByEntrance() {
        // Entrance 5 with retouch leads to the editor. The entrance's template id, label id and
        // retouch flag are copied onto the new entrance along with the picture's path.
        GalleryActivity retouch = open(new EntranceEntity().setJumpEntrance(5).setRetouch(true).setTemplateId(12).setLabelId(3).setTemplateName("t"));
        cell(retouch, 0).performClick();
        EntranceEntity edit = startedEntrance(retouch, PictureEditActivity.class);
        assertEquals(newest.getAbsolutePath(), edit.getPath());
        assertEquals(5, edit.getJumpEntrance());
        assertEquals(12, edit.getTemplateId());
        assertEquals(3, edit.getLabelId());
        assertTrue(edit.isRetouch());

        // Entrance 11 without retouch leads to smart cutout; cell 1 is the shot picture.
        GalleryActivity smart = open(new EntranceEntity().setJumpEntrance(11).setRetouch(false));
        cell(smart, 1).performClick();
        EntranceEntity cutout = startedEntrance(smart, SmartCutoutActivity.class);
        assertEquals(screenshot.getAbsolutePath(), cutout.getPath());
        assertEquals(11, cutout.getJumpEntrance());

        // Entrance 17 with template type 10 and the volcano flag starts no screen. Instead it
        // returns result code 86 with the tapped path under GALLERY_PATH and finishes.
        GalleryActivity cartoon = open(new EntranceEntity().setJumpEntrance(17).setTemplateType(10).setVolcano(true));
        cell(cartoon, 2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(86, shadowOf(cartoon).getResultCode());
        assertEquals(older.getAbsolutePath(), shadowOf(cartoon).getResultIntent().getStringExtra("GALLERY_PATH"));
        assertTrue(cartoon.isFinishing());

        // With the cartoon-finish flag added, the same result code and path are returned.
        // Finishing is not checked here.
        GalleryActivity cartoonFinish = open(new EntranceEntity().setJumpEntrance(17).setTemplateType(10).setVolcano(true).setIsCartoonFinish(true));
        cell(cartoonFinish, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(86, shadowOf(cartoonFinish).getResultCode());
        assertEquals(newest.getAbsolutePath(), shadowOf(cartoonFinish).getResultIntent().getStringExtra("GALLERY_PATH"));
    }

    /** Back from a page that saved a picture, the grid shows that picture first and each picture once. */
    @Test
    public void savedPictureShownOnReturn() throws Exception {
        Intent intent = new Intent(BaseApplication.getInstance(), GalleryActivity.class);
        intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        // A controller is kept so the test can stop the screen and bring it back.
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        GalleryActivity activity = controller.get();
        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 3));

        controller.pause().stop();
        // Added while the screen is stopped, with the latest timestamp, so it should lead the grid
        // on return.
        File saved = MediaStoreHost.addPicture(folder, "Camera", "saved.jpg", 300, 300, 1_000_000_400_000L);
        controller.restart().start().resume();

        // Four items and four distinct paths show the saved picture was added once and nothing was
        // listed twice.
        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 4));
        Set<String> shown = new HashSet<>();
        for (GalleryInfoEntity item : activity.viewModel.galleryItemAdapter.get().getData()) {
            shown.add(item.getImgPath());
        }
        assertEquals(saved.getAbsolutePath(), activity.viewModel.galleryItemAdapter.get().getData().get(0).getImgPath());
        assertEquals(4, shown.size());
    }

    /** A picture too narrow for the editor is refused with a notice. */
    @Test
    public void tooNarrowPhotoRefused() throws Exception {
        // With the latest timestamp, the 100x400 strip becomes cell 0. A fourth picture is why
        // this test builds the activity itself instead of calling open.
        MediaStoreHost.addPicture(folder, "Camera", "strip.jpg", 100, 400, 1_000_000_400_000L);
        Intent intent = new Intent(BaseApplication.getInstance(), GalleryActivity.class);
        intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 4));

        cell(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("不支持该图片尺寸或类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A picture whose file is gone is refused as damaged. */
    @Test
    public void missingFileRefused() {
        GalleryActivity activity = open(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        // The file is deleted after the grid has loaded, so the grid still lists it.
        assertTrue(newest.delete());

        cell(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The notice text is matched exactly, and no screen is started.
        assertEquals("图片已损坏", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Sent back by the cartoon screen because no face was found, the gallery shows the no-face notice. */
    @Test
    public void noFaceNoticeShown() {
        // The cartoon-exception flag makes the screen show PersonFaceDialog as soon as it opens.
        open(new EntranceEntity().setJumpEntrance(17).setTemplateType(10).setVolcano(true).setCartoonException(true));

        assertTrue(ShadowDialog.getLatestDialog() instanceof PersonFaceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Back closes the open album list first, then the screen. */
    @Test
    public void backClosesAlbumListFirst() {
        GalleryActivity activity = open(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        activity.binding.actionBar.centerLayout.performClick();
        assertTrue(activity.viewModel.itemVisible.get());

        // The first back press only closes the open album list; the screen stays.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.viewModel.itemVisible.get());
        assertFalse(activity.isFinishing());

        // With the list closed, the next back press finishes the screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
