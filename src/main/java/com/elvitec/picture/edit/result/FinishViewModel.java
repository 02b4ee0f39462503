/*
 * Drives the result page shown after a picture is saved. The hosting page fills in the state
 * through the setters (type, path, bitmap, LUT info, label and template ids) and calls initData.
 * initData loads nine recommended templates from the first template label and asks for an ad. Taps
 * either change observable fields, fire SingleLiveEvents that the page handles (permission, share
 * dialog, back dialog), or start activities with an EntranceEntity under ENTRANCE_KEY.
 * insertHomePage closes the editing activities before going home.
 */
package com.elvitec.picture.edit.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import app.agg.ad.AggAdManager;
import app.agg.ad.model.AggAd;
import app.support.ad.AdHelper;
import app.support.ad.entity.AdEntity;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

import java.util.List;
import java.util.Stack;

/**
 * Result page after a save: the preview, "edit another" (asks the storage permission, then opens
 * the single, puzzle or smart gallery), share, back to home, the recommended templates and the ad
 * slot.
 */
@SuppressLint("CheckResult")
public class FinishViewModel extends BaseViewModel {

    /** Ad slot of the finish page. */
    public static final String AD_CODE = "finish_page_ad";
    /** Label type of the templates recommended below the preview. */
    public static final int LABEL_TYPE_TEMPLATE = 1;
    /**
     * Number of recommended templates asked for. With the 3-column choicenessManager this fills
     * three rows.
     */
    public static final int PAGE_SIZE = 9;

    /**
     * Fired with null by insertGallery when smart is false. smartPermission carries true instead
     * when smart is set.
     */
    public SingleLiveEvent<Void> permission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> weiBo = new SingleLiveEvent<>();
    /**
     * Fired by shareClick to open the share dialog.
     */
    public SingleLiveEvent<Void> loginDialog = new SingleLiveEvent<>();
    /**
     * Fired by finishBack(false).
     */
    public SingleLiveEvent<Void> showDialog = new SingleLiveEvent<>();
    /**
     * Set only when requestAd finds an ad that has an origin ad.
     */
    public SingleLiveEvent<AdEntity> adEntity = new SingleLiveEvent<>();

    public ObservableField<Boolean> adShow = new ObservableField<>(true);
    public ObservableField<Boolean> savePictureVisible = new ObservableField<>(false);
    /**
     * Starts true, so the empty state shows until showChoiceness gets a non-empty list. It stays
     * true when there are no labels or when either request fails.
     */
    public ObservableField<Boolean> emptyData = new ObservableField<>(true);
    public ObservableField<View.OnTouchListener> ivTouchListener = new ObservableField<>();
    /**
     * The left button goes through finishBack(false), so it shows the back dialog instead of
     * closing. The right button goes home. The centre button does nothing.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finishBack(false);
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
            insertHomePage();
        }
    });

    public ObservableField<ChoicenessAdapter> choicenessAdapter = new ObservableField<>(new ChoicenessAdapter(R.layout.choice_item_layout, this));
    /**
     * getApplication() works in a field initializer because super(application) has already run
     * before field initializers execute.
     */
    public ObservableField<GridLayoutManager> choicenessManager = new ObservableField<>(new GridLayoutManager(getApplication(), 3));

    public IWBAPI iwbapi;
    /** 0 single picture, any other value a puzzle. */
    public int type;
    /**
     * All four ids use -1 for "not set". report checks templateId against this value.
     */
    public int labelId = -1;
    public int templateId = -1;
    public int lutId = -1;
    public int lutLabelId = -1;
    /**
     * Set only through setLutInfo. report uses it to pick the page name.
     */
    public boolean useLut;
    public String lutName;
    public int jumpEntrance;
    public boolean smart;
    /**
     * Path of the saved picture. setIWBAPI shares whatever this holds at that moment, so setPath
     * must run first.
     */
    public String path;
    public Bitmap bitmap;

    public FinishViewModel(@NonNull Application application) {
        super(application);
    }

    /** Loads the recommended templates and asks for the page's ad. */
    public void initData(int type) {
        // Overwrites any type set earlier through setType.
        this.type = type;
        loadChoiceness();
        requestAd();
    }

    private void loadChoiceness() {
        // Page 1 of the template labels (type 1), requested with the user's access token. Only the
        // first label's templates are used. Errors from either request are only logged, which
        // leaves the list as it was and emptyData unchanged.
        DataService.getInstance().labelList(1, LABEL_TYPE_TEMPLATE, Login.getInstance().getAccessToken(), false)
                .compose(ResultTransformers.handleResult())
                .subscribe(labels -> {
                    // No labels means no second request, so emptyData keeps its current value
                    // (true on a first load).
                    if (labels == null || labels.isEmpty()) {
                        return;
                    }
                    // Asks for page 1 with PAGE_SIZE items of the first label, so at most nine
                    // recommendations are shown.
                    DataService.getInstance().labelSourceList(1, labels.get(0).getId(), 1, PAGE_SIZE, false, 1, false)
                            .compose(ResultTransformers.handleResult())
                            .subscribe(this::showChoiceness,
                                    throwable -> Logger.exi(Logger.ljl, "FinishViewModel-loadChoiceness-", throwable.getMessage()));
                }, throwable -> Logger.exi(Logger.ljl, "FinishViewModel-loadChoiceness-", throwable.getMessage()));
    }

    private void showChoiceness(List<LabelSourceEntity> list) {
        choicenessAdapter.get().setNewInstance(list);
        // True for a null list or an empty list, so the empty state and the grid follow the latest
        // response.
        emptyData.set(list == null || list.isEmpty());
    }

    /** Shows the ad slot only when an ad is ready (the ad stand-in never has one). */
    private void requestAd() {
        AdHelper.getInstance().requestAd(AD_CODE);
        AggAd aggAd = AggAdManager.get().getAdByExpect(4, AD_CODE, 992, true, false, true, false);
        // The view gets an AdEntity only when both the AggAd and its origin ad are present.
        // Otherwise no event fires.
        if (aggAd != null && aggAd.getOriginAd() != null) {
            adEntity.setValue(new AdEntity().setAggAd(aggAd));
        }
    }

    /** The page's registered Weibo API: the saved picture is shared through it. */
    public void setIWBAPI(IWBAPI iwbapi) {
        // Storing the API also sends the share right away with the current path, so each call
        // shares once.
        this.iwbapi = iwbapi;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = new ImageObject();
        message.imageObject.imagePath = path;
        iwbapi.shareMessage(message, false);
    }

    /** Storage permission refused: the page that explains it, going on to the right gallery. */
    public void startPermissionDenied(boolean isRetouch) {
        Bundle bundle = new Bundle();
        EntranceEntity entity = new EntranceEntity();
        // Three cases, matching the entrances used by the gallery starters below. Not a retouch
        // gives permission type 1 and entrance 11 without retouch (as startSmartGallery). A
        // single-picture retouch (type 0) gives type 1 and entrance 10 with retouch (as
        // startGallery). A puzzle retouch (any other type) gives type 6 and entrance 4 (as
        // startPuzzleGallery).
        if (!isRetouch) {
            entity.setPermissionType(1).setJumpEntrance(11).setRetouch(false);
        } else if (type == 0) {
            entity.setPermissionType(1).setJumpEntrance(10).setRetouch(true);
        } else {
            entity.setPermissionType(6).setJumpEntrance(4);
        }
        bundle.putSerializable("ENTRANCE_KEY", entity);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Back: with direct the page closes, else the "saved, back to home" dialog shows (closing it
     * goes home).
     */
    public void finishBack(boolean direct) {
        // Reported for both kinds of back, before deciding whether to close or to show the dialog.
        UMengAgent.onEvent("finishpage_back_click");
        if (direct) {
            finish();
        } else {
            showDialog.setValue(null);
        }
    }

    public void setLutInfo(int lutId, int lutLabelId, boolean useLut, String lutName) {
        this.lutId = lutId;
        this.lutLabelId = lutLabelId;
        this.useLut = useLut;
        this.lutName = lutName;
    }

    public void insertReport(int jumpEntrance, boolean puzzleType, int type, boolean smart, boolean collect, boolean detail, String templateName) {
        // smart is kept here, and insertGallery reads it later. The type parameter only chooses
        // the event; the type field is not changed.
        this.jumpEntrance = jumpEntrance;
        this.smart = smart;
        UMengAgent.onEvent("all_finishpage_show");
        // Besides the general show event, only the first matching case is reported. A puzzle
        // (puzzleType or a non-zero type) comes before smart, smart comes before same-style
        // (entrance 5 or collect), and same-style comes before detail. For example, smart true
        // with type 2 reports only the puzzle event.
        if (puzzleType || type != 0) {
            UMengAgent.onEvent("puzzle_finishpage_show");
        } else if (smart) {
            UMengAgent.onEvent("kt_finishpage_show");
        } else if (jumpEntrance == 5 || collect) {
            // A null template name is sent as an empty string.
            UMengAgent.onEventOneKeyCount("samestyle_finishpage_show", "mod_name", templateName == null ? "" : templateName);
        } else if (detail) {
            UMengAgent.onEvent("detail_finishpage_show");
        }
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void report() {
        // The page name is the template one when templateId is not -1, the filter one when useLut
        // is set, and the plain one otherwise. The second argument is fixed.
        SCEntryReportUtils.reportClick(templateId != -1 ? "模板完成页" : (useLut ? "滤镜完成页" : "完成页"), "完成页");
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The picture was saved: the "saved" row shows. */
    public void saveSuccess() {
        savePictureVisible.set(true);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Single-picture gallery, to edit another picture (entrance 10, continue from finish). */
    public void startGallery() {
        Bundle bundle = new Bundle();
        // Entrance 10 with retouch, the same pair that startPermissionDenied gives a
        // single-picture retouch.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(10).setRetouch(true));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        // Entrance 4, the same that startPermissionDenied gives a puzzle retouch.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    /** Gallery for the smart cut-out (entrance 11). */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(11).setRetouch(false));
        startActivity(GalleryActivity.class, bundle);
    }

    /** Back to the home page: the editing screens behind this page are closed too. */
    public void insertHomePage() {
        UMengAgent.onEvent("finishpage_backmain_click");
        // The loop runs over an array copy of the stack, because finishActivity may remove entries
        // from the live stack while it is being walked.
        Stack<Activity> stack = AppManager.getActivityStack();
        for (Activity activity : stack.toArray(new Activity[0])) {
            // Each instance of these six activity classes is closed, FinishActivity included, and
            // any other activity on the stack stays.
            if (activity instanceof PictureEditActivity || activity instanceof GalleryActivity
                    || activity instanceof TemplateDetailActivity || activity instanceof PuzzleGalleryActivity
                    || activity instanceof SmartCutoutActivity || activity instanceof FinishActivity) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        // Home is started only when none is left on the stack, so an existing home page is reused
        // instead of opening a second one.
        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
            startActivity(HomeActivity.class);
        }
        finish();
    }

    /** "Edit another": the storage permission first, then the gallery of the same kind. */
    public void insertGallery() {
        UMengAgent.onEvent("finishpage_goon_click");
        // smart is set only by insertReport. Until that runs it is false, and the plain permission
        // event fires.
        if (smart) {
            smartPermission.setValue(true);
        } else {
            permission.setValue(null);
        }
    }

    /** Share: the share dialog (Weibo). */
    public void shareClick() {
        UMengAgent.onEvent("finishpage_share_click");
        loginDialog.setValue(null);
    }

    /** A recommended template: its detail page. */
    public void insetTempDetail(LabelSourceEntity labelSourceEntity) {
        // A null template is ignored before any event is reported.
        if (labelSourceEntity == null) {
            return;
        }
        UMengAgent.onEvent("finishpage_template_click");
        // Retouch is set only for template type 1. The jump entrance is fixed at 2 for every
        // template opened from here.
        EntranceEntity entranceEntity = new EntranceEntity().setTemplateId(labelSourceEntity.getId())
                .setLabelId(labelSourceEntity.getOriginalLabelId())
                .setTemplateName(labelSourceEntity.getTemplateName())
                .setTemplateType(labelSourceEntity.getTemplateType())
                .setJumpEntrance(2)
                .setRetouch(labelSourceEntity.getTemplateType() == 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(TemplateDetailActivity.class, bundle);
    }
}
