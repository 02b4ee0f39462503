/*
 * Hosts the 精选 page and turns the view model's one-shot events into screen actions: a permission
 * request through PermissionJump, and a switch of the home activity's page. The permission
 * callbacks send the user on to the gallery or to the denied page for the item the view model
 * stored before asking. lazyLoad loads everything on the first visit and only the collected
 * templates afterwards.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.MyChoiceBinding;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

/**
 * 精选 page of 我的 (my_choice_fragment_layout).
 */
public class MyChoiceFragment extends BaseFragment<MyChoiceBinding, MyChoiceViewModel> implements PermissionJump.OnPermissionInterface {
    /** True until the first lazyLoad; later visits only refresh the collected templates. */
    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_choice_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initViewObservable() {
        // Fired by each tap on a template or sticker; the answer comes back in requestSuccess or
        // jumpPermissionDeniedActivity.
        viewModel.permission.observe(this, v -> PermissionJump.requestPermission(this));
        viewModel.lookMoreEvent.observe(this, v -> {
            // The templates are the home page's second page (FragmentFactory.getHomeFragment).
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).setCurrentIndex(1);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Later visits keep the sticker pages already loaded; only the collect row, which changes
        // with sign-in and new collections, is fetched again.
        if (isCreate) {
            isCreate = false;
            viewModel.startData();
        } else {
            viewModel.loadCollect();
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void requestSuccess() {
        // Permission granted: the view model opens the gallery for the item tapped last.
        viewModel.startGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Permission refused: the view model opens the denied page with the same pending item.
        viewModel.startPermissionDenied();
    }

    @Override
    public void reportPermission(List<String> deniedList, boolean isAllGranted) {

    }
}
