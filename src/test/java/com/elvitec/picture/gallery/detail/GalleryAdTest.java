/*
 * Robolectric tests of the picture-page ad in the gallery screen. Both tests open the gallery
 * through one helper, which grants image-reading permission, starts the activity with a retouch
 * entrance and drains the main looper. With no ad delivered, no fragment sits under
 * FRAGMENT_NEW_TAG, and the page stays open with viewModel.next true. Pushing an AdEntity that
 * wraps a stub native ad into viewModel.adEntity attaches an AdDetailFragment under that tag, and
 * clicking its close icon detaches it again.
 */
package com.elvitec.picture.gallery.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.entity.EntranceEntity;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.agg.ad.model.AdParam;
import app.agg.ad.model.AggAd;
import app.support.ad.entity.AdEntity;
import app.support.ad.ui.fragment.AdDetailFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GalleryAdTest {

    /** A native ad as a network hands it out. */
    static class LoadedAd implements NativeUnifiedADData {
        /**
         * The close test reads this title back from the ad fragment's title view, so the two
         * strings must stay equal.
         */
        @Override public String getTitle() { return "Ad title"; }
        @Override public String getDesc() { return "Ad text"; }
        @Override public String getIconUrl() { return null; }
        @Override public String getImgUrl() { return null; }
        /**
         * Binding does nothing, so no ad network code runs when the fragment shows the stub.
         */
        @Override public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) { }
        @Override public void destroy() { }
    }

    private GalleryActivity openGallery() {
        // Permission is granted before the activity is built, so it already holds when the gallery
        // starts.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent(BaseApplication.getInstance(), GalleryActivity.class);
        intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Running the looper dry lets work the activity posted during setup finish before the
        // helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** No ad comes for the picture page: no ad is shown and the page stays usable, waiting for one. */
    @Test
    public void pageGoesOnWithoutAd() {
        GalleryActivity activity = openGallery();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GalleryActivity.FRAGMENT_NEW_TAG));
        assertTrue(activity.viewModel.next);
        assertFalse(activity.isFinishing());
    }

    /** An ad shown on the picture page is removed when the user closes it. */
    @Test
    public void closingTheAdRemovesIt() {
        GalleryActivity activity = openGallery();
        AdEntity entity = new AdEntity().setAggAd(new AggAd(new AdParam(0, AdParam.SOURCE_GDT, "pic_choice_ad"), new LoadedAd())).setPosition(0);

        // setValue must run on the main thread, which the test runs on; the idle that follows lets
        // the observer commit the fragment transaction.
        activity.viewModel.adEntity.setValue(entity);
        shadowOf(Looper.getMainLooper()).idle();
        AdDetailFragment ad = (AdDetailFragment) activity.getSupportFragmentManager().findFragmentByTag(GalleryActivity.FRAGMENT_NEW_TAG);
        assertEquals("Ad title", ad.binding.titleText.getText().toString());

        // After the click, another idle is needed before the fragment lookup reflects the removal.
        ad.binding.closeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GalleryActivity.FRAGMENT_NEW_TAG));
    }
}
