/*
 * Encodes a Bitmap as full-quality JPEG bytes in memory, and can recycle the bitmap once it has
 * been compressed.
 */
package com.elvitec.picture.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util
{

    public static final String TAG = "SDK_Sample.Util";

    /**
     * change Bitmap to byte[]
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle)
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        if (needRecycle)
        {
            // Recycling comes after compress and before the bytes are read, so the caller must not
            // touch the bitmap again when needRecycle is true.
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try
        {
            output.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }
}
