/*
 * Hosts the filter list and loads it the first time it becomes visible. Tapping an entry makes the
 * view model fire filterPermission, and the fragment then asks for permission through
 * PermissionJump, acting as its callback. A grant opens the gallery for the chosen entity, and a
 * denial opens the permission-denied screen.
 */
package com.elvitec.picture.home.mypage.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.MyFilterListBinding;

import com.agg.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class MyFilterListFragment extends BaseFragment<MyFilterListBinding, MyFilterListFragmentViewModel> implements PermissionJump.OnPermissionInterface{
    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        // Set here and cleared by the first lazyLoad, so later visibility changes do not reload
        // the list or reset its paging.
        isCreate = true;
    }
    @Override
    public void initViewObservable() {
        viewModel.filterPermission.observe(this, v-> PermissionJump.requestPermission(this));
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startFilterPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        viewModel.insertFilterGallery();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_filter_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void reportPermission(List<String> deniedList, boolean isAllGranted) {

    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // Without a network only the no-network view is shown; its refresh listener in the
            // view model retries.
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.noNet.set(false);
                viewModel.startData();
            }
        }
    }

    @Override
    public void stopLoad() {

    }
}
