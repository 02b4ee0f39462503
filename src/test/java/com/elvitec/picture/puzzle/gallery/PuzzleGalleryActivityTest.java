/*
 * Robolectric tests cover the collage picture gallery, backed by a temporary media store of ten
 * equal pictures whose timestamps fall with the index, so pictures[0] is newest and comes first in
 * the grid. The helpers work together: open() waits for all ten items, cell() scrolls to a
 * position and returns the bound item's data binding, and counter() reads the "(picked/9)" title.
 * The tests check the nine-pick limit and unpicking, that two picks open the editor with their
 * paths in pick order and that result 258 clears the picks, and a round trip through the preview
 * whose result intent replaces the gallery's picks.
 */
package com.elvitec.picture.puzzle.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoPreviewBinding5;
import app.databinding.PuzzleGalleryBinding4;
import app.databinding.PuzzleGalleryItemBinding;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import devicehost.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PuzzleGalleryActivityTest {

    File folder;
    /**
     * Ten pictures, one more than the limit of nine, so a refused tenth pick can be tested.
     */
    File[] pictures = new File[10];

    @Before
    public void setUp() throws Exception {
        folder = Files.createTempDirectory("media").toFile();
        MediaStoreHost.install(folder);
        for (int i = 0; i < pictures.length; i++) {
            // pictures[0] is the newest
            pictures[i] = MediaStoreHost.addPicture(folder, "Camera", "p" + i + ".jpg", 300, 300, 1_000_000_900_000L - i * 10_000L);
        }
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    PuzzleGalleryActivity open() {
        Intent intent = new Intent(BaseApplication.getInstance(), PuzzleGalleryActivity.class);
        intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        PuzzleGalleryActivity activity = Robolectric.buildActivity(PuzzleGalleryActivity.class, intent).setup().get();
        // Loading is asynchronous; open() fails unless the grid adapter reaches all ten items.
        assertTrue(MediaStoreHost.idleUntil(() -> activity.viewModel.galleryItemAdapter.get().getItemCount() == 10));
        return activity;
    }

    PuzzleGalleryItemBinding cell(PuzzleGalleryActivity activity, int position) {
        RecyclerView grid = activity.binding.galleryList;
        // Scrolling first is needed because the grid only binds holders for visible positions, so
        // a later cell would otherwise never appear.
        grid.scrollToPosition(position);
        assertTrue(MediaStoreHost.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null));
        // The item view was inflated through data binding, so its binding object can be recovered
        // from the view.
        return DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    String counter(PuzzleGalleryActivity activity) {
        return ((PuzzleGalleryBinding4) activity.binding).tvTitle.getText().toString();
    }

    /** Taps pick up to nine pictures, shown in the strip and counted; a tenth is refused; a tap again or × unpicks. */
    @Test
    public void pickUpToNine() {
        PuzzleGalleryActivity activity = open();
        // Taps grid positions 0 through 8, which reaches the limit of nine.
        for (int i = 0; i < 9; i++) {
            cell(activity, i).imageView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(9/9)", counter(activity));
        assertEquals(9, activity.viewModel.pickAdapter.get().getItemCount());
        // A picked cell shows its rootView child; it goes back to GONE once the picture is
        // unpicked.
        assertEquals(View.VISIBLE, cell(activity, 3).rootView.getVisibility());

        // The tenth tap is refused with a toast, and the pick strip stays at nine.
        cell(activity, 9).imageView.performClick();
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(9, activity.viewModel.pickAdapter.get().getItemCount());

        // Tapping an already picked cell unpicks it, so the count drops to 8.
        cell(activity, 3).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(8/9)", counter(activity));
        assertEquals(View.GONE, cell(activity, 3).rootView.getVisibility());

        RecyclerView strip = ((PuzzleGalleryBinding4) activity.binding).recyclerView;
        assertTrue(MediaStoreHost.idleUntil(() -> strip.findViewHolderForAdapterPosition(0) != null));
        // Tapping the strip's first entry removes the first pick, which is grid item 0, so the
        // count drops to 7.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(7/9)", counter(activity));
        assertFalse(activity.viewModel.isPicked(activity.viewModel.galleryItemAdapter.get().getData().get(0)));
    }

    /** With two pictures picked, "edit" (greyed out before) opens the collage editor for a result with their paths; the tip stays clear of the picks. */
    @Test
    public void twoPickedOpenEditor() {
        PuzzleGalleryActivity activity = open();
        PuzzleGalleryBinding4 binding = (PuzzleGalleryBinding4) activity.binding;
        cell(activity, 0).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one pick the edit action is disabled; its text colour is kept to check that it
        // changes once the action is enabled.
        assertFalse(binding.tvCenterAction.isEnabled());
        int disabledText = binding.tvCenterAction.getCurrentTextColor();

        cell(activity, 2).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.tvCenterAction.isEnabled());
        assertNotEquals(disabledText, binding.tvCenterAction.getCurrentTextColor());
        Rect tip = new Rect();
        Rect strip = new Rect();
        // getGlobalVisibleRect returns false for a view that is not shown, so both the tip and the
        // strip must be visible before their bounds are compared.
        assertTrue(binding.emptyText.getGlobalVisibleRect(tip) && binding.recyclerView.getGlobalVisibleRect(strip));
        assertFalse(Rect.intersects(tip, strip));
        binding.tvCenterAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The editor is started for a result, so its give-up code can come back to the gallery.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PuzzleEditActivity.class.getName(), started.intent.getComponent().getClassName());
        List<?> paths = (List<?>) started.intent.getSerializableExtra("PUZZLE_DATA");
        // Paths follow pick order: picture 0, then picture 2.
        assertEquals(pictures[0].getAbsolutePath(), paths.get(0));
        assertEquals(pictures[2].getAbsolutePath(), paths.get(1));
        assertEquals(4, ((EntranceEntity) started.intent.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());

        // The editor's "give up" (258) starts the picking again.
        shadowOf(activity).receiveResult(started.intent, 258, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(0/9)", counter(activity));
    }

    /** Picks made, undone and deleted from the strip in the preview come back to the gallery. */
    @Test
    public void previewPicksReachGallery() {
        PuzzleGalleryActivity gallery = open();
        // imageView picks cell 0, while imageView2 on cell 1 opens the preview instead of picking.
        cell(gallery, 0).imageView.performClick();
        cell(gallery, 1).imageView2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(PhotoPreviewActivity.class.getName(), started.intent.getComponent().getClassName());

        // The preview is built from the exact intent the gallery started, so it receives the same
        // picks and position.
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, started.intent).setup().get();
        // The preview's pager holds all ten pictures, not only the picked ones.
        assertTrue(MediaStoreHost.idleUntil(() -> preview.viewModel.vPagerAdapter.get().getCount() == 10));
        PhotoPreviewBinding5 binding = (PhotoPreviewBinding5) preview.binding;
        // The preview opens at the tapped picture (index 1) with one pick carried over; backView
        // shows that the current picture is not picked.
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals("(1/9)", binding.countText.getText().toString());
        assertFalse(binding.backView.isSelected());

        // In the preview, backView toggles the pick for the current page, so picking picture 1
        // raises the count to 2.
        binding.backView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.backView.isSelected());
        assertEquals("(2/9)", binding.countText.getText().toString());

        // Moving to picture 0, which was picked in the gallery, shows it selected; tapping unpicks
        // it and the count drops back to 1.
        binding.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.backView.isSelected());
        binding.backView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.backView.isSelected());
        assertEquals("(1/9)", binding.countText.getText().toString());

        // Picking picture 2 makes picks 1 and 2, so the count reads (2/9).
        binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        binding.backView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(2/9)", binding.countText.getText().toString());
        RecyclerView strip = binding.pickerList;
        assertTrue(MediaStoreHost.idleUntil(() -> strip.findViewHolderForAdapterPosition(1) != null));
        // Strip position 1 is picture 2, the page on screen, so removing it there also deselects
        // backView.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(1/9)", binding.countText.getText().toString());
        assertFalse(binding.backView.isSelected());

        // Back from the preview returns RESULT_OK with a result intent, which is then delivered to
        // the gallery by hand.
        preview.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        shadowOf(gallery).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(1/9)", counter(gallery));
        // After the round trip only picture 1 remains picked in the gallery.
        assertEquals(pictures[1].getAbsolutePath(), gallery.viewModel.getPicks().get(0).getImgPath());
    }
}
