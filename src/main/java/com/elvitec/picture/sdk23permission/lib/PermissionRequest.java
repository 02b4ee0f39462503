/*
 * Holds one runtime permission request, built by chaining permission, onGranted and onDenied
 * before start. start either delivers at once when everything is already granted or adds a
 * PermissionFragment that later calls deliver. deliver picks the granted callback when the denied
 * list is empty and the denied callback otherwise.
 */
package com.elvitec.picture.sdk23permission.lib;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一次运行时权限申请。已全部授予时直接回调 onGranted，否则弹出系统授权框，
 * 全部同意回调 onGranted（全部权限），否则回调 onDenied（被拒绝的权限）
 */
public class PermissionRequest {

    private static final String FRAGMENT_TAG = "PERMISSION_REQUEST";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    /**
     * With the empty default, start finds everything granted (isGranted over no permissions is
     * true), so onGranted runs with an empty list.
     */
    private String[] permissions = new String[0];
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        if (PermissionSDK23Utils.isGranted(permissions)) {
            // Already granted: onGranted runs at once, without adding a fragment.
            deliver(new ArrayList<>());
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.request = this;
        // commitAllowingStateLoss lets the request start even after the host saved its state.
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    String[] getPermissions() {
        return permissions;
    }

    /**
     * Whether the user turned one of the denied permissions off for good ("don't ask again"), so
     * that only the system settings can grant it.
     */
    public boolean isAlwaysDenied(List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            // Checked after a denial, a false answer means the system will no longer show its
            // dialog for that permission.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    void deliver(List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            if (granted != null) {
                // onGranted receives every requested permission as a new list.
                granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
            }
        } else if (denied != null) {
            // A null callback means that outcome is silently dropped.
            denied.onAction(deniedPermissions);
        }
    }
}
