/*
 * Drives a two-column staggered grid of label templates, loading pages from DataService and
 * appending them to PicContentAdapter. startData is the single load path. The first mount,
 * pull-to-refresh and the scroll-end listener all call it, and index and loadingState track paging
 * between calls. Click handlers record events and post SingleLiveEvents, which the fragment turns
 * into permission flows. They also store id, locationEntity and name, which the later
 * startGallery, startPermissionDenied and startSmartGallery calls put into the entrance bundle.
 */
package com.elvitec.picture.home.homepage.category;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import lib.data.api.transformer.ResultTransformers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.report.umeng.NewUserReport;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class PicCateGoryFragmentViewModel extends BaseViewModel {

    /**
     * Size of the last page loaded. A value below pageSize means the list has ended.
     */
    public int mPageSize;
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    public ObservableField<PicContentAdapter> picAdapter = new ObservableField<>();
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration = new ObservableField<>();
    /**
     * These events carry no meaning in their value; the fragment's observers react only to their
     * arrival.
     */
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shouldShow = new SingleLiveEvent<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refresh = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> requestPermission = new SingleLiveEvent<>();
    /**
     * insertGallery sets this to its labelId argument, and insertTemplate sets it to the template
     * id. The start* launches send it as the template id.
     */
    public int id;
    public LabelSourceEntity.LocationEntity locationEntity;
    public String name;
    /**
     * Stays -1 until startData first runs; each startData call overwrites it with its from
     * argument.
     */
    public int labelId = -1;
    /**
     * Restarts paging from page 1 for the current label. It passes mark -1, so no page-show events
     * are sent and checkPhonePermission cannot post a request.
     */
    public ObservableField<OnRefreshListener> refreshListener = new ObservableField<>(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            lastVisiblePosition = 0;
            isRefresh =true;
            index = 1;
            UMengAgent.onEvent("label_refresh");
            startData(labelId,-1,null,2);
        }
    });

    /**
     * Page number for the next startData call, 1-based; it advances only after a successful load.
     */
    public int index = 1;
    public boolean isRefresh;
    public int pageSize = 10;
    /**
     * Highest adapter position seen while scrolling; only a pull-to-refresh sets it back to 0.
     */
    public int lastVisiblePosition = 0;
    public int currentScrollState;
    /**
     * 0 while idle, 1 while a scroll-triggered load is pending; both startData callbacks reset it
     * to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);

    public PicCateGoryFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only a call made while PHONE_SHOW_COUNT is still false can post. Every call sets that flag
     * at its end, so after the first call this method never requests again. The request also needs
     * type 0, permission not yet granted, PHONE_SHOW false, the switch on and the 48-hour check
     * passing.
     */
    public void checkPhonePermission(int type) {
        boolean phoneShowCount = PrefsUtil.getInstance().getBoolean("PHONE_SHOW_COUNT", false);
        boolean showDialog = PrefsUtil.getInstance().getBoolean("firstpage_sysempower_imeiswitch", true);
        boolean phoneShow = PrefsUtil.getInstance().getBoolean("PHONE_SHOW", false);
        boolean timeExceed = PermissionJump.phonePermissionMoreThan48Hour();
        if (!PermissionSDK23Utils.isGrantedPhonePermission() && !phoneShowCount && type == 0 && !phoneShow && showDialog && timeExceed) {
            //第一次要求用户同意授权时间设置 -- 用于判断是否大于 48小时
            PermissionJump.setPermissionClickTime();
            PrefsUtil.getInstance().putBoolean("PHONE_SHOW", true);
            // postValue is used because this runs inside the load result callbacks.
            requestPermission.postValue(true);
        }
        PrefsUtil.getInstance().putBoolean("PHONE_SHOW_COUNT", true);

    }

    /**
     * Stores the labelId argument, not id, into the id field, along with locationEntity and name,
     * for the later gallery or permission-denied launch. Template type 1 posts shouldShow; any
     * other type posts smartPermission.
     */
    public void insertGallery(int id, int labelId, String name, int templateType, LabelSourceEntity.LocationEntity locationEntity) {
        this.id = labelId;
        this.locationEntity = locationEntity;
        this.name = name;

        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",name,labelId,id,false,"模板页");
        UMengAgent.onEvent("firstpage_use_xt");
        SCEntryReportUtils.reportClick("修同款按钮","首页");

        if (templateType == 1) {
            NewUserReport.newUserHomeSameStyleFunctionClickReport();
            // 功能点击数
            UMengAgent.onEvent("all_function_click");
            UMengAgent.onEvent("label_samestlye_click");
            // Example: id 3 and labelId 7 give "label_samestyle_click_3_7".
            UMengAgent.onEvent(String.format(Locale.getDefault(),"label_samestyle_click_%s_%s",id,labelId));
            UMengAgent.onEvent("label_thumbnailsamestlye_click");
            UMengAgent.onEvent("label_samestyle_click");
            UMengAgent.onEventOneKeyCount("label_samestyle_click","label_pagename",name);
            UMengAgent.onEventOneKeyCount("label_samestyle_click","label_pageid",String.valueOf(labelId));
            shouldShow.postValue(true);
        } else {
            NewUserReport.newUserSmartHomeTempFunctionClickReport();
            // 功能点击数
            UMengAgent.onEvent("all_function_click");
            UMengAgent.onEvent("all_kt_use");
            UMengAgent.onEvent("homepage_ktmb_click");
            // The posted value is the current storage-permission state, but the fragment's
            // observer ignores it.
            smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
        }

    }

    /**
     * A null entity records only the first two events and opens nothing. Type 1 opens the template
     * detail screen with retouch on. Other types keep the template id in id for the later smart
     * launch.
     */
    public void insertTemplate(LabelSourceEntity labelSourceEntity) {
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("label_thumbnail_click");
        if (labelSourceEntity!=null){
            // Uses the labelId field, which is the label the grid last loaded.
            UMengAgent.onEvent(String.format(Locale.getDefault(),"label_page_click_%s_%s",labelId,labelSourceEntity.getId()));
            UMengAgent.onEvent("label_page_click");
            UMengAgent.onEventOneKeyCount("label_page_click","label_pagename",labelSourceEntity.getTemplateName());
            UMengAgent.onEventOneKeyCount("label_page_click","label_pageid",String.valueOf(labelSourceEntity.getId()));
            Bundle bundle = new Bundle();
            EntranceEntity entranceEntity = new EntranceEntity().setTemplateId(labelSourceEntity.getId()).setLabelId(labelId).setTemplateName(labelSourceEntity.getTemplateName()).setJumpEntrance(2);
            if (labelSourceEntity.getTemplateType() == 1) {
                entranceEntity.setRetouch(true);
                bundle.putSerializable("ENTRANCE_KEY",entranceEntity);
                startActivity(TemplateDetailActivity.class,bundle);
                SCEntryReportUtils.reportClick("进详情页","首页");
            } else {
                NewUserReport.newUserSmartHomeTempFunctionClickReport();
                // 功能点击数
                UMengAgent.onEvent("all_function_click");
                UMengAgent.onEvent("all_kt_use");
                id = labelSourceEntity.getId();
                UMengAgent.onEvent("homepage_ktmb_click");
                smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
            }
        }

    }

    @Override
    public void accept(Object o) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // spans to fill gaps.
        layoutManger.set(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        itemDecoration.set(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 8f)));
        PicContentAdapter mPicContentAdapter = new PicContentAdapter(R.layout.pic_content_item_layout, this);
        // The fragment answers this event by calling setHasFixedSize on its RecyclerView.
        rcvHashSize.postValue(true);
        picAdapter.set(mPicContentAdapter);
        scrollListener.set(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //空闲滚动状态
                Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-108-", "refresh", System.currentTimeMillis());
                currentScrollState = newState;
                // Load-more fires when scrolling stops with the last item visible and no load in
                // progress. loadingState is reset to 0 when a load succeeds or fails. After the
                // "no more" toast, no further load-more fires until a load succeeds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == picAdapter.get().getItemCount() - 1 && loadingState.get() == 0) {
                    loadingState.set(1);
                    Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                    // A full page suggests more data. For example, a last page of 10 items with
                    // pageSize 10 loads the next page, while 7 items shows the no-more toast.
                    if (mPageSize >= pageSize){
                        // Uses the current index, which the previous successful load already
                        // advanced.
                        startData(labelId,-1,null,1);
                    }else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                    }

                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns one position per span, two here; the largest of them is kept.
                int lastPositions[] = layoutManger.get().findLastVisibleItemPositions(null);
                for (int pos : lastPositions) {
                    if (pos > lastVisiblePosition) {
                        lastVisiblePosition = pos;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @SuppressLint("CheckResult")
    public void startData(int from, int mark, String name, int loadType) {
        this.labelId = from;
        // The loading view shows only while the grid is empty, so appending pages never covers
        // existing tiles.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0){
            loadingVisible.set(true);
        }
        // Requests page index with pageSize items for label from; the other arguments are fixed.
        DataService.getInstance().labelSourceList(1,from,index,pageSize,false,loadType,true)
                .compose(ResultTransformers.handleResult())
                .subscribe(list -> {
                    refresh.postValue(true);
                    // Page-show events fire only for mark 0 with a non-null list and a non-empty
                    // name, which is the first load of the tab at position 0.
                    if (mark == 0 && list != null && !TextUtils.isEmpty(name)){
                        UMengAgent.onEvent(String.format(Locale.getDefault(),"label_pageshow_%s",from));
                        UMengAgent.onEvent("label_pageshow");
                        UMengAgent.onEventOneKeyCount("label_pageshow","label_tabpagename",name);
                        UMengAgent.onEventOneKeyCount("label_pageshow","label_tabpageid",String.valueOf(from));
                    }
                    checkPhonePermission(mark);
                    loadingState.set(0);
                    // Page 1, from the first load or a refresh, replaces the whole list; later
                    // pages are appended after the last item.
                    if (index == 1) {
                        SCEntryReportUtils.reportShow("修同款按钮","首页");
                        picAdapter.get().setNewInstance(list);
                    } else {
                        picAdapter.get().addData(picAdapter.get().getItemCount(), list);
                    }
                    index++;
                    // A null list counts as 0, so the next scroll to the end shows the no-more
                    // toast.
                    mPageSize = list == null ? 0 : list.size();

                    loadingVisible.set(false);
                    isRefresh = false;
                }, throwable -> {
                    refresh.postValue(true);
                    loadingVisible.set(false);
                    loadingState.set(0);
                    checkPhonePermission(mark);
                });
    }

    public void startGallery() {
        Bundle bundle = new Bundle();
        // Entrance 5 with retouch on, carrying the location and name stored by insertGallery.
        bundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setTemplateId(id).setLabelId(labelId).setRetouch(true)
                .setLocationEntity(locationEntity).setTemplateName(name).setJumpEntrance(5));
        startActivity(GalleryActivity.class,bundle);
    }

    public void startPermissionDenied(boolean insertSmart) {
        Bundle bundle = new Bundle();
        // insertSmart true gives entrance 5, false gives 12; the insert-smart-edit flag is set
        // either way.
        bundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setPermissionType(4).setTemplateId(id).setLabelId(labelId).setRetouch(true)
                .setLocationEntity(locationEntity).setInsertSmartEdit(true).setTemplateName(name).setJumpEntrance(insertSmart ? 5 : 12));
        startActivity(PermissionDeniedActivity.class,bundle);
    }

    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        // Retouch off, entrance 12, with no location or name.
        bundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setTemplateId(id).setLabelId(labelId).setRetouch(false).setJumpEntrance(12));
        startActivity(SmartCutoutActivity.class,bundle);
    }
}
