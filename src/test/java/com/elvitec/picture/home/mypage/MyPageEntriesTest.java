package com.elvitec.picture.home.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import app.databinding.MyFragmentBinding2;

import com.elvitec.TestPictureApplication;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeScreen;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.widget.dialog.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;

/** The entries of 我的 (home page 2) open their screens when their words are tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class, qualifiers = "w360dp-h640dp")
public class MyPageEntriesTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    @Test
    public void entriesOpenTheirTargets() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = HomeScreen.open();
        MyFragment page = HomeScreen.showPage(home, 2, MyFragment.class);
        MyFragmentBinding2 binding = (MyFragmentBinding2) page.binding;

        // The tabs (choice, filters, stickers) keep a fifth of the screen at least for their lists.
        assertEquals(3, binding.viewPager.getAdapter().getCount());
        assertTrue(binding.viewPager.getHeight() * 5 >= home.getWindow().getDecorView().getHeight());

        tap(page, "设置");
        HomeScreen.nextStarted(SettingActivity.class);
        tap(page, "意见反馈");
        HomeScreen.nextStarted(FeedBackActivity.class);
        tap(page, "拼图");
        assertEquals(4, HomeScreen.entrance(HomeScreen.nextStarted(PuzzleGalleryActivity.class)).getJumpEntrance());
        tap(page, "抠图");
        assertEquals(11, HomeScreen.entrance(HomeScreen.nextStarted(GalleryActivity.class)).getJumpEntrance());

        // Signed out, the login row offers the login sheet.
        tap(page, "点击登录");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the page's text, as a finger on the screen does. */
    static void tap(MyFragment page, String text) throws InterruptedException {
        Thread.sleep(600);   // AppUtils.isFastClick drops a click within 500 ms of the last one
        View shown = HomeScreen.text(page.getView(), text);
        HomeScreen.tap(shown);
    }
}
