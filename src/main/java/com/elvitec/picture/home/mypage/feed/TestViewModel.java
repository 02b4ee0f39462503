/*
 * Builds a multi-line diagnostic report once, when the view model is created, and publishes it
 * through mContent for display. The report gathers build and channel values, device identifiers,
 * screen metrics, integrated SDK versions, the last five characters of configured keys and the
 * registration id of each push service. It also flips a stored CRYP_SWITCH preference, keeping its
 * inverse in crypSwitch. It can also request user info with one of two fixed tokens.
 */
package com.elvitec.picture.home.mypage.feed;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.IPhoneSubInfoUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.bytedance.sdk.openadsdk.c.a_2;
import com.heytap.msp.push.HeytapPushManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.report.union.BaseHttpParamUtils;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class TestViewModel extends BaseViewModel {

    public ObservableField<String> mContent = new ObservableField<>("");
    /**
     * Holds the inverse of the stored flag, whose default is true, so with no stored value this
     * starts as false; closePermissio keeps the same inversion.
     */
    public ObservableField<Boolean> crypSwitch = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("CRYP_SWITCH", true));

    public TestViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per view model, so the report reflects state at creation and is not refreshed
        // later.
        initContent();
    }

    private void initContent() {
        StringBuffer content = new StringBuffer();

        // Every line ends with a carriage return and line feed, some with a tab before them; the
        // dashed lines split the report into sections.
        content.append("★ vercode: 1004\t\r\n")
                .append("★ vername: 1.0.004\t\r\n")
                .append("★ target版本: " + BaseApplication.getInstance().getApplicationInfo().targetSdkVersion + "\t\r\n")
                .append("★ 渠道号: " + HeadParams.getSettingId("APP_CHANNEL") + "\t\r\n")
                .append("★ gitVersion: master_1f02baa\t\r\n")
                .append("★ 热点版本: 1.1.003\t\r\n")
                .append("★ OAID: " + BaseHttpParamUtils.getOaid() + "\r\n")
                .append("★ 打包时间 : 1119_1535\r\n")
                .append("★ 网络状态（旧）: " + NetWorkUtils.hasNetWork() + "\r\n")
                .append("★ 网络状态（新）: " + NetWorkUtils.hasNetWork() + "\r\n")
                .append("★ imei(缓存): " + BaseHttpParamUtils.getImei() + "\r\n")
                .append("★ imei(再次获取): " + IPhoneSubInfoUtil.getSmallestImei(BaseApplication.getInstance()) + "\r\n")
                .append(showScreenInfo())
                .append("★ 机型: " + Build.BRAND + "\t\r\n")
                .append("-----------" + "\r\n")
                .append("★ 友盟统计sdk版本: 9.3.8\t\r\n")
                .append("★ 友盟推送版本: 6.3.3\t\r\n")
                .append("★ utdid: 6.3.3\t\r\n")
                .append("★ vivo-push: " + PushClient.getInstance(getApplication()).getVersion() + "\t\r\n")
                .append("★ xiaomi-push: --解压apk查看miui_push_version--" + "\t\r\n")
                .append("★ huawei-basetb: 5.3.0.301\t\r\n")
                .append("★ meizu-push: 4.0.2-SNAPSHOT\t\r\n")
                .append("★ 微信版本: android 6.6.4\t\r\n")
                .append("★ 广点通sdk版本: " + SDKStatus.getIntegrationSDKVersion() + "\t\r\n")
                .append("★ 穿山甲sdk版本: " + a_2.c() + "\t\r\n")

                .append("-----------" + "只输出后五位" + "\r\n")
                .append("★ 友盟appkey_messageSecret: " + getLastWords(AppUtils.getString(getApplication(), R.string.clean_umeng_appkey)) + "___" + getLastWords(AppUtils.getString(getApplication(), R.string.clean_umeng_message_secret)) + "\t\r\n")
                .append("★ 小米id_key: " + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_xiaomiid)) + "___" + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_xiaomikey)) + "\t\r\n")
                .append("★ 华为id_key: " + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_huawei_appid)) + "\t\r\n")
                .append("★ VIVOid_key: " + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_vivo_appid)) + "___" + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_vivo_appkey)) + "\t\r\n")
                .append("★ OPPOkey_secret: " + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_oppo_appkey)) + "___" + getLastWords(AppUtils.getString(getApplication(), R.string.qtcx_oppo_appsecret)) + "\t\r\n")
                .append("★ WXkey_secret: " + getLastWords("YOUR_WX_APP_ID") + "___" + getLastWords("YOUR_WX_APP_SECRET") + "\t\r\n")

                .append("-----------" + "\r\n")
                .append("★ 小米token: " + MiPushClient.getRegId(getApplication()) + "\r\n")
                .append("★ VIVOtoken: " + PushClient.getInstance(getApplication()).getRegId() + "\r\n")
                .append("★ 华为token: " + PrefsUtil.getInstance().getString("HuaweiPushRegistId") + "\r\n")
                .append("★ meizuToken: " + "用imei去魅族开放平台查" + "\r\n")
                .append("★ OPPOtoken: " + HeytapPushManager.getRegisterID() + "\r\n");
        // Logs the OPPO registration id by calling the manager again, separately from the value
        // appended above.
        Logger.exi(Logger.ljl, "TestViewModel-initContent-107-", "oppo token =", HeytapPushManager.getRegisterID());
        content.append("-----------" + "\r\n");
        // The report is complete only after the last separator is appended, so mContent is set
        // once with the whole text.
        mContent.set(content.toString());
    }

    /**
     * Returns one report line with width and height in pixels from the display metrics, the
     * density in dpi, and the smallest screen width in dp from the configuration, e.g. "1080*2340"
     * with dpi 440 and sw 392.
     */
    private String showScreenInfo() {
        DisplayMetrics dm = BaseApplication.getInstance().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int sw = BaseApplication.getInstance().getResources().getConfiguration().smallestScreenWidthDp;
        int density = dm.densityDpi;
        return "★ 屏幕分辨率 : " + screenWidth + "*" + screenHeight + "      ,dpi : " + density + "      ,sw : " + sw + "\t\r\n";
    }

    /**
     * Returns the last five characters, e.g. "abcdefgh" gives "defgh". A string shorter than five
     * makes substring throw, and a null makes length() throw. Both are caught and return the error
     * prefix followed by the input, so short values appear whole and null appears as "null".
     */
    private String getLastWords(String s) {
        try {
            String lastWords = s.substring(s.length() - 5);
            return lastWords;
        } catch (Exception e) {
            return "错误的字符串" + s;
        }
    }

    /**
     * Flips the stored flag and sets crypSwitch to the opposite of the new stored value. An absent
     * flag counts as true, so the first call stores false and shows true.
     */
    public void closePermissio() {
        if (PrefsUtil.getInstance().getBoolean("CRYP_SWITCH", true)) {
            PrefsUtil.getInstance().putBoolean("CRYP_SWITCH", false);
            crypSwitch.set(true);
        } else {
            PrefsUtil.getInstance().putBoolean("CRYP_SWITCH", true);
            crypSwitch.set(false);
        }
    }

    public static final String token_ONE = "YOUR_TEST_USER_TOKEN_ONE";
    public static final String token_Two = "YOUR_TEST_USER_TOKEN_TWO";

    /**
     * loginOne and loginTwo differ only in which constant token they pass to getAppUserInfo.
     */
    public void loginOne() {
        String userToken = token_ONE;
        Login.getInstance().getAppUserInfo(userToken);
    }

    public void loginTwo() {
        String userToken = token_Two;
        Login.getInstance().getAppUserInfo(userToken);
    }

}
