package com.elvitec.picture.edit.lut;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.edit.listener.FilterListener;
import app.support.PrefKeys;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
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
 * 滤镜面板: labels (labelType 2) and their filters from the server. A filter's LUT picture is kept
 * as LUT_DIR/&lt;id&gt;.png; a tap downloads it when missing, then the editor applies it.
 */
@SuppressLint("CheckResult")
public class LutFragmentViewModel extends BaseViewModel {

    /** Label type of the filter labels on the server. */
    public static final int LABEL_TYPE_LUT = 2;
    public static final int pageSize = 30;

    public ObservableField<LutClassifyAdapter> classifyAdapter = new ObservableField<>(new LutClassifyAdapter(R.layout.item_lut_classify_layout, this));
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>(0);

    public ObservableField<LutEditAdapter> picAdapter = new ObservableField<>(new LutEditAdapter(R.layout.item_lut_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), true));
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
    });
    public SingleLiveEvent<Integer> scrollToPosition = new SingleLiveEvent<>();

    /** Filters per label id, as loaded. */
    public LinkedHashMap<Integer, List<LabelSourceEntity>> hashSourceMap = new LinkedHashMap<>();
    public FilterListener filterListener;
    /** Id of the filter applied through this panel, -1 for none. */
    public int selectedId = -1;
    /** Id of the filter being downloaded, -1 for none. */
    public int downloadingId = -1;
    public boolean loaded;

    public LutFragmentViewModel(@NonNull Application application) {
        super(application);
        manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    public void setOnFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /** Loads the labels once, then the filters of the first label. */
    public void loadData() {
        if (loaded) {
            return;
        }
        loaded = true;
        DataService.getInstance().labelList(1, LABEL_TYPE_LUT, Login.getInstance().getAccessToken(), false)
                .compose(ResultTransformers.handleResult())
                .subscribe(labels -> {
                    if (labels == null || labels.isEmpty()) {
                        return;
                    }
                    classifySelectPosition.set(0);
                    labels.get(0).setSelected(true);
                    classifyAdapter.get().setNewInstance(labels);
                    getLutData(labels.get(0).getId());
                }, throwable -> {
                    loaded = false;
                    Logger.exi(Logger.ljl, "LutFragmentViewModel-loadData-", throwable.getMessage());
                });
    }

    private void getLutData(int labelId) {
        List<LabelSourceEntity> cached = hashSourceMap.get(labelId);
        if (cached != null) {
            markSelected(cached);
            picAdapter.get().setNewInstance(cached);
            return;
        }
        DataService.getInstance().labelSourceList(1, labelId, 1, pageSize, true, 1, false)
                .compose(ResultTransformers.handleResult())
                .subscribe(list -> {
                    hashSourceMap.put(labelId, list);
                    markSelected(list);
                    picAdapter.get().setNewInstance(list);
                }, throwable -> Logger.exi(Logger.ljl, "LutFragmentViewModel-getLutData-", throwable.getMessage()));
    }

    private void markSelected(List<LabelSourceEntity> list) {
        if (list == null) {
            return;
        }
        for (LabelSourceEntity entity : list) {
            entity.setTemplateSelected(entity.getId() == selectedId);
            entity.setTemplateDownloading(entity.getId() == downloadingId);
        }
    }

    /** Tapping the selected label does nothing; another label shows its filters. */
    public void switchClassifyTag(LabelEntity labelEntity, Integer position) {
        if (labelEntity == null || position == null || position.equals(classifySelectPosition.get())) {
            return;
        }
        UMengAgent.onEvent("all_editpage_secondtab_click");
        List<LabelEntity> labels = classifyAdapter.get().getData();
        Integer old = classifySelectPosition.get();
        if (old != null && old >= 0 && old < labels.size()) {
            labels.get(old).setSelected(false);
        }
        labelEntity.setSelected(true);
        classifySelectPosition.set(position);
        classifyAdapter.get().notifyDataSetChanged();
        getLutData(labelEntity.getId());
    }

    /** The LUT picture of a filter on disk. */
    public static File lutFile(LabelSourceEntity entity) {
        return new File(PrefKeys.LUT_DIR, entity.getId() + ".png");
    }

    /**
     * Applies the filter: straight away when its LUT picture is on disk, else after downloading
     * it. A tap while another filter downloads is ignored.
     */
    public void updateLut(LabelSourceEntity entity, Integer position) {
        if (entity == null || downloadingId != -1) {
            return;
        }
        int pos = position == null ? -1 : position;
        scrollToPosition.postValue(pos);
        File file = lutFile(entity);
        if (AppUtils.existsFile(file)) {
            applyLut(entity, file);
            return;
        }
        if (showNetError()) {
            return;
        }
        AppUtils.mkdir(PrefKeys.LUT_DIR);
        downloadingId = entity.getId();
        entity.setTemplateDownloading(true);
        picAdapter.get().notifyDataSetChanged();
        DownloadManager.getInstance(getApplication()).download(entity.getDetailUrl(), file.getAbsolutePath(), new DownloadResponseHandler() {
            @Override
            public void onProgress(long currentBytes, long totalBytes, int position) {
            }

            @Override
            public void onFailure(String errorMsg) {
                // the panel stays usable after a failed download
                downloadingId = -1;
                entity.setTemplateDownloading(false);
                picAdapter.get().notifyDataSetChanged();
                ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            }

            @Override
            public void onFinish(File downloadFile, int position, boolean autoInstall) {
                downloadingId = -1;
                entity.setTemplateDownloading(false);
                applyLut(entity, downloadFile);
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
            }
        }, pos, false);
    }

    private void applyLut(LabelSourceEntity entity, File file) {
        selectedId = entity.getId();
        for (List<LabelSourceEntity> list : hashSourceMap.values()) {
            markSelected(list);
        }
        picAdapter.get().notifyDataSetChanged();
        if (filterListener != null) {
            filterListener.updateFilter(file.getAbsolutePath(), entity);
        }
    }

    /** Removes the filter from the picture. */
    public void clearLut() {
        UMengAgent.onEvent("all_editpage_cancelclick");
        selectedId = -1;
        for (List<LabelSourceEntity> list : hashSourceMap.values()) {
            markSelected(list);
        }
        picAdapter.get().notifyDataSetChanged();
        if (filterListener != null) {
            filterListener.clearFilter();
        }
    }

    /** Closes the panel, keeping the filter. */
    public void packUp() {
        if (filterListener != null) {
            filterListener.closeFilter();
        }
    }

    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }
}
