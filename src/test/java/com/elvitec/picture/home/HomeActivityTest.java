/*
 * Robolectric tests of the home screen on a 360x640dp display, with ContentServer started before
 * and stopped after every test. home() builds the activity and advances the clock by 100 ms.
 * entry() scrolls the function list to a position and returns that item's image, which
 * HomeScreen.tap hits with a real touch at its visible center. The tests follow entries through
 * the storage permission, granted or denied, then the settings pop-up's privacy and feedback
 * items, and finally the two-press back exit.
 */
package com.elvitec.picture.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.TestPictureApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import app.databinding.FactionItemBinding;
import app.databinding.HomeFunctionBinding;
import contentserver.ContentServer;

/** The home screen as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class, qualifiers = "w360dp-h640dp")
public class HomeActivityTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** With the gallery permission granted, the puzzle entry opens the puzzle gallery with entrance 4. */
    @Test
    public void grantedEntryOpensItsTarget() {
        // Granting storage permission before the activity exists lets the entry tap reach its
        // target directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionSDK23Utils.getStoragePermissions());
        HomeActivity home = home();

        HomeScreen.tap(entry(home, 0));

        Intent puzzle = nextStarted(PuzzleGalleryActivity.class);
        assertEquals(4, entrance(puzzle).getJumpEntrance());
    }

    /** Denied in the system dialog, the retouch entry (the third) opens the denied page of its type. */
    @Test
    public void deniedEntryOpensTheDeniedPage() {
        // Nothing is granted here, so tapping the entry makes the activity request permission.
        HomeActivity home = home();

        HomeScreen.tap(entry(home, 2));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The test answers in place of the system dialog, sending one PERMISSION_DENIED per
        // requested permission back with the same request code.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();

        EntranceEntity entrance = entrance(nextStarted(PermissionDeniedActivity.class));
        // Permission type 1 marks the denied page's kind; the entrance still carries the retouch
        // entry's jump entrance 3 and retouch flag.
        assertEquals(1, entrance.getPermissionType());
        assertEquals(3, entrance.getJumpEntrance());
        assertTrue(entrance.isRetouch());
    }

    /** The settings pop-up's privacy item opens the privacy page, shipped with the app, in a web view. */
    @Test
    public void settingsPrivacyItemOpensTheWebPage() throws Exception {
        HomeActivity home = home();

        ((HomeFunctionBinding) home.binding).imageView.performClick();
        idle();
        // The settings icon click must first show the pop-up; its items are reached through
        // settingPopWin.
        assertTrue(home.settingPopWin.isShowing());
        home.settingPopWin.privateLayout.performClick();
        idle();

        Intent web = nextStarted(CleanSimpleWebActivity.class);
        String url = RuntimeEnvironment.getApplication().getString(R.string.clean_user_yinshi_url);
        assertEquals("隐私政策", web.getStringExtra("title"));
        CleanSimpleWebActivity page = Robolectric.buildActivity(CleanSimpleWebActivity.class, web).setup().get();
        // The web page loads exactly the URL from the clean_user_yinshi_url string resource.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(url, url.startsWith("file:///android_asset/"));
        try (InputStream html = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>隐私政策</h2>"));
        }
    }

    /** The settings pop-up's feedback item opens the feedback page. */
    @Test
    public void settingsFeedbackItemOpensFeedback() {
        HomeActivity home = home();

        ((HomeFunctionBinding) home.binding).imageView.performClick();
        idle();
        home.settingPopWin.feedBackLayout.performClick();
        idle();

        nextStarted(FeedBackActivity.class);
        // Choosing an item also dismisses the pop-up.
        assertFalse(home.settingPopWin.isShowing());
    }

    /** One back only warns; a second within a second leaves. */
    @Test
    public void doubleBackLeaves() {
        HomeActivity home = home();

        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再返回一次退出应用", ShadowToast.getTextOfLatestToast());

        // The clock does not move between the two presses, so the second one falls inside the
        // one-second window.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Advancing 100 ms lets delayed setup work run before the tests touch the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    /** The image of the function list's entry at this position. */
    private static View entry(HomeActivity home, int position) {
        RecyclerView list = ((HomeFunctionBinding) home.binding).mboundView3;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list is first scrolled there and given 100 ms to lay out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((FactionItemBinding) DataBindingUtil.getBinding(holder.itemView)).imageView;
    }

    private static EntranceEntity entrance(Intent intent) {
        return (EntranceEntity) intent.getSerializableExtra("ENTRANCE_KEY");
    }

    /**
     * Pops one recorded start and checks its target class; if none is recorded, the getComponent
     * call throws.
     */
    private static Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
