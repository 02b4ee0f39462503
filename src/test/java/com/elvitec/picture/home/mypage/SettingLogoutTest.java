/*
 * Robolectric test that signs in through Login, opens the settings activity and taps log out. It
 * then checks that the local sign-in is gone and that the server rejects the old access token.
 * waitUntil and await come from MyCollectAndFiltersTest, and the server is started inside the test
 * and stopped in tearDown.
 */
package com.elvitec.picture.home.mypage;

import static com.elvitec.picture.home.mypage.MyCollectAndFiltersTest.await;
import static com.elvitec.picture.home.mypage.MyCollectAndFiltersTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.databinding.SettingBinding2;

import com.angogo.framework.BaseApplication;
import com.angogo.network.exception.ApiException;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.home.mypage.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import contentserver.ContentServer;
import lib.data.api.transformer.ResultTransformers;

/** 设置's log out forgets the sign-in here and on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingLogoutTest {

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void logOutClearsTheLogin() throws Exception {
        ContentServer.start();
        Login.getInstance().getWeiBoUserInfo("wb-token-5001", "5001");
        waitUntil(() -> Login.getInstance().isLogin());
        // The token is saved before logging out, so the same token can be tried on the server
        // afterwards.
        String token = Login.getInstance().getAccessToken();

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // idle lets the activity's posted start-up work run before the button and the version text
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingBinding2 binding = activity.binding;
        // While signed in, the log-out button shows.
        assertEquals(View.VISIBLE, binding.loginOutButton.getVisibility());
        assertEquals("V1.0.004", binding.versionText.getText().toString());

        binding.loginOutButton.performClick();
        // The activity finishing marks the log-out as complete; activity::isFinishing serves as
        // the BooleanSupplier.
        waitUntil(activity::isFinishing);

        assertFalse(Login.getInstance().isLogin());
        assertNull(Login.getInstance().getAppUserInfo());
        // The server no longer knows the token.
        Object answer = await(DataService.getInstance().getLocalUserInfo(1, token).compose(ResultTransformers.handleResult()));
        // The message argument prints the answer when it is not an ApiException.
        assertTrue(String.valueOf(answer), answer instanceof ApiException);
        // The server's rejection must carry error code 4011.
        assertEquals(4011, ((ApiException) answer).getCode());
    }
}
