/*
 * Robolectric tests of the step from the gallery grid to the picture preview and onward, over
 * three pictures written into a temporary folder that MediaStoreHost serves as the media store.
 * openGallery starts the gallery with a given entrance and waits until the grid has bound all
 * three cells. openPreview clicks one cell's preview icon, takes the intent the gallery started,
 * builds the preview from it and waits until the pager adapter holds three pages. The tests then
 * check the page title and where the preview's mboundView3 click sends the shown picture for two
 * different entrances.
 */
package com.elvitec.picture.gallery.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalleryDetailBinding2;
import app.databinding.GalleryPreviewBindingImpl;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import devicehost.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GalleryPreviewActivityTest {

    File folder;
    File[] pictures = new File[3];

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh folder, so pictures left by an earlier test do not show up in the
        // grid.
        folder = Files.createTempDirectory("media").toFile();
        MediaStoreHost.install(folder);
        // Timestamps step down by 100_000 per index (p0 at 1_000_000_900_000, p2 at
        // 1_000_000_700_000), and the tests rely on grid position i showing pictures[i].
        for (int i = 0; i < 3; i++) {
            // pictures[0] is the newest
            pictures[i] = MediaStoreHost.addPicture(folder, "Camera", "p" + i + ".jpg", 300, 400, 1_000_000_900_000L - i * 100_000L);
        }
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    GalleryActivity openGallery(EntranceEntity entrance) {
        Intent intent = new Intent(BaseApplication.getInstance(), GalleryActivity.class);
        intent.putExtra("ENTRANCE_KEY", entrance);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        RecyclerView grid = gallery.binding.recyclerView;
        // Position 2 is the last of the three cells, so a view holder there means the whole grid
        // is bound.
        assertTrue(MediaStoreHost.idleUntil(() -> grid.findViewHolderForAdapterPosition(2) != null));
        return gallery;
    }

    /** The preview icon of a cell opens the preview at that picture. */
    GalleryPreviewActivity openPreview(GalleryActivity gallery, int position) {
        GalleryDetailBinding2 cell = (GalleryDetailBinding2) androidx.databinding.DataBindingUtil.getBinding(
                gallery.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView);
        cell.previewImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities rather than launching them, so the preview is
        // built by hand from the captured intent.
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryPreviewActivity.class.getName(), started.getComponent().getClassName());
        GalleryPreviewActivity preview = Robolectric.buildActivity(GalleryPreviewActivity.class, started).setup().get();
        assertTrue(MediaStoreHost.idleUntil(() -> preview.viewModel.vPagerAdapter.get().getCount() == 3));
        return preview;
    }

    /** The preview pages through the album, and "edit" sends the shown picture to the editor. */
    @Test
    public void previewPagesAndRoutes() {
        GalleryActivity gallery = openGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        GalleryPreviewActivity preview = openPreview(gallery, 1);
        GalleryPreviewBindingImpl binding = (GalleryPreviewBindingImpl) preview.binding;
        // The title is one-based: pager item 1 reads "2/3".
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals("2/3", preview.viewModel.title.get());

        binding.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", preview.viewModel.title.get());

        binding.mboundView3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), started.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) started.getSerializableExtra("ENTRANCE_KEY");
        // The picture on pager page 2 is pictures[2], and the editor's entrance keeps the
        // gallery's jump entrance 3 and retouch flag.
        assertEquals(pictures[2].getAbsolutePath(), entrance.getPath());
        assertEquals(3, entrance.getJumpEntrance());
        assertTrue(entrance.isRetouch());
    }

    /** For the cartoon screen, the previewed picture goes back through the gallery as its result. */
    @Test
    public void cartoonPathGoesBackThroughGallery() {
        // Jump entrance 17 with template type 10 and the volcano flag selects the return path
        // through the gallery instead of the editor.
        GalleryActivity gallery = openGallery(new EntranceEntity().setJumpEntrance(17).setTemplateType(10).setVolcano(true));
        GalleryPreviewActivity preview = openPreview(gallery, 0);

        ((GalleryPreviewBindingImpl) preview.binding).mboundView3.performClick();
        // idleFor advances the clock by 100 ms, so tasks posted with a delay of up to that also
        // run; a plain idle would run only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(preview.isFinishing());
        // The result lands on the gallery, not the preview: code 86 and the path of pictures[0],
        // the picture at position 0.
        assertEquals(86, shadowOf(gallery).getResultCode());
        assertEquals(pictures[0].getAbsolutePath(), shadowOf(gallery).getResultIntent().getStringExtra("GALLERY_PATH"));
    }
}
