/*
 * Starts a runtime permission request from a fragment or an activity. It captures the activity and
 * the fragment manager that the headless PermissionFragment will be added to, and runtime hands
 * both to a new PermissionRequest.
 */
package com.elvitec.picture.sdk23permission.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 运行时权限申请入口：AndPermission.with(页面).runtime().permission(...).onGranted(...).onDenied(...).start()
 */
public class AndPermission {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    private AndPermission(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /** The request lives as long as the fragment does. */
    public static AndPermission with(Fragment fragment) {
        // Uses the child fragment manager, so the headless fragment is tied to this fragment.
        // requireActivity throws if the fragment is not attached.
        return new AndPermission(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    /**
     * Uses the activity's support fragment manager instead.
     */
    public static AndPermission with(FragmentActivity activity) {
        return new AndPermission(activity, activity.getSupportFragmentManager());
    }

    public PermissionRequest runtime() {
        return new PermissionRequest(activity, fragmentManager);
    }
}
