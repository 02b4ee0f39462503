/*
 * Shows the page that explains why the storage permission was refused, handing the entrance from
 * the extras to the view model that resumes the original flow.
 */
package com.elvitec.picture.sdk23permission.permission;

import android.os.Bundle;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;

import app.databinding.PermissionDeniedBinding;

/**
 * 权限被拒绝后的说明页，带 "ENTRANCE_KEY"（permissionType 与原入口的参数）
 */
public class PermissionDeniedActivity extends BaseActivity<PermissionDeniedBinding, PermissionDeniedViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission_denied;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras the entity stays null, and the view model then opens nothing on return.
        if (bundle != null) {
            viewModel.setEntranceEntity((EntranceEntity) bundle.getSerializable("ENTRANCE_KEY"));
        }
    }
}
