/*
 * Loads the wallpaper labels when the screen is created and turns them into two one-shot events:
 * the label list for the page adapter, and a tab navigator built from the same list. notNet shows
 * the no-network view when there is no connection at start or when the request fails. The refresh
 * listener clears it and retries the load. Tab taps go back to the activity through
 * viewpagerCurrent. Page changes update currentIndex and log which label was shown, using labels,
 * which keeps the last list loaded.
 */
package com.elvitec.picture.waller;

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
import com.cyranor.widget.NotNetWidget;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.widget.SimpleTextView;
import com.open.thirdparty.bigdata.UMengAgent;

import java.util.List;

/**
 * 壁纸: the wallpaper labels from the server as tabs, each a list page of that label.
 */
public class WallerViewModel extends BaseViewModel {
    /** Labels of this type are wallpaper labels. */
    public static final int LABEL_TYPE_WALLER = 4;

    /**
     * Index of the selected page, kept in step by onPageListener; it starts at the first tab.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    /**
     * Initialised in the constructor from the white colour resource; nothing else in this view
     * model changes it.
     */
    public ObservableField<Integer> magicColor;
    public ObservableField<Boolean> notNet = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<WallerFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>();
    /**
     * Retry from the no-network widget. Without a connection it shows the error toast and keeps
     * the no-network view; otherwise it hides that view and reloads the labels.
     */
    public ObservableField<NotNetWidget.RefreshListener> noNetListener = new ObservableField<>(() -> {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            notNet.set(true);
        } else {
            notNet.set(false);
            getLabelData();
        }
    });
    /**
     * Set only when a load succeeds and null before that, which is why the page listener checks it
     * before logging.
     */
    public List<LabelEntity> labels;
    /**
     * Carries each loaded label list to the activity, which builds the page adapter from it.
     */
    public SingleLiveEvent<List<LabelEntity>> bindAdapter = new SingleLiveEvent<>();
    /**
     * Carries the tab navigator built for the same list; the activity attaches it to the indicator
     * and pager.
     */
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    /**
     * Index of a tapped tab title; the activity moves the pager to it.
     */
    public SingleLiveEvent<Integer> viewpagerCurrent = new SingleLiveEvent<>();

    public WallerViewModel(@NonNull Application application) {
        super(application);
        magicColor = new ObservableField<>(application.getResources().getColor(R.color.white));
        onPageListener.set(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex.set(position);
                // Skips logging for a page event that comes before the labels load or lies past
                // the list's end, so the lookup cannot go out of range.
                if (labels != null && position < labels.size()) {
                    UMengAgent.onEventOneKeyCount("wallpaper_label_show", "label_id", String.valueOf(labels.get(position).getId()));
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMengAgent.onEvent("wallpaper_page_show");
        // Without a connection no request is made; the user retries through noNetListener.
        if (!NetWorkUtils.hasNetWork()) {
            notNet.set(true);
        } else {
            notNet.set(false);
            getLabelData();
        }
    }

    @SuppressLint("CheckResult")
    public void getLabelData() {
        loadingVisible.set(true);
        // Asks for the first page of labels of the wallpaper type.
        DataService.getInstance().labelList(1, LABEL_TYPE_WALLER, null, true).compose(ResultTransformers.handleResult()).subscribe(labelEntities -> {
            loadingVisible.set(false);
            labels = labelEntities;
            // Both events are posted in this order, so the adapter is in place before the
            // navigator is attached to the pager.
            bindAdapter.postValue(labelEntities);
            bindViewPager.postValue(initNavigator(labelEntities));
        }, throwable -> {
            // Every load error, not only a network one, shows the no-network view, so the user can
            // retry.
            loadingVisible.set(false);
            notNet.set(true);
        });
    }

    /**
     * Builds the tabs from the list passed in rather than from the labels field, so they match
     * exactly the list given to the adapter.
     */
    private CommonNavigator initNavigator(List<LabelEntity> labelEntities) {
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return labelEntities.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws a line under the selected title, 14 dp wide and 3 dp high with a 1 dp
                // corner radius, in the same colour as the selected title text.
                indicator.setMode(2);
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                indicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView titleView = new SimpleTextView(context);
                titleView.setText(labelEntities.get(index).getName());
                titleView.setNormalColor(getApplication().getResources().getColor(R.color.color_4d4d4d));
                titleView.setSelectedColor(getApplication().getResources().getColor(R.color.color_fd87aa));
                // Titles grow from 16 to 19 when selected.
                titleView.setTextSize(16);
                titleView.setSelectedTextSize(19);
                // A tap only posts the index, and the activity performs the page switch.
                titleView.setOnClickListener(v -> viewpagerCurrent.postValue(index));
                return titleView;
            }
        });
        return commonNavigator;
    }
}
