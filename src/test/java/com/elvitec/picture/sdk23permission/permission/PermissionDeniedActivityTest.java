/*
 * One Robolectric test covers the permission-denied page opened for the puzzle entrance
 * (permission type 6, jump entrance 4). The page must stay open while the image permission is
 * missing, and its settings button must start the app-details settings screen. Once the permission
 * is granted and the page goes through pause and resume, as on return from settings, it must start
 * the puzzle gallery with the same entrance and finish.
 */
package com.elvitec.picture.sdk23permission.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;

import app.databinding.PermissionDeniedBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionDeniedActivityTest {

    /**
     * The denied page of the puzzle entrance stays while the permission is missing; back from the
     * settings with the permission, it opens the puzzle gallery and closes.
     */
    @Test
    public void grantedInSettingsGoesOnToThePuzzleGallery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionDeniedActivity.class);
        intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setPermissionType(6).setJumpEntrance(4));
        ActivityController<PermissionDeniedActivity> controller = Robolectric.buildActivity(PermissionDeniedActivity.class, intent).setup();
        PermissionDeniedActivity activity = controller.get();
        // Runs any posted startup work, so the checks see that the page neither closed nor started
        // anything while the permission is missing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((PermissionDeniedBindingImpl) activity.binding).settingButton.performClick();
        // The settings intent is recorded on the application's shadow rather than the activity's.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Pause then resume stands in for coming back from the settings screen, which is when the
        // page re-checks the permission.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuzzleGalleryActivity.class.getName(), next.getComponent().getClassName());
        // The gallery receives the entrance with jump entrance 4 kept.
        assertEquals(4, ((EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());
        assertTrue(activity.isFinishing());
    }
}
