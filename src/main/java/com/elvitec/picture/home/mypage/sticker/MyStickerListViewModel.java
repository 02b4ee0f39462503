/*
 * Loads the user's stickers from DataService page by page into the shared adapter and drives the
 * tap flow. startData fetches page pageIndex of pageSize items, replacing the list on page 1 and
 * appending after that. The scroll listener calls it again when the last row is reached at rest
 * and the previous page was full. A tap stores the entity and fires the permission event. The
 * fragment answers with startGallery or startPermissionDenied, which both read the stored entity,
 * so it must be set first.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * 贴纸 page of 我的: the user's stickers (materials of type 2), paged when scrolled to the end.
 */
public class MyStickerListViewModel extends BaseViewModel {
    /**
     * The page size sent to the server and also the test for more data: a page shorter than this
     * is taken as the last one.
     */
    public static final int pageSize = 15;

    public ObservableField<MyStickerAdapter> adapter = new ObservableField<>(new MyStickerAdapter(R.layout.item_content_layout, this));
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(BaseApplication.getInstance(), 3));
    public ObservableField<MyTopStickerGridSpaceItemDecoration> imgStickerGridDecoration =
            new ObservableField<>(new MyTopStickerGridSpaceItemDecoration(3, DisplayUtil.dip2px(BaseApplication.getInstance(), 8f)));
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    /**
     * Retry from the no-network widget: it checks the connection again and, when it is up, fetches
     * the current pageIndex.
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
    /**
     * The next page to request; it advances only after a successful response, so a failed request
     * is retried with the same page.
     */
    public int pageIndex = 1;
    /**
     * The size of the last page received; 0 before any load and after a null result.
     */
    public int mPageSize;
    /**
     * True while a request is in flight, which keeps the scroll listener from starting a second
     * one.
     */
    public boolean loading;
    public SourceEntity sourceEntity;
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();

    public MyStickerListViewModel(@NonNull Application application) {
        super(application);
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int last = manager.get().findLastVisibleItemPosition();
                // Example: with 15 rows loaded, last visible position 14 equals itemCount - 1, so
                // page 2 is requested if the previous page had 15 items; had it had 9, the no-more
                // toast appears instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && last == adapter.get().getItemCount() - 1 && !loading) {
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
        // The loading flag is raised only for the first fill of an empty list, not for later
        // pages.
        if (adapter.get().getData().isEmpty()) {
            loadingVisible.set(true);
        }
        DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 2, pageIndex, pageSize).compose(ResultTransformers.handleResult()).subscribe(entities -> {
            loading = false;
            loadingVisible.set(false);
            if (pageIndex == 1) {
                adapter.get().setNewInstance(entities);
            } else {
                adapter.get().addData(entities);
            }
            pageIndex++;
            // A null result counts as an empty page, so the next scroll to the end shows the
            // no-more toast.
            mPageSize = entities == null ? 0 : entities.size();
        }, throwable -> {
            loading = false;
            loadingVisible.set(false);
            // Only network and HTTP errors switch to the no-network state; other failures just
            // clear the loading flags.
            if (throwable instanceof ApiException
                    && (((ApiException) throwable).getCode() == ApiException.NETWORK_ERROR || ((ApiException) throwable).getCode() == ApiException.HTTP_ERROR)) {
                noNet.set(true);
            }
        });
    }

    /** A sticker: the gallery, then the editor with that sticker. */
    public void openStickerGallery(SourceEntity entity) {
        if (entity == null) {
            return;
        }
        UMengAgent.onEventOneKeyCount("minepage_sticker_click", "sticker_id", entity.getId() + "");
        // Kept for the permission callbacks: startGallery and startPermissionDenied both return
        // early when this is null.
        sourceEntity = entity;
        permission.postValue(true);
    }

    public void startGallery() {
        if (sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setRetouch(true).setJumpEntrance(19));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startPermissionDenied() {
        if (sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Both destinations get an EntranceEntity under ENTRANCE_KEY with the sticker, retouch on
        // and the same jump entrance; only the denied page also gets a permission type.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(15).setSourceEntity(sourceEntity).setRetouch(true).setJumpEntrance(19));
        startActivity(PermissionDeniedActivity.class, bundle);
    }
}
