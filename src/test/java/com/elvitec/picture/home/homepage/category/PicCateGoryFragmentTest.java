/*
 * Robolectric tests for the template grid under one tab of home page 1, run against the content
 * server. The tab helper opens page 1, waits for the three tab titles, taps the one at the given
 * index and waits until the resumed child fragment reports that index. The tests then read the
 * grid's adapter through its view model. One test checks paging: 10 items on page 1, the next page
 * when the end is reached, the no-more toast once everything is loaded, and refresh back to page
 * 1. The other checks the intent that a tile's picture starts.
 */
package com.elvitec.picture.home.homepage.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.TestPictureApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeScreen;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.temple.TemplateDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding.CategoryLabelBinding;
import app.databinding.HomeFragmentBinding2;
import contentserver.ContentServer;

/** A template tab's grid, reached from home page 1 by its tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class)
public class PicCateGoryFragmentTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /**
     * The "节日" tab (12 templates on the server) shows page 1 (10), scrolling to the end adds page
     * 2, a further end says "no more", and pull to refresh shows page 1 again.
     */
    @Test
    public void gridPagesAndRefreshes() {
        PicCateGoryFragment grid = tab(HomeScreen.open(), 2);
        RecyclerView list = grid.binding.recyclerView;
        HomeScreen.waitUntil(() -> adapter(grid).getData().size() == 10);
        // Item id 301 at index 0 pins the server's order for this tab.
        assertEquals(301, adapter(grid).getData().get(0).getId());

        scrollToEnd(list);
        // 12 = 10 from page 1 plus the 2 left on page 2; the last item, at index 11, has id 312.
        HomeScreen.waitUntil(() -> adapter(grid).getData().size() == 12);
        assertEquals(312, adapter(grid).getData().get(11).getId());

        scrollToEnd(list);
        // With all 12 loaded, another scroll to the end adds nothing and shows the no-more string,
        // so the size stays 12.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(12, adapter(grid).getData().size());

        grid.binding.refreshLayout.autoRefresh();
        // Refresh replaces the list instead of appending to it: back to 10 items, with 301 first
        // again.
        HomeScreen.waitUntil(() -> adapter(grid).getData().size() == 10);
        assertEquals(301, adapter(grid).getData().get(0).getId());
    }

    /** A retouch tile's picture opens template detail for that template. */
    @Test
    public void tileOpensTemplateDetail() {
        PicCateGoryFragment grid = tab(HomeScreen.open(), 1);
        HomeScreen.waitUntil(() -> adapter(grid).getData().size() == 2);
        RecyclerView list = grid.binding.recyclerView;
        // Data in the adapter does not mean row 1 is bound yet; waiting for its view holder avoids
        // a null below.
        HomeScreen.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        LabelSourceEntity second = adapter(grid).getData().get(1);

        // DataBindingUtil.getBinding returns the binding attached to the tile's root view, which
        // gives access to the image inside it.
        CategoryLabelBinding tile = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        tile.shapeableImage.performClick();
        HomeScreen.idle();

        Intent detail = HomeScreen.nextStarted(TemplateDetailActivity.class);
        EntranceEntity entrance = HomeScreen.entrance(detail);
        // Ties the entrance to the tapped item's id; the following assertions pin the rest of the
        // fields from the server's data.
        assertEquals(second.getId(), entrance.getTemplateId());
        assertEquals(202, entrance.getTemplateId());
        assertEquals(12, entrance.getLabelId());
        assertEquals("fresh_sky", entrance.getTemplateName());
        assertEquals(2, entrance.getJumpEntrance());
        assertTrue(entrance.isRetouch());
    }

    /** Home page 1, then the tab at this index: its grid once it is the shown page. */
    private static PicCateGoryFragment tab(HomeActivity home, int index) {
        HomeFragment tabs = HomeScreen.showPage(home, 1, HomeFragment.class);
        HomeFragmentBinding2 binding = (HomeFragmentBinding2) tabs.binding;
        // The navigator is null-checked first so polling does not throw before it exists; a count
        // of 3 means the labels have loaded.
        HomeScreen.waitUntil(() -> binding.magicIndicator.navigator != null
                && binding.magicIndicator.navigator.titleContainer.getChildCount() == 3);
        binding.magicIndicator.navigator.titleContainer.getChildAt(index).performClick();
        // Another tab's fragment can be the resumed one right after the click, so the wait lasts
        // until the resumed grid's index matches.
        HomeScreen.waitUntil(() -> {
            PicCateGoryFragment shown = HomeScreen.resumed(tabs.getChildFragmentManager(), PicCateGoryFragment.class);
            return shown != null && shown.index == index;
        });
        // The fragment is looked up again after the wait, because the lambda's local value cannot
        // be returned from it.
        return HomeScreen.resumed(tabs.getChildFragmentManager(), PicCateGoryFragment.class);
    }

    private static PicContentAdapter adapter(PicCateGoryFragment grid) {
        return grid.viewModel.picAdapter.get();
    }

    /** A fling to the last tile, as a finger does, ending at rest. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolls smoothly to the last adapter position, as a fling does; the wait for the idle
        // state and the final idle let any load-more triggered at the end run before the caller
        // checks.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeScreen.waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        HomeScreen.idle();
    }
}
