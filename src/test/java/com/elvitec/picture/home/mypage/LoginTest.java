package com.elvitec.picture.home.mypage;

import static com.elvitec.picture.home.mypage.MyCollectAndFiltersTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MyFragmentBinding2;

import com.angogo.framework.BaseApplication;
import com.elvitec.login.Login;
import com.elvitec.picture.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

/** Sign-in from 我的's login sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginTest {
    private MyFragment page;

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    private Dialog openLoginSheet() throws InterruptedException {
        Thread.sleep(600);   // AppUtils.isFastClick drops a click within 500 ms of the last one
        ((MyFragmentBinding2) page.binding).mboundView2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginWithoutConsentIsRefused() throws Exception {
        Dialog sheet = openLoginSheet();
        sheet.findViewById(R.id.n5).performClick();   // Weibo
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertFalse(Login.getInstance().isLogin());
    }

    @Test
    public void cancelledWeiboAuthorizeStaysLoggedOut() throws Exception {
        Dialog sheet = openLoginSheet();
        sheet.findViewById(R.id.vl).performClick();   // consent
        sheet.findViewById(R.id.n5).performClick();   // Weibo
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        assertFalse(Login.getInstance().isLogin());
        assertFalse(page.viewModel.isLogin.get());
    }

    @Test
    public void weiboAnswerLogsInWithTheServersUser() throws Exception {
        // What the Weibo SDK answers for an authorized account: its token and uid.
        Login.getInstance().getWeiBoUserInfo("wb-token-5001", "5001");
        waitUntil(() -> page.viewModel.isLogin.get());

        assertTrue(Login.getInstance().isLogin());
        assertEquals("u1001", Login.getInstance().getAppUserInfo().getIdentifier());
        assertEquals("小林", Login.getInstance().getAppUserInfo().getNickName());
        assertEquals("5001", Login.getInstance().getSdkUnionId());
        assertFalse(Login.getInstance().getRefreshToken().isEmpty());
    }
}
