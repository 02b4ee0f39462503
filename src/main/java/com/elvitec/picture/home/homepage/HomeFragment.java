/*
 * Hosts the home page's category tabs and pager, wired to HomeFragmentViewModel through its live
 * events. bindAdapter builds the pager adapter from the label list. bindViewPager attaches the tab
 * navigator to the indicator and pager, then selects the first page. viewpagerCurrent moves the
 * pager when a tab is clicked. insertWeb opens a banner's target in CleanSimpleWebActivity.
 * Visibility changes feed the view model's bannerReport flag.
 */
package com.elvitec.picture.home.homepage;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.databinding.HomeFragmentBinding;

import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonwidget.indicator.CommonNavigator;
import com.agg.next.common.commonwidget.indicator.ViewPagerHelper;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import java.util.List;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeFragmentViewModel> {
    public Integer              bannerType;
    public MediaPlayer          mediaPlayer;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Each non-null label list builds a fresh pager adapter on this page's child fragment
        // manager (the tab pages live inside this page) and hands it to the view model field.
        viewModel.bindAdapter.observe(this, new Observer<List<LabelEntity>>() {
            @Override
            public void onChanged(List<LabelEntity> labelList) {
                if (labelList != null) {
                    PicGateGoryFragmentPagerAdapter pagerAdapter = new PicGateGoryFragmentPagerAdapter(getChildFragmentManager(), labelList);
                    viewModel.pagerAdapter.set(pagerAdapter);

                }
            }
        });
        // The navigator arrives after the adapter event; linking the indicator to the pager keeps
        // tab highlight and swipes in step. Forcing page 0 on both makes the first tab start
        // selected, and failures here are only printed.
        viewModel.bindViewPager.observe(this, new Observer<CommonNavigator>() {
            @Override
            public void onChanged(CommonNavigator navigator) {
                if (navigator != null) {
                    binding.magicIndicator.setNavigator(navigator);
                    ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
                    try {
                        binding.viewPager.setCurrentItem(0);
                        navigator.onPageSelected(0);
                        Logger.exi(Logger.ljl, "HomeFragment-initViewObservable-151-", "m navigator is", System.currentTimeMillis());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // Fired by tab title clicks in the view model, carrying the clicked tab's index.
        viewModel.viewpagerCurrent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null Integer here would fail on unboxing; the shown posts always send an
                // index.
                binding.viewPager.setCurrentItem(integer);
            }
        });
        // A null banner is ignored; otherwise the banner's function parameter goes under the
        // "webView" key and its title under "title".
        viewModel.insertWeb.observe(this, new Observer<BannerEntity>() {
            @Override
            public void onChanged(BannerEntity bannerEntity) {
                if (bannerEntity == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CleanSimpleWebActivity.class);
                intent.putExtra("webView", bannerEntity.getFunctionParam());
                intent.putExtra("title", bannerEntity.getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager-hosted fragments can receive this call before the view model exists, so the flag
        // is only set once it does.
        if (viewModel != null) {
            viewModel.bannerReport.set(isVisibleToUser);
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void stopLoad() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 11;
    }
}
