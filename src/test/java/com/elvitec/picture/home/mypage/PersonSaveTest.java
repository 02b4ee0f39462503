/*
 * Robolectric test that signs in, opens the personal-info activity, changes nickname, sex and
 * birthday, saves, then reads the user back from the server. It borrows waitUntil and await from
 * MyCollectAndFiltersTest. The server is started inside the test and stopped in tearDown.
 */
package com.elvitec.picture.home.mypage;

import static com.elvitec.picture.home.mypage.MyCollectAndFiltersTest.await;
import static com.elvitec.picture.home.mypage.MyCollectAndFiltersTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.databinding.PersonInfoBinding;

import com.angogo.framework.BaseApplication;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.HomeScreen;
import com.elvitec.picture.home.mypage.person.PersonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import contentserver.ContentServer;
import lib.data.api.transformer.ResultTransformers;

/** 个人信息: what is saved reaches the server and is kept as the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
public class PersonSaveTest {

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void savedPersonInfoReachesTheServer() throws Exception {
        ContentServer.start();
        Login.getInstance().getWeiBoUserInfo("wb-token-5001", "5001");
        // Sign-in is awaited before the activity is built, so the activity loads the signed-in
        // user's current nickname.
        waitUntil(() -> Login.getInstance().isLogin());

        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();
        // idle lets the activity's initial load fill the fields before the nickname is read.
        shadowOf(Looper.getMainLooper()).idle();
        PersonInfoBinding binding = activity.binding;
        assertEquals("小林", binding.editText.getText().toString());

        binding.editText.setText("林小林");
        HomeScreen.tap(HomeScreen.text(binding.getRoot(), "男"));
        // The birthday is set on the view model directly; 1996, 7, 8 is expected back as
        // "1996-07-08".
        activity.viewModel.setBirth(1996, 7, 8);
        binding.saveText.performClick();
        // The local save is confirmed through Login's user nickname before the server is queried.
        waitUntil(() -> "林小林".equals(Login.getInstance().getAppUserInfo().getNickName()));

        // await returns whatever the composed request delivers; the cast expects the user entity,
        // not an error.
        UserInfoEntity onServer = (UserInfoEntity) await(DataService.getInstance().getLocalUserInfo(1, Login.getInstance().getAccessToken())
                .compose(ResultTransformers.handleResult()));
        assertEquals("林小林", onServer.getNickName());
        // The tap on "男" is stored as sex 1.
        assertEquals(1, onServer.getSex());
        assertEquals("1996-07-08", onServer.getBirthday());
    }
}
