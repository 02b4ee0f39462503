/*
 * Asks the system for the request's permissions as soon as it is created. It collects every
 * permission not answered true, removes itself and hands that denied list to
 * PermissionRequest.deliver.
 */
package com.elvitec.picture.sdk23permission.lib;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 无界面的 Fragment：替页面向系统申请权限并接收结果，结果送回 PermissionRequest 后自行移除
 */
public class PermissionFragment extends Fragment {

    /** Not kept when the screen is recreated; such a fragment only removes itself. */
    PermissionRequest request;

    /**
     * Registered in a field initializer, which runs before the fragment is created, as the
     * activity result API requires.
     */
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is null when the system recreated the fragment. The fragment then only
        // removes itself and launches nothing.
        if (request == null) {
            remove();
            return;
        }
        launcher.launch(request.getPermissions());
    }

    private void onResult(Map<String, Boolean> result) {
        List<String> denied = new ArrayList<>();
        for (String permission : request.getPermissions()) {
            // A permission that is missing from the result counts as denied, just like false.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                denied.add(permission);
            }
        }
        // Removed before delivering, so the callbacks run with the fragment already on its way
        // out.
        remove();
        request.deliver(denied);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
