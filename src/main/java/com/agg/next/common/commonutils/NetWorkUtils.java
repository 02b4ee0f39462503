/*
 * Reports whether the application's ConnectivityManager has an active, connected network, so
 * callers need no Context.
 */
package com.agg.next.common.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.angogo.framework.BaseApplication;

/**
 * Network state.
 */
public class NetWorkUtils {

    /** True when the device has a connected network. */
    public static boolean hasNetWork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // In airplane mode there is no active network and this returns false; a network that is
        // still connecting also gives false.
        return info != null && info.isConnected();
    }
}
