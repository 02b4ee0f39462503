/*
 * Checks one-key beautify by comparing one pixel's HSL before and after, then toggles it off and
 * expects the very same bitmap object back with its original colour.
 */
package com.elvitec.picture.edit.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import androidx.core.graphics.ColorUtils;

import com.elvitec.picture.edit.PictureEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key beautify raises lightness and saturation; unchecking it restores the picture. */
@RunWith(RobolectricTestRunner.class)
public class BeautifyTest {

    @Test
    public void beautifyChangesThePixelsAndUncheckingRestoresThem() throws Exception {
        PictureEditActivity activity = EditorTestScreen.open(EditorTestScreen.photo());
        Bitmap before = activity.viewModel.templateBitmap.get();
        // On the 600 x 800 gradient photo this samples (100, 133), colour (70, 69, 120), whose
        // lightness and saturation are low enough that scaling them stays within range.
        int x = before.getWidth() / 6;
        int y = before.getHeight() / 6;
        int[] original = EditorTestScreen.rgb(before, x, y);

        activity.binding.bottomTab.beautyView.performClick();
        // Beautify produces a new bitmap, so a changed reference means it has finished.
        EditorTestScreen.waitUntil(() -> activity.viewModel.templateBitmap.get() != before);

        Bitmap beautified = activity.viewModel.templateBitmap.get();
        float[] hslBefore = new float[3];
        float[] hslAfter = new float[3];
        ColorUtils.colorToHSL(before.getPixel(x, y), hslBefore);
        ColorUtils.colorToHSL(beautified.getPixel(x, y), hslAfter);
        assertEquals("lightness x 1.18", hslBefore[2] * 1.18f, hslAfter[2], 0.01f);
        assertEquals("saturation x 1.15", hslBefore[1] * 1.15f, hslAfter[1], 0.02f);

        // A second tap unchecks beautify.
        activity.binding.bottomTab.beautyView.performClick();
        EditorTestScreen.idle();

        assertNotSame(beautified, activity.viewModel.templateBitmap.get());
        // Restoring hands back the kept original rather than a recomputed copy, so the pixel must
        // match exactly.
        assertSame(before, activity.viewModel.templateBitmap.get());
        assertArrayEquals(original, EditorTestScreen.rgb(activity.viewModel.templateBitmap.get(), x, y));
    }
}
