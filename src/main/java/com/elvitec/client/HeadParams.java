package com.elvitec.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;

/**
 * The values every request carries as parameters (see RetrofitClient).
 */
public class HeadParams {

    /** Product ids of this app on the server. */
    private static final String COID = "1";
    private static final String NCOID = "1";

    /** Preference keys. */
    public static final String KEY_SOURCE_CHANNEL = "sourceChannel";
    public static final String KEY_FIRST_LINK_TIME = "first_link_time";
    /** The device's union id, stored by whatever obtains it. */
    public static final String KEY_UNION_ID = "union_id";
    public static final String KEY_USER_TAG = "user_tag";

    public static String getCoid() {
        return COID;
    }

    public static String getNcoid() {
        return NCOID;
    }

    /**
     * A value of the application's meta-data in the manifest, or "" when there is none.
     */
    public static String getSettingId(String key) {
        try {
            BaseApplication app = BaseApplication.getInstance();
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data
        }
        return "";
    }

    /** The channel the app was packed for. */
    public static String getChannelId() {
        return getSettingId("APP_CHANNEL");
    }

    /** The channel the server attributed the install to; "" until it answered. */
    public static String getSourceChannel() {
        return PrefsUtil.getInstance().getString(KEY_SOURCE_CHANNEL, "");
    }

    public static void setSourceChannel(String sourceChannel) {
        PrefsUtil.getInstance().putString(KEY_SOURCE_CHANNEL, sourceChannel);
    }

    /**
     * The time of the first connection. The first call on a new install stores the current time;
     * the server's time replaces it later (saveFirstLinkTime(time, false)).
     */
    public static String getFirstLinkTime() {
        saveFirstLinkTime(String.valueOf(System.currentTimeMillis()), true);
        return PrefsUtil.getInstance().getString(KEY_FIRST_LINK_TIME, "");
    }

    /**
     * @param keepStored true keeps a time that is already stored
     */
    public static void saveFirstLinkTime(String time, boolean keepStored) {
        if (TextUtils.isEmpty(time) || (keepStored && !TextUtils.isEmpty(PrefsUtil.getInstance().getString(KEY_FIRST_LINK_TIME, "")))) {
            return;
        }
        PrefsUtil.getInstance().putString(KEY_FIRST_LINK_TIME, time);
    }

    public static String getLinkTime() {
        return getFirstLinkTime();
    }

    public static String getUnionId() {
        return PrefsUtil.getInstance().getString(KEY_UNION_ID, "");
    }

    public static String getUserTag() {
        return PrefsUtil.getInstance().getString(KEY_USER_TAG, "");
    }
}
