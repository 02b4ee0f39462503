// Stand-in for the Sina Weibo SDK's API entry: no Weibo app or server is contacted.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public interface IWBAPI {

    void registerApp(Context context, AuthInfo authInfo);

    /** Shares the message from the activity the API was made for; the result comes to its onActivityResult. */
    void shareMessage(WeiboMultiMessage message, boolean clientOnly);

    /** Delivers the result of a share started through this API to the callback. */
    void doResultIntent(Intent data, WbShareCallback callback);

    /** Asks the user to sign in with Weibo; the answer goes to the listener. */
    void authorize(WbAuthListener listener);
}
