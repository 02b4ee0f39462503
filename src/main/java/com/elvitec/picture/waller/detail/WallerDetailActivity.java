/*
 * Opens the detail pages of one wallpaper. It reads the wallpaper id and label id from the intent
 * and passes them to the view model, which loads the pages. It shows the current page's name as
 * the title. It starts the live wallpaper picker intent that the view model emits, and shows a
 * toast if no activity can handle it.
 */
package com.elvitec.picture.waller.detail;

import android.content.ActivityNotFoundException;
import android.os.Bundle;

import app.databinding.WallerDetailBinding2;
import app.support.PrefKeys;

import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.R;

/**
 * 壁纸详情 (activity_waller_detail). Extras WALLER_ID (the wallpaper shown first) and
 * WALLER_LABEL_ID (its label, whose wallpapers are paged through); from the wallpaper lists and
 * the discover page's banner.
 */
public class WallerDetailActivity extends BaseActivity<WallerDetailBinding2, WallerDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_waller_detail;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The extras may be wrapped in a nested bundle under ParameterField.BUNDLE. When that
        // bundle is present it is read; otherwise the extras themselves are read.
        Bundle nested = bundle != null ? bundle.getBundle(BaseViewModel.ParameterField.BUNDLE) : null;
        if (nested != null) {
            bundle = nested;
        }
        // A missing id reads as 0, and init is still called, so the load then runs with 0.
        int wallerId = bundle != null ? bundle.getInt(PrefKeys.WALLER_ID) : 0;
        int labelId = bundle != null ? bundle.getInt(PrefKeys.WALLER_LABEL_ID) : 0;
        // init takes labelId first, which is the reverse of the order the extras are read in.
        viewModel.init(labelId, wallerId);
    }

    @Override
    public void initViewObservable() {
        viewModel.pageTitle.observe(this, title -> binding.titleText.setText(title));
        viewModel.startIntent.observe(this, intent -> {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUitl.show("设置失败", 3);
            }
        });
    }
}
