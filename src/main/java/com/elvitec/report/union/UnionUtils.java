package com.elvitec.report.union;

import android.Manifest;

import java.util.List;

import app.device.identity.UnionIdManager;

/**
 * 手机权限授予后补充设备标识
 */
public class UnionUtils {

    /**
     * Called with the permissions just granted. Once the phone state may be read, the IMEI is
     * added to the device's ids; the union id itself stays as it was.
     */
    public static void phoneCompensatorUnionId(List<String> grantedPermissions) {
        if (grantedPermissions != null && grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            UnionIdManager.requestUnionID();
        }
    }
}
