/*
 * Checks the wallpaper screens under Robolectric against ContentServer, which each test starts and
 * tearDown stops. WallerActivity fills its ViewPager adapter once the labels arrive; listPage then
 * finds a page's WallerListFragment by its labelId, 41 plus the position, once the fragment has a
 * view model, and the tests wait for its adapter's data. A tap on a tile is followed into
 * WallerDetailActivity, built from the intent it started. waitUntil is package-visible and static,
 * and WallerDetailActivityTest reuses it.
 */
package com.elvitec.picture.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.PrefKeys;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.waller.fragment.WallerListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** 壁纸: the labels and their lists come from the server; a tile opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WallerActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, failed ones included.
        ContentServer.stop();
    }

    @Test
    public void tabsAndListsComeFromTheServer() throws Exception {
        ContentServer.start();
        WallerActivity activity = Robolectric.buildActivity(WallerActivity.class).setup().get();
        // The adapter is only set once the labels have come back.
        waitUntil(() -> activity.binding.viewPager.getAdapter() != null);
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("自然", activity.binding.viewPager.getAdapter().getPageTitle(0));
        assertEquals("简约", activity.binding.viewPager.getAdapter().getPageTitle(1));

        WallerListFragment first = listPage(activity, 0);
        waitUntil(() -> first.viewModel.picAdapter.get().getData().size() == 3);
        assertEquals(4101, first.viewModel.picAdapter.get().getData().get(0).getId());

        // Moves to the second page before looking for its fragment.
        activity.binding.viewPager.setCurrentItem(1);
        WallerListFragment second = listPage(activity, 1);
        waitUntil(() -> second.viewModel.picAdapter.get().getData().size() == 2);
        assertEquals(4201, second.viewModel.picAdapter.get().getData().get(0).getId());
    }

    @Test
    public void aTapOpensTheDetailOfThatWallpaper() throws Exception {
        ContentServer.start();
        WallerActivity activity = Robolectric.buildActivity(WallerActivity.class).setup().get();
        waitUntil(() -> activity.binding.viewPager.getAdapter() != null);
        WallerListFragment first = listPage(activity, 0);
        RecyclerView grid = first.binding.wallerRecyclerView;
        // Waits until the grid has laid out the tile at position 1.
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);

        // The tile's picture takes the tap.
        ((ViewGroup) grid.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped tile at position 1 carries id 4102 and label 41.
        assertEquals(4102, detail.getIntExtra(PrefKeys.WALLER_ID, 0));
        assertEquals(41, detail.getIntExtra(PrefKeys.WALLER_LABEL_ID, 0));

        // The detail starts at that wallpaper and pages through its label's others.
        WallerDetailActivity page = Robolectric.buildActivity(WallerDetailActivity.class, detail).setup().get();
        waitUntil(() -> page.viewModel.wallerAdapter.get().getData().size() == 3);
        // The checks expect the tapped wallpaper as current, 4103 after it and 4101, the list
        // page's first item, moved to the end.
        assertEquals(4102, page.viewModel.current().getId());
        assertEquals(4103, page.viewModel.wallerAdapter.get().getData().get(1).getId());
        assertEquals(4101, page.viewModel.wallerAdapter.get().getData().get(2).getId());
        assertEquals("夕照", page.binding.titleText.getText().toString());
    }

    private static WallerListFragment listPage(WallerActivity activity, int position) throws Exception {
        // A fragment can be found before its viewModel is set, so both are checked.
        waitUntil(() -> find(activity, position) != null && find(activity, position).viewModel != null);
        return find(activity, position);
    }

    private static WallerListFragment find(WallerActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Page 0 maps to label 41 and page 1 to 42; a fragment for another label is skipped.
            if (fragment instanceof WallerListFragment && ((WallerListFragment) fragment).labelId == 41 + position) {
                return (WallerListFragment) fragment;
            }
        }
        // Null while the page's fragment is not attached yet.
        return null;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time; fail() throws, which ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idle() runs only the tasks already due, without moving the looper clock forward.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
