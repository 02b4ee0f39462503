/*
 * Hosts the sticker list. On the first lazyLoad it either flags the no-network state or starts the
 * first page request. It also turns the view model's permission event into a permission request
 * whose outcome opens the gallery or the permission-denied page.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.StickerDotsBinding;

import com.agg.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

/**
 * 贴纸 page of 我的 (my_sticker_list_layout).
 */
public class MyStickerListFragment extends BaseFragment<StickerDotsBinding, MyStickerListViewModel> implements PermissionJump.OnPermissionInterface {
    /** Stays true until the first lazyLoad, so the list is asked for once. */
    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        // Set here and cleared on the first lazyLoad, so only one lazyLoad fetches; later reloads
        // come from the view model's no-network retry listener or from scrolling.
        isCreate = true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_sticker_list_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initViewObservable() {
        // The fragment itself is the callback, so requestSuccess and jumpPermissionDeniedActivity
        // below finish the flow that openStickerGallery starts.
        viewModel.permission.observe(this, v -> PermissionJump.requestPermission(this));
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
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

    @Override
    public void requestSuccess() {
        viewModel.startGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startPermissionDenied();
    }

    @Override
    public void reportPermission(List<String> deniedList, boolean isAllGranted) {

    }
}
