// Stand-in for the Sina Weibo SDK's factory of its API entry. Sign-in is not rebuilt: authorize signs in
// the stand-in account, the Weibo user that the content server stand-in knows (uid 5001 of
// stubs/server-data/users.json), and hands back its uid and access token as the SDK does.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    /** The stand-in account: its Weibo uid and access token, as stubs/server-data/users.json has them. */
    public static final String ACCOUNT_UID = "5001";
    public static final String ACCOUNT_TOKEN = "wb-token-5001";

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                // Nothing is ever shared through this stand-in, so no result belongs to it.
            }

            @Override
            public void authorize(WbAuthListener listener) {
                // The SDK answers on the main thread once the user has signed in on Weibo's page.
                new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new Oauth2AccessToken(ACCOUNT_UID, ACCOUNT_TOKEN)));
            }
        };
    }
}
