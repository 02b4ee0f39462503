package com.elvitec.picture.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh binding: pulling the list down calls the view model's listener.
 */
public class SmartRefreshBindingAdapter {

    @BindingAdapter("refreshListener")
    public static void setRefreshListener(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }
}
