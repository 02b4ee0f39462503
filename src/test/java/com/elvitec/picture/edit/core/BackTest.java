/*
 * Checks that back after an unsaved change shows a TwoBottomDialog and keeps the editor open until
 * the dialog's left button is tapped, which finishes the activity.
 */
package com.elvitec.picture.edit.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Back with an unsaved change asks "give up / keep editing" first; giving up leaves the editor. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backWithChangesAsksFirst() throws Exception {
        PictureEditActivity activity = EditorTestScreen.open(EditorTestScreen.photo());
        // Toggling one-key beautify is the change that makes back ask first.
        activity.binding.bottomTab.beautyView.performClick();
        EditorTestScreen.idle();

        activity.onBackPressed();
        EditorTestScreen.idle();

        // Robolectric records the last dialog shown, which is the one back opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TwoBottomDialog);
        assertTrue(dialog.isShowing());
        // The editor must still be open while the dialog waits for an answer.
        assertFalse(activity.isFinishing());

        // left button: give up
        ((TwoBottomDialog) dialog).leftButton.performClick();
        EditorTestScreen.idle();
        assertTrue(activity.isFinishing());
    }
}
