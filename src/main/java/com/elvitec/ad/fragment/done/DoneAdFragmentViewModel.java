/*
 * Carries no fields or logic. It exists so the layout has a BaseViewModel built with the
 * Application.
 */
package com.elvitec.ad.fragment.done;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

/**
 * 图片选择页广告（AdDetailFragment）的 ViewModel：布局只持有它，不绑定任何表达式
 */
public class DoneAdFragmentViewModel extends BaseViewModel {

    public DoneAdFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
