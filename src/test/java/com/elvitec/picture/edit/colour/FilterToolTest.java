/*
 * Checks the editor's filter panel under Robolectric. Each test starts the server, opens the
 * editor on a photo, taps tool 3 of the bottom tab, and waits for the filter list's first cell. A
 * filter is judged on one pixel a third of the way into the picture: its value after a change is
 * compared with the blend in assertFiltered, with a tolerance of 5 per channel.
 */
package com.elvitec.picture.edit.colour;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.LutFragmentBinding;
import contentserver.ContentServer;

/**
 * Filters: the first filter of the server's first label is "暖阳", a LUT that moves every colour a
 * quarter of the way to #ff9966; the editor applies it at intensity 0.9.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterToolTest {

    /**
     * Red, green and blue channels of the tint, in the same order as the arrays
     * EditorTestScreen.rgb returns.
     */
    private static final int[] TINT = {0xff, 0x99, 0x66};

    private PictureEditActivity activity;
    private Bitmap original;
    private int x;
    private int y;

    @Before
    public void openFilterPanel() throws Exception {
        ContentServer.start();
        activity = EditorTestScreen.open(EditorTestScreen.photo());
        original = activity.viewModel.templateBitmap.get();
        // The sample point lies a third of the way across and down the original picture.
        x = original.getWidth() / 3;
        y = original.getHeight() / 3;
        activity.binding.bottomTab.toolViews[3].performClick();
        EditorTestScreen.waitUntil(() -> activity.lutFragment != null && activity.lutFragment.viewModel != null
                && listView().findViewHolderForAdapterPosition(0) != null);
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    private RecyclerView listView() {
        LutFragment fragment = activity.lutFragment;
        return ((LutFragmentBinding) fragment.binding).previewList;
    }

    private void tapFirstFilter() {
        Bitmap before = activity.viewModel.templateBitmap.get();
        listView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // This waits for the view model to publish a different bitmap object; an unchanged
        // instance keeps it waiting.
        EditorTestScreen.waitUntil(() -> activity.viewModel.templateBitmap.get() != before);
    }

    /** Each channel of the filtered pixel against c + intensity * ((3c + tint) / 4 - c). */
    private void assertFiltered(float intensity) {
        int[] before = EditorTestScreen.rgb(original, x, y);
        int[] after = EditorTestScreen.rgb(activity.viewModel.templateBitmap.get(), x, y);
        for (int i = 0; i < 3; i++) {
            // For example, with channel 100, tint 255 and intensity 0.9, the result is 100 + 0.9 *
            // ((300 + 255) / 4 - 100) = 100 + 0.9 * 38.75 = 134.875.
            float expected = before[i] + intensity * ((3 * before[i] + TINT[i]) / 4f - before[i]);
            assertEquals("channel " + i, expected, after[i], 5f);
        }
    }

    @Test
    public void aFilterChangesThePixelsByItsLut() {
        tapFirstFilter();

        // The first filter's LUT file has been downloaded to the place
        // LutFragmentViewModel.lutFile names.
        assertTrue(LutFragmentViewModel.lutFile(activity.lutFragment.viewModel.picAdapter.get().getData().get(0)).exists());
        assertFiltered(0.9f);
    }

    @Test
    public void theIntensityScalesTheChange() {
        tapFirstFilter();
        Bitmap full = activity.viewModel.templateBitmap.get();

        // Progress 45 stands for intensity 0.45, as the checks below expect.
        activity.viewModel.sbNewListener.get().onProgressChanged(45);
        EditorTestScreen.waitUntil(() -> activity.viewModel.templateBitmap.get() != full);

        assertEquals(45, (int) activity.viewModel.lutSeekBarProgress.get());
        assertFiltered(0.45f);
    }

    @Test
    public void clearRestoresThePicture() {
        tapFirstFilter();

        ((LutFragmentBinding) activity.lutFragment.binding).lutPreview.performClick();
        EditorTestScreen.idle();

        // Clearing restores the sampled pixel to its original value and empties singleMap.
        assertArrayEquals(EditorTestScreen.rgb(original, x, y), EditorTestScreen.rgb(activity.viewModel.templateBitmap.get(), x, y));
        assertTrue(activity.viewModel.singleMap.isEmpty());
    }
}
