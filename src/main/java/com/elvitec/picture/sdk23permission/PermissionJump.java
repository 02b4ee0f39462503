package com.elvitec.picture.sdk23permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.AppManager;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.home.page.FindFragmentViewModel;
import com.elvitec.picture.sdk23permission.lib.AndPermission;
import com.elvitec.picture.sdk23permission.lib.PermissionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.support.PrefKeys;

/**
 * 统一申请相册（存储）权限并分发结果：
 * 已授予 → requestSuccess；之前拒绝过 → 直接去权限说明页；否则弹系统授权框，
 * 结果先 reportPermission，再 requestSuccess 或 jumpPermissionDeniedActivity
 */
public class PermissionJump {

    /** 48 小时 */
    public static final long PHONE_PERMISSION_INTERVAL = 48L * 60 * 60 * 1000;

    public interface OnPermissionInterface {

        /** The permission is granted: go on with the flow. */
        void requestSuccess();

        /** The permission is denied: show the page that explains it and leads to the settings. */
        void jumpPermissionDeniedActivity();

        /**
         * The answer to the system dialog: the permissions still denied (empty when all were
         * granted), and whether the user turned one off for good.
         */
        void reportPermission(List<String> deniedPermissions, boolean alwaysDenied);
    }

    /**
     * The callback is the page asking (an activity or fragment) or an object acting for it; in the
     * last case the dialog is shown over the screen on top.
     */
    public static void requestPermission(OnPermissionInterface callback) {
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            callback.requestSuccess();
            return;
        }
        AndPermission host = host(callback);
        if (PrefsUtil.getInstance().getBoolean(PrefKeys.PERMISSION_DENIED, false) || host == null) {
            callback.jumpPermissionDeniedActivity();
            return;
        }
        PermissionRequest request = host.runtime().permission(PermissionSDK23Utils.getStoragePermissions());
        request.onGranted(granted -> {
            callback.reportPermission(new ArrayList<>(), false);
            callback.requestSuccess();
        }).onDenied(denied -> {
            PrefsUtil.getInstance().putBoolean(PrefKeys.PERMISSION_DENIED, true);
            callback.reportPermission(denied, request.isAlwaysDenied(denied));
            callback.jumpPermissionDeniedActivity();
        }).start();
    }

    /**
     * 首页相机入口：相机与存储权限都授予后打开相机，拒绝则留在首页
     */
    public static void cameraFindPermissionJump(FindFragmentViewModel viewModel, FindFragment fragment) {
        String[] storage = PermissionSDK23Utils.getStoragePermissions();
        String[] permissions = new String[storage.length + 1];
        permissions[0] = Manifest.permission.CAMERA;
        System.arraycopy(storage, 0, permissions, 1, storage.length);
        if (PermissionSDK23Utils.isGranted(permissions)) {
            fragment.openCamera();
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        AndPermission.with(fragment).runtime().permission(permissions)
                .onGranted(granted -> fragment.openCamera())
                .start();
    }

    /** Whether 48 hours have passed since the last permission prompt (always, before the first). */
    public static boolean phonePermissionMoreThan48Hour() {
        long last = PrefsUtil.getInstance().getLong(PrefKeys.PERMISSION_CLICK_TIME, 0);
        return System.currentTimeMillis() - last > PHONE_PERMISSION_INTERVAL;
    }

    /** Records that the user is being asked now. */
    public static void setPermissionClickTime() {
        PrefsUtil.getInstance().putLong(PrefKeys.PERMISSION_CLICK_TIME, System.currentTimeMillis());
    }

    private static AndPermission host(OnPermissionInterface callback) {
        if (callback instanceof Fragment) {
            return ((Fragment) callback).getActivity() == null ? null : AndPermission.with((Fragment) callback);
        }
        if (callback instanceof FragmentActivity) {
            return AndPermission.with((FragmentActivity) callback);
        }
        Stack<Activity> stack = AppManager.getActivityStack();
        if (!stack.isEmpty() && stack.peek() instanceof FragmentActivity) {
            return AndPermission.with((FragmentActivity) stack.peek());
        }
        return null;
    }
}
