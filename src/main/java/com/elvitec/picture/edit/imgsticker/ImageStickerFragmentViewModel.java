/*
 * Drives the image sticker panel: a horizontal row of labels fetched from DataService and cached
 * under "IMG_LABEL_DATA", and a five-column grid of the selected label's stickers, cached per
 * label id. getLabelData marks the label at imgLabelSelectPosition as selected and loads its
 * stickers through getTemplateData. selectImgSticker moves the selection and reloads the grid.
 * Tapping a sticker either passes an existing file to the listener or downloads it into
 * PrefKeys.IMG_STICKER_DIR, then reports the download and passes the file. imgLabelSelectPosition
 * and imgLabelId are shared by all of these paths.
 */
package com.elvitec.picture.edit.imgsticker;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.data.api.transformer.ResultTransformers;
import app.support.PrefKeys;
import app.edit.listener.ImageStickerListener;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DataCacheUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration;
import com.elvitec.picture.download.DownloadInfo;
import com.elvitec.picture.download.DownloadManager;
import com.elvitec.picture.download.DownloadResponseHandler;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * @类描述：编辑imgStickerFragmentViewModel
 */

public class ImageStickerFragmentViewModel extends BaseViewModel {

    public ImageStickerListener listener;
    /**
     * imgSticker
     */
    public ObservableField<LinearLayoutManager> imgStickerRcvManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ImgStickerHorizontalItemDecoration> imgStickerRcvDecoration = new ObservableField<>(new ImgStickerHorizontalItemDecoration(getApplication()));
    public ObservableField<ImgStickerAdapter> imgStickerRcvAdapter = new ObservableField<>(new ImgStickerAdapter(R.layout.img_sticker_label_item_layout, this));

    /**
     * Five columns. The decoration's 11dp gaps and the five columns also appear in the row-height
     * formula of ImfStickerGideAdapter, so the three must change together.
     */
    public ObservableField<GridLayoutManager> imgStickerGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<ImgStickerGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 11), DisplayUtil.dip2px(getApplication(), 11)));
    public ObservableField<ImfStickerGideAdapter> imgStickerGridRcvAdapter = new ObservableField<>(new ImfStickerGideAdapter(R.layout.img_sticker_grid_item_layout, this));
    /**
     * -1 means no label is selected yet; getLabelData turns it into 0 before using it as an index.
     */
    public ObservableField<Integer> imgLabelSelectPosition = new ObservableField<>(-1);
    /**
     * Id of the selected label. It is used to drop late grid responses and as the category when
     * reporting downloads.
     */
    public ObservableField<Integer> imgLabelId = new ObservableField<>();

    /**
     * Page size sent with index on every sticker request. index is not changed in this class, so
     * requests ask for the page at its default value.
     */
    public static final int pageSize = 10;

    //分页开始index
    public int index;

    public ImageStickerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // RecyclerView.Adapter.setHasStableIds throws once observers are registered. The catch
        // keeps that from stopping onCreate, and in that case the adapter keeps its previous
        // setting.
        try {
            imgStickerRcvAdapter.get().setHasStableIds(true);
            imgStickerGridRcvAdapter.get().setHasStableIds(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Turns the label list into a horizontal row.
        imgStickerRcvManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        // The first load goes straight to the network without reading the cache.
        getLabelData(false);
    }

    /**
     * 获取贴纸标签数据，useCache为true时先显示缓存再请求网络
     */
    @SuppressLint("CheckResult")
    public void getLabelData(boolean useCache) {
        // The first call selects the label at position 0.
        if (imgLabelSelectPosition.get() == -1) {
            imgLabelSelectPosition.set(0);
        }
        // Cache path: the cached labels are read on an io thread and shown when the list is
        // non-empty, then a network request always follows and replaces and re-saves them. Errors
        // on either step are dropped.
        if (useCache){
            Observable.create((ObservableOnSubscribe<List<LabelEntity>>) emitter -> {
                List<LabelEntity> data = (List<LabelEntity>) DataCacheUtils.loadListCache(getApplication(), "IMG_LABEL_DATA");
                emitter.onNext(data);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                if (it != null && it.size() > 0) {
                    // Assumes the stored position still lies inside the cached list. For example,
                    // position 4 with only three cached labels would throw.
                    it.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(true);
                    imgLabelId.set(it.get(imgLabelSelectPosition.get()).getId());
                    imgStickerRcvAdapter.get().setNewInstance(it);
                    getTemplateData(it.get(imgLabelSelectPosition.get()).getId(), useCache);
                }
                // Runs inside the cache callback, so the cached labels are on screen before the
                // network answer replaces them.
                DataService.getInstance().labelList(1, 3, Login.getInstance().getAccessToken(), false)
                        .compose(ResultTransformers.handleResult())
                        .subscribe(it2 -> {
                            // The selected flag is set before saving, so the cached copy already
                            // marks the selected label.
                            it2.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(true);
                            DataCacheUtils.saveListCache(getApplication(), it2, "IMG_LABEL_DATA");
                            imgStickerRcvAdapter.get().setNewInstance(it2);
                            imgLabelId.set(it2.get(imgLabelSelectPosition.get()).getId());
                            getTemplateData(it2.get(imgLabelSelectPosition.get()).getId(), useCache);
                        }, it2 -> {
                        });
            }, it -> {
            });
        }else {
            // Network-only path. On success it saves the list, which gives a later useCache call
            // data to show. Errors leave the row unchanged.
            DataService.getInstance().labelList(1, 3, Login.getInstance().getAccessToken(), false)
                    .compose(ResultTransformers.handleResult())
                    .subscribe(it -> {
                        it.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(true);
                        DataCacheUtils.saveListCache(getApplication(), it, "IMG_LABEL_DATA");
                        imgStickerRcvAdapter.get().setNewInstance(it);
                        imgLabelId.set(it.get(imgLabelSelectPosition.get()).getId());
                        getTemplateData(it.get(imgLabelSelectPosition.get()).getId(), useCache);
                    }, it2 -> {
                    });
        }
    }

    /**
     * 获取标签下的贴纸数据
     */
    @SuppressLint("CheckResult")
    private void getTemplateData(int labelId, boolean useCache) {
        // Cache path for stickers. The key has the label id appended, so label 7 uses
        // "IMG_LIST_LABEL_DATA7". A non-empty cache is shown first, then the network result
        // replaces and re-saves it.
        if (useCache){
            Observable.create((ObservableOnSubscribe<List<LabelSourceEntity>>) emitter -> {
                List<LabelSourceEntity> data = (List<LabelSourceEntity>) DataCacheUtils.loadListCache(getApplication(), "IMG_LIST_LABEL_DATA" + labelId);
                emitter.onNext(data);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                if (it != null && it.size() > 0) {
                    imgStickerGridRcvAdapter.get().setNewInstance(it);
                }
                DataService.getInstance().labelSourceList(1, labelId, index, pageSize, true,1, false).compose(ResultTransformers.handleResult())
                        .subscribe(it2 -> {
                            DataCacheUtils.saveListCache(getApplication(), it2, "IMG_LIST_LABEL_DATA" + labelId);
                            imgStickerGridRcvAdapter.get().setNewInstance(it2);
                        }, it2 -> {
                        });
            }, it -> {
            });
        }else {
            // Requests page index with pageSize items for this label. The result is cached whether
            // or not it is displayed.
            DataService.getInstance().labelSourceList(1, labelId, index, pageSize, true,1, false).compose(ResultTransformers.handleResult())
                    .subscribe(it -> {
                        DataCacheUtils.saveListCache(getApplication(), it, "IMG_LIST_LABEL_DATA" + labelId);
                        // A late answer for a label that is no longer selected only fills the cache.
                        if (imgLabelId.get() == labelId) {
                            imgStickerGridRcvAdapter.get().setNewInstance(it);
                        }
                    }, it -> {
                    });
        }
    }

    /**
     * Ignores a tap on the label already selected. Otherwise it logs the tap, clears and redraws
     * the old label, selects and redraws the new one, and reloads the grid from the network.
     */
    public void selectImgSticker(LabelEntity labelEntity, int position) {
        if (position == imgLabelSelectPosition.get()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click","tabdetail_name",labelEntity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        List<LabelEntity> data = imgStickerRcvAdapter.get().getData();
        // The bounds check skips clearing when the old position is no longer inside the current
        // label list.
        if (imgLabelSelectPosition.get() != -1 && data.size() > imgLabelSelectPosition.get()) {
            data.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(false);
            imgStickerRcvAdapter.get().notifyItemChanged(imgLabelSelectPosition.get());
        }
        imgLabelSelectPosition.set(position);
        // imgLabelId must be set before getTemplateData runs, so that responses for earlier labels
        // fail its equality check and do not overwrite the grid.
        imgLabelId.set(labelEntity.getId());
        labelEntity.setImgLabelStickerSelect(true);
        imgStickerRcvAdapter.get().notifyItemChanged(position);
        getTemplateData(labelEntity.getId(), false);
    }

    /**
     * A sticker marked as downloaded is read from IMG_STICKER_DIR as id.png. Otherwise the method
     * returns if there is no network, or creates the directory and downloads the sticker with type
     * 1.
     */
    public void downloadImgSticker(LabelSourceEntity entity, int position) {
        if (entity.getDownload()){
            int id = entity.getId();
            File file = new File(PrefKeys.IMG_STICKER_DIR, id + ".png");
            if (listener != null){
                listener.replaceImageStick(file);
            }
        }else {
            if (showNetError()) {
                return;
            }
            AppUtils.mkdir(PrefKeys.IMG_STICKER_DIR);
            String path = PrefKeys.IMG_STICKER_DIR + entity.getId() + AppUtils.getString(getApplication(), R.string.text_png_last);
            download(1, entity.getDetailUrl(), path, position, entity);
        }
    }

    /**
     * Starts the download through the DownloadManager singleton and passes the grid position with
     * it. Only onFinish reacts, and only for type 1; progress, failure, cancel and pause are
     * ignored, so a failed download shows nothing.
     */
    public void download(int type, String url, String path, int position, LabelSourceEntity entity) {
        DownloadManager.getInstance(getApplication())
                .download(url, path, new DownloadResponseHandler() {
                    @Override
                    public void onProgress(long currentBytes, long totalBytes, int position) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onFinish(File downloadFile, int position, boolean autoInstall) {
                        if (type == 1) {
                            // Reports the download against the selected label.
                            if (imgLabelId != null&&entity!=null) {
                                // Reads imgLabelId when the download finishes, not when the
                                // sticker was tapped. If the user switches labels while it runs,
                                // the newer label is reported.
                                reportDownload(imgLabelId.get(), entity.getId());
                            }
                            if (listener != null) {
                                listener.replaceImageStick(downloadFile);
                            }
                            // Rebinding the cell reruns convert, which hides the download badge
                            // once the file exists.
                            imgStickerGridRcvAdapter.get().notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onCancel(DownloadInfo downloadInfo) {
                    }

                    @Override
                    public void onPause(DownloadInfo downloadInfo) {
                    }
                }, position, false);
    }

    /**
     * 上报素材下载
     *
     * @param categoryId
     * @param sourceId
     */
    @SuppressLint("CheckResult")
    public void reportDownload(int categoryId, int sourceId) {
        // A category id of 0 sends no report. The response and any error are ignored.
        if (categoryId == 0) {
            return;
        }
        DataService.getInstance().reportDownload(1, categoryId, sourceId).compose(ResultTransformers.handleResult()).subscribe(it -> {
        }, it -> {
        });
    }

    /**
     * Shows a toast and returns true when there is no network; callers stop on true.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * Asks the listener to close the sticker panel, the same call packUp makes.
     */
    public void closeImgSticker() {

        if (listener != null) {
            listener.closeImageStickerFragment();
        }
    }

    public void setOnImageStickerListener(ImageStickerListener listener) {
        this.listener = listener;
    }

    public void packUp(){
        if (listener != null){
            listener.closeImageStickerFragment();
        }
    }
}
