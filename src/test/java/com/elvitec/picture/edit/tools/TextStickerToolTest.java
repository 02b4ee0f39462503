/*
 * Tests the text-sticker panel opened from a template entry, against the stub ContentServer. The
 * editor starts with the template's text sticker selected and the panel open. The test then types
 * into the panel's edit field and taps the first font in the grid, which is downloaded into
 * PrefKeys.FONT_DIR and set on the sticker. @Before removes the font file so it must be fetched,
 * and @After stops the server.
 */
package com.elvitec.picture.edit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextStickerBinding2;
import app.databinding.TextStickerFragmentBinding;
import app.support.PrefKeys;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.edit.textsticker.TextStickerFragment;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.io.File;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TextStickerToolTest {

    /** PrefKeys' folders are fixed once per test run: start with the font not on disk. */
    @Before
    public void noFontOnDisk() {
        // Without this, a font left on disk by an earlier test in the run would let the tap skip
        // the download.
        new File(PrefKeys.FONT_DIR, "mono.ttf").delete();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /**
     * A template's text-sticker entry opens the editor with the template's text on the picture and
     * the text-sticker panel open; typed text replaces it, and a font tapped in the grid is
     * downloaded from the server and drawn on it.
     */
    @Test
    public void fontFromTheServerIsAppliedToTheTextSticker() throws Exception {
        // Started before the editor opens, because the panel loads its font grid from it.
        ContentServer.start();
        PictureEditActivity activity = EditorTestScreen.openFromTemplateEntry(page -> page.layoutFourth);
        // mboundView3 is the panel's font grid. The wait needs it to have at least one cell, and
        // the listener to be set, before any cell is tapped.
        EditorScreen.waitUntil(() -> activity.textStickerFragment != null && activity.textStickerFragment.binding != null
                && ((TextStickerFragmentBinding) activity.textStickerFragment.binding).mboundView3.getChildCount() > 0
                && activity.textStickerFragment.viewModel.listener != null);
        TextStickerFragment panel = activity.textStickerFragment;
        Sticker sticker = activity.binding.stickerView.getCurrentSticker();
        assertTrue(sticker instanceof TextSticker);
        // The template's placeholder text is what the sticker shows before anything is typed.
        assertEquals("双击更换", ((TextSticker) sticker).getText());

        EditText edit = panel.binding.editText;
        // The edit field's height minus its padding must hold at least one line, so typed text is
        // visible.
        assertTrue("a whole line shows", edit.getHeight() - edit.getPaddingTop() - edit.getPaddingBottom() >= edit.getLineHeight());
        panel.binding.editText.setText("Hi");
        EditorScreen.idle();
        // Typing changes the same sticker object in place rather than adding a new one.
        assertEquals(sticker, activity.binding.stickerView.getCurrentSticker());
        assertEquals("Hi", ((TextSticker) sticker).getText());

        RecyclerView fonts = ((TextStickerFragmentBinding) panel.binding).mboundView3;
        TextStickerBinding2 cell = DataBindingUtil.getBinding(fonts.getChildAt(0));
        // The first cell must be the font named "mono", which is saved as "mono.ttf".
        assertEquals("mono", cell.data.getName());
        cell.containerLayout.performClick();
        File font = new File(PrefKeys.FONT_DIR, "mono.ttf");
        // Downloading and applying the font happen after the click; the wait ends once the sticker
        // has a typeface.
        EditorScreen.waitUntil(() -> ((TextSticker) sticker).getTypeface() != null);

        // The downloaded file is compared with the stub server's source font by length only.
        assertEquals(new File("stubs/server-data/fonts/DejaVuSansMono.ttf").length(), font.length());
        Typeface typeface = ((TextSticker) sticker).getTypeface();
        ShadowLegacyTypeface shadow = (ShadowLegacyTypeface) shadowOf(typeface);
        // Robolectric's legacy typeface shadow records the file the typeface was made from, so a
        // family name of "mono.ttf" shows the downloaded file was used.
        assertEquals(font.getName(), shadow.getFontDescription().getFamilyName());
        // Changing the font keeps the typed text.
        assertEquals("Hi", ((TextSticker) activity.binding.stickerView.getCurrentSticker()).getText());
    }
}
