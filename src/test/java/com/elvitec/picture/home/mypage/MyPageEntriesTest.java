package com.elvitec.picture.home.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MyFragmentBinding2;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.widget.dialog.LoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The entries of 我的 open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyPageEntriesTest {

    @Test
    public void entriesOpenTheirTargets() throws Exception {
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment page = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragmentBinding2 binding = (MyFragmentBinding2) page.binding;

        // The tabs: choice, filters, stickers.
        assertEquals(3, binding.viewPager.getAdapter().getCount());

        Thread.sleep(600);
        binding.newBadge.performClick();
        assertEquals(SettingActivity.class.getName(), next(host).getComponent().getClassName());

        Thread.sleep(600);
        binding.mboundView3.performClick();
        assertEquals(FeedBackActivity.class.getName(), next(host).getComponent().getClassName());

        binding.contentLayout.performClick();
        Intent puzzle = next(host);
        assertEquals(PuzzleGalleryActivity.class.getName(), puzzle.getComponent().getClassName());
        assertEquals(4, ((EntranceEntity) puzzle.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());

        binding.mboundView5.performClick();
        Intent smart = next(host);
        assertEquals(GalleryActivity.class.getName(), smart.getComponent().getClassName());
        assertEquals(11, ((EntranceEntity) smart.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());

        // Signed out, the avatar offers the login sheet.
        Thread.sleep(600);
        binding.mboundView2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Intent next(FragmentActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }
}
