package com.elvitec.picture.home.homepage.category;

import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

/**
 * Storage permission for a tile's "same style" button on a retouch template (type 1): granted
 * opens the gallery for the template (entrance 5), denied opens the denied page for it.
 */
public class ShouldShowPermissionCallback implements PermissionJump.OnPermissionInterface {
    public PicCateGoryFragment fragment;

    public ShouldShowPermissionCallback(PicCateGoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestSuccess() {
        fragment.viewModel.startGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        fragment.viewModel.startPermissionDenied(true);
    }

    @Override
    public void reportPermission(List<String> list, boolean isNever) {
        PermissionReport.reportTemplate(list, isNever);
    }
}
