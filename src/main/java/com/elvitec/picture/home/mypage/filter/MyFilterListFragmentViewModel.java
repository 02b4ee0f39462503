/*
 * Keeps the state of a paged filter list whose layout manager, item decoration, adapter and scroll
 * listener are exposed as observable fields for the layout to bind. startData requests page
 * pageIndex of pageSize items, replacing the list on page 1 and appending afterward. The scroll
 * listener asks for the next page once scrolling stops on the last item. Item taps store the
 * entity and raise filterPermission, and the fragment's permission result then calls
 * insertFilterGallery or startFilterPermissionDenied, both of which read the stored entity.
 */
package com.elvitec.picture.home.mypage.filter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.FilterVerticalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import org.jetbrains.annotations.NotNull;

public class MyFilterListFragmentViewModel extends BaseViewModel {

    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
    public int currentScrollState;
    /**
     * Read from preferences in onCreate with default false; while false the scroll listener never
     * loads beyond the first page.
     */
    public boolean switchMore;
    public ObservableField<FilterVerticalItemDecoration> itemDecoration = new ObservableField<>(new FilterVerticalItemDecoration(BaseApplication.getInstance()));
    /**
     * Size of the last response; a value below pageSize marks the last page, e.g. 15 items allow
     * another load and 9 do not.
     */
    public int mPageSize;
    /**
     * Starts at 1 and grows only after a successful response, so a failed request is retried with
     * the same index.
     */
    public int pageIndex = 1;
    /**
     * 0 means idle and 1 means a load was triggered. A finished response, success or error, sets it back to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public ObservableField<MyFilterListAdapter> picAdapter = new ObservableField<>(new MyFilterListAdapter(R.layout.item_my_filter_list_item, this));
    public static final int pageSize = 15;
    public SingleLiveEvent<Boolean> filterPermission = new SingleLiveEvent<>();
    /**
     * Furthest item position seen while scrolling; onScrolled only raises it, and the idle check
     * compares it with the last adapter position.
     */
    public int lastVisiblePosition = 0;
    public ObservableField<Boolean> noNet = new ObservableField<>();
    /**
     * The spinner is shown first so the retry gives feedback, then hidden again if the network is
     * still missing.
     */
    public ObservableField<NotNetWidget.RefreshListener> noNetListener = new ObservableField<NotNetWidget.RefreshListener>(() -> {
        loadingVisible.set(true);
        if(!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(com.agg.next.common.commonutils.AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    });


    /**
     * Entity from the last tap, kept while permission is requested and read by both follow-up
     * navigation methods.
     */
    public SourceEntity sourceEntity;
    public MyFilterListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        switchMore = PrefsUtil.getInstance().getBoolean("minepage_ljmore_switch", false);
        initScroller();
    }

    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentScrollState = newState;
                // With 15 items loaded the last position is 14, so when scrolling stops with
                // lastVisiblePosition at 14, no load running and switchMore on, a load is
                // triggered.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == picAdapter.get().getItemCount() - 1 && loadingState.get() == 0 && switchMore) {
                    loadingState.set(1);
                    // After a short page loadingState is left at 1, so the no-more toast shows
                    // once and later scrolls trigger nothing.
                    if (mPageSize >= pageSize) {
                        startData();
                    } else {
                        ToastUitl.show(com.agg.next.common.commonutils.AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                    }
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the manager held in the field, so this tracks the list only when the
                // layout attaches that manager to the RecyclerView.
                int lastVisiblePos = layoutManager.get().findLastVisibleItemPosition();
                if(lastVisiblePos > lastVisiblePosition){
                    lastVisiblePosition = lastVisiblePos;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void startData() {
        // The full spinner appears only for an empty list, so paging loads run without it.
        if(picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0){
            loadingVisible.set(true);
        }
        DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 1, pageIndex, pageSize).compose(ResultTransformers.handleResult()).subscribe(entities -> {
            loadingState.set(0);
            // Page 1 replaces the data, and later pages append after the current last item.
            if (pageIndex == 1) {
                picAdapter.get().setNewInstance(entities);
            } else {
                picAdapter.get().addData(picAdapter.get().getItemCount(), entities);
            }
            pageIndex++;
            // A null response counts as 0 items, which also marks the last page.
            mPageSize = entities == null ? 0 : entities.size();
            loadingVisible.set(false);
        }, throwable -> {
            // loadingState is reset on error so paging can try again. API codes 1001 and 1002 switch
            // to the no-network view, and other errors only hide the spinner.
            loadingState.set(0);
            loadingVisible.set(false);
            if(throwable instanceof ApiException){
                ApiException e  = (ApiException)throwable;
                if(e != null && e.getCode() == ApiException.HTTP_ERROR || e.getCode() == ApiException.NETWORK_ERROR){
                    noNet.set(true);
                }
            }
        });
    }

    /**
     * 打开filter大图页
     */
    public void openFilterGallery(SourceEntity entity) {
        this.sourceEntity = entity;
        // The entity is stored before the event is posted, so the permission callbacks find it.
        filterPermission.postValue(true);
        if (entity != null) {
            UMengAgent.onEventOneKeyCount("mine_lj_click", "lj_id", entity.getId() + "");
        }
    }

    public void insertFilterGallery() {
        // Without a stored entity there is nothing to open, so the call is ignored.
        if(sourceEntity == null){
            return;
        }
        Bundle bundle = new Bundle();
        // retouch: the picked photo goes to the editor, which applies the filter.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setRetouch(true).setJumpEntrance(19));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startFilterPermissionDenied() {
        Bundle bundle = new Bundle();
        // Carries the same entity and entrance as insertFilterGallery, plus a permission type for
        // the denied screen.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(15).setSourceEntity(sourceEntity).setRetouch(true).setJumpEntrance(19));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

}
