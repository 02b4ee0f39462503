/*
 * Shows the feedback screen from its layout and hides the soft keyboard from the input field each
 * time the view model's closeSoft event fires.
 */
package com.elvitec.picture.home.mypage.feed;

import android.os.Bundle;

import app.databinding.FeedBackBinding;

import com.agg.next.common.commonutils.SoftInputKeyboardUtils;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;

public class FeedBackActivity extends BaseActivity<FeedBackBinding, FeedBackViewModel> {


    @Override
    public void initViewObservable() {
        //键盘关闭交互
        viewModel.closeSoft.observe(this, v -> {
            // The emitted value is ignored, so any emission closes the keyboard.
            SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.input, FeedBackActivity.this);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
