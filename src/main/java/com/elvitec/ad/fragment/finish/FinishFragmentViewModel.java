/*
 * Stateless. Its constructor hands the Application to BaseViewModel, and the class adds nothing
 * else.
 */
package com.elvitec.ad.fragment.finish;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

/**
 * 完成页广告（FinishAdFragment）的 ViewModel：布局只持有它，不绑定任何表达式
 */
public class FinishFragmentViewModel extends BaseViewModel {

    public FinishFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
