/*
 * Shows one category's picture grid, reading the label id, tab position and label name from the
 * fragment arguments in initParam. It also turns the view model's events into permission requests
 * and view updates. The first page is requested in lazyLoad, which loads only once after each
 * initParam call.
 */
package com.elvitec.picture.home.homepage.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.PicCategoryBinding;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.lib.AndPermission;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.report.union.UnionUtils;

public class PicCateGoryFragment extends BaseFragment<PicCategoryBinding, PicCateGoryFragmentViewModel> {

    /**
     * Set in initParam and cleared by lazyLoad, so a later lazyLoad only loads again after another
     * initParam.
     */
    public boolean isCreate = false;
    public int labelId;
    public String labelName;
    public int index;


    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist, this key must hold an Integer; the cast unboxes it.
            labelId = ((int) bundle.getSerializable("PIC_GATE_GORY_DATA"));
            index = bundle.getInt("PIC_GATE_POSITION");
            labelName = bundle.getString("PIC_GATE_NAME");
        }
    }

    @Override
    public void initViewObservable() {
        // Both observers ignore the posted value and start the permission flow with a callback
        // bound to this fragment.
        viewModel.shouldShow.observe(this, o -> PermissionJump.requestPermission(new ShouldShowPermissionCallback(this)));
        viewModel.smartPermission.observe(this, o -> PermissionJump.requestPermission(new SmartPermissionCallback(this)));
        // Asks at runtime for CLEAN_PHONE_PERMISSIONS; only a grant does anything, passing the
        // granted list on and reporting it.
        viewModel.requestPermission.observe(this, o -> AndPermission.with(this).runtime().permission(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS).onGranted(data -> {
            UnionUtils.phoneCompensatorUnionId(data);
            PermissionReport.allPhoneReport();
        }).onDenied(data -> {
        }).start());
        // The view model posts refresh after every load, success or failure, so the
        // pull-to-refresh indicator always stops.
        viewModel.refresh.observe(this,o->{binding.refreshLayout.finishRefresh();});
        viewModel.rcvHashSize.observe(this,o->{binding.recyclerView.setHasFixedSize(true);});
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // Passes index as the mark, so only the tab at position 0 reports page-show events and
            // can reach the phone-permission check.
            viewModel.startData(labelId,index,labelName,1);
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pic_category_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 21;
    }
}
