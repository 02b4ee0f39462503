package com.elvitec.picture.edit.texture;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.edit.listener.TextureListener;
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
 * 纹理面板: labels (labelType 5) and their textures from the server. A texture's picture is kept
 * as TEXTURE_DIR/&lt;id&gt;.png; a tap downloads it when missing, then the editor blends it over the picture.
 */
@SuppressLint("CheckResult")
public class TextureFragmentViewModel extends BaseViewModel {

    /** Label type of the texture labels on the server. */
    public static final int LABEL_TYPE_TEXTURE = 5;
    public static final int pageSize = 30;

    public ObservableField<TextureClassifyAdapter> classifyAdapter = new ObservableField<>(new TextureClassifyAdapter(R.layout.item_texture_classify_layout, this));
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>(0);

    public ObservableField<TextureEditAdapter> picAdapter = new ObservableField<>(new TextureEditAdapter(R.layout.item_texture_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), true));
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
    });
    public SingleLiveEvent<Integer> scrollToPosition = new SingleLiveEvent<>();

    /** Textures per label id, as loaded. */
    public LinkedHashMap<Integer, List<LabelSourceEntity>> hashSourceMap = new LinkedHashMap<>();
    public TextureListener textureListener;
    /** Id of the texture applied through this panel, -1 for none. */
    public int selectedId = -1;
    /** Id of the texture being downloaded, -1 for none. */
    public int downloadingId = -1;
    public boolean loaded;

    public TextureFragmentViewModel(@NonNull Application application) {
        super(application);
        manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    public void setOnTextureListener(TextureListener textureListener) {
        this.textureListener = textureListener;
    }

    /** Loads the labels once, then the textures of the first label. */
    public void loadData() {
        if (loaded) {
            return;
        }
        loaded = true;
        DataService.getInstance().labelList(1, LABEL_TYPE_TEXTURE, Login.getInstance().getAccessToken(), false)
                .compose(ResultTransformers.handleResult())
                .subscribe(labels -> {
                    if (labels == null || labels.isEmpty()) {
                        return;
                    }
                    classifySelectPosition.set(0);
                    labels.get(0).setSelected(true);
                    classifyAdapter.get().setNewInstance(labels);
                    getTextureData(labels.get(0).getId());
                }, throwable -> {
                    loaded = false;
                    Logger.exi(Logger.ljl, "TextureFragmentViewModel-loadData-", throwable.getMessage());
                });
    }

    private void getTextureData(int labelId) {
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
                }, throwable -> Logger.exi(Logger.ljl, "TextureFragmentViewModel-getTextureData-", throwable.getMessage()));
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

    /** Tapping the selected label does nothing; another label shows its textures. */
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
        getTextureData(labelEntity.getId());
    }

    /** The picture of a texture on disk. */
    public static File textureFile(LabelSourceEntity entity) {
        return new File(PrefKeys.TEXTURE_DIR, entity.getId() + ".png");
    }

    /**
     * Applies the texture: straight away when its picture is on disk, else after downloading
     * it. A tap while another texture downloads is ignored.
     */
    public void updateTexture(LabelSourceEntity entity, Integer position) {
        if (entity == null || downloadingId != -1) {
            return;
        }
        int pos = position == null ? -1 : position;
        scrollToPosition.postValue(pos);
        File file = textureFile(entity);
        if (AppUtils.existsFile(file)) {
            applyTexture(entity, file);
            return;
        }
        if (showNetError()) {
            return;
        }
        AppUtils.mkdir(PrefKeys.TEXTURE_DIR);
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
                applyTexture(entity, downloadFile);
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
            }
        }, pos, false);
    }

    private void applyTexture(LabelSourceEntity entity, File file) {
        selectedId = entity.getId();
        for (List<LabelSourceEntity> list : hashSourceMap.values()) {
            markSelected(list);
        }
        picAdapter.get().notifyDataSetChanged();
        if (textureListener != null) {
            textureListener.updateTexture(file.getAbsolutePath());
        }
    }

    /** Removes the texture from the picture. */
    public void clearTexture() {
        UMengAgent.onEvent("all_editpage_cancelclick");
        selectedId = -1;
        for (List<LabelSourceEntity> list : hashSourceMap.values()) {
            markSelected(list);
        }
        picAdapter.get().notifyDataSetChanged();
        if (textureListener != null) {
            textureListener.clearTexture();
        }
    }

    /** Closes the panel, keeping the texture. */
    public void closeFragment() {
        if (textureListener != null) {
            textureListener.closeTextureFragment();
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
