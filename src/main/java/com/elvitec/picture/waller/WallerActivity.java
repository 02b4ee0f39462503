/*
 * Runs the wallpaper tab screen. The view model loads the labels, and this activity reacts to its
 * three one-shot events. It builds the page adapter from the labels and hands it back to the view
 * model's pagerAdapter field. It attaches the tab navigator to the indicator and pager, and moves
 * the pager when a tab title is tapped.
 */
package com.elvitec.picture.waller;

import android.os.Bundle;

import app.databinding.WallerBinding;

import com.agg.next.common.commonwidget.indicator.ViewPagerHelper;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;

/**
 * 壁纸 (activity_waller), opened from the discover page's wallpaper entry.
 */
public class WallerActivity extends BaseActivity<WallerBinding, WallerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_waller;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initViewObservable() {
        viewModel.bindAdapter.observe(this, labels -> {
            if (labels != null) {
                viewModel.pagerAdapter.set(new WallerFragmentPagerAdapter(getSupportFragmentManager(), labels));
            }
        });
        viewModel.bindViewPager.observe(this, navigator -> {
            if (navigator != null) {
                binding.indicator.setNavigator(navigator);
                ViewPagerHelper.bind(binding.indicator, binding.viewPager);
                // Highlights the tab of the page already shown, because the navigator is attached
                // after the pager may have settled on a page.
                navigator.onPageSelected(binding.viewPager.getCurrentItem());
            }
        });
        viewModel.viewpagerCurrent.observe(this, index -> binding.viewPager.setCurrentItem(index));
    }
}
