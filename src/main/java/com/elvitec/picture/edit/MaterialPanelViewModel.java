/*
 * Backs an editor panel with a row of labels and a row of items. loadData fetches the labels of
 * labelType once and shows the first label's items. switchClassifyTag swaps to another label's
 * items, and update applies a tapped item, downloading its picture first when missing. Item lists
 * are cached per label id, and markSelected re-stamps selectedId and downloadingId onto each
 * entity, so the flags stay right when labels change. Subclasses supply both adapters and the
 * onApply and onClear hooks.
 */
package com.elvitec.picture.edit;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.download.DownloadInfo;
import com.elvitec.picture.download.DownloadManager;
import com.elvitec.picture.download.DownloadResponseHandler;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.open.thirdparty.bigdata.UMengAgent;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A material panel of the editor (filters, textures): labels of one label type and their items from
 * the server. An item's picture is kept as &lt;dir&gt;/&lt;id&gt;.png; a tap downloads it when missing,
 * then the editor applies it.
 */
@SuppressLint("CheckResult")
public abstract class MaterialPanelViewModel extends BaseViewModel {

    public static final int pageSize = 30;

    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>(0);

    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), true));
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
    });
    /**
     * Observers receive the tapped position, or -1 when update was given none.
     */
    public SingleLiveEvent<Integer> scrollToPosition = new SingleLiveEvent<>();

    /** Items per label id, as loaded. */
    public LinkedHashMap<Integer, List<LabelSourceEntity>> hashSourceMap = new LinkedHashMap<>();
    /** Id of the item applied through this panel, -1 for none. */
    public int selectedId = -1;
    /** Id of the item being downloaded, -1 for none. */
    public int downloadingId = -1;
    /**
     * Guards loadData against repeat calls; it is reset to false only when the label request
     * fails, so a later call retries.
     */
    public boolean loaded;

    /**
     * Sent to labelList to choose which labels load; fixed at construction.
     */
    private final int labelType;
    /**
     * Folder holding the item pictures named by file(); update makes it before a download.
     */
    private final String dir;

    protected MaterialPanelViewModel(@NonNull Application application, int labelType, String dir) {
        super(application);
        this.labelType = labelType;
        this.dir = dir;
        manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    protected abstract BaseQuickAdapter<LabelEntity, ?> classifyAdapter();

    protected abstract BaseQuickAdapter<LabelSourceEntity, ?> picAdapter();

    /** Hands the item's picture on disk to the editor. */
    protected abstract void onApply(String path, LabelSourceEntity entity);

    /** Tells the editor to remove the item. */
    protected abstract void onClear();

    /** Loads the labels once, then the items of the first label. */
    public void loadData() {
        if (loaded) {
            return;
        }
        // This is set before the request, so a second call while the first is still loading does
        // nothing.
        loaded = true;
        DataService.getInstance().labelList(1, labelType, Login.getInstance().getAccessToken(), false)
                .compose(ResultTransformers.handleResult())
                .subscribe(labels -> {
                    // An empty reply leaves the panel blank with loaded still true, so no retry
                    // follows.
                    if (labels == null || labels.isEmpty()) {
                        return;
                    }
                    classifySelectPosition.set(0);
                    // The first label entity is marked selected to match classifySelectPosition 0
                    // before the adapter shows the list.
                    labels.get(0).setSelected(true);
                    classifyAdapter().setNewInstance(labels);
                    getItems(labels.get(0).getId());
                }, throwable -> {
                    // Clearing the flag lets the next loadData call try again.
                    loaded = false;
                    Logger.exi(Logger.ljl, getClass().getSimpleName() + "-loadData-", throwable.getMessage());
                });
    }

    private void getItems(int labelId) {
        // A cached list is shown at once with the current selection stamped, so each label's items
        // are requested only once for this view model's life.
        List<LabelSourceEntity> cached = hashSourceMap.get(labelId);
        if (cached != null) {
            markSelected(cached);
            picAdapter().setNewInstance(cached);
            return;
        }
        DataService.getInstance().labelSourceList(1, labelId, 1, pageSize, true, 1, false)
                .compose(ResultTransformers.handleResult())
                .subscribe(list -> {
                    // The reply is cached even if the user has left the label, so coming back to
                    // it needs no request.
                    hashSourceMap.put(labelId, list);
                    Integer current = classifySelectPosition.get();
                    List<LabelEntity> labels = classifyAdapter().getData();
                    // A late reply for a label the user has already left is not shown. For
                    // example, after tapping A and then B before A's items arrive, B's list stays
                    // on screen.
                    if (current == null || current < 0 || current >= labels.size() || labels.get(current).getId() != labelId) {
                        return;
                    }
                    markSelected(list);
                    picAdapter().setNewInstance(list);
                }, throwable -> Logger.exi(Logger.ljl, getClass().getSimpleName() + "-getItems-", throwable.getMessage()));
    }

    /**
     * Both flags are rewritten on every entity from the two ids, so only the matching entity gets
     * each flag and marks from earlier choices are cleared.
     */
    private void markSelected(List<LabelSourceEntity> list) {
        if (list == null) {
            return;
        }
        for (LabelSourceEntity entity : list) {
            entity.setTemplateSelected(entity.getId() == selectedId);
            entity.setTemplateDownloading(entity.getId() == downloadingId);
        }
    }

    /** Tapping the selected label does nothing; another label shows its items. */
    public void switchClassifyTag(LabelEntity labelEntity, Integer position) {
        // A null label or position is ignored, and equals compares the Integer values rather than
        // the references.
        if (labelEntity == null || position == null || position.equals(classifySelectPosition.get())) {
            return;
        }
        UMengAgent.onEvent("all_editpage_secondtab_click");
        List<LabelEntity> labels = classifyAdapter().getData();
        Integer old = classifySelectPosition.get();
        // The previous label is unselected by index, with a bounds check in case the list has
        // changed size.
        if (old != null && old >= 0 && old < labels.size()) {
            labels.get(old).setSelected(false);
        }
        labelEntity.setSelected(true);
        classifySelectPosition.set(position);
        // A whole-list refresh, so both the old and the new label redraw.
        classifyAdapter().notifyDataSetChanged();
        getItems(labelEntity.getId());
    }

    /** The picture of an item on disk. */
    protected File file(LabelSourceEntity entity) {
        // Pictures are keyed only by item id, so items with the same id share one file.
        return new File(dir, entity.getId() + ".png");
    }

    /**
     * Applies the item: straight away when its picture is on disk, else after downloading
     * it. A tap while another item downloads is ignored.
     */
    protected void update(LabelSourceEntity entity, Integer position) {
        // Only one download runs at a time: downloadingId acts as the guard, set below and reset
        // in onFailure and onFinish.
        if (entity == null || downloadingId != -1) {
            return;
        }
        int pos = position == null ? -1 : position;
        scrollToPosition.postValue(pos);
        File file = file(entity);
        // A picture already on disk from an earlier download is applied without a network check.
        if (AppUtils.existsFile(file)) {
            apply(entity, file);
            return;
        }
        if (showNetError()) {
            return;
        }
        // The folder is made before the download; DownloadManager's run also makes a missing
        // parent folder.
        AppUtils.mkdir(dir);
        downloadingId = entity.getId();
        entity.setTemplateDownloading(true);
        // Redraws the list so the tapped item shows its downloading state.
        picAdapter().notifyDataSetChanged();
        DownloadManager.getInstance(getApplication()).download(entity.getDetailUrl(), file.getAbsolutePath(), new DownloadResponseHandler() {
            @Override
            public void onProgress(long currentBytes, long totalBytes, int position) {
            }

            @Override
            public void onFailure(String errorMsg) {
                // the panel stays usable after a failed download
                downloadingId = -1;
                entity.setTemplateDownloading(false);
                picAdapter().notifyDataSetChanged();
                ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            }

            @Override
            public void onFinish(File downloadFile, int position, boolean autoInstall) {
                // downloadingId is cleared before apply, so markSelected inside apply stamps no
                // entity as downloading.
                downloadingId = -1;
                entity.setTemplateDownloading(false);
                apply(entity, downloadFile);
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
            }
        }, pos, false);
    }

    private void apply(LabelSourceEntity entity, File file) {
        selectedId = entity.getId();
        // The new selectedId is stamped onto every cached label's list, not just the visible one,
        // so a formerly selected item under another label loses its mark.
        for (List<LabelSourceEntity> list : hashSourceMap.values()) {
            markSelected(list);
        }
        picAdapter().notifyDataSetChanged();
        onApply(file.getAbsolutePath(), entity);
    }

    /** Removes the item from the picture. */
    protected void clear() {
        UMengAgent.onEvent("all_editpage_cancelclick");
        // A running download is not touched here; only the selection is reset everywhere, the same
        // way apply does it.
        selectedId = -1;
        for (List<LabelSourceEntity> list : hashSourceMap.values()) {
            markSelected(list);
        }
        picAdapter().notifyDataSetChanged();
        onClear();
    }

    public boolean showNetError() {
        // When there is no network, this shows the toast and returns true, so callers only need to
        // return.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }
}
