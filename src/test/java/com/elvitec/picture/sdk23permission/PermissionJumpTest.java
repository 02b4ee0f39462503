/*
 * Robolectric tests cover PermissionJump.requestPermission against a bare FragmentActivity that
 * implements its callback interface and counts each call. In the denied case, the test feeds the
 * system answer back through onRequestPermissionsResult. It then checks the reported denied list,
 * the opening of the denied page, and the PERMISSION_DENIED flag stored through PrefsUtil. A
 * second request must go straight to the denied page without a new system request. In the granted
 * case, requestSuccess runs once and the reported denied list is empty.
 */
package com.elvitec.picture.sdk23permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionJumpTest {

    /** A page that asks for the gallery permission, as HomeActivity and FinishActivity do. */
    public static class AskingActivity extends FragmentActivity implements PermissionJump.OnPermissionInterface {
        /**
         * Counts requestSuccess calls.
         */
        int successes;
        /**
         * Counts jumpPermissionDeniedActivity calls.
         */
        int deniedPages;
        /**
         * Null until reportPermission is called, so a non-null value also proves the report
         * happened.
         */
        List<String> reportedDenied;

        @Override
        public void requestSuccess() {
            successes++;
        }

        @Override
        public void jumpPermissionDeniedActivity() {
            deniedPages++;
        }

        @Override
        public void reportPermission(List<String> deniedPermissions, boolean alwaysDenied) {
            // Copied, so the test keeps its own list of what was reported.
            reportedDenied = new ArrayList<>(deniedPermissions);
        }
    }

    /**
     * Denied in the system dialog: the answer is reported, the denied page opens, and the next
     * request goes straight to that page without asking again.
     */
    @Test
    public void deniedGoesToDeniedPageAndIsNotAskedAgain() {
        AskingActivity activity = Robolectric.buildActivity(AskingActivity.class).setup().get();

        // Robolectric records the request without answering it, so the test reads it back and
        // supplies the answer itself.
        PermissionJump.requestPermission(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The first permission asked for is READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, activity.successes);
        assertEquals(1, activity.deniedPages);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, activity.reportedDenied.get(0));
        // The denial is persisted in preferences, which is what lets the next request skip the
        // system dialog.
        assertTrue(PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false));

        PermissionJump.requestPermission(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.deniedPages);
        // The same request object means no new permission request was recorded.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    /** Granted in the system dialog: the flow goes on. */
    @Test
    public void grantedGoesOn() {
        AskingActivity activity = Robolectric.buildActivity(AskingActivity.class).setup().get();

        PermissionJump.requestPermission(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Grants in the application's shadow before delivering the callback, so any later check of
        // the granted state agrees with the answer.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.successes);
        assertEquals(0, activity.deniedPages);
        // The report still arrives on success, with an empty denied list.
        assertTrue(activity.reportedDenied.isEmpty());
    }
}
