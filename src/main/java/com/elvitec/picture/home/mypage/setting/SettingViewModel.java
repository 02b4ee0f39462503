/*
 * Backs the settings screen: four web pages, the customer-service number, the version label and,
 * when signed in, log out and account deletion. Each web page's URL is read from preferences
 * first, falling back to a bundled string resource. Log out and deletion both end in clearLogin,
 * which wipes the stored token and user, posts LOGIN_OUT through EventBus and closes the screen.
 */
package com.elvitec.picture.home.mypage.setting;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: the privacy, agreement and the two list pages, customer service, version, and for a
 * signed-in user log out and delete account.
 */
public class SettingViewModel extends BaseViewModel {
    /**
     * Refreshed on every resume, so coming back after signing in or out elsewhere updates it.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> versionName = new ObservableField<>("");
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });
    /** The customer-service number for PhoneDialog. */
    public SingleLiveEvent<String> showPhone = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The label is V followed by the installed package's versionName; a failed lookup
            // leaves it empty.
            versionName.set("V" + getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            versionName.set("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin.set(Login.getInstance().isLogin());
    }

    /**
     * Prefers a URL kept in preferences under prefKey and falls back to the defaultUrl string
     * resource when none is stored. FLAG_ACTIVITY_NEW_TASK is required because the activity is
     * started from the application context rather than an activity.
     */
    private void openWeb(String prefKey, int defaultUrl, String title) {
        if (AppUtils.isFastClick()) {
            return;
        }
        String url = PrefsUtil.getInstance().getString(prefKey);
        if (TextUtils.isEmpty(url)) {
            url = getApplication().getString(defaultUrl);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", url);
        intent.putExtra("title", title);
        getApplication().startActivity(intent);
    }

    public void privateClick() {
        openWeb("CLEAN_MY_WORLD_PRIVACY_URL", R.string.clean_user_yinshi_url, "隐私政策");
    }

    public void protocolClick() {
        openWeb("CLEAN_MY_WORLD_SERVICE_URL", R.string.clean_user_xieyi_url, "用户服务协议");
    }

    public void orderInventory() {
        openWeb("CLEAN_SDK_URL", R.string.clean_user_order_url, "第三方信息共享清单");
    }

    public void personInventory() {
        openWeb("CLEAN_SELF_URL", R.string.clean_user_person_url, "个人信息获取明示清单");
    }

    public void clickPhone() {
        if (AppUtils.isFastClick()) {
            return;
        }
        showPhone.postValue(getApplication().getString(R.string.text_setting_service_phone));
    }

    /** Ends the sign-in on the server, then forgets it here. Offline it is forgotten here anyway. */
    @SuppressLint("CheckResult")
    public void loginOut() {
        String token = Login.getInstance().getAccessToken();
        // Without a token there is no server session to end, so only the local sign-in is cleared.
        if (TextUtils.isEmpty(token)) {
            clearLogin();
            return;
        }
        // Success and failure both clear the sign-in, so the user is signed out even when the
        // server cannot be reached.
        DataService.getInstance().logout(1, token).compose(ResultTransformers.handleResult())
                .subscribe(o -> clearLogin(), throwable -> clearLogin());
    }

    /** Deletes the account on the server; only then is the sign-in forgotten here. */
    @SuppressLint("CheckResult")
    public void writeOff() {
        String token = Login.getInstance().getAccessToken();
        // No token: cleared locally without a request.
        if (TextUtils.isEmpty(token)) {
            clearLogin();
            return;
        }
        // On failure the account and the sign-in stay, and only the error toast shows.
        DataService.getInstance().writeOff(1, token).compose(ResultTransformers.handleResult())
                .subscribe(o -> {
                    clearLogin();
                    ToastUitl.show("账号已注销", 3);
                }, throwable -> ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3));
    }

    /** Forgets the tokens and the user, and tells the pages (LOGIN_OUT). */
    public void clearLogin() {
        // Both stored entries are set to null, and the refresh token and union id are blanked in
        // Login.
        PrefsUtil.getInstance().putString("ACCESS_TOKEN", null);
        PrefsUtil.getInstance().putObject("USER_INFO", null);
        Login.getInstance().setRefreshToken("");
        Login.getInstance().setSdkUnionId("");
        isLogin.set(false);
        EventBus.getDefault().post(new MessageEvent("LOGIN_OUT"));
        // Every path that reaches here closes settings right after the event is posted.
        finish();
    }
}
