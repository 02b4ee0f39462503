/*
 * Runs third-party sign-in with Weibo or WeChat and turns the result into an app session kept in
 * preferences. For Weibo the SDK authorizes, getWeiBoUserInfo fetches the profile and
 * getWeiBoLocalUserInfo logs in to the app backend. For WeChat, loginWechat requests a code and
 * getWeixinLocalUserInfo logs in with it. Both flows, like refreshToken, end in
 * getAppUserInfo(accessToken), which loads the user and calls notifyLogin. Each step starts the
 * next only on success; a failure is logged, sometimes toasted, and stops the chain, leaving
 * values stored by earlier steps in place.
 */
package com.elvitec.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.support.PrefKeys;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录类
 */
public class Login {

    /**
     * Created when the class loads, so getInstance never returns null and needs no lock.
     */
    public static volatile Login login = new Login();

    public final static int LOGIN_TYPE_WEIXIN = 1;
    public final static int LOGIN_TYPE_WEIBO = 2;
    /**
     * Used both to create the WeChat API and to register the app.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static Login getInstance() {
        return login;
    }

    /**
     * Weibo sign-in (the login sheets): the SDK authorizes, then the app's own login runs with the
     * Weibo token. A cancelled or failed authorize leaves the user logged out.
     */
    public void loginWeibo(Activity activity) {
        IWBAPI wbApi = WBAPIFactory.createWBAPI(activity);
        wbApi.registerApp(activity, new AuthInfo(activity, PrefKeys.WEIBO_APP_KEY, PrefKeys.WEIBO_REDIRECT_URL, PrefKeys.WEIBO_SCOPE));
        wbApi.authorize(new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                // The profile request gets both values; the Weibo id stored later comes from the
                // profile.
                getWeiBoUserInfo(token.getAccessToken(), token.getUid());
            }

            @Override
            public void onError(UiError error) {
                ToastUitl.show("登录失败", 3);
            }

            @Override
            public void onCancel() {
                ToastUitl.show("取消登录", 3);
            }
        });
    }

    /**
     * WeChat sign-in: asks WeChat for an authorization code; its answer (the code) goes to
     * getWeixinLocalUserInfo.
     */
    public void loginWechat(Activity activity) {
        // The third argument asks the SDK to check the app signature.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        // Without WeChat, nothing is registered or sent and no callback follows.
        if (!wxApi.isWXAppInstalled()) {
            ToastUitl.show("未安装微信", 3);
            return;
        }
        wxApi.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state in its response, so the reply can be matched to this request.
        req.state = "login";
        wxApi.sendReq(req);
    }

    @SuppressLint("CheckResult")
    public void getWeiBoUserInfo(String token, String uid) {
        // Host 7; the request runs on the IO scheduler and its result is delivered on the main
        // thread.
        DataService.getInstance().getWeiBoUserInfo(7, token, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WbUserInfoEntity>() {
            @Override
            public void accept(WbUserInfoEntity wbUserInfoEntity) {
                //上报weibo
                getWeiBoLocalUserInfo(wbUserInfoEntity);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.exi(Logger.ljl, "Login-getWeiBoUserInfo-130-", "error", throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getWeiBoLocalUserInfo(final WbUserInfoEntity wbUserInfoEntity) {
        // Recorded before the backend call, so the type changes even when this login fails.
        setLoginType(LOGIN_TYPE_WEIBO);
        // An empty gender or any value but "m" maps to 1; "m" maps to 2. Example: "f" gives 1.
        int gender = (TextUtils.isEmpty(wbUserInfoEntity.getGender()) || !wbUserInfoEntity.getGender().equals("m")) ? 1 : 2;
        Logger.exi(Logger.ljl, "Login-getWeiBoLocalUserInfo-152-", "time ", System.currentTimeMillis());
        DataService.getInstance().loginWbUser(1, LOGIN_TYPE_WEIBO, wbUserInfoEntity.getId() + "", HeadParams.getUnionId(), wbUserInfoEntity.getScreen_name(), wbUserInfoEntity.getProfile_image_url(), gender).compose(ResultTransformers.<LoginInfo>handleResult()).subscribe(new Consumer<LoginInfo>() {
            @Override
            public void accept(LoginInfo loginInfo) {
                // The Weibo user id is stored under the WX_UNION_ID key, so getSdkUnionId returns
                // the id of whichever platform logged in last.
                setSdkUnionId(wbUserInfoEntity.getId() + "");
                // Stored before the user fetch, so it stays even if that fetch fails.
                setRefreshToken(loginInfo.getRefreshToken());
                getAppUserInfo(loginInfo.getAccessToken());  // 获取用户信息
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.exi(Logger.ljl, "Login-getWeiBoLocalUserInfo-163-", "error", throwable.getMessage());
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    @SuppressLint("CheckResult")
    public void getWeixinLocalUserInfo(String mCode) {
        setLoginType(LOGIN_TYPE_WEIXIN);
        // Failures are logged and shown as a toast, with no event.
        DataService.getInstance()
                .loginUser(1, LOGIN_TYPE_WEIXIN, HeadParams.getUnionId(), mCode)
                .compose(ResultTransformers.<LoginInfo>handleResult())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) {
                        // For WeChat the backend's identifier is stored as the third-party id.
                        setSdkUnionId(loginInfo.getIdentifier());
                        setRefreshToken(loginInfo.getRefreshToken());
                        getAppUserInfo(loginInfo.getAccessToken());  // 获取用户信息
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.exi(Logger.ljl, "Login-getWeixinLocalUserInfo-", "error", throwable.getMessage());
                        ToastUitl.show("登录失败", 3);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getAppUserInfo(String accessToken) {
        // Only a successful fetch stores the token and user; an error leaves the earlier stored
        // values.
        DataService.getInstance().getLocalUserInfo(1, accessToken).compose(ResultTransformers.<UserInfoEntity>handleResult()).subscribe(new Consumer<UserInfoEntity>() {
            @Override
            public void accept(UserInfoEntity userInfoEntity) {
                notifyLogin(userInfoEntity, accessToken);
                Logger.exi(Logger.ljl, "Login-getLocalUserInfo-99-", "the getLocalUserInfo info is", userInfoEntity.toString());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.exi(Logger.ljl, "Login-getAppUserInfo-", "error", throwable.getMessage());
            }
        });
    }

    /**
     * Token and user are written before the event, so a LOGIN_SUCCESS subscriber already finds
     * them stored.
     */
    public void notifyLogin(UserInfoEntity userInfoEntity, String accessToken) {
        /**存储access_Token*/
        PrefsUtil.getInstance().putString("ACCESS_TOKEN", accessToken);

        /**存储用户信息*/
        PrefsUtil.getInstance().putObject("USER_INFO", userInfoEntity);

        EventBus.getDefault().post(new MessageEvent("LOGIN_SUCCESS"));
    }

    public int getLoginType() {
        // Falls back to WeChat when no type has been stored.
        return PrefsUtil.getInstance().getInt("LOGIN_TYPE", LOGIN_TYPE_WEIXIN);
    }

    public void setLoginType(int type) {
        PrefsUtil.getInstance().putInt("LOGIN_TYPE", type);
    }

    // 获取 userinfo
    public UserInfoEntity getAppUserInfo() {
        // isLogin treats a null result here as logged out.
        return PrefsUtil.getInstance().getObject("USER_INFO", UserInfoEntity.class);
    }

    // 获取accessToken
    public String getAccessToken() {
        return PrefsUtil.getInstance().getString("ACCESS_TOKEN");
    }

    /**
     * 获取第三方unionid
     */
    public String getSdkUnionId() {
        // Holds a WeChat identifier or a Weibo user id; empty string when none is stored.
        return PrefsUtil.getInstance().getString("WX_UNION_ID", "");
    }

    public void setSdkUnionId(String unionId) {
        PrefsUtil.getInstance().putString("WX_UNION_ID", unionId);
    }

    public String getRefreshToken() {
        return PrefsUtil.getInstance().getString("REFRESH_TOKEN", "");
    }

    public void setRefreshToken(String refreshToken) {
        PrefsUtil.getInstance().putString("REFRESH_TOKEN", refreshToken);
    }

    @SuppressLint("CheckResult")
    public void refreshToken(String refreshToken) {
        // Null or empty: no request is made and nothing is called back.
        if (TextUtils.isEmpty(refreshToken)) {
            return;
        }

        DataService.getInstance().refreshToken(1, refreshToken).compose(ResultTransformers.<RefreshTokenEntity>handleResult()).subscribe(new Consumer<RefreshTokenEntity>() {
            @Override
            public void accept(RefreshTokenEntity refreshTokenEntity) {
                // A null entity is ignored, keeping the old refresh token.
                if (refreshTokenEntity != null) {
                    setRefreshToken(refreshTokenEntity.getRefreshToken());
                    getAppUserInfo(refreshTokenEntity.getAccessToken());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.exi(Logger.ljl, "Login-refreshToken-217-", "刷新token 失败");
            }
        });
    }

    /**
     * Needs both a non-empty access token and a stored user; either one alone counts as logged
     * out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken()) && getAppUserInfo() != null;
    }
}
