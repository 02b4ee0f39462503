/*
 * Full-screen interest guide page backed by InterestViewModel. It reports a page view once its
 * parameters are set up, and the back key is swallowed, so the page is left only through the view
 * model's actions. The status bar is hidden and restyled on every resume.
 */
package com.elvitec.picture.interest;

import android.os.Bundle;

import app.databinding.InterestBinding;

import com.gyf.immersionbar.BarHide;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;

/**
 * 兴趣引导页
 */
public class InterestActivity extends BaseActivity<InterestBinding, InterestViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Clears any earlier bar settings before the layout is inflated, if the bar exists.
        if (null != immersionBar) {
            immersionBar.reset();
        }
        return R.layout.activity_interest;
    }

    @Override
    public int initVariableId() {
        return 13;
    }


    @Override
    public void initViewObservable() {
    }

    @Override
    public void initParam() {
        super.initParam();
        // Sends the show events once per activity setup, not on each resume.
        viewModel.insertReport();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the hidden, dark-font status bar returns after the user
        // leaves and comes back.
        resetStatusBar();
    }

    public void resetStatusBar() {
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
