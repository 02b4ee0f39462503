package com.agg.next.common.commonutils;

import android.widget.Toast;

import com.angogo.framework.BaseApplication;

/**
 * Toasts on the application context.
 */
public class ToastUitl {

    /** Shows the text; a duration other than Toast.LENGTH_LONG shows it briefly. */
    public static void show(String text, int duration) {
        Toast.makeText(BaseApplication.getInstance(), text, duration).show();
    }
}
