package com.graffiti.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvitec.picture.R;

/**
 * 图标涂鸦: a stroke that stamps the graffiti pen's icon (keli).
 */
public class IconShape extends GraffitiShape {

    public IconShape(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // GraffitiView tints it on a canvas, so it must be mutable-config ARGB.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.keli, options);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        iconRadius = bitmap.getWidth() / 2;
    }
}
