/*
 * Tests the plain text tool (bottom-tab tool 2) from typing to sticker. The test types text, taps
 * a colour cell on the RingView, clicks iconView and confirms. It then reports the soft keyboard
 * closed by hand, since the sticker only appears after that report. The resulting sticker carries
 * the text, colour and bold flag, and a bitmap the size of the edit field.
 */
package com.elvitec.picture.edit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.angogo.framework.BaseApplication;
import com.cyranor.widget.RingView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.text.NewTextFragment;
import com.xiaopo.flying.sticker.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TextToolTest {

    /** Typed text, a colour from the ring and bold, confirmed: a text sticker with that text's bitmap and settings. */
    @Test
    public void confirmedTextBecomesATextSticker() throws Exception {
        PictureEditActivity activity = EditorScreen.open(EditorScreen.photo());
        EditorScreen.tapTool(activity, 2);
        // softKeyboardStateWatcher is also awaited, because the test calls it directly after
        // confirming.
        EditorScreen.waitUntil(() -> activity.newTextFragment != null && activity.newTextFragment.binding != null
                && activity.newTextFragment.softKeyboardStateWatcher != null);
        NewTextFragment text = activity.newTextFragment;

        text.binding.editText.setText("Hello");
        RingView ring = text.binding.ringView;
        int colorIndex = 3; // color_d35550
        // The ring's width, minus its padding, is split into one equal cell per colour in
        // RingView.COLORS.
        float cell = (ring.getWidth() - ring.getPaddingLeft() - ring.getPaddingRight()) / (float) RingView.COLORS.length;
        // Taps the centre of cell 3. For example, a 500 px wide ring with 10 px padding on each
        // side and 8 colours has 60 px cells, so the tap lands at x = 10 + 60 * 3.5 = 220.
        EditorScreen.tap(ring, ring.getPaddingLeft() + cell * (colorIndex + 0.5f), ring.getHeight() / 2f);
        // The bold check on the sticker below depends on this click.
        text.binding.iconView.performClick();
        EditorScreen.idle();
        // The size is read before confirming, because the sticker's bitmap is expected to match
        // the edit field exactly.
        int width = text.binding.editText.getWidth();
        int height = text.binding.editText.getHeight();
        assertTrue(width > 0 && height > 0);
        // Confirm closes the keyboard; the system then reports it closed.
        confirmButton(text).performClick();
        EditorScreen.idle();
        // Robolectric has no real keyboard, so the test makes the closed report itself; the
        // sticker is only awaited after this call.
        text.softKeyboardStateWatcher.notifyOnSoftKeyboardClosed();
        EditorScreen.waitUntil(() -> activity.binding.stickerView.getCurrentSticker() != null);

        Sticker sticker = activity.binding.stickerView.getCurrentSticker();
        // The sticker's name ends in "Text_Stick", which marks it as text.
        assertTrue(sticker.getStickerName(), sticker.getStickerName().endsWith("Text_Stick"));
        assertEquals("Hello", sticker.getBitmapEntity().getContent());
        assertEquals(ContextCompat.getColor(activity, R.color.color_d35550), sticker.getBitmapEntity().getColor());
        assertTrue(sticker.getBitmapEntity().isBold());
        Bitmap bitmap = sticker.getBitmapEntity().getBitmap();
        assertNotNull(bitmap);
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    /**
     * mboundView4 is only a field of the generated TextEditFragmentBinding, so the fragment's
     * binding is cast to that class first.
     */
    private static android.view.View confirmButton(NewTextFragment text) {
        return ((app.databinding.TextEditFragmentBinding) text.binding).mboundView4;
    }
}
