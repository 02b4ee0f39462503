package com.elvitec.picture.edit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.PictureEditActivity;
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

    private static GraffitiFragment openGraffiti(PictureEditActivity activity) {
        EditorScreen.tapTool(activity, 0);
        EditorScreen.waitUntil(() -> activity.graffitiFragment != null && activity.graffitiFragment.binding != null
                && activity.graffitiFragment.viewModel.listener != null);
        return activity.graffitiFragment;
    }

    /** A stroke drawn on the picture becomes a "Graffiti" sticker of the board's size when the panel is packed up. */
    @Test
    public void strokeBecomesAStickerWhenLeavingTheTool() throws Exception {
        PictureEditActivity activity = EditorScreen.open(EditorScreen.photo());
        GraffitiFragment graffiti = openGraffiti(activity);
        PhotoEditorView board = activity.binding.photoEditorView;

        EditorScreen.stroke(board, 20, 20, 120, 60, 200, 150);
        assertTrue(graffiti.binding.redoView.isSelected());
        assertNull(activity.binding.stickerView.getCurrentSticker());

        graffiti.binding.undoView.performClick();
        EditorScreen.waitUntil(() -> activity.binding.stickerView.getCurrentSticker() != null);

        Sticker sticker = activity.binding.stickerView.getCurrentSticker();
        assertTrue(sticker.getStickerName(), sticker.getStickerName().contains("Graffiti"));
        assertNotNull(sticker.getBitmapEntity());
        assertEquals(board.getWidth(), sticker.getBitmapEntity().getBitmap().getWidth());
        assertEquals(board.getHeight(), sticker.getBitmapEntity().getBitmap().getHeight());
        // The strokes left the board: they live on in the sticker only.
        assertFalse(activity.viewModel.graffitiCount.get());
    }

    /** Undo takes the strokes back one by one; with none left, leaving the tool adds no sticker. */
    @Test
    public void undoTakesBackTheLastStroke() throws Exception {
        PictureEditActivity activity = EditorScreen.open(EditorScreen.photo());
        GraffitiFragment graffiti = openGraffiti(activity);
        PhotoEditorView board = activity.binding.photoEditorView;
        EditorScreen.stroke(board, 20, 20, 120, 60);
        EditorScreen.stroke(board, 30, 200, 150, 220);

        graffiti.binding.redoView.performClick();
        EditorScreen.idle();
        assertTrue(graffiti.binding.redoView.isSelected());

        graffiti.binding.redoView.performClick();
        EditorScreen.idle();
        assertFalse(graffiti.binding.redoView.isSelected());
        assertFalse(activity.viewModel.graffitiCount.get());

        graffiti.binding.undoView.performClick();
        EditorScreen.idle();
        EditorScreen.idle();
        assertNull(activity.binding.stickerView.getCurrentSticker());
    }
}
