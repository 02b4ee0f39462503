package com.elvitec.picture.home.homepage.category;

import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

/**
 * Storage permission for a smart-cutout template (a tile tap or its "same style" button): granted
 * opens the cutout screen for the template (entrance 12), denied opens the denied page for it.
 */
public class SmartPermissionCallback implements PermissionJump.OnPermissionInterface {
    public PicCateGoryFragment fragment;

    public SmartPermissionCallback(PicCateGoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestSuccess() {
        fragment.viewModel.startSmartGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        fragment.viewModel.startPermissionDenied(false);
    }

    @Override
    public void reportPermission(List<String> list, boolean isNever) {
        PermissionReport.reportTemplate(list, isNever);
    }
}
