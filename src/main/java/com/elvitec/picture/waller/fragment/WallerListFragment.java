/*
 * Fragment that shows the wallpaper list of one label and starts its first load once. newInstance
 * puts the label id into the arguments, and initParam reads it back and arms isCreate.
 * initViewObservable hands the id to the view model, so the id must already have been read by
 * then. lazyLoad then either asks the view model for data or switches it to its no-network state.
 */
package com.elvitec.picture.waller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.WallerListBinding;

import com.agg.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;

/**
 * One wallpaper label's list (waller_list_fragment_layout); the label id comes in the arguments.
 */
public class WallerListFragment extends BaseFragment<WallerListBinding, WallerListViewModel> {
    /**
     * Bundle key under which newInstance stores the label id and initParam reads it back.
     */
    public static final String WALLER_LABEL = "WALLER_LABEL";

    public int labelId;
    /** Stays true until the first lazyLoad, so the list is asked for once. */
    public boolean isCreate;

    /**
     * The id travels in the arguments bundle rather than a constructor, so the fragment is built
     * through this method.
     */
    public static WallerListFragment newInstance(int labelId) {
        WallerListFragment fragment = new WallerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(WALLER_LABEL, labelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Re-armed here, so the one-shot load in lazyLoad can run again each time initParam runs.
        isCreate = true;
        // With no arguments, labelId keeps its default of 0.
        if (getArguments() != null) {
            labelId = getArguments().getInt(WALLER_LABEL);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.waller_list_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initViewObservable() {
        // The view model sends this id with every list request in startData.
        viewModel.labelId = labelId;
    }

    @Override
    public void lazyLoad() {
        // Only the first call after initParam loads; later calls do nothing and keep the list as
        // it is.
        if (isCreate) {
            isCreate = false;
            // Offline, no request is made; the no-network view's refresh listener in the view
            // model retries later.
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
