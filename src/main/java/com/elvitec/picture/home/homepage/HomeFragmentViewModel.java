/*
 * Loads the home page's category labels and turns them into a pager adapter and a tab navigator,
 * which the fragment attaches through live events. onCreate and refreshNet check connectivity
 * first: offline they show the network-error state, online they call getLabelData. On success the
 * labels are kept in mLabelEntices, posted through bindAdapter, and used to build a
 * CommonNavigator posted through bindViewPager. Tab clicks post the tab index through
 * viewpagerCurrent. Page selections and tab clicks are reported to UMengAgent. Observable fields
 * carry loading, network-error and banner-report state to the layout.
 */
package com.elvitec.picture.home.homepage;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.agg.next.common.commonwidget.indicator.CommonNavigator;
import com.agg.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.agg.next.common.commonwidget.indicator.IPagerIndicator;
import com.agg.next.common.commonwidget.indicator.IPagerTitleView;
import com.agg.next.common.commonwidget.indicator.LinePagerIndicator;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter;
import com.elvitec.picture.widget.SimpleTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 首页
 */

public class HomeFragmentViewModel extends BaseViewModel {
    public        ObservableField<Integer>                        currentIndex;
    public        ObservableField<Integer>                        magicColor;
    public        ObservableField<PicGateGoryFragmentPagerAdapter> pagerAdapter;
    /**
     * Set only when labels load; the page listener checks it against the selected position before
     * reporting.
     */
    public        List<LabelEntity>                               mLabelEntices;
    public        ObservableField<List<String>>                   list;
    public        ObservableField<Boolean>                        netVisible;
    /**
     * True while the page is resumed or visible to the user, false after onPause or when hidden.
     */
    public        ObservableField<Boolean>                        bannerReport;
    public        ObservableField<Boolean>                        loadingVisible;
    public        BannerEntity                                    bannerEntity1;
    public        ObservableField<ViewPager.OnPageChangeListener> onPageListener;

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
        currentIndex = new ObservableField<>(0);
        // Holds the resolved color value, not a resource id; it is boxed so it can seed the
        // observable field.
        Integer colorId = getApplication().getResources().getColor(R.color.white);
        magicColor = new ObservableField<>(colorId);
        pagerAdapter = new ObservableField<>();
        List<String> listString = new ArrayList<>();
        list = new ObservableField<>(listString);
        //默认不显示网络错误的页面
        netVisible = new ObservableField<>(false);
        //轮播图是否上报标识
        bannerReport = new ObservableField<>(false);
        loadingVisible = new ObservableField<>(false);
        // These two fields have no initializer, so the constructor must create them before any tab
        // click or banner posts to them.
        viewpagerCurrent = new SingleLiveEvent<>();
        insertWeb = new SingleLiveEvent<>();

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Until labels load the list is null, and a position past its end is skipped. For
                // example, with 3 labels, positions 0 to 2 report and position 3 does nothing.
                if(mLabelEntices!=null && mLabelEntices.size()>position)
                {
                    UMengAgent.onEvent(String.format(Locale.getDefault(),"label_pageshow_%s",mLabelEntices.get(position).getId()));
                    UMengAgent.onEvent("label_pageshow");
                    UMengAgent.onEventOneKeyCount("label_pageshow","label_tabpagename",mLabelEntices.get(position).getName());
                    UMengAgent.onEventOneKeyCount("label_pageshow","label_tabpageid",String.valueOf(mLabelEntices.get(position).getId()));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        onPageListener = new ObservableField<>(onPageChangeListener);
    }
    @SuppressLint("CheckResult")
    private void getLabelData(){
        DataService.getInstance().labelList(1, 1, null, true)
                .compose(ResultTransformers.handleResult())
                .subscribe(labelEntities -> {
                    loadingVisible.set(false);
                mLabelEntices = labelEntities;

            initViewPager(labelEntities);
            initNavigator(labelEntities);
        }, throwable -> {
            loadingVisible.set(false);
            if (throwable instanceof ApiException) {
                ApiException apiException= (ApiException) throwable;
                if (apiException != null && apiException.getCode() == ApiException.HTTP_ERROR
                        ||apiException.getCode() == ApiException.NETWORK_ERROR) {
                    netVisible.set(true);
                }
            }
        });
    }
    /**
     * Both events are created by field initializers, so they exist before the constructor body and
     * before any label load posts to them.
     */
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LabelEntity>> bindAdapter = new SingleLiveEvent<>();


    private void initNavigator(List<LabelEntity> labelEntities) {
        // Built with the application context, so this view model never holds the fragment's
        // context. Centering the scroll pivot at 0.5 keeps the selected tab near the middle while
        // scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
                commonNavigator.setSmoothScroll(true);
                commonNavigator.setReselectWhenLayout(true);
                commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count always equals the label count, which matches the pager adapter
                // built from the same list.
                return labelEntities.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The dip sizes are converted to pixels for the given context's density, for
                // example 14 dip becomes 28 px at density 2.
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                indicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView simplePagerTitleView = new SimpleTextView(context);
                simplePagerTitleView.setText(labelEntities.get(index).getName());
                simplePagerTitleView.setNormalColor(getApplication().getResources().getColor(R.color.color_4d4d4d));
                simplePagerTitleView.setSelectedColor(getApplication().getResources().getColor(R.color.color_fd87aa));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setSelectedTextSize(25);
                // Each click reports the tab by its label id and name. Setting viewpagerCurrent
                // moves the pager, and the resulting page selection is reported again by
                // onPageListener.
                simplePagerTitleView.setOnClickListener(v -> {
                    UMengAgent.onEvent(String.format(Locale.getDefault(),"label_tabclick_%s",labelEntities.get(index).getId()));
                    UMengAgent.onEvent("label_tabclick");
                    UMengAgent.onEventOneKeyCount("label_tabclick","label_tabname",labelEntities.get(index).getName());
                    UMengAgent.onEventOneKeyCount("label_tabclick","label_tabid",String.valueOf(labelEntities.get(index).getId()));
                    viewpagerCurrent.postValue(index);
                });
                return simplePagerTitleView;
            }
        });
        bindViewPager.postValue(commonNavigator);
    }

    public SingleLiveEvent<Integer>  viewpagerCurrent;
    public SingleLiveEvent<BannerEntity> insertWeb;

    private  void initViewPager(List<LabelEntity> labelEntities)
    {
        // The fragment owns the FragmentManager the pager adapter needs, so only the list is
        // posted here.
        bindAdapter.postValue(labelEntities);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SCEntryReportUtils.reportShow("底部相机按钮", "首页");
        SCEntryReportUtils.reportShow("顶部修图按钮", "首页");
        SCEntryReportUtils.reportShow("顶部抠图按钮", "首页");
        SCEntryReportUtils.reportShow("顶部拼图按钮", "首页");
        // Loading shows first and is cleared on the offline path here, or by either result
        // callback of getLabelData.
        loadingVisible.set(true);
        if(!NetWorkUtils.hasNetWork()){
            loadingVisible.set(false);
            netVisible.set(true);
        }else {
            netVisible.set(false);
            getLabelData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause and set again on resume, so banner reporting only happens while the
        // page is in the foreground.
        bannerReport.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerReport.set(true);
        UMengAgent.onEvent("homepage_homepage_show");

    }




    /**
     * Works like onCreate's load, but also shows a toast when still offline. Each online retry
     * starts a new label request, so its results replace the adapter and navigator again.
     */
    public void refreshNet() {
        loadingVisible.set(true);

        if(!NetWorkUtils.hasNetWork()){
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            netVisible.set(true);
        }else {
            netVisible.set(false);
            getLabelData();
        }
    }

}
