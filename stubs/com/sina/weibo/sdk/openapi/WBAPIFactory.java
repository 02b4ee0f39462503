// Stand-in for the Sina Weibo SDK's factory of its API entry.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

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
                // No Weibo account is signed in here: the request ends as cancelled.
                listener.onCancel();
            }
        };
    }
}
