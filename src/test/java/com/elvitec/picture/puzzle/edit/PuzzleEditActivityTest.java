/*
 * Robolectric tests drive the collage editor against a temporary media store that MediaStoreHost
 * sets up with three pictures. Each test opens the editor through open(), which passes the picked
 * paths and an entrance with jump entrance 4. open() then waits until the puzzle view holds all
 * three paths. Tests click views and idle the main looper so that posted work runs before they
 * assert on the puzzle views, the started intent or the result code. setUp must run before open(),
 * because it fills paths and grants the permissions the editor needs to read the pictures.
 */
package com.elvitec.picture.puzzle.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PuzzleEditBinding3;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.LongPuzzleView;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import devicehost.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PuzzleEditActivityTest {

    /**
     * Temporary directory installed as the media store root; JUnit makes a new test instance per
     * test, so each test gets its own folder.
     */
    File folder;
    /**
     * Picked paths in insertion order, handed to the editor as the Serializable PUZZLE_DATA extra.
     */
    ArrayList<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        folder = Files.createTempDirectory("media").toFile();
        MediaStoreHost.install(folder);
        for (int i = 0; i < 3; i++) {
            // Pictures are 300 wide with heights 200, 300 and 400 (200 + 100 * i), and their
            // timestamps differ by one, so each entry is distinct in the store.
            paths.add(MediaStoreHost.addPicture(folder, "Camera", "p" + i + ".jpg", 300, 200 + 100 * i, 1_000_000_000_000L + i).getAbsolutePath());
        }
        // Grants both the newer image permission and the legacy storage pair, so loading is not
        // blocked whichever one the code checks.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The editor as the collage gallery opens it: the picked paths under PUZZLE_DATA. */
    PuzzleEditActivity open() {
        // The intent mirrors the one the collage gallery starts, so the editor runs its normal
        // entry path.
        Intent intent = new Intent(BaseApplication.getInstance(), PuzzleEditActivity.class);
        intent.putExtra("PUZZLE_DATA", paths);
        intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        PuzzleEditActivity activity = Robolectric.buildActivity(PuzzleEditActivity.class, intent).setup().get();
        // Loading is asynchronous, so the test fails here unless the puzzle view reaches all three
        // paths while the store is idled.
        assertTrue(MediaStoreHost.idleUntil(() -> activity.binding.puzzleView.paths.size() == 3));
        return activity;
    }

    /**
     * Returns the item view at a position once the RecyclerView has bound a holder for it, because
     * holders appear only after layout passes run.
     */
    View item(RecyclerView list, int position) {
        assertTrue(MediaStoreHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Three pictures get the layouts for three, laid out cell by cell; borders and long mode switch. */
    @Test
    public void laysOutPictures() {
        PuzzleEditActivity activity = open();
        PuzzleEditBinding3 binding = (PuzzleEditBinding3) activity.binding;
        assertEquals(3, activity.binding.puzzleView.bitmaps.size());
        // Three pictures offer six layouts in the centre list.
        assertEquals(6, activity.viewModel.centerAdapter.get().getItemCount());

        // Picks the third layout (index 2); after idling, the view's coordinates must be exactly
        // that layout's pic array, and the gap paint has a positive width because borders start
        // on.
        item(binding.centerRecycler, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(PuzzleEditViewModel.layouts(3).get(2).getPic(), activity.binding.puzzleView.coordinates);
        assertTrue(activity.binding.puzzleView.gapPaint.getStrokeWidth() > 0);

        // The border icon toggles borders off: the icon is deselected and the gap stroke drops to
        // exactly 0.
        binding.borderIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.borderIcon.isSelected());
        assertEquals(0f, activity.binding.puzzleView.gapPaint.getStrokeWidth(), 0f);

        // The title switches to long mode, which shows the long view, hides the grid view and
        // feeds it the same three bitmaps.
        binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.longPuzzleView.getVisibility());
        assertEquals(View.GONE, activity.binding.puzzleView.getVisibility());
        assertEquals(3, activity.binding.longPuzzleView.bitmaps.size());
        // The second entry of the long-mode list selects horizontal mode.
        item(binding.longCenterRecycler, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LongPuzzleView.MODE_HORIZONTAL, activity.binding.longPuzzleView.mode);
    }

    /** Save writes the collage as a picture of the album and opens the finish page with it. */
    @Test
    public void saveWritesCollageAndOpensFinish() {
        PuzzleEditActivity activity = open();

        ((PuzzleEditBinding3) activity.binding).tvSave.performClick();
        // One-element array, because the lambda can only capture effectively final locals but must
        // hand out the intent it finds.
        Intent[] started = new Intent[1];
        // Saving runs off the click, so the finish page is polled for until it starts.
        assertTrue(MediaStoreHost.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(FinishActivity.class.getName(), started[0].getComponent().getClassName());
        // The finish page's entrance carries the written file, is marked as a puzzle, and keeps
        // jump entrance 4 from the editor's own entrance.
        EntranceEntity entrance = (EntranceEntity) started[0].getSerializableExtra("ENTRANCE_KEY");
        assertTrue(new File(entrance.getPath()).length() > 0);
        assertTrue(entrance.isPuzzleType());
        assertEquals(4, entrance.getJumpEntrance());
        // The album (media store) holds the collage under the saved file's name.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{new File(entrance.getPath()).getName()}, null)) {
            // A row with the saved file's display name must exist, and its DATA file must have the
            // same size as the written collage.
            assertTrue(cursor.moveToFirst());
            assertEquals(new File(entrance.getPath()).length(), new File(cursor.getString(0)).length());
        }
    }

    /** Back asks first; "give up" returns 258 so the gallery picks again. */
    @Test
    public void redoReturnsToGallery() {
        PuzzleEditActivity activity = open();

        ((PuzzleEditBinding3) activity.binding).backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TwoBottomDialog dialog = (TwoBottomDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        // The left button gives up, setting result code 258 and finishing the editor.
        dialog.leftButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(258, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
