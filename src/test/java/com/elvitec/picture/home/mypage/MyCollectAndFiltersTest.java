/*
 * Robolectric tests that host the choice fragment and the filter-list fragment on their own in a
 * plain FragmentActivity, then check their lists against the content server and the gallery intent
 * that an item tap starts. The class also holds static helpers that other my-page tests import.
 * waitUntil drains the main looper and sleeps 10 ms in a loop until a condition holds or 10 s
 * pass. await subscribes to an Observable and waits until it has delivered a value or an error.
 * The collect test signs in through Login before hosting its page, so the collected list belongs
 * to the server's first user.
 */
package com.elvitec.picture.home.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MyChoiceBindingImpl;

import com.angogo.framework.BaseApplication;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import io.reactivex.Observable;

/** 精选's collected templates and 我的滤镜 come from the server, and an item opens the gallery with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyCollectAndFiltersTest {

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        // The media-read permission is granted on the application's shadow before any page is
        // built.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void collectedTemplatesOfTheUserOpenTheGallery() throws Exception {
        // The app's own login, with the Weibo answer of the server's first user.
        Login.getInstance().getWeiBoUserInfo("wb-token-5001", "5001");
        // getWeiBoUserInfo returns before sign-in finishes, so the test polls isLogin.
        waitUntil(() -> Login.getInstance().isLogin());

        FragmentActivity host = host(new MyChoiceFragment());
        // The hosted fragment is the only one added, so index 0 is that fragment.
        MyChoiceFragment page = (MyChoiceFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Two collected templates are expected, in server order: 201 first, then 101.
        waitUntil(() -> page.viewModel.myCollerctAdapter.get().getData().size() == 2);
        MyChoiceBindingImpl binding = (MyChoiceBindingImpl) page.binding;
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(201, page.viewModel.myCollerctAdapter.get().getData().get(0).getId());
        assertEquals(101, page.viewModel.myCollerctAdapter.get().getData().get(1).getId());

        // The tile's picture takes the tap.
        ((ViewGroup) firstItem(binding.collectRecycler)).getChildAt(0).performClick();
        // next drains the looper first, so the startActivity posted by the click has been
        // recorded.
        Intent gallery = next(host);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The entrance travels as a Serializable extra under the key "ENTRANCE_KEY".
        EntranceEntity entrance = (EntranceEntity) gallery.getSerializableExtra("ENTRANCE_KEY");
        assertEquals(201, entrance.getTemplateId());
        assertTrue(entrance.getCollect());
        assertTrue(entrance.isRetouch());
    }

    @Test
    public void myFiltersListTheServersFiltersAndOpenTheGallery() throws Exception {
        FragmentActivity host = host(new MyFilterListFragment());
        MyFilterListFragment page = (MyFilterListFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Four filters are expected, and the first one's material name is pinned.
        waitUntil(() -> page.viewModel.picAdapter.get().getData().size() == 4);
        assertEquals("暖阳", page.viewModel.picAdapter.get().getData().get(0).getMaterialName());

        RecyclerView list = page.binding.recyclerView;
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Here the whole item view takes the click, whereas on a collect tile the item's first
        // child does.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gallery = next(host);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) gallery.getSerializableExtra("ENTRANCE_KEY");
        assertEquals(501, entrance.getSourceEntity().getId());
        // The filter's source entity id 501 and jump entrance 19 travel in the entrance.
        assertEquals(19, entrance.getJumpEntrance());
        // The filter goes on to the editor, which applies it.
        assertTrue(entrance.isRetouch());
    }

    private static FragmentActivity host(Fragment page) {
        // setup() drives the activity through create, start and resume, so it can take a fragment
        // straight away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously into the content view; idle then runs posted
        // work such as the first load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static View firstItem(RecyclerView list) throws Exception {
        // Polls until row 0 is laid out, so the lookup below does not return null.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static Intent next(FragmentActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent, so each call yields the next one,
        // or null when none is left.
        return shadowOf(host).getNextStartedActivity();
    }

    /** The first answer of the request (delivered on the main thread), or its error. */
    static Object await(Observable<?> request) throws InterruptedException {
        // Values and errors go into the same reference, so callers tell them apart with
        // instanceof, as SettingLogoutTest does for ApiException.
        AtomicReference<Object> answer = new AtomicReference<>();
        request.subscribe(answer::set, answer::set);
        // Delivery happens on the main thread, which advances only while waitUntil drains the
        // looper.
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 000 ms from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop and the test.
                fail("timed out");
            }
            // idle runs tasks queued on the main thread, for example results posted from
            // background work; the 10 ms sleep gives background threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
