/*
 * Hosts the filter panel and links it to the editor through a FilterListener. The listener can
 * arrive before or after the view model exists. The fragment therefore keeps it and hands it over
 * in setOnFilterListener, initViewObservable and lazyLoad, so the last one to run decides.
 * lazyLoad starts the view model's loadData, and scrollToPosition events from the view model
 * smooth-scroll the filter list.
 */
package com.elvitec.picture.edit.lut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.LutFragmentBinding;
import app.edit.listener.FilterListener;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;

/**
 * 滤镜面板: filter labels and the filters of the chosen label. A tap applies the filter (its LUT
 * picture is downloaded first when it is not on disk); the clear button removes it.
 */
public class LutFragment extends BaseFragment<LutFragmentBinding, LutFragmentViewModel> {

    public FilterListener filterListener;
    public int jumpEntrance;
    public boolean collect;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lut_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Entrance data is optional: without a bundle or an ENTRANCE_KEY value, jumpEntrance stays
        // 0 and collect stays false. The cast expects any value stored under that key to be an
        // EntranceEntity.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            jumpEntrance = entranceEntity.getJumpEntrance();
            collect = entranceEntity.getCollect();
        }
    }

    @Override
    public void initViewObservable() {
        // This covers setOnFilterListener having run before the view model was created, when it
        // could only store the listener.
        viewModel.setOnFilterListener(filterListener);
        viewModel.scrollToPosition.observe(this, position -> {
            // Scrolls only when the view model holds a layout manager and the position is non-null
            // and at least 0, so null and -1 events are dropped. For example, 4 smooth-scrolls
            // previewList to the fifth filter.
            if (viewModel.manager.get() != null && position != null && position >= 0) {
                binding.previewList.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Handed over again right before loadData, so a listener given since initViewObservable is
        // in place when the data and the taps arrive.
        viewModel.setOnFilterListener(filterListener);
        viewModel.loadData();
    }

    @Override
    public void stopLoad() {
    }

    public void setOnFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
        // viewModel is null until the base fragment builds it. The stored listener then reaches it
        // in initViewObservable or lazyLoad.
        if (viewModel != null) {
            viewModel.setOnFilterListener(filterListener);
        }
    }
}
