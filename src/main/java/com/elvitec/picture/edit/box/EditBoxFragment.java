/*
 * Box page of the picture-edit screen that only relays view-model events to a host-supplied
 * EditNavigationListener. A true value from showTextFragment asks for the text sticker page, and
 * any value from showTextureFragment asks for the texture page. The listener arrives through the
 * setter, and both observers skip the call while it is null, so events before that are dropped.
 * Lazy loading and stopping do nothing here.
 */
package com.elvitec.picture.edit.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.databinding.EditBoxFragmentBinding;
import app.edit.listener.EditNavigationListener;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;

/***
 * 编辑页Box界面，包括字体、贴纸、材质box切换
 */
public class EditBoxFragment extends BaseFragment<EditBoxFragmentBinding, EditBoxFragmentViewModel>{
    public EditNavigationListener boxShowFragmentCallback;
    @Override
    public void initViewObservable() {
        //显示文字页面
        viewModel.showTextFragment.observe(this, aBoolean -> {
            // Only true opens the text page; false is ignored.
            if (aBoolean) {
                if (boxShowFragmentCallback != null) {
                    boxShowFragmentCallback.showTextStickerFragment();
                }
            }
        });
        //显示材质页面
        viewModel.showTextureFragment.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unlike the text observer, this one ignores the emitted value, so even false
                // opens the texture page.
                if (boxShowFragmentCallback != null){
                    boxShowFragmentCallback.showTextureFragment();
                }
            }
        });
    }

    public void setBoxShowFragmentCallback(EditNavigationListener boxShowFragmentCallback) {
        this.boxShowFragmentCallback = boxShowFragmentCallback;
    }

    @Override
    //懒加载
    public void lazyLoad() {
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.box_fragment_layout;
    }

    @Override
    public int initVariableId() {
        // Returned to BaseFragment as the binding variable id; GraffitiFragment returns the same
        // value.
        return 15;
    }

}
