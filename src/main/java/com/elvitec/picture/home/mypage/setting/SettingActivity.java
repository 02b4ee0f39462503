/*
 * Shows the settings screen, titling its action bar, and turns each showPhone event from the view
 * model into a new PhoneDialog for the posted customer-service number.
 */
package com.elvitec.picture.home.mypage.setting;

import android.os.Bundle;

import app.databinding.SettingBinding2;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.dialog.PhoneDialog;

/**
 * 设置 (activity_setting_layout), opened from 我的.
 */
public class SettingActivity extends BaseActivity<SettingBinding2, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_layout;
    }

    @Override
    public int initVariableId() {
        return 27;
    }

    @Override
    public void initParam() {
        super.initParam();
        binding.actionBar.setCenterTitle(getString(R.string.text_setting_title));
    }

    @Override
    public void initViewObservable() {
        viewModel.showPhone.observe(this, phone -> new PhoneDialog(this, phone).show());
    }
}
