/*
 * Holds no state of its own. Constructing it only passes the Application to BaseViewModel.
 */
package com.elvitec.ad.fragment.camera;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

/**
 * 相机完成页广告的 ViewModel：布局只持有它，不绑定任何表达式
 */
public class CameraFinishFragmentViewModel extends BaseViewModel {

    public CameraFinishFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
