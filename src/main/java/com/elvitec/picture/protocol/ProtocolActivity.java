/*
 * Shows the activity_protocol layout bound to ProtocolViewModel, which holds the agree and decline
 * logic.
 */
package com.elvitec.picture.protocol;

import android.os.Bundle;

import app.databinding.ProtocolBinding;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;

/**
 * 用户协议和隐私政策授权页
 */
public class ProtocolActivity extends BaseActivity<ProtocolBinding, ProtocolViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_protocol;
    }

    @Override
    public int initVariableId() {
        return 24;
    }
}
