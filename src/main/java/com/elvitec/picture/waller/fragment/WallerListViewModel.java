/*
 * Loads the wallpapers of labelId from DataService page by page into picAdapter, which a
 * two-column staggered grid shows. The first request comes from the fragment or the no-network
 * retry, and later pages come from the scroll listener when the grid stops at its bottom.
 * startData and the listener share pageIndex, mPageSize and loading. pageIndex advances only on
 * success, mPageSize holds the size of the last page, and loading keeps the scroll listener from
 * asking again while a request is pending. openDetail opens the detail screen for a tapped item.
 */
package com.elvitec.picture.waller.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.support.PrefKeys;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * The wallpapers of one label: a two-column staggered grid, paged when scrolled to the end.
 */
public class WallerListViewModel extends BaseViewModel {
    /**
     * Items per request; a page shorter than this means the end of the list was reached.
     */
    public static final int pageSize = 10;

    public int labelId;
    /**
     * Next page to request, from 1; page 1 replaces the adapter's contents, later pages are
     * appended.
     */
    public int pageIndex = 1;
    /**
     * Stays 0 until a page arrives, so reaching the end before that shows the no-more toast rather
     * than loading.
     */
    public int mPageSize;
    /**
     * Set during a request; only the scroll listener checks it, the retry listener does not.
     */
    public boolean loading;
    public ObservableField<WallerContentAdapter> picAdapter = new ObservableField<>(new WallerContentAdapter(R.layout.waller_content_item_layout, this));
    public ObservableField<StaggeredGridLayoutManager> layoutManger =
            new ObservableField<>(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    /**
     * An 8 dp gap between grid items, converted to pixels.
     */
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration =
            new ObservableField<>(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(BaseApplication.getInstance(), 8f)));
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    /**
     * Retry from the no-network view: still offline gives a toast and keeps that view; online
     * hides it and requests pageIndex again, which after a failure is the page that failed.
     */
    public ObservableField<NotNetWidget.RefreshListener> noNetListener = new ObservableField<>(() -> {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    });
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();

    public WallerListViewModel(@NonNull Application application) {
        super(application);
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end is reached when the grid cannot scroll further down.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !loading) {
                    // Example: a full last page of 10 means more may follow, so the next page is
                    // requested; a page of 7 means the list has ended.
                    if (mPageSize >= pageSize) {
                        startData();
                    } else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void startData() {
        loading = true;
        // The loading indicator appears only for an empty list, so appending a page does not cover
        // the items already shown.
        if (picAdapter.get().getData().isEmpty()) {
            loadingVisible.set(true);
        }
        // The subscription is not kept, which is why CheckResult is suppressed.
        DataService.getInstance().wallerList(1, labelId, pageIndex, pageSize).compose(ResultTransformers.handleResult()).subscribe(entities -> {
            loading = false;
            loadingVisible.set(false);
            if (pageIndex == 1) {
                picAdapter.get().setNewInstance(entities);
            } else {
                picAdapter.get().addData(entities);
            }
            // Advanced only on success, so a failed page is asked for again on the next call.
            pageIndex++;
            // A null page counts as 0 items, so the next scroll to the end shows the no-more
            // toast.
            mPageSize = entities == null ? 0 : entities.size();
        }, throwable -> {
            loading = false;
            loadingVisible.set(false);
            // The no-network view appears when nothing has loaded yet or on a network or HTTP
            // error; other errors on later pages keep the list, and because loading is false a
            // later scroll can retry.
            if (pageIndex == 1 || (throwable instanceof ApiException
                    && (((ApiException) throwable).getCode() == ApiException.NETWORK_ERROR || ((ApiException) throwable).getCode() == ApiException.HTTP_ERROR))) {
                noNet.set(true);
            }
        });
    }

    /** The detail pages of this label, starting at the tapped wallpaper. */
    public void openDetail(WallerListEntity entity) {
        // isFastClick drops quick repeated taps so one tap opens one detail screen.
        if (entity == null || AppUtils.isFastClick()) {
            return;
        }
        // Analytics event carrying the tapped wallpaper's id.
        UMengAgent.onEventOneKeyCount("wallpaper_item_click", "waller_id", String.valueOf(entity.getId()));
        Bundle bundle = new Bundle();
        bundle.putInt(PrefKeys.WALLER_ID, entity.getId());
        bundle.putInt(PrefKeys.WALLER_LABEL_ID, entity.getLabelId());
        startActivity(WallerDetailActivity.class, bundle);
    }
}
