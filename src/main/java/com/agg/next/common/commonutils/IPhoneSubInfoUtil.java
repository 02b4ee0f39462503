package com.agg.next.common.commonutils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * The phone's device ids.
 */
public class IPhoneSubInfoUtil {

    /**
     * The smallest IMEI of the phone's SIM slots, or "" when the phone has none or the app may
     * not read them.
     */
    public static String getSmallestImei(Context context) {
        String smallest = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (int slot = 0; slot < manager.getPhoneCount(); slot++) {
                    String imei = manager.getImei(slot);
                    if (!TextUtils.isEmpty(imei) && (smallest.isEmpty() || imei.compareTo(smallest) < 0)) {
                        smallest = imei;
                    }
                }
            } else {
                String imei = manager.getDeviceId();
                if (imei != null) {
                    smallest = imei;
                }
            }
        } catch (SecurityException e) {
            return "";
        }
        return smallest;
    }
}
