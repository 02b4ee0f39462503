// Stand-in for the Sina Weibo SDK's factory of its API entry. Sign-in is not rebuilt: authorize signs in
// the stand-in account, the Weibo user that the content server stand-in knows (uid 5001 of
// stubs/server-data/users.json), and hands back its uid and access token as the SDK does; shareMessage hands
// the picture to the stand-in share screen (ShareTransActivity).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.ShareTransActivity;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    /** The stand-in account: its Weibo uid and access token, as stubs/server-data/users.json has them. */
    public static final String ACCOUNT_UID = "5001";
    public static final String ACCOUNT_TOKEN = "wb-token-5001";

    /** Request code of the share screen's answer. */
    public static final int REQUEST_SHARE = 10001;

    public static IWBAPI createWBAPI(Activity activity) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                Intent intent = new Intent(activity, ShareTransActivity.class);
                if (message.imageObject != null) {
                    intent.putExtra(ShareTransActivity.EXTRA_IMAGE_PATH, message.imageObject.imagePath);
                }
                activity.startActivityForResult(intent, REQUEST_SHARE);
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                // Only the share screen's answer carries a result code.
                if (data == null || !data.hasExtra(ShareTransActivity.EXTRA_ERROR_CODE)) {
                    return;
                }
                if (data.getIntExtra(ShareTransActivity.EXTRA_ERROR_CODE, ShareTransActivity.FAILED) == ShareTransActivity.SHARED) {
                    callback.onComplete();
                } else {
                    UiError error = new UiError();
                    error.errorMessage = "the picture could not be read";
                    callback.onError(error);
                }
            }

            @Override
            public void authorize(WbAuthListener listener) {
                // The SDK answers on the main thread once the user has signed in on Weibo's page.
                new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new Oauth2AccessToken(ACCOUNT_UID, ACCOUNT_TOKEN)));
            }
        };
    }
}
