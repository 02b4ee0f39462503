package com.elvitec.picture.temple;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.single.PictureEditSingle;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Template detail: a pager over the templates of one label, opened at the tapped template. The
 * current page can be collected or uncollected (for a logged-in user, on the server) and used: "use"
 * opens the gallery for the whole retouch template (a smart cutout template opens the cutout, as its
 * tile on the home grid does); a retouch template's page also has the filter, sticker, text sticker
 * and texture entries, which open the gallery for that one part of the template.
 */
public class TemplateDetailViewModel extends BaseViewModel {
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> collectSelected = new ObservableField<>(false);
    public ObservableField<Boolean> guiVisible = new ObservableField<>(false);
    public ObservableField<String> centerTitle = new ObservableField<>("");
    public ObservableField<TemplateDetailAdapter> templateAdapter = new ObservableField<>();
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>();
    public ObservableField<GalleryActionBar.OnActionSaveListener> acSaveListener = new ObservableField<>();
    public ObservableField<View.OnTouchListener> onTouchListener = new ObservableField<>();
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener = new ObservableField<>();
    /** The page the pager should show (the tapped template once the list is loaded). */
    public SingleLiveEvent<Integer> currentItem = new SingleLiveEvent<>();
    /** Collecting needs a login: asks the screen to show the login dialog. */
    public SingleLiveEvent<Boolean> showLogin = new SingleLiveEvent<>();

    public int templateId;
    public int labelId;
    public String templateName;
    public int position;
    /** Ids of the templates the logged-in user has collected. */
    public Set<Integer> collectIds = new HashSet<>();

    public TemplateDetailViewModel(@NonNull Application application) {
        super(application);
        templateAdapter.set(new TemplateDetailAdapter(R.layout.temlate_item_new_layout, this));
        actionListener.set(new GalleryActionBar.ActionListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void centerClick() {
            }

            @Override
            public void rightClick() {
            }
        });
        pageListener.set(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                showCurrent();
            }
        });
        // 引导层：首次进入显示，触摸后关闭
        onTouchListener.set((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                guiVisible.set(false);
            }
            return true;
        });
    }

    /**
     * Reads the template the user tapped (ENTRANCE_KEY of the grid: templateId, labelId,
     * templateName) and loads its label's templates.
     */
    public void init(EntranceEntity entranceEntity) {
        if (entranceEntity != null) {
            templateId = entranceEntity.getTemplateId();
            labelId = entranceEntity.getLabelId();
            templateName = entranceEntity.getTemplateName();
            centerTitle.set(templateName);
        }
        boolean guiShown = PrefsUtil.getInstance().getBoolean("TEMPLATE_DETAIL_GUI", false);
        if (!guiShown) {
            PrefsUtil.getInstance().putBoolean("TEMPLATE_DETAIL_GUI", true);
            guiVisible.set(true);
        }
        loadData();
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        if (!NetWorkUtils.hasNetWork()) {
            netVisible.set(true);
            return;
        }
        netVisible.set(false);
        loadingVisible.set(true);
        DataService.getInstance().labelSourceList(1, labelId, 1, 10, true, 1, true)
                .compose(ResultTransformers.handleResult())
                .subscribe(list -> {
                    loadingVisible.set(false);
                    List<LabelSourceEntity> templates = new ArrayList<>();
                    int start = 0;
                    for (LabelSourceEntity entity : list) {
                        if (entity.getId() == templateId) {
                            start = templates.size();
                        }
                        templates.add(entity);
                    }
                    templateAdapter.get().setNewInstance(templates);
                    position = start;
                    currentItem.postValue(start);
                    showCurrent();
                    loadCollect();
                }, throwable -> {
                    loadingVisible.set(false);
                    netVisible.set(true);
                });
    }

    /** The collected ids of a logged-in user, so the collect button shows the current page's state. */
    @SuppressLint("CheckResult")
    private void loadCollect() {
        if (!Login.getInstance().isLogin()) {
            return;
        }
        DataService.getInstance().collectList(1, Login.getInstance().getAccessToken())
                .compose(ResultTransformers.handleResult())
                .subscribe(list -> {
                    collectIds.clear();
                    for (LabelSourceEntity entity : list) {
                        collectIds.add(entity.getId());
                    }
                    showCurrent();
                }, throwable -> {
                });
    }

    /** The template on the current page, or null before the list is loaded. */
    public LabelSourceEntity current() {
        List<LabelSourceEntity> data = templateAdapter.get().getData();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    private void showCurrent() {
        LabelSourceEntity entity = current();
        if (entity != null) {
            centerTitle.set(entity.getTemplateName());
            collectSelected.set(collectIds.contains(entity.getId()));
        }
    }

    public void refreshNet() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }
        loadData();
    }

    /** Collects the current template, or uncollects it when it is already collected. */
    public void collectClick() {
        LabelSourceEntity entity = current();
        if (entity == null) {
            return;
        }
        if (collectIds.contains(entity.getId())) {
            unLikeClick();
        } else {
            collect(entity, true);
        }
    }

    /** Uncollects the current template. */
    public void unLikeClick() {
        LabelSourceEntity entity = current();
        if (entity == null || !collectIds.contains(entity.getId())) {
            return;
        }
        collect(entity, false);
    }

    @SuppressLint("CheckResult")
    private void collect(LabelSourceEntity entity, boolean add) {
        if (!Login.getInstance().isLogin()) {
            showLogin.postValue(true);
            return;
        }
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }
        String token = Login.getInstance().getAccessToken();
        (add ? DataService.getInstance().collectTemplate(1, token, entity.getId())
                : DataService.getInstance().cancelCollect(1, token, entity.getId()))
                .compose(ResultTransformers.handleResult())
                .subscribe(o -> {
                    if (add) {
                        collectIds.add(entity.getId());
                    } else {
                        collectIds.remove(entity.getId());
                    }
                    showCurrent();
                }, throwable -> ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3));
    }

    /**
     * "Use this template": the gallery for the whole retouch template, its crop ratio included; a
     * smart cutout template opens the cutout with it (the home grid's entrance 12).
     */
    public void insertGallery() {
        LabelSourceEntity entity = current();
        if (entity == null) {
            return;
        }
        if (entity.getTemplateType() != 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(entity.getId()).setLabelId(labelId)
                    .setRetouch(false).setJumpEntrance(12));
            startActivity(SmartCutoutActivity.class, bundle);
            return;
        }
        startGallery(entrance(entity).setTemplateId(entity.getId()).setLocationEntity(entity.getTemplateJsonBean()));
    }

    public void insertFilter(LabelSourceEntity data) {
        insertSingle(data, PictureEditSingle.TYPE_FILTER);
    }

    public void insertSticker(LabelSourceEntity data) {
        insertSingle(data, PictureEditSingle.TYPE_STICKER);
    }

    public void insertTextSticker(LabelSourceEntity data) {
        insertSingle(data, PictureEditSingle.TYPE_TEXT_STICKER);
    }

    public void insertTexture(LabelSourceEntity data) {
        insertSingle(data, PictureEditSingle.TYPE_TEXTURE);
    }

    /**
     * One part of the template: the editor applies the part the entity's detail type names
     * (PictureEditSingle), with no template id, so the template panel stays closed.
     */
    private void insertSingle(LabelSourceEntity data, int detailType) {
        if (data == null) {
            return;
        }
        data.setDetailType(detailType);
        startGallery(entrance(data).setLabelSource(data));
    }

    private EntranceEntity entrance(LabelSourceEntity entity) {
        return new EntranceEntity().setLabelId(labelId).setTemplateName(entity.getTemplateName())
                .setTemplateType(entity.getTemplateType()).setRetouch(true).setIsDetail(true).setJumpEntrance(5);
    }

    private void startGallery(EntranceEntity entranceEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(GalleryActivity.class, bundle);
    }
}
