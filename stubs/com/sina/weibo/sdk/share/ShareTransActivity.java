// Stand-in for the Sina Weibo SDK's share screen, which hands a message to the Weibo client and
// answers the sharing activity with the result. There is no Weibo client here: a message whose
// picture can be read is taken and answered as shared, any other as failed.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

public class ShareTransActivity extends Activity {

    public static final String EXTRA_IMAGE_PATH = "weibo_share_image_path";
    public static final String EXTRA_ERROR_CODE = "weibo_share_error_code";
    public static final int SHARED = 0;
    public static final int FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int code = path != null && bounds.outWidth > 0 ? SHARED : FAILED;
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ERROR_CODE, code));
        finish();
    }
}
