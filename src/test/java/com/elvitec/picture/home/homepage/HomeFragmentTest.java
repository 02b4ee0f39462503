/*
 * Robolectric tests that open the home activity, switch to its page 1 and check the tab strip
 * built from the content server's template labels, both online and after an outage followed by a
 * retry. Each test starts the content server before it runs and stops it afterwards. The private
 * helpers read the tab titles straight from the indicator's navigator title container. They return
 * an empty list until that navigator and container exist, so waitUntil can poll them while loading
 * is still under way.
 */
package com.elvitec.picture.home.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.agg.next.common.commonwidget.indicator.CommonNavigator;
import com.elvitec.TestPictureApplication;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.HomeFragmentBinding2;
import contentserver.ContentServer;

/** The template tabs page (home page 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class)
public class HomeFragmentTest {

    @Before
    public void startServer() throws Exception {
        // Runs before HomeScreen.open in each test, so the page's first label request already has
        // a server to reach.
        ContentServer.start();
    }

    @After
    public void stopServer() {
        // Pairs with the start above, so each test begins with its own start of the server.
        ContentServer.stop();
    }

    /** The tabs are the server's template labels, and a tab tap shows its page. */
    @Test
    public void tabsComeFromTheServersLabels() {
        HomeActivity home = HomeScreen.open();
        HomeFragment page = HomeScreen.showPage(home, 1, HomeFragment.class);
        HomeFragmentBinding2 binding = (HomeFragmentBinding2) page.binding;
        // Labels arrive asynchronously, so the test polls until three titles exist instead of
        // asserting right after the page shows.
        HomeScreen.waitUntil(() -> titles(binding).size() == 3);

        assertEquals(Arrays.asList("人像", "清新", "节日"), titles(binding));
        // The adapter count equalling the title count shows that every tab has a page behind it.
        assertEquals(3, binding.viewPager.getAdapter().getCount());

        // Tapping the third title (index 2) should select pager page 2; idle runs the queued
        // main-thread work before the current item is read.
        navigator(binding).titleContainer.getChildAt(2).performClick();
        HomeScreen.idle();
        assertEquals(2, binding.viewPager.getCurrentItem());
    }

    /** Offline the retry view shows; retry once the network is back loads the tabs. */
    @Test
    public void offlineShowsRetryAndRetryReloads() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the same object can be restored before the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network on the shadow makes the app see no connection before the
        // home screen opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = HomeScreen.open();
        HomeFragment page = HomeScreen.showPage(home, 1, HomeFragment.class);
        HomeFragmentBinding2 binding = (HomeFragmentBinding2) page.binding;
        // No waiting here: offline, the retry button is expected as soon as the page shows, with
        // no titles loaded.
        assertEquals(View.VISIBLE, binding.refreshButton.getVisibility());
        assertTrue(titles(binding).isEmpty());

        // The saved network is restored before the click; otherwise the retry would still find the
        // app offline.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        binding.refreshButton.performClick();
        HomeScreen.waitUntil(() -> titles(binding).size() == 3);

        // Once the three tabs have loaded, the retry button is hidden.
        assertEquals(View.GONE, binding.refreshButton.getVisibility());
    }

    private static CommonNavigator navigator(HomeFragmentBinding2 binding) {
        // The field is read directly and may still be null before the navigator is attached, which
        // titles() allows for.
        return binding.magicIndicator.navigator;
    }

    private static List<String> titles(HomeFragmentBinding2 binding) {
        List<String> titles = new ArrayList<>();
        // Both null checks let polling call this before the indicator is built; the result is then
        // an empty list instead of an exception.
        if (navigator(binding) != null && navigator(binding).titleContainer != null) {
            for (int i = 0; i < navigator(binding).titleContainer.getChildCount(); i++) {
                // Each child of the title container is cast to TextView; a child of any other kind
                // would throw here.
                titles.add(((android.widget.TextView) navigator(binding).titleContainer.getChildAt(i)).getText().toString());
            }
        }
        return titles;
    }
}
