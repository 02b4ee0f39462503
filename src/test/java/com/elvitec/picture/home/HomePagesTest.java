/*
 * Robolectric tests of switching among the three home pages through HomeScreen helpers while
 * ContentServer runs. showPage calls checkBottom and waits until a fragment of the expected class
 * is resumed and the pager's scroll reaches the page index times the pager's width. Because of
 * that wait, the pager's current item can be checked right after.
 */
package com.elvitec.picture.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elvitec.TestPictureApplication;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.home.mypage.MyFragment;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.page.FindFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.MyChoiceBinding;

import contentserver.ContentServer;

/** The three home pages held by the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class)
public class HomePagesTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** checkBottom(i) shows page i: discover, the template tabs, the "my" page. */
    @Test
    public void checkBottomShowsThatPage() {
        HomeActivity home = HomeScreen.open();

        // Pages are visited in the order 2, 1, 0, so each switch starts from a different page than
        // the one before.
        assertNotNull(HomeScreen.showPage(home, 2, MyFragment.class));
        assertEquals(2, HomeScreen.pager(home).getCurrentItem());
        assertNotNull(HomeScreen.showPage(home, 1, HomeFragment.class));
        assertEquals(1, HomeScreen.pager(home).getCurrentItem());
        assertNotNull(HomeScreen.showPage(home, 0, FindFragment.class));
        assertEquals(0, HomeScreen.pager(home).getCurrentItem());
    }

    /** The my page's 更多 (查看更多 of 精选) switches home to the template tabs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myPageLookMoreShowsTheTemplates() {
        HomeActivity home = HomeScreen.open();
        HomeScreen.showPage(home, 2, MyFragment.class);
        // MyChoiceFragment may sit in a child fragment manager, which resumed searches too; the
        // wait holds off the tap until the fragment is resumed.
        HomeScreen.waitUntil(() -> HomeScreen.resumed(home.getSupportFragmentManager(), MyChoiceFragment.class) != null);

        HomeScreen.tap(((MyChoiceBinding) HomeScreen.resumed(home.getSupportFragmentManager(), MyChoiceFragment.class).binding).image);
        // The tap switches pages, so the test waits for HomeFragment to be resumed before reading
        // the pager.
        HomeScreen.waitUntil(() -> HomeScreen.resumed(home.getSupportFragmentManager(), HomeFragment.class) != null);

        assertEquals(1, HomeScreen.pager(home).getCurrentItem());
    }
}
