/*
 * Robolectric tests for signing in from the login sheet on home page 2, run against the content
 * server. setUp starts the server and shows page 2 before each test, and openLoginSheet taps the
 * login row and returns the latest dialog. One test taps the Weibo button without ticking consent
 * and expects a toast with no sign-in. The other ticks consent first, then waits until the server
 * user's nickname appears on the page.
 */
package com.elvitec.picture.home.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elvitec.TestPictureApplication;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

/** Sign-in from 我的's login sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class, qualifiers = "w360dp-h640dp")
public class LoginTest {
    private MyFragment page;

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        // Page 2 of home holds MyFragment; showPage returns it already typed as that class.
        page = HomeScreen.showPage(HomeScreen.open(), 2, MyFragment.class);
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    private Dialog openLoginSheet() throws InterruptedException {
        // MyPageEntriesTest.tap sleeps past the fast-click window before it taps, so repeated taps
        // are not dropped.
        MyPageEntriesTest.tap(page, "点击登录");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginWithoutConsentIsRefused() throws Exception {
        Dialog sheet = openLoginSheet();
        sheet.findViewById(R.id.n5).performClick();   // Weibo
        HomeScreen.idle();

        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Without consent the sheet stays open and Login reports no sign-in.
        assertTrue(sheet.isShowing());
        assertFalse(Login.getInstance().isLogin());
    }

    /** Weibo signs in its stand-in account; the server's user is then signed in and shown. */
    @Test
    public void weiboSignsInTheServersUser() throws Exception {
        Dialog sheet = openLoginSheet();
        sheet.findViewById(R.id.vl).performClick();   // consent
        sheet.findViewById(R.id.n5).performClick();   // Weibo
        // Sign-in completes asynchronously, so the test polls until the user's nickname text
        // exists on the page.
        HomeScreen.waitUntil(() -> HomeScreen.text(page.getView(), "小林") != null);

        // A successful sign-in closes the sheet.
        assertFalse(sheet.isShowing());
        assertEquals("u1001", Login.getInstance().getAppUserInfo().getIdentifier());
        assertEquals("5001", Login.getInstance().getSdkUnionId());
        // Only the refresh token's non-emptiness is checked, not its value.
        assertFalse(Login.getInstance().getRefreshToken().isEmpty());
    }
}
