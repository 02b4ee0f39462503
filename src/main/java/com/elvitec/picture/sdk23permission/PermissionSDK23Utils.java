package com.elvitec.picture.sdk23permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.angogo.framework.BaseApplication;

/**
 * Android 6.0 起的运行时权限：相册（存储）与手机状态
 */
public class PermissionSDK23Utils {

    /** 手机状态（IMEI） */
    public static final String[] CLEAN_PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    /**
     * What reading and saving the user's pictures needs on this Android version: the pictures'
     * own permission from 13 on, external storage before (writing only up to 9, later the media
     * store takes new pictures without it).
     */
    public static String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean isGrantedStoragePermission() {
        return isGranted(getStoragePermissions());
    }

    public static boolean isGrantedPhonePermission() {
        return isGranted(CLEAN_PHONE_PERMISSIONS);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
