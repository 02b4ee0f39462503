package com.elvitec.report.union;

import android.text.TextUtils;

import com.agg.next.common.commonutils.IPhoneSubInfoUtil;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;

import app.support.PrefKeys;

/**
 * 设备标识参数：OAID、IMEI
 */
public class BaseHttpParamUtils {

    /**
     * The OAID comes from the phone makers' identifier service (MSA SDK), which is not part of
     * this build, so there is none.
     */
    public static String getOaid() {
        return "";
    }

    /**
     * The IMEI read once the phone permission was granted, kept for later. Empty while it was
     * never readable.
     */
    public static String getImei() {
        String imei = PrefsUtil.getInstance().getString(PrefKeys.UNION_ID_IMEI, "");
        if (TextUtils.isEmpty(imei) && PermissionSDK23Utils.isGrantedPhonePermission()) {
            imei = IPhoneSubInfoUtil.getSmallestImei(BaseApplication.getInstance());
            if (!TextUtils.isEmpty(imei)) {
                PrefsUtil.getInstance().putString(PrefKeys.UNION_ID_IMEI, imei);
            }
        }
        return imei;
    }
}
