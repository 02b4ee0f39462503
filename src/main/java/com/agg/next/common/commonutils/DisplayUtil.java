package com.agg.next.common.commonutils;

import android.content.Context;

/**
 * Screen sizes and unit conversion.
 */
public class DisplayUtil {

    /** Density-independent pixels to pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Same as {@link #dip2px(Context, float)}. */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
