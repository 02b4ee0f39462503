/*
 * Tests the graffiti tool in the picture editor under Robolectric. openGraffiti taps the first
 * bottom-tab tool and waits for its panel, and strokes are then sent either through the window or
 * straight to the board. Clicking redoView takes strokes back one at a time, and its selected
 * state shows whether any remain. Clicking undoView leaves the tool, which turns any strokes into
 * a sticker.
 */
package com.elvitec.picture.edit.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.edit.graffiti.GraffitiFragment;
import com.xiaopo.flying.sticker.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GraffitiToolTest {

    /**
     * Waits for the fragment field, its binding and its view model's listener together, because
     * both tests click binding views as soon as this returns.
     */
    private static GraffitiFragment openGraffiti(PictureEditActivity activity) {
        EditorScreen.tapTool(activity, 0);
        EditorScreen.waitUntil(() -> activity.graffitiFragment != null && activity.graffitiFragment.binding != null
                && activity.graffitiFragment.viewModel.listener != null);
        return activity.graffitiFragment;
    }

    /**
     * A finger on the picture draws on the board; the strokes become a "Graffiti" sticker of the
     * board's size, shown and saved over the picture where they were drawn, when the panel is packed up.
     */
    @Test
    public void strokeBecomesAStickerWhenLeavingTheTool() throws Exception {
        PictureEditActivity activity = EditorScreen.open(EditorScreen.photo());
        GraffitiFragment graffiti = openGraffiti(activity);
        PhotoEditorView board = activity.binding.photoEditorView;
        // The board's position on screen, so that touches sent to the decor view can land inside
        // the board.
        int[] at = new int[2];
        board.getLocationOnScreen(at);

        // Sent to the decor view in screen coordinates, so the touch travels down the view tree to
        // the board. For example, (at[0] + 20, at[1] + 20) is 20 px right of and below the board's
        // top-left corner. The three points give one down, one move and one up event.
        EditorScreen.stroke(activity.getWindow().getDecorView(), at[0] + 20, at[1] + 20, at[0] + 120, at[1] + 60, at[0] + 200, at[1] + 150);
        // A drawn stroke selects redoView, but no sticker exists while the tool is still open.
        assertTrue(graffiti.binding.redoView.isSelected());
        assertNull(activity.binding.stickerView.getCurrentSticker());

        // Leaving the tool turns the strokes into a sticker; waitUntil keeps running the looper
        // for up to 1000 rounds until one is current.
        graffiti.binding.undoView.performClick();
        EditorScreen.waitUntil(() -> activity.binding.stickerView.getCurrentSticker() != null);

        Sticker sticker = activity.binding.stickerView.getCurrentSticker();
        assertTrue(sticker.getStickerName(), sticker.getStickerName().contains("Graffiti"));
        assertNotNull(sticker.getBitmapEntity());
        // The sticker bitmap covers the whole board, not just the bounds of the stroke, so it can
        // be placed exactly over the board.
        assertEquals(board.getWidth(), sticker.getBitmapEntity().getBitmap().getWidth());
        assertEquals(board.getHeight(), sticker.getBitmapEntity().getBitmap().getHeight());
        EditorTestScreen.assertNear(new RectF(at[0], at[1], at[0] + board.getWidth(), at[1] + board.getHeight()),
                EditorTestScreen.shown(activity.binding.stickerView, sticker));
        // saved over the whole picture: the quad's corners (-1..1) map to the picture's own
        float[] saved = activity.viewModel.stickerMatrixMap.get().get(sticker.getStickerName()).getGlMatrix();
        // In OpenGL's column-major 4x4 layout, indices 0 and 5 are the x and y scale and 12 and 13
        // are the x and y shift, so a scale of 1 and a shift of 0 leave the quad unmoved.
        assertArrayEquals(new float[]{1, 1, 0, 0}, new float[]{saved[0], saved[5], saved[12], saved[13]}, 0.01f);
        // The strokes left the board: they live on in the sticker only.
        assertFalse(activity.viewModel.graffitiCount.get());
    }

    /** Undo takes the strokes back one by one; with none left, leaving the tool adds no sticker. */
    @Test
    public void undoTakesBackTheLastStroke() throws Exception {
        PictureEditActivity activity = EditorScreen.open(EditorScreen.photo());
        GraffitiFragment graffiti = openGraffiti(activity);
        PhotoEditorView board = activity.binding.photoEditorView;
        // Sent straight to the board, so the coordinates are the board's own. Each call is one
        // down, one move and one up event.
        EditorScreen.stroke(board, 20, 20, 120, 60);
        EditorScreen.stroke(board, 30, 200, 150, 220);

        // The first click removes only the second stroke, so redoView stays selected.
        graffiti.binding.redoView.performClick();
        EditorScreen.idle();
        assertTrue(graffiti.binding.redoView.isSelected());

        graffiti.binding.redoView.performClick();
        EditorScreen.idle();
        // After the second click no strokes remain: redoView is cleared and graffitiCount is
        // false.
        assertFalse(graffiti.binding.redoView.isSelected());
        assertFalse(activity.viewModel.graffitiCount.get());

        graffiti.binding.undoView.performClick();
        EditorScreen.idle();
        // The looper is idled twice to give a sticker the chance to appear; with no strokes, none
        // should.
        EditorScreen.idle();
        assertNull(activity.binding.stickerView.getCurrentSticker());
    }
}
