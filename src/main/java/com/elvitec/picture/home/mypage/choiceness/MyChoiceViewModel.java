/*
 * Feeds the 精选 page: a horizontal row of the signed-in user's collected templates and a
 * three-column grid of choice stickers fetched 15 at a time. startData loads both; loadCollect
 * runs again on return visits and on a LOGIN_SUCCESS event; loadChoice appends pages when the
 * nested scroll view reaches its end. A tap on either list stores the item and sets
 * pendingTemplate, then asks the fragment for the permission. The fragment's callback opens the
 * gallery or the denied page with an EntranceEntity built by entrance().
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CollectHorizontalItemDecoration;
import com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.open.thirdparty.bigdata.UMengAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选 page of 我的: the signed-in user's collected templates (a row) and the choice stickers (a
 * grid, paged when the page is scrolled to its end).
 */
public class MyChoiceViewModel extends BaseViewModel {
    /**
     * Page size asked of the server; a page shorter than this is taken as the last one, so
     * scrolling stops fetching.
     */
    public static final int pageSize = 15;
    /** The gallery entrance of a collected template (the edit page reports it as "minepagecollect"). */
    public static final int ENTRANCE_COLLECT = 1;
    /** The gallery entrance of a material of 我的 (a filter or a sticker). */
    public static final int ENTRANCE_MATERIAL = 19;

    /**
     * Both adapters get this view model so their rows' bindings can call openStickerGallery and
     * insertGallery.
     */
    public ObservableField<MyChoiceAdapter> adapter = new ObservableField<>(new MyChoiceAdapter(R.layout.my_choice_item_layout, this));
    /**
     * Three columns, matching the span count given to the grid decoration below.
     */
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(BaseApplication.getInstance(), 3));
    public ObservableField<MyStickerGridSpaceItemDecoration> imgStickerGridDecoration =
            new ObservableField<>(new MyStickerGridSpaceItemDecoration(3, DisplayUtil.dip2px(BaseApplication.getInstance(), 8f)));
    public ObservableField<MyCollectAdapter> myCollerctAdapter = new ObservableField<>(new MyCollectAdapter(R.layout.item_collect_layout, this));
    public ObservableField<LinearLayoutManager> myLayoutManager =
            new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
    public ObservableField<CollectHorizontalItemDecoration> myItemDecoration =
            new ObservableField<>(new CollectHorizontalItemDecoration(BaseApplication.getInstance()));
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /**
     * The collect row shows once the server answered for the signed-in user; an empty answer shows
     * the row's empty view.
     */
    public ObservableField<Boolean> notEmptyCollect = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    /**
     * Retry from the no-network view: still offline keeps that view and shows a toast, otherwise
     * it hides and everything reloads from page 1.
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
    public ObservableField<NestedScrollView.OnScrollChangeListener> onScrollerListener = new ObservableField<>();

    /**
     * Next page to request; reset to 1 by startData and advanced only after a successful answer.
     */
    public int pageIndex = 1;
    /**
     * Size of the last page received; 0 before any answer, which keeps the scroll listener from
     * paging.
     */
    public int mPageSize;
    /**
     * True while a sticker page is in flight, so scrolling cannot start a second request for the
     * same pageIndex.
     */
    public boolean loading;
    public LabelSourceEntity labelSourceEntity;
    public SourceEntity sourceEntity;
    /** Which of the two waits for the storage permission: true the collected template, false the sticker. */
    public boolean pendingTemplate;
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> lookMoreEvent = new SingleLiveEvent<>();

    public MyChoiceViewModel(@NonNull Application application) {
        super(application);
        // Scrolling fires this many times near the end; the loading flag and the full-page check
        // together allow one request per page. E.g. pages of 15 then 7: after the 7-item page
        // mPageSize is 7, so no further request is made.
        onScrollerListener.set((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The end of the page is reached: the next page of stickers, if the last one was full.
            if (v.getChildCount() > 0 && scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight() && !loading) {
                if (mPageSize >= pageSize) {
                    loadChoice();
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A new sign-in refreshes only the collect row; the sticker grid is left as it is.
        if (event != null && "LOGIN_SUCCESS".equals(event.getMessage())) {
            loadCollect();
        }
    }

    /** Loads both parts, or shows the retry view when offline. */
    public void startData() {
        // Offline nothing is requested; the retry listener calls this again.
        if (!NetWorkUtils.hasNetWork()) {
            noNet.set(true);
            return;
        }
        noNet.set(false);
        loadCollect();
        // pageIndex goes back to 1 before loadChoice so the answer replaces the grid rather than
        // appending to it.
        pageIndex = 1;
        loadChoice();
    }

    @SuppressLint("CheckResult")
    public void loadCollect() {
        // Signed out: the row is emptied and hidden, and no request is made, as there is no token
        // to send.
        boolean login = Login.getInstance().isLogin();
        isLogin.set(login);
        if (!login) {
            notEmptyCollect.set(false);
            myCollerctAdapter.get().setNewInstance(null);
            return;
        }
        // Always asks for the first page of collections; any successful answer, even an empty
        // list, shows the row, whose adapter then shows its empty view.
        DataService.getInstance().collectList(1, Login.getInstance().getAccessToken()).compose(ResultTransformers.handleResult()).subscribe(entities -> {
            myCollerctAdapter.get().setNewInstance(entities);
            notEmptyCollect.set(true);
        }, throwable -> {
            notEmptyCollect.set(false);
            // Only network and HTTP errors switch to the no-network view; other failures just hide
            // the row.
            if (isNetError(throwable)) {
                noNet.set(true);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadChoice() {
        loading = true;
        // The loading view shows only while the grid is empty; later pages load behind the visible
        // stickers.
        if (adapter.get().getData().isEmpty()) {
            loadingVisible.set(true);
        }
        DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 2, pageIndex, pageSize).compose(ResultTransformers.handleResult()).subscribe(entities -> {
            loading = false;
            loadingVisible.set(false);
            // Page 1 replaces the data (a reload from startData); later pages append.
            if (pageIndex == 1) {
                adapter.get().setNewInstance(entities);
            } else {
                adapter.get().addData(entities);
            }
            pageIndex++;
            // A null answer counts as an empty page, which also ends paging.
            mPageSize = entities == null ? 0 : entities.size();
        }, throwable -> {
            loading = false;
            loadingVisible.set(false);
            if (isNetError(throwable)) {
                noNet.set(true);
            }
        });
    }

    /**
     * True only for an ApiException carrying the network or HTTP error code.
     */
    private static boolean isNetError(Throwable throwable) {
        return throwable instanceof ApiException
                && (((ApiException) throwable).getCode() == ApiException.NETWORK_ERROR || ((ApiException) throwable).getCode() == ApiException.HTTP_ERROR);
    }

    /** "查看更多": the templates of the home page, where more can be collected. */
    public void lookMore() {
        if (AppUtils.isFastClick()) {
            return;
        }
        UMengAgent.onEvent("minepage_lookmore_click");
        // The fragment switches the home activity to its templates page.
        lookMoreEvent.postValue(true);
    }

    /** A collected template: the gallery, then the editor with that template. */
    public void insertGallery(LabelSourceEntity entity) {
        if (entity == null) {
            return;
        }
        UMengAgent.onEventOneKeyCount("minepage_collect_click", "mod_code", entity.getId() + "");
        // Stored for the permission callbacks; pendingTemplate tells them which of the two stored
        // items to use.
        labelSourceEntity = entity;
        pendingTemplate = true;
        permission.postValue(true);
    }

    /** A choice sticker: the gallery, then the editor with that sticker. */
    public void openStickerGallery(SourceEntity entity) {
        if (entity == null) {
            return;
        }
        UMengAgent.onEventOneKeyCount("minepage_sticker_click", "sticker_id", entity.getId() + "");
        sourceEntity = entity;
        pendingTemplate = false;
        permission.postValue(true);
    }

    /**
     * Built from the item tapped last: a template carries its id, label, name, type and layout and
     * is marked collected with entrance 1; a sticker carries its SourceEntity with entrance 19.
     * Both ask for retouch.
     */
    public EntranceEntity entrance() {
        if (pendingTemplate) {
            return new EntranceEntity().setTemplateId(labelSourceEntity.getId()).setLabelId(labelSourceEntity.getLabelId())
                    .setTemplateName(labelSourceEntity.getTemplateName()).setTemplateType(labelSourceEntity.getTemplateType())
                    .setLocationEntity(labelSourceEntity.getTemplateJsonBean()).setCollect(true).setRetouch(true)
                    .setJumpEntrance(ENTRANCE_COLLECT);
        }
        return new EntranceEntity().setSourceEntity(sourceEntity).setRetouch(true).setJumpEntrance(ENTRANCE_MATERIAL);
    }

    public void startGallery() {
        // Nothing opens if the item for the pending kind was never set.
        if (pendingTemplate ? labelSourceEntity == null : sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance());
        startActivity(GalleryActivity.class, bundle);
    }

    public void startPermissionDenied() {
        if (pendingTemplate ? labelSourceEntity == null : sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The denied page gets the same entrance plus a permission type that differs between a
        // template and a sticker.
        bundle.putSerializable("ENTRANCE_KEY", entrance().setPermissionType(pendingTemplate ? 4 : 15));
        startActivity(PermissionDeniedActivity.class, bundle);
    }
}
