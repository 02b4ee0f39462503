/*
 * Backs a picture-editing screen. It loads a photo as a thumbnail and runs it through offscreen
 * OpenGL passes: a template's lut or texture, a single lut or texture the user picks, or an HSL
 * beautify. Each pass reads its pixels back into a bitmap, which is published through observable
 * fields the view binds to. Sticker, text and graffiti moves are kept as GL matrices in
 * stickerMatrixMap, and saving draws them all over the picture before writing the file. GL threads
 * return results through the main-thread handler. `init` must run before template or lut calls,
 * because they read `localBitmap` and `originRect`.
 */
package com.elvitec.picture.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipIconEvent;
import com.xiaopo.flying.sticker.LogUtils;
import app.common.util.screen.Size;
import com.xiaopo.flying.sticker.RotateIconEvent;
import app.common.util.screen.ScreenUtil;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.TextSticker;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.NewSeekBarTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.OpenGlMatrix;
import com.elvitec.picture.egl.shader.EmptyShader;
import com.elvitec.picture.egl.shader.HSLShader;
import com.elvitec.picture.egl.shader.LtShader;
import com.elvitec.picture.egl.shader.SpecialShader;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.HandlerData;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.entity.ResetMoveViewPoint;
import com.elvitec.picture.entity.SelfRect;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * ObservableField members hold state that is set directly. SingleLiveEvent members are fed with
 * postValue and act as one-shot commands to the view. Every render method stops earlier passes
 * through releaseGL first, or relies on its caller having done so, so only one shader at a time
 * draws into chanceSurface.
 */
@SuppressLint("CheckResult")
public class PictureEditViewModel extends BaseViewModel {
    public static final String TAG = PictureEditViewModel.class.getSimpleName();

    /**
     * Unedited photo used as the base for templates with a border. It is loaded only when null or
     * recycled, so repeated template changes reuse it, and it is recycled in onDestroy.
     */
    public Bitmap borderImageThumbnail;

    /**
     * Filled once by initSticker. The view reads these icons to decorate the selected sticker.
     */
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    /**
     * Set to mFlipIcon or null on each sticker click or move, so only stickers without a
     * BitmapEntity get a flip handle.
     */
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    /**
     * Whether the selected sticker's border is shown. The compare touch listener saves it in
     * tempStickShow and puts it back on release.
     */
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    public ObservableField<Boolean> moveBodeShow = new ObservableField<>(false);
    /**
     * Kept apart from flipIcon so it can be set back each time a sticker without a BitmapEntity is
     * selected.
     */
    public BitmapStickerIcon mFlipIcon;
    public SingleLiveEvent<Boolean> postStickShow = new SingleLiveEvent<>();
    /**
     * Last clicked sticker. A second click on the same instance hides the border, and a double tap
     * edits text only when it is this sticker or none is set.
     */
    public Sticker mCurrentSticker;

    /**
     * Carries the template entity whose stickers the view should place, posted by addWater.
     */
    public SingleLiveEvent<LocationEntity> addSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<File> addImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addBitmapSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addGrattfiBitmapSticker = new SingleLiveEvent<>();
    /**
     * Posted false while the compare button is held and true when it is released.
     */
    public SingleLiveEvent<Boolean> clearSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hideSticker = new SingleLiveEvent<>();

    public ObservableField<SurfaceHolder.Callback> listener = new ObservableField<>();

    /**
     * Offscreen surface the shaders render into
     */
    public GLSurface chanceSurface;

    /**
     * Each shader slot holds at most one live instance. releaseGL stops, releases and nulls every
     * slot that is not yet released, and new passes assign a fresh instance here.
     */
    public StickerShader stickerShader;
    public EmptyShader emptyShader;
    public LtShader ltShader;
    public SpecialShader specialShader;
    public EmptyShader emptyLutTextureShader;
    public HSLShader hslShader;

    public PictureEditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the three sticker icons with their delete, rotate and flip events. Delete and zoom
     * are published at once, while the flip icon is only stored, because it is attached per
     * sticker in onStickerClicked and setStickerPointF.
     */
    private void initSticker() {

        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_close), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate), 3);
        zoomIcon.setIconEvent(new RotateIconEvent());

        mFlipIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_image), 1);
        mFlipIcon.setIconEvent(new FlipIconEvent());
        this.deleteIcon.set(deleteIcon);
        this.zoomIcon.set(zoomIcon);
    }

    public ObservableField<PictureEditFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    public ObservableField<Integer> locationTop = new ObservableField<>(0);
    public ObservableField<String> photoPath = new ObservableField<>();
    /**
     * Set by the render methods: 0 by emptyGl, 1 by textureLutGL, 2 or 6 by textureGL, 3 by lutGL,
     * 5 by singleLutGL, 6 by singleTextureGL and 7 by emptyLutTextureGL. postFBO checks for 5 to
     * pick the second single pass.
     */
    public ObservableField<Integer> glType = new ObservableField<>(0);

    public ObservableField<Boolean> lutSticker = new ObservableField<>();
    /**
     * Non-null while a template or sticker layout is applied. Offsets, crop sizes, addWater and
     * the reset-button logic all read it.
     */
    public ObservableField<LocationEntity> pictureEntity = new ObservableField<>();
    public ObservableField<MoveData> moveData = new ObservableField<>();
    public ObservableField<Boolean> savePic = new ObservableField<>(false);
    /**
     * Visibility of the reset/compare control. It is driven only through setClearCompareStatus,
     * except that deleteFinish also reads it.
     */
    public ObservableField<Boolean> resetVisible = new ObservableField<>(false);
    public ObservableField<Boolean> lutVisible = new ObservableField<>(false);
    /**
     * GL matrix and drawable of every sticker, keyed by sticker name
     */
    public ObservableField<LinkedHashMap<String, StickerMatrixInfo>> stickerMatrixMap = new ObservableField<>(new LinkedHashMap<>());
    public ObservableField<Bitmap> originalBitmap = new ObservableField<>();
    public ObservableField<Bitmap> templateBitmap = new ObservableField<>();
    /**
     * Single lut / texture paths, keyed by KEY_UPDATE_SINGLE_LUT or KEY_UPDATE_SINGLE_TEXTURE
     */
    public LinkedHashMap<String, String> singleMap = new LinkedHashMap<>();
    public ObservableField<LinkedHashMap<String, TextSticker>> textStickerMap = new ObservableField<>(new LinkedHashMap<>());
    /**
     * When true, the next postFBO result is passed to singleGl again instead of being published.
     * It is reset there and by the methods that start new passes.
     */
    public ObservableField<Boolean> isClear = new ObservableField<>(false);
    /**
     * True once a single lut or texture pass is the last one needed. postFBO chains a second
     * single pass only while this is false.
     */
    public ObservableField<Boolean> isSingleGl = new ObservableField<>(false);
    public ObservableField<Boolean> topVisible = new ObservableField<>(true);
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> clearTemplateLive = new SingleLiveEvent<>();

    public SingleLiveEvent<ResetMoveViewPoint> resetMoveViewPoint = new SingleLiveEvent<>();

    /**
     * Seek bar position derived from the current lut intensity times 100. For example, the default
     * 0.9 shows as 90.
     */
    public ObservableField<Integer> lutSeekBarProgress = new ObservableField<>(100);

    /**
     * Thumbnail of the photo at the height in locationTop. It is the fallback base for every reset
     * and single pass.
     */
    public ObservableField<Bitmap> localBitmap = new ObservableField<>();
    public ArrayList<String> imgStickList = new ArrayList<>();

    /**
     * Text-editing state. A double tap on a text sticker loads it from that sticker's
     * BitmapEntity, and opening the text tab clears content and line for a new text.
     */
    public int color = 0xFFFFFFFF;
    public boolean isBold;
    public boolean isReplace;
    public String content;

    public int line;

    /**
     * Display size computed in initRealWH. It may be null, and then the callers fall back to the
     * bitmap or screen size.
     */
    public Size originRect;

    public SingleLiveEvent<Size> graffiti = new SingleLiveEvent<>();
    public boolean show;

    /**
     * Both lists are filled and emptied by stickerListener from the sticker name. Any entry marks
     * graffiti or text as used in save reports and in isUseSticker.
     */
    public List<Sticker> textStickerList = new ArrayList<>();
    public List<Sticker> graffitiStickerList = new ArrayList<>();

    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Boolean> compare = new ObservableField<>(false);

    public SingleLiveEvent<Boolean> pictureMatrix = new SingleLiveEvent<>();

    public Typeface typeface;
    /**
     * Set by updateGL and updateSticker and cleared by the first postFBO result after it. That
     * frame alone is kept as fboBitmap and triggers the template's moveData and stickers.
     */
    public boolean updateGl;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Renders the single lut or texture over the template's frame when one exists, so
                // single effects stack on the template. Without a usable frame it uses
                // originalBitmap.
                case MESSAGE_SINGLE_SINGLE_RENDER_PICTURE:
                    if (fboBitmap.get() != null && !fboBitmap.get().isRecycled()) {
                        singleGl(fboBitmap.get());
                    } else {
                        singleGl(originalBitmap.get());
                    }
                    break;
                // Second half of textureLutGL: obj carries the lut pass result read back on the GL
                // thread and the texture file. The lut shader is released and a texture pass runs
                // on that result, and postFBO then publishes it.
                case MESSAGE_RESET_SHADER_HAS_LUT:

                    final HandlerData handlerData = (HandlerData) msg.obj;
                    final Bitmap bitmap = handlerData.getBitmap();
                    File file = handlerData.getFile();
                    // Skipped when the lut readback produced no bitmap or the texture file is
                    // missing, so no second pass starts.
                    if (bitmap != null && AppUtils.existsFile(file)) {
                        releaseGL();
                        specialShader = new SpecialShader(getApplication());
                        specialShader.updateSpecialRes(file, bitmap);
                        specialShader.startRender();
                        createFBOChanceSurface();
                        specialShader.addSurface(chanceSurface);
                        specialShader.requestRender();
                        specialShader.postRunnable(() -> postFBO(bitmap));
                    }


                    break;
                // obj is the saved file path from disposePicture. An empty path means nothing was
                // saved, so no report is sent and no page opens.
                case DOWNLOAD_PIC_SUCCESS:
                    String com = (String) msg.obj;
                    if (!TextUtils.isEmpty(com)) {
                        Bundle bundle = new Bundle();

                        int lutLabelId = -1;
                        int lutId = -1;
                        String lutName = "";
                        String templateName = "";
                        int templateId = -1;
                        int labelId = -1;
                        boolean isTemplate = false;
                        boolean isLut = false;
                        // isLut follows the lut entity alone, so it can be true together with a
                        // template.
                        if (lutLabelSourceEntity != null) {
                            isLut = true;
                        }
                        boolean isSticker = isUseSticker();
                        // The template's name and ids take precedence for the report. The lut's
                        // ids are used only when no template is set, and otherwise empty values
                        // with -1 ids are sent.
                        if (labelSourceEntity != null) {
                            isTemplate = true;
                            templateId = labelSourceEntity.getId();
                            labelId = labelSourceEntity.getOriginalLabelId();
                            templateName = labelSourceEntity.getTemplateName();
                            saveReport(detail, templateName, labelId, templateId, isTemplate, isLut, isSticker);
                        } else if (lutLabelSourceEntity != null) {
                            lutId = lutLabelSourceEntity.getId();
                            lutLabelId = lutLabelSourceEntity.getOriginalLabelId();
                            lutName = lutLabelSourceEntity.getMaterialName();
                            saveReport(detail, lutName, lutLabelId, lutId, isTemplate, isLut, isSticker);
                        } else {

                            saveReport(detail, "", -1, -1, isTemplate, isLut, isSticker);
                        }

                        if (labelSourceEntity != null) {
                            if (jumpEntrance == 3) {
                                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "\u6a21\u677f");
                            }
                        }

                        if (lutLabelSourceEntity != null) {
                            if (jumpEntrance == 3) {
                                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "\u6ee4\u955c");
                            }
                        }

                        if (isUseSticker()) {
                            if (jumpEntrance == 3) {
                                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "\u8d34\u7eb8");
                            }
                        }

                        // Graffiti and text flags come from the sticker lists, so only stickers
                        // still on the canvas at save time count.
                        boolean is = false;
                        if (graffitiStickerList.size() > 0) {
                            is = true;
                            if (jumpEntrance == 3) {
                                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "\u6d82\u9e26");
                            }
                        }


                        boolean istext = false;
                        if (textStickerList.size() > 0) {
                            istext = true;
                            if (jumpEntrance == 3) {
                                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "\u6587\u5b57");
                            }
                        }


                        boolean isMeipai = false;

                        // A stored pre-beautify bitmap means the beautify switch is on at save
                        // time.
                        isMeipai = BitmapHelper.isNotEmpty(tempBeautyBitmap);

                        SCEntryReportUtils.reportPicPageeditsave("PicPageeditsave"
                                , is
                                , istext
                                , isMeipai
                        );

                        // The finish page receives the saved path plus the template and lut ids
                        // gathered above. Ids that did not apply stay -1.
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                .setPath(com)
                                .setTemplateId(templateId)
                                .setLabelId(labelId)
                                .setLutLabelId(lutLabelId)
                                .setLutId(lutId)
                                .setUserLut(isLut)
                                .setIsDetail(detail)
                                .setCollect(collect)
                                .setLutName(lutName)
                                .setTemplateName(templateName)
                                .setInsertType(0)
                                .setJumpEntrance(jumpEntrance));
                        startActivity(FinishActivity.class, bundle);
                        // Clears the downloading flag 200 ms after starting the finish page, not
                        // at once.
                        postDelayed(() -> downloading.set(false), 200);
                    }
                    break;
            }
        }
    };


    /**
     * Set through setTemplateId, separate from the id read from labelSourceEntity when saving.
     */
    public int templateId;

    public int labelId;

    /**
     * Entry point code stored by insertReport. It selects which analytics events and report labels
     * are sent when showing and saving.
     */
    public int jumpEntrance;

    public boolean detail;
    public boolean collect;


    public ObservableField<Boolean> animationStarting = new ObservableField<>(true);

    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);

    /**
     * Template in use. It is set by updateSingleTemplate and cleared by clearTemplate and
     * clearLut's caller chain, and when non-null, saving reports template ids.
     */
    public LabelSourceEntity labelSourceEntity;


    /**
     * Lut chosen by the user. It is cleared by clearLut and clearTemplate, and any non-null value
     * marks the save as using a lut.
     */
    public LabelSourceEntity lutLabelSourceEntity;

    /**
     * Key under which the movable picture's own matrix and drawable are stored in
     * stickerMatrixMap, next to real stickers.
     */
    public static final String BITMAP_MATRIX_KEY = "BITMAP_MATRIX_KEY";


    public static final int INTENSITY_MAX = 100;

    public static final String KEY_UPDATE_SINGLE_LUT = "updateSingleLut";

    public static final String KEY_UPDATE_SINGLE_TEXTURE = "updateSingleTexture";


    /**
     * Lut intensity per lut path
     */
    public static Map<String, Float> intensityMap = new HashMap<>();


    /**
     * Border visibility saved when the compare press starts, and put back when it ends.
     */
    public boolean tempStickShow = false;

    public SingleLiveEvent<BitmapEntity> textStickerReplace = new SingleLiveEvent<>();
    /**
     * Bitmap from before the one-key beautify, restored when it is switched off
     */
    public Bitmap tempBeautyBitmap;
    public SingleLiveEvent<Boolean> showGraffiti = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showSticker = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showFilter = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showTemplate = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showNewText = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> translatePaint = new SingleLiveEvent<>();

    public ObservableField<Boolean> graffitiVisible = new ObservableField<>(false);

    public ObservableField<Boolean> mogicVisible = new ObservableField<>(false);


    public SingleLiveEvent<Boolean> closeFragment = new SingleLiveEvent<>();

    public ObservableField<Boolean> fragmentVisible = new ObservableField<>(false);

    public ObservableField<Boolean> newTextVisible = new ObservableField<>(false);


    public SingleLiveEvent<Boolean> moveViewShapeVisible = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> closeAllFragment = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> graffitiReset = new SingleLiveEvent<>();

    /**
     * Re-render the picture with the single lut / texture
     */
    public static final int MESSAGE_SINGLE_SINGLE_RENDER_PICTURE = 0x22;

    /**
     * Lut pass finished, apply the texture on top of it
     */
    public static final int MESSAGE_RESET_SHADER_HAS_LUT = 0x66;

    /**
     * Picture saved, open the finish page
     */
    public static final int DOWNLOAD_PIC_SUCCESS = 0x99;

    /**
     * Sizes the offscreen surface from originalBitmap, so originalBitmap must be set. Single
     * passes over other bitmaps build the surface from their own size instead.
     */
    private void createFBOChanceSurface() {
        chanceSurface = new GLSurface(originalBitmap.get().getWidth(), originalBitmap.get().getHeight());
    }

    /**
     * Compare with the original picture while pressed
     */
    @SuppressLint("ClickableViewAccessibility")
    public ObservableField<View.OnTouchListener> touchListener = new ObservableField<>(new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tempStickShow = stickShow.get();

                    if (stickShow.get()) {
                        stickShow.set(false);
                    }
                    clearSticker.postValue(false);
                    reset.postValue(true);
                    localVisible.set(true);

                    compare.set(true);

                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    compare.set(false);
                    UMengAgent.onEvent("all_editpage_balance");
                    stickShow.set(tempStickShow);
                    clearSticker.postValue(true);

                    reset.postValue(false);
                    localVisible.set(false);
                    return true;
            }
            return false;
        }

    });

    public SingleLiveEvent<Boolean> reset = new SingleLiveEvent<>();

    /**
     * Keeps the sticker lists, the matrix map and the selection state in step with the
     * StickerView's sticker operations.
     */
    public ObservableField<StickerView.OnStickerOperationListener> stickerListener = new ObservableField<>(new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(@NonNull Sticker sticker) {
            // Stickers are sorted only by substrings of their name. A name with neither substring
            // is added to no list.
            if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Graffiti")) {
                graffitiStickerList.add(sticker);
            }
            if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Text_Stick")) {
                textStickerList.add(sticker);
            }
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            flipIcon.set(null);
            // a second click on the current sticker hides its border
            if (!show) {
                show = true;
                stickShow.set(true);
                postStickShow.postValue(true);
            } else {
                if (mCurrentSticker != null && sticker == mCurrentSticker) {
                    Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1303-", sticker.getStickerName(), mCurrentSticker.getStickerName());

                    show = false;
                    stickShow.set(false);
                    postStickShow.postValue(false);

                } else {
                    show = true;
                    stickShow.set(true);
                    postStickShow.postValue(true);
                }
            }

            // A sticker carrying a BitmapEntity gets no flip icon, and any other sticker gets
            // mFlipIcon.
            if (sticker.getBitmapEntity() != null) {
                flipIcon.set(null);
            } else {
                flipIcon.set(mFlipIcon);
            }
            mCurrentSticker = sticker;
        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Graffiti")) {
                graffitiStickerList.remove(sticker);
            }
            if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Text_Stick")) {
                textStickerList.remove(sticker);
            }
            show = false;

            stickerMatrixMap.get().remove(sticker.getStickerName());
            setClearCompareStatus(true);
            if (!(sticker instanceof TextSticker)) {
                imgStickList.remove(sticker.getStickerName());
            }
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            setStickerPointF(sticker, sticker.getStickerName());
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
            setStickerPointF(sticker, sticker.getStickerName());
        }


        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
            setStickerPointF(sticker, sticker.getStickerName());
        }

        @Override
        public void onStickerDoubleTapped(@NonNull Sticker sticker) {
            if (sticker.getStickerName().contains("Text_Stick")) {
                // double tap on a text sticker opens it for editing
                if (mCurrentSticker == null || mCurrentSticker == sticker) {
                    if (sticker.getBitmapEntity() != null) {
                        color = sticker.getBitmapEntity().getColor();
                        isBold = sticker.getBitmapEntity().isBold();
                        content = sticker.getBitmapEntity().getContent();
                        line = sticker.getBitmapEntity().getLineHeight();
                    }
                    isReplace = true;
                    showNewText.postValue(true);
                }
            }
        }
    });

    /**
     * Handles moves of the picture itself inside MoveView. Its matrix is stored under
     * BITMAP_MATRIX_KEY so saving can draw the picture as a layer.
     */
    public ObservableField<MoveView.MoveListener> moveListener = new ObservableField<>(new MoveView.MoveListener() {
        @Override
        public void hideAutoBorder() {
            moveBodeShow.set(false);
        }

        @Override
        public void hideBord() {
            stickShow.set(false);
            moveBodeShow.set(true);
        }

        @Override
        public void moveMatrixChange(Matrix matrix, Bitmap bitmap, float stickWidth, float stickHeight, int width, int height) {
            if (matrix != null && width != 0 && height != 0) {
                Logger.exi(Logger.ljl, "PictureEditViewModel--1269-", getOffsetX(), "y,,", getOffsetY());
                float[] glMatrix = OpenGlMatrix.getNewGlMatrix(stickWidth, stickHeight, width, height, matrix, 0, 0);
                LogUtils.d(TAG, "the matrix is xxx:", Arrays.toString(glMatrix));
                if (stickerMatrixMap.get().get(BITMAP_MATRIX_KEY) != null) {
                    StickerMatrixInfo stickerMatrixInfo = stickerMatrixMap.get().get(BITMAP_MATRIX_KEY);
                    stickerMatrixInfo.setDrawable(BitmapHelper.getDrawableFormBitmap(getApplication(), bitmap)).setGlMatrix(glMatrix);
                    stickerMatrixMap.get().put(BITMAP_MATRIX_KEY, stickerMatrixInfo);
                } else {
                    StickerMatrixInfo stickerMatrixInfo = new StickerMatrixInfo().setGlMatrix(glMatrix)
                            .setDrawable(BitmapHelper.getDrawableFormBitmap(getApplication(), bitmap));
                    stickerMatrixMap.get().put(BITMAP_MATRIX_KEY, stickerMatrixInfo);
                }
            }
        }

        @Override
        public void doubleTap() {
        }
    });

    public ObservableField<BottomTab.OnBottomTabListener> onBottomTabListener = new ObservableField<>(new BottomTab.OnBottomTabListener() {
        @Override
        public void checkBeauty(boolean checked) {
            UMengAgent.onEvent("mb_editpage_yjmh");
            SCEntryReportUtils.reportClick("\u4e00\u952e\u7f8e\u5316", "\u6a21\u677f\u7f16\u8f91\u9875");
            if (checked) {
                closeAllFragment.postValue(true);
                closeAllFragment.postValue(true);
                tempBeautyBitmap = templateBitmap.get();
                beautiful(templateBitmap.get());
                setClearCompareStatus(false);
            } else {
                if (tempBeautyBitmap != null) {
                    templateBitmap.set(tempBeautyBitmap);
                    tempBeautyBitmap = null;
                }
                setClearCompareStatus(true);
            }
        }

        @Override
        public void checkBottomTabCurrent(int position) {
            UMengAgent.onEvent("all_editpage_firsttab_click");
            if (position != 3) {
                lutVisible.set(false);
            } else if (!TextUtils.isEmpty(singleMap.get(KEY_UPDATE_SINGLE_LUT)) && position == 3) {
                lutVisible.set(true);
            }
            if (position != 0) {
                translatePaint.postValue(true);
            }
            // Each position sets which panel is visible and posts its command: 0 graffiti, 1
            // stickers, 2 new text, 3 filters, 4 only the mogic panel with no event, and 5
            // templates.
            switch (position) {
                case 0:
                    SCEntryReportUtils.reportClick("\u6d82\u9e26\u7b14", "\u5feb\u901f\u4fee\u56fe\u7f16\u8f91\u9875");
                    UMengAgent.onEvent("editpage_new_show");
                    showGraffiti.postValue(true);
                    stickShow.set(false);
                    moveViewShapeVisible.postValue(true);
                    newTextVisible.set(false);
                    fragmentVisible.set(false);
                    mogicVisible.set(false);
                    graffitiVisible.set(true);
                    break;
                case 1:
                    newTextVisible.set(false);
                    fragmentVisible.set(true);
                    mogicVisible.set(false);
                    graffitiVisible.set(false);
                    showSticker.postValue(true);
                    break;
                case 2:
                    SCEntryReportUtils.reportClick("\u6587\u5b57", "\u5feb\u901f\u4fee\u56fe\u7f16\u8f91\u9875");
                    UMengAgent.onEvent("editpage_new_tabclick");
                    // Position 2 starts a fresh text, so content and line are cleared before the
                    // text panel opens.
                    content = "";
                    line = 0;
                    newTextVisible.set(true);
                    fragmentVisible.set(false);
                    mogicVisible.set(false);
                    graffitiVisible.set(false);
                    showNewText.postValue(true);
                    break;
                case 3:
                    newTextVisible.set(false);
                    fragmentVisible.set(true);
                    mogicVisible.set(false);
                    graffitiVisible.set(false);
                    showFilter.postValue(true);
                    break;
                case 4:
                    newTextVisible.set(false);
                    fragmentVisible.set(false);
                    mogicVisible.set(true);
                    graffitiVisible.set(false);
                    break;
                case 5:
                    newTextVisible.set(false);
                    fragmentVisible.set(true);
                    mogicVisible.set(false);
                    graffitiVisible.set(false);
                    showTemplate.postValue(true);
                    break;
            }
        }

        @Override
        public void checkSave() {
            tempDownload();
        }

        @Override
        public void closeAllFragment(int position) {
            closeAllFragment.postValue(true);
        }
    });


    @Override
    public void onCreate() {
        super.onCreate();
        clearIntensity();
        initSticker();
    }

    private void initGraffitiAndText() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                finishBack();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishBack();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        releaseGL();
        BitmapHelper.recycler(borderImageThumbnail, originalBitmap.get(), fboBitmap.get(), templateBitmap.get(), localBitmap.get(), tempBeautyBitmap);
    }

    /**
     * Does nothing for an empty path. Otherwise it loads the thumbnail at the height in
     * locationTop, uses it as both local and original bitmap, and resets the single-effect flags.
     * initRealWH must run before emptyGl because emptyGl sizes moveData from originRect.
     */
    public void init(String photoPath) {


        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        isSingleGl.set(false);
        isClear.set(false);
        resetVisible.set(false);
        this.photoPath.set(photoPath);
        localBitmap.set(BitmapHelper.getNMImageThumbnail(this.photoPath.get(), locationTop.get()));

        originalBitmap.set(localBitmap.get());

        if (jumpEntrance == 3) {
            UMengAgent.onEvent("homepage_editpage_show");
        }

        initRealWH();
        emptyGl();


    }

    /**
     * Finishes any gallery or template-detail activities still on the stack, then this screen, so
     * back does not land on them.
     */
    public void finishBack() {
        Stack<Activity> activityStack = AppManager.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity instanceof TemplateDetailActivity) {
                AppManager.getAppManager().finishActivity(activity);
            }
            if (activity instanceof GalleryActivity) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        finish();
    }

    /**
     * Stores the photo's display size. It posts the graffiti command only when a size could be
     * computed.
     */
    private void initRealWH() {
        Size rect = PictureResolutionDispose.getRatioRect(photoPath.get(), locationTop.get());
        originRect = rect;
        if (rect != null) {
            graffiti.postValue(originRect);
        }

    }

    /**
     * Horizontal offset that centres the picture on screen. It uses the template's crop width when
     * one is applied and originRect otherwise. With a 1080 screen and width 900 the result is
     * (1080 - 900) / 2 = 90, and a width at or above the screen width gives 0.
     */
    public int getOffsetX() {
        int width;
        if (pictureEntity != null && pictureEntity.get() != null) {
            width = pictureEntity.get().getCropWidth();
        } else {
            width = originRect.getWidth();
        }
        if (width >= DisplayUtil.getScreenWidth(getApplication())) {
            return 0;
        } else {
            return (int) ((DisplayUtil.getScreenWidth(getApplication()) - width) / 2f);
        }
    }

    /**
     * Vertical offset that centres the picture in the locationTop area, with integer division.
     * With locationTop 1500 and height 1200 the result is 150, and a height above locationTop
     * gives a negative value, which is clamped to 0.
     */
    public int getOffsetY() {
        int height;
        if (pictureEntity != null && pictureEntity.get() != null) {
            height = pictureEntity.get().getCropHeight();
        } else {
            height = originRect.getHeight();
        }
        if ((locationTop.get() - height) / 2 < 0) {
            return 0;
        } else {
            return (locationTop.get() - height) / 2;
        }
    }

    /**
     * Shows the unedited picture
     */
    private void emptyGl() {
        // No GL pass runs here. glType becomes 0, live shaders are released and templateBitmap
        // shows localBitmap directly. The move area takes originRect's size, or screen width by
        // locationTop when originRect is null.
        glType.set(0);
        releaseGL();
        int width;
        int height;
        if (originRect != null) {
            width = originRect.getWidth();
            height = originRect.getHeight();
        } else {
            width = ScreenUtil.getScreenWidth(BaseApplication.getInstance());
            height = locationTop.get();
        }
        templateBitmap.set(localBitmap.get());
        moveData.set(new MoveData()
                .setWidth(width)
                .setHeight(height)
                .setLocationTop(locationTop.get())
                .setBorder(false)
                .setEmpty(false)
        );
    }

    /**
     * Stores the lut path, moves the seek bar to the intensity saved for that path, and posts the
     * render message. The pass therefore starts from the handler, using the template frame when
     * there is one.
     */
    public void updateSingleLut(String lutPath) {


        releaseGL();
        isSingleGl.set(true);
        isClear.set(false);
        setClearCompareStatus(false);
        lutVisible.set(true);
        singleMap.put(KEY_UPDATE_SINGLE_LUT, lutPath);

        float value = getIntensity();

        lutSeekBarProgress.set((int) (value * 100));
        handler.sendEmptyMessage(MESSAGE_SINGLE_SINGLE_RENDER_PICTURE);
    }

    /**
     * Intensity is stored per lut path, so each lut keeps its own strength. Without a selected lut
     * the call is ignored.
     */
    public void setIntensity(float value) {

        String key = KEY_UPDATE_SINGLE_LUT;
        String s = singleMap.get(key);
        if (TextUtils.isEmpty(s))
            return;

        intensityMap.put(s, value);
    }

    /**
     * Returns 0.9 when no lut is selected or the lut has no stored intensity yet. For example, a
     * newly chosen lut starts at 0.9 and shows 90 on the seek bar.
     */
    public float getIntensity() {
        String key = KEY_UPDATE_SINGLE_LUT;
        String s = singleMap.get(key);
        if (TextUtils.isEmpty(s))
            return 0.9f;
        Float value = intensityMap.get(s);
        if (value == null) {
            return 0.9f;
        }
        return value;
    }

    public void clearIntensity() {
        intensityMap.clear();
    }

    /**
     * Same flow as updateSingleLut for a texture, without intensity: store the path, show reset,
     * post the render message.
     */
    public void updateSingleTexture(String texturePath) {
        releaseGL();
        isSingleGl.set(true);
        isClear.set(false);
        setClearCompareStatus(false);
        singleMap.put(KEY_UPDATE_SINGLE_TEXTURE, texturePath);
        handler.sendEmptyMessage(MESSAGE_SINGLE_SINGLE_RENDER_PICTURE);
    }

    /**
     * Shows the reset button, or hides it once nothing is applied any more
     */
    private void setClearCompareStatus(boolean visible) {
        // Passing false always shows the reset button. Passing true hides it only when no template
        // is applied, the matrix map holds at most one entry, no single lut or texture is stored
        // and beautify is off. For example, with one user sticker plus the picture entry the size
        // is 2, so the button stays.
        if (visible) {
            if (pictureEntity.get() == null && stickerMatrixMap.get().size() <= 1 && singleMap.size() <= 0 && tempBeautyBitmap == null) {
                resetVisible.set(false);
            }
        } else {
            resetVisible.set(true);
        }
    }


    /**
     * Renders the first entry of singleMap on the given bitmap
     */
    private void singleGl(Bitmap bitmap) {
        // An empty or recycled bitmap stops the pass. singleMap must hold at least one key,
        // because the first key is read without a check.
        if (!BitmapHelper.isNotEmpty(bitmap)) {
            return;
        }
        // The first inserted key runs first, with isSingle false. When both keys are present,
        // postFBO then runs the other one on this result.
        if (singleMap.entrySet().iterator().next().getKey().equals(KEY_UPDATE_SINGLE_TEXTURE)) {
            setClearCompareStatus(false);
            singleTextureGL(bitmap, false);
        } else {
            setClearCompareStatus(false);
            singleLutGL(bitmap, false);
        }
    }


    /**
     * The lut entity is cleared even when no lut path is stored. With a path, the lut is removed
     * and whatever single texture remains is re-rendered or the base is restored.
     */
    public void clearLut() {
        lutLabelSourceEntity = null;
        String key = KEY_UPDATE_SINGLE_LUT;
        String s = singleMap.get(key);
        if (s == null) {
            return;
        }
        lutVisible.set(false);
        singleMap.remove(key);
        setClearCompareStatus(true);

        clearSingle();
    }


    private void clearSingle() {
        // When a single texture or lut is still stored it is re-rendered on the template frame or
        // the local bitmap. Otherwise that base is shown as is, with no GL pass.
        if (singleMap.size() > 0) {
            if (fboBitmap.get() != null && !fboBitmap.get().isRecycled()) {
                singleGl(fboBitmap.get());
            } else {
                singleGl(localBitmap.get());
            }
        } else {
            if (fboBitmap.get() != null && !fboBitmap.get().isRecycled()) {
                templateBitmap.set(fboBitmap.get());
            } else {
                templateBitmap.set(localBitmap.get());
            }
        }
    }

    /**
     * Returns at once without a stored texture. Otherwise it removes it and re-renders what is
     * left through clearSingle.
     */
    public void clearTexture() {
        String key = KEY_UPDATE_SINGLE_TEXTURE;
        String s = singleMap.get(key);
        if (s == null) {
            return;
        }
        singleMap.remove(key);
        setClearCompareStatus(true);
        clearSingle();
    }


    /**
     * Reads the rendered frame back and hands it on on the main thread
     *
     * @param bitmap source bitmap, gives the frame size
     */
    private void postFBO(Bitmap bitmap) {
        // Runs on the GL thread once the pass has drawn. It reads width times height RGBA pixels;
        // a 1080 x 1440 frame needs 1,555,200 ints. The main-thread part either renders again,
        // chains the second single pass or publishes the final frame.
        try {
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        IntBuffer buffer = IntBuffer.allocate(width * height);
        GLSurface.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        final Bitmap b = BitmapHelper.frameToBitmap(width, height, buffer);
        handler.post(() -> {
            // isClear asks for the result to be used as the base for singleGl once, instead of
            // showing it.
            if (isClear.get()) {
                isClear.set(false);
                singleGl(b);
            } else {
                // With both single effects stored and isSingleGl still false, the other effect
                // runs on this frame. A lut pass, glType 5, is followed by the texture and
                // anything else by the lut. The chained pass sets isSingleGl true, so its own
                // result ends the chain.
                if (singleMap.size() > 1 && !isSingleGl.get()) {
                    if (glType.get() == 5) {
                        singleTextureGL(b, true);
                    } else {
                        singleLutGL(b, true);
                    }
                } else {

                    // Final frame. The first one after a template change also becomes fboBitmap,
                    // resizes the move area to the template crop and asks for the template's
                    // stickers.
                    templateBitmap.set(b);
                    if (pictureEntity != null && updateGl) {
                        updateGl = false;
                        // The template's own frame (its lut and texture applied) is kept, so a
                        // single lut or texture chosen later renders on top of it.
                        fboBitmap.set(b);
                        moveData.set(new MoveData()
                                .setWidth(pictureEntity.get().getCropWidth())
                                .setHeight(pictureEntity.get().getCropHeight())
                                .setLocationTop(locationTop.get())
                                .setBorder(pictureEntity.get().isBorder())
                                .setEmpty(true)
                        );
                        addWater();
                    }
                }
            }
        });
        try {
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True only when value is non-empty and equals replase; null or empty gives false. The callers
     * use it to treat a lut or texture whose name matches a given marker as not set.
     */
    public boolean isEmptyForGl(String value, String replase) {
        boolean ret = false;
        ret = TextUtils.isEmpty(value) ? false : value.equals(replase) ? true : false;
        return ret;
    }

    /**
     * Applies a template: picks the lut / texture passes it needs and renders them
     */
    public void updateGL(LocationEntity locationEntity, LabelSourceEntity labelSourceEntity) {

        // A null template or layout returns before any state changes.
        System.gc();
        if (labelSourceEntity == null) {
            return;
        }
        if (locationEntity == null) {
            return;
        }


        // Makes the next final postFBO frame the template base. The picture is reset to the
        // thumbnail so earlier template results are not rendered twice.
        updateGl = true;
        originalBitmap.set(localBitmap.get());
        int width, height;
        boolean border = BitmapHelper.isBorder(locationEntity.getSticker(), locationEntity.getParentPath());
        Logger.exi(Logger.ljl, "PictureEditViewModel-updateGL-435-", "isBorder", border);
        // Border templates draw on the unedited photo, cropped to the sticker's own rect or,
        // failing that, to the template's crop size. If cropping yields null, the thumbnail stays
        // the base.
        if (border) {
            if (borderImageThumbnail == null || borderImageThumbnail.isRecycled()) {
                borderImageThumbnail = BitmapHelper.getBorderImageThumbnail(photoPath.get(), locationTop.get());
            }
            SelfRect stickSelfRect = BitmapHelper.getStickSelfRect(locationEntity.getSticker(), locationEntity.getParentPath());
            if (stickSelfRect != null) {
                width = stickSelfRect.getWidth();
                height = stickSelfRect.getHeight();
            } else {
                width = locationEntity.getCropWidth();
                height = locationEntity.getCropHeight();
            }
            Bitmap map = BitmapHelper.cropBitmapCustom(borderImageThumbnail, width, height);
            if (map != null) {
                originalBitmap.set(map);
            }
        } else {
            if (originRect != null) {
                width = originRect.getWidth();
                height = originRect.getHeight();
            } else {
                width = localBitmap.get().getWidth();
                height = localBitmap.get().getHeight();
            }

        }
        // The template's own crop size is kept as the origin size before the crop is replaced by
        // the computed picture size.
        locationEntity.setOriginCropWidth(locationEntity.getCropWidth());
        locationEntity.setOriginCropHeight(locationEntity.getCropHeight());
        locationEntity.setCropWidth(width);
        locationEntity.setCropHeight(height);
        // pictureEntity is set before the offsets are computed because getOffsetX and getOffsetY
        // read its crop size. The second set publishes the finished entity.
        pictureEntity.set(locationEntity);
        locationEntity.setCropOffsetX(getOffsetX());
        locationEntity.setCropOffsetY(getOffsetY());
        locationEntity.setBitmapWidth(width);
        locationEntity.setBitmapHeight(height);
        locationEntity.setBorder(border);
        pictureEntity.set(locationEntity);
        show = false;
        stickShow.set(false);
        setClearCompareStatus(false);
        releaseGL();
        String parentPath = locationEntity.getParentPath();
        LocationEntity.LutBean lut = locationEntity.getLut();

        LocationEntity.TextureBean texture = locationEntity.getTexture();

        // With both lut and texture named, the lut pass runs first and its result feeds the
        // texture pass. A lut alone runs lutGL. Without a usable lut or texture the picture passes
        // through emptyLutTextureGL, and a texture alone runs textureGL.
        if (lut != null && !isEmptyForGl(lut.getLutName(), "\u6ee4\u955c\u540d\u5b57") && texture != null && !isEmptyForGl(texture.getShaderName(), "\u7eb9\u7406\u540d\u5b57")) {
            String lutName = locationEntity.getLut().getLutName();
            String texturesName = locationEntity.getTexture().getShaderName();
            // Effect files are looked up in the template folder as the effect name plus a suffix
            // from a string resource.
            File lutFile = new File(parentPath, lutName + AppUtils.getString(getApplication(), R.string.text_png_last));
            File textureFile = new File(parentPath, texturesName + AppUtils.getString(getApplication(), R.string.text_png_last));
            textureLutGL(lutFile, textureFile);
        } else if ((lut != null && !isEmptyForGl(lut.getLutName(), "\u6ee4\u955c\u540d\u5b57")) || locationEntity.getTexture() == null) {
            if (lut != null && (texture == null || isEmptyForGl(texture.getShaderName(), "\u7eb9\u7406\u540d\u5b57"))) {
                String lutName = locationEntity.getLut().getLutName();
                File lutFile = new File(parentPath, lutName + AppUtils.getString(getApplication(), R.string.text_png_last));
                lutGL(lutFile, false);
            } else {
                emptyLutTextureGL();
            }
        } else {
            String texturesName = locationEntity.getTexture().getShaderName();
            File textureFile = new File(parentPath, texturesName + AppUtils.getString(getApplication(), R.string.text_png_last));

            textureGL(textureFile, false);
        }

        // Notifies EventBus subscribers that a template was applied. The GL passes above are still
        // running at this point.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TEMPLATE"));


    }

    /**
     * Sizes and stores the layout exactly as updateGL does, but passes the picture through
     * unchanged with emptyLutTextureGL. It needs no template entity and leaves labelSourceEntity
     * as it is.
     */
    public void updateSticker(LocationEntity locationEntity) {

        if (locationEntity == null) {
            return;
        }


        updateGl = true;
        originalBitmap.set(localBitmap.get());
        int width, height;
        boolean border = BitmapHelper.isBorder(locationEntity.getSticker(), locationEntity.getParentPath());

        if (border) {
            if (borderImageThumbnail == null || borderImageThumbnail.isRecycled()) {
                borderImageThumbnail = BitmapHelper.getBorderImageThumbnail(photoPath.get(), locationTop.get());
            }
            SelfRect stickSelfRect = BitmapHelper.getStickSelfRect(locationEntity.getSticker(), locationEntity.getParentPath());
            if (stickSelfRect != null) {
                width = stickSelfRect.getWidth();
                height = stickSelfRect.getHeight();
            } else {
                width = locationEntity.getCropWidth();
                height = locationEntity.getCropHeight();
            }
            Bitmap map = BitmapHelper.cropBitmapCustom(borderImageThumbnail, width, height);
            if (map != null) {
                originalBitmap.set(map);
            }
        } else {
            if (originRect != null) {
                width = originRect.getWidth();
                height = originRect.getHeight();
            } else {
                width = localBitmap.get().getWidth();
                height = localBitmap.get().getHeight();
            }

        }
        locationEntity.setOriginCropWidth(locationEntity.getCropWidth());
        locationEntity.setOriginCropHeight(locationEntity.getCropHeight());
        locationEntity.setCropWidth(width);
        locationEntity.setCropHeight(height);
        pictureEntity.set(locationEntity);
        locationEntity.setCropOffsetX(getOffsetX());
        locationEntity.setCropOffsetY(getOffsetY());
        locationEntity.setBitmapWidth(width);
        locationEntity.setBitmapHeight(height);
        locationEntity.setBorder(border);
        pictureEntity.set(locationEntity);
        show = false;
        stickShow.set(false);
        setClearCompareStatus(false);
        releaseGL();


        emptyLutTextureGL();


    }


    public void updateSingleTemplate(LocationEntity locationEntity, LabelSourceEntity labelSourceEntity) {
        // Applying a template drops the previous stickers' matrices and any single lut or texture
        // first, so the template replaces earlier edits instead of stacking with them.
        this.labelSourceEntity = labelSourceEntity;
        isClear.set(false);

        hideSticker.postValue(true);

        stickerMatrixMap.get().clear();


        singleMap.clear();

        updateGL(locationEntity, labelSourceEntity);
    }

    /**
     * Removes the applied template and goes back to the plain picture
     */
    public void clearTemplate() {

        // Both entities are cleared even when no template is applied. The rest runs only when a
        // layout is present.
        labelSourceEntity = null;
        lutLabelSourceEntity = null;

        if (pictureEntity.get() == null) {
            return;
        }

        // The template frame is recycled and dropped, so later single effects fall back to the
        // local bitmap.
        if (fboBitmap.get() != null && !fboBitmap.get().isRecycled()) {
            fboBitmap.get().recycle();
            fboBitmap.set(null);
        }

        stickerMatrixMap.get().clear();
        templateBitmap.set(localBitmap.get());
        originalBitmap.set(localBitmap.get());
        hideSticker.postValue(true);

        lutVisible.set(false);

        clearTemplateLive.postValue(true);

        singleMap.clear();
        int width;
        int height;

        if (originRect != null) {
            width = originRect.getWidth();
            height = originRect.getHeight();
        } else {
            width = localBitmap.get().getWidth();
            height = localBitmap.get().getHeight();
        }
        moveData.set(new MoveData()
                .setWidth(width)
                .setHeight(height)
                .setLocationTop(locationTop.get())
                .setBorder(false)
                .setEmpty(false)
        );

        EventBus.getDefault().post(new MessageEvent("CLEAR_TEMPLATE"));

        // pictureEntity is cleared before setClearCompareStatus(true) so that check can hide the
        // reset button. The move view is then reset to the thumbnail's size.
        pictureEntity.set(null);
        setClearCompareStatus(true);
        resetMoveViewPoint.postValue(new ResetMoveViewPoint().setWidth(localBitmap.get().getWidth()).setHeight(localBitmap.get().getHeight()));
    }


    /**
     * Renders the stored single texture over the given bitmap on a surface of that bitmap's size.
     * isSingle tells postFBO whether this pass ends the chain.
     */
    public void singleTextureGL(Bitmap bitmap, boolean isSingle) {
        releaseGL();
        isSingleGl.set(isSingle);
        glType.set(6);
        specialShader = new SpecialShader(getApplication());
        specialShader.updateSpecialRes(new File(singleMap.get(KEY_UPDATE_SINGLE_TEXTURE)), bitmap);
        specialShader.startRender();
        chanceSurface = new GLSurface(bitmap.getWidth(), bitmap.getHeight());
        specialShader.addSurface(chanceSurface);
        specialShader.requestRender();
        specialShader.postRunnable(() -> postFBO(bitmap));
    }

    public void emptyLutTextureGL() {
        // No releaseGL call here. updateGL and updateSticker release the earlier shaders before
        // calling it. The pass draws originalBitmap unchanged, and postFBO does the template
        // bookkeeping on its result.
        glType.set(7);
        emptyLutTextureShader = new EmptyShader(getApplication());
        emptyLutTextureShader.updateBitmap(originalBitmap.get());
        createFBOChanceSurface();
        emptyLutTextureShader.addSurface(chanceSurface);
        emptyLutTextureShader.startRender();
        emptyLutTextureShader.requestRender();
        emptyLutTextureShader.postRunnable(() ->
                postFBO(originalBitmap.get())
        );
    }

    /**
     * Renders the stored single lut at the intensity saved for its path and keeps the seek bar in
     * step. The surface matches the given bitmap, not originalBitmap.
     */
    public void singleLutGL(Bitmap bitmap, boolean isSingle) {
        releaseGL();

        float intensity = getIntensity();
        isSingleGl.set(isSingle);
        glType.set(5);
        ltShader = new LtShader(getApplication());
        ltShader.setIntensity(intensity);
        lutSeekBarProgress.set((int) (intensity * 100));
        ltShader.updateLut(new File(singleMap.get(KEY_UPDATE_SINGLE_LUT)), bitmap);
        ltShader.startRender();
        chanceSurface = new GLSurface(bitmap.getWidth(), bitmap.getHeight());
        ltShader.addSurface(chanceSurface);
        ltShader.requestRender();
        ltShader.postRunnable(() -> postFBO(bitmap));
    }


    /**
     * isSingle only changes glType. The texture is always applied to originalBitmap on a surface
     * of its size.
     */
    public void textureGL(File f, boolean isSingle) {
        if (isSingle) {
            glType.set(6);
        } else {
            glType.set(2);
        }
        specialShader = new SpecialShader(getApplication());
        specialShader.updateSpecialRes(f, originalBitmap.get());
        specialShader.startRender();
        createFBOChanceSurface();
        specialShader.addSurface(chanceSurface);
        specialShader.requestRender();
        specialShader.postRunnable(() -> postFBO(originalBitmap.get()));
    }


    /**
     * Renders the lut first, then the texture on the result
     *
     * @param lutFile     lut file
     * @param textureFile texture file
     */
    public void textureLutGL(File lutFile, final File textureFile) {
        // The lut result is read back on the GL thread and sent to the handler instead of going
        // through postFBO. The texture pass then starts from the main thread after the lut shader
        // is released.
        final int width = originalBitmap.get().getWidth();
        final int height = originalBitmap.get().getHeight();
        glType.set(1);
        ltShader = new LtShader(getApplication());
        ltShader.updateLut(lutFile, originalBitmap.get());
        ltShader.startRender();
        createFBOChanceSurface();
        ltShader.addSurface(chanceSurface);
        ltShader.requestRender();
        ltShader.postRunnable(() -> {
            final IntBuffer buffer = IntBuffer.allocate(width * height);
            GLSurface.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            Bitmap bitmap = BitmapHelper.frameToBitmap(width, height, buffer);
            Message message = Message.obtain();
            message.obj = new HandlerData()
                    .setBitmap(bitmap)
                    .setFile(textureFile);
            message.what = MESSAGE_RESET_SHADER_HAS_LUT;
            handler.sendMessage(message);
        });


    }

    /**
     * Applies the lut to originalBitmap on a surface of its size, and postFBO publishes the
     * result.
     */
    public void lutGL(File lutFile, boolean isSingle) {
        if (isSingle) {
            glType.set(5);
        } else {
            glType.set(3);
        }
        glType.set(3);
        ltShader = new LtShader(getApplication());
        ltShader.updateLut(lutFile, originalBitmap.get());
        ltShader.startRender();
        createFBOChanceSurface();
        ltShader.addSurface(chanceSurface);
        ltShader.requestRender();
        ltShader.postRunnable(() -> postFBO(originalBitmap.get()));
    }

    /**
     * One-key beautify: raises lightness and saturation of the bitmap
     */
    public void beautiful(Bitmap bitmap) {
        releaseGL();
        hslShader = new HSLShader(getApplication());
        // Saturation is |15 / 100| + 1 = 1.15 and lightness is 18 / 100 + 1 = 1.18, so both are
        // raised by those factors.
        float saturation = Math.abs(15 / 100.0F) + 1.0F;
        hslShader.setL(18 / 100.0F + 1.0F);
        hslShader.setS(saturation);
        hslShader.updateSpecialRes(bitmap);
        hslShader.startRender();
        createFBOChanceSurface();
        hslShader.addSurface(chanceSurface);
        hslShader.requestRender();
        // The result goes straight to templateBitmap without postFBO. fboBitmap, moveData and the
        // single-effect chain are left as they are.
        hslShader.postRunnable(() -> {
            try {
                Runtime.getRuntime().gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            IntBuffer buffer = IntBuffer.allocate(width * height);
            GLSurface.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            Bitmap b = BitmapHelper.frameToBitmap(width, height, buffer);
            handler.post(() -> templateBitmap.set(b));
            try {
                Runtime.getRuntime().gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void downloadImg(Bitmap downloadBitmap) {
        // The view's bitmap is used unless it is null or the map holds only the picture's own
        // entry, and then templateBitmap is saved. Analytics events are chosen from jumpEntrance,
        // the template and beautify state.
        try {
            downloading.set(true);
            Bitmap tempBitmap = downloadBitmap;
            if (tempBitmap == null || ((stickerMatrixMap.get().size() == 1 && stickerMatrixMap.get().get(BITMAP_MATRIX_KEY) != null))) {
                tempBitmap = templateBitmap.get();
            }


            if (labelSourceEntity != null) {
                if (jumpEntrance == 5 || jumpEntrance == 14) {
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "mod_name", labelSourceEntity.getTemplateName());
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "mod_code", labelSourceEntity.getId() + "");
                }
            }
            if (labelSourceEntity != null) {
                UMengAgent.onEventOneKeyCount("all_samestlye_editfinishsave_click", "mod_name", labelSourceEntity.getTemplateName());
                UMengAgent.onEventOneKeyCount("all_samestlye_editfinishsave_click", "mod_code", labelSourceEntity.getId() + "");
            }
            if (BitmapHelper.isNotEmpty(tempBeautyBitmap)) {
                if (jumpEntrance == 5 || jumpEntrance == 14 || jumpEntrance == 15 || jumpEntrance == 1) {
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "add_name", "\u667a\u80fd\u7f8e\u5316");
                }
                if (jumpEntrance == 3) {
                    UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "\u667a\u80fd\u7f8e\u5316");
                }
            }
            UMengAgent.onEvent("all_editfinishsave_click");
            if (jumpEntrance == 1) {
                UMengAgent.onEvent("homepage_minepagecollect_editfinishpage");
            } else if (jumpEntrance == 6) {
                UMengAgent.onEvent("homepage_banner_editfinish_saveclick");
            } else if (jumpEntrance == 10) {
                UMengAgent.onEvent("editfinish_save_goon");
            } else if (jumpEntrance == 3) {
                UMengAgent.onEvent("homepage_editfinish_saveclick");
            } else if (jumpEntrance == 5 || jumpEntrance == 14) {
                UMengAgent.onEvent("label_samestlye_editfinishsave_click");
            }

            if (jumpEntrance == 14 || jumpEntrance == 5 || jumpEntrance == 3 || jumpEntrance == 1 || jumpEntrance == 15) {
                UMengAgent.onEvent("firstpage_save_xt");
            }


            // without a border template the moved bitmap is not drawn as a sticker
            if (pictureEntity.get() == null || !pictureEntity.get().isBorder()) {
                stickerMatrixMap.get().remove(BITMAP_MATRIX_KEY);
                tempBitmap = templateBitmap.get();
            }
            if (stickerMatrixMap.get().get(BITMAP_MATRIX_KEY) != null && stickerMatrixMap.get().size() < 1) {
                Bitmap map = tempBitmap;
                new Thread(() -> disposePicture(map, false)).start();
            } else {
                // draw all stickers onto the bitmap offscreen, then save the result
                releaseGL();
                stickerShader = new StickerShader(getApplication());

                stickerShader.updateMoreSticker(stickerMatrixMap.get(), tempBitmap);
                chanceSurface = new GLSurface(tempBitmap.getWidth(), tempBitmap.getHeight());
                stickerShader.addSurface(chanceSurface);
                stickerShader.startRender();
                stickerShader.requestRender();
                Bitmap finalTempBitmap = tempBitmap;
                stickerShader.postRunnable(() -> {
                    IntBuffer buffer = IntBuffer.allocate(finalTempBitmap.getWidth() * finalTempBitmap.getHeight());
                    GLSurface.glReadPixels(0, 0, finalTempBitmap.getWidth(), finalTempBitmap.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                    Bitmap b = BitmapHelper.frameToBitmap(finalTempBitmap.getWidth(), finalTempBitmap.getHeight(), buffer);
                    disposePicture(b, false);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs off the main thread. A null result from resolution processing falls back to the input.
     * With is false the caller's bitmap is kept and only a separate processed copy is recycled.
     * With is true both are recycled after the path is sent.
     */
    public void disposePicture(@NonNull Bitmap bitmap, boolean is) {
        Bitmap temp = PictureResolutionDispose.startDispose(bitmap, photoPath.get());
        if (temp == null) {
            temp = bitmap;
        }
        String com = BitmapHelper.savePic(getApplication(), temp);
        if (handler != null) {
            Message message = Message.obtain();
            message.obj = com;
            message.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(message);
            if (is) {
                BitmapHelper.recycler(bitmap, temp);
            } else {
                if (temp != bitmap) {
                    BitmapHelper.recycler(temp);
                }
            }
        }
    }

    /**
     * Asks the view to offer keeping the edits when a template, a sticker beyond the picture
     * entry, a single effect or a visible reset control is present.
     */
    public void deleteFinish() {
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("label_samestlye_editfinishback_click");
        }
        UMengAgent.onEvent("all_editpage_back");
        showRetouch.postValue(pictureEntity.get() != null || stickerMatrixMap.get().size() > 1 || singleMap.size() > 0 || resetVisible.get());
    }

    /**
     * Stops and releases every shader that is still alive
     */
    private void releaseGL() {
        // Each live shader is stopped, released and detached from chanceSurface, then nulled, so
        // the next pass starts from empty slots. The isRelease checks make a second call skip
        // shaders already released.
        lutSticker.set(false);
        if (stickerShader != null && !stickerShader.isRelease()) {
            stickerShader.stopRender();
            stickerShader.release();
            stickerShader.removeSurface(chanceSurface);
            stickerShader = null;
        }
        if (emptyShader != null && !emptyShader.isRelease()) {
            emptyShader.stopRender();
            emptyShader.release();
            emptyShader.removeSurface(chanceSurface);
            emptyShader = null;
        }
        if (ltShader != null && !ltShader.isRelease()) {
            ltShader.stopRender();
            ltShader.release();
            ltShader.removeSurface(chanceSurface);
            ltShader = null;
        }
        if (specialShader != null && !specialShader.isRelease()) {
            specialShader.stopRender();
            specialShader.release();
            specialShader.removeSurface(chanceSurface);
            specialShader = null;
        }
        if (emptyLutTextureShader != null && !emptyLutTextureShader.isRelease()) {
            emptyLutTextureShader.stopRender();
            emptyLutTextureShader.release();
            emptyLutTextureShader.removeSurface(chanceSurface);
            emptyLutTextureShader = null;
        }
        if (hslShader != null && !hslShader.isRelease()) {
            hslShader.stopRender();
            hslShader.release();
            hslShader.removeSurface(chanceSurface);
            hslShader = null;
        }
    }

    public void tempDownload() {
        pictureMatrix.postValue(true);
    }

    /**
     * Computes the GL matrix of a sticker and stores it in stickerMatrixMap
     *
     * @param sticker sticker that was moved
     * @param name    key of the sticker in stickerMatrixMap
     */
    public void setStickerPointF(Sticker sticker, String name) {

        if (sticker == null) {
            return;
        }
        try {
            float stickWidth = sticker.getWidth();
            float stickHeight = sticker.getHeight();
            float scale = sticker.getCurrentScale();
            int width, height;
            // Uses the template's crop size when a template is applied, otherwise originRect's
            // size.
            if (pictureEntity != null && pictureEntity.get() != null || originalBitmap.get() == null || originalBitmap.get().isRecycled()) {
                width = pictureEntity.get().getCropWidth();
                height = pictureEntity.get().getCropHeight();
            } else {
                width = originRect.getWidth();
                height = originRect.getHeight();
            }
            // The area is clamped to the screen width and, when locationTop is set, to its height.
            // For example, a 1200 wide crop on a 1080 screen uses 1080.
            if (width > ScreenUtil.getScreenWidth(BaseApplication.getInstance())) {
                width = ScreenUtil.getScreenWidth(BaseApplication.getInstance());
            }
            if (locationTop.get() > 0) {
                if (height > locationTop.get()) {
                    height = locationTop.get();
                }
            }

            float[] f;
            // Text stickers are centred inside their box: with a 300 wide box and 200 wide text, x
            // = 50, passed as 100 at scale 2. Their matrix uses the static text size. Other
            // stickers use their full size, with the vertical offset passed before the horizontal
            // one.
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                int x = (int) ((stickWidth - textSticker.getTextWidth()) / 2f);
                int y = (int) ((stickHeight - textSticker.getTextHeight()) / 2f);
                int staticWidth = textSticker.getStaticWidth();
                int staticHeight = textSticker.getStaticHeight();
                f = OpenGlMatrix.getTextGlMatrix(staticWidth, staticHeight, width, height, sticker.getMatrix(), getOffsetY(), getOffsetX(), (int) (x * scale), (int) (y * scale), scale);
            } else {
                f = OpenGlMatrix.getNewGlMatrix(stickWidth, stickHeight, width, height, sticker.getMatrix(), getOffsetY(), getOffsetX());
            }
            Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-1245-xx", Arrays.toString(f));
            sticker.setStickerGlMatrix(f);
            Drawable drawable;
            if (sticker instanceof TextSticker) {
                drawable = ((TextSticker) sticker).getTextDrawable();
            } else {
                drawable = sticker.getDrawable();
            }
            if (sticker.getBitmapEntity() != null) {
                flipIcon.set(null);
            } else {
                flipIcon.set(mFlipIcon);
            }


            // The entry keeps its place in the ordered map when it exists and is appended
            // otherwise, so drawing order follows the first time each name was stored.
            if (stickerMatrixMap.get().get(name) != null) {
                StickerMatrixInfo stickerMatrixInfo = stickerMatrixMap.get().get(name);
                stickerMatrixInfo.setDrawable(drawable).setGlMatrix(f);
                stickerMatrixMap.get().put(name, stickerMatrixInfo);
            } else {
                StickerMatrixInfo stickerMatrixInfo = new StickerMatrixInfo();
                stickerMatrixInfo.setGlMatrix(f).setDrawable(drawable);
                stickerMatrixMap.get().put(name, stickerMatrixInfo);
            }
            Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-988-", "the name is", name);
            LogUtils.d(TAG, "the matrix is:", Arrays.toString(f));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public ObservableField<Boolean> localVisible = new ObservableField<>(false);

    public ObservableField<NewSeekBarTab.OnSeekBarListener> sbNewListener = new ObservableField<>(progress -> {
        // Seek bar progress of 0 to 100 becomes an intensity of 0.0 to 1.0; for example, 45 gives
        // 0.45. It is stored for the current lut before the re-render message is sent.
        float value = progress * 1.0f / 100 * 1.0f;
        // Without a lut there is nothing to re-render.
        if (TextUtils.isEmpty(singleMap.get(KEY_UPDATE_SINGLE_LUT))) {
            return;
        }
        setIntensity(value);
        handler.sendEmptyMessage(MESSAGE_SINGLE_SINGLE_RENDER_PICTURE);
    });

    /**
     * Asks the view to place the template's stickers. It does nothing while savePic is set,
     * without a template, or when the template lists no stickers. It also does nothing when the
     * map already holds entries but none for the picture layer.
     */
    public void addWater() {
        if (savePic.get()) {
            return;
        }
        if (pictureEntity.get() == null) {
            return;
        }
        if (pictureEntity.get().getSticker() != null && pictureEntity.get().getSticker().size() > 0) {
            if ((stickerMatrixMap.get().size() > 0 && stickerMatrixMap.get().get(PictureEditViewModel.BITMAP_MATRIX_KEY) == null)) {
                return;
            }
            addSticker.postValue(pictureEntity.get());
        }

    }

    public boolean isUseSticker() {
        // True when the map holds a sticker besides the picture's own entry and no graffiti or
        // text is present. For example, the map with the picture entry plus one sticker has size 2
        // > 1, so it gives true while both lists are empty.
        return ((stickerMatrixMap.get().get(BITMAP_MATRIX_KEY) == null && stickerMatrixMap.get().size() >= 1) || (stickerMatrixMap.get().get(BITMAP_MATRIX_KEY) != null && stickerMatrixMap.get().size() > 1))
                && (graffitiStickerList.size() <= 0 && textStickerList.size() <= 0);
    }

    /**
     * The template's rendered frame, set once per template by postFBO. Single passes use it as
     * their base, and clearTemplate recycles it.
     */
    public ObservableField<Bitmap> fboBitmap = new ObservableField<>();

    /**
     * Folds the graffiti panel away only while it is open, and sends translatePaint with it.
     */
    public void packUpGraffiti() {
        UMengAgent.onEvent("editpage_new_sq");
        if (graffitiVisible.get()) {
            translatePaint.postValue(true);
            graffitiVisible.set(false);
        }
    }

    public void replaceTextSticker(BitmapEntity stickerDataam) {
        textStickerReplace.postValue(stickerDataam);
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLutLabelSourceEntity(LabelSourceEntity lutLabelSourceEntity) {
        this.lutLabelSourceEntity = lutLabelSourceEntity;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    /**
     * The way label depends on jumpEntrance: entries 3, 5, 1 and 15 pick one of three labels from
     * detail and collect, entry 14 has its own label, and any other entry sends an empty label.
     * Entry 10 marks the save as a banner save.
     */
    private void saveReport(boolean isDetail, String labelName, int id, int labelId, boolean isTemplate, boolean isLut, boolean isSticker) {

        boolean isBanner = jumpEntrance == 10;
        int jump = jumpEntrance;
        String way = "";
        if (jump == 3 || jump == 5 || jump == 1 || jump == 15) {
            if (isDetail) {
                way = "\u8be6\u60c5\u9875";
            } else if (collect) {
                way = "\u6536\u85cf\u9875";
            } else {
                way = "\u6a21\u677f\u9875";
            }
        } else if (jump == 14) {
            way = "\u53d1\u73b0\u9875";
        }

        SCEntryReportUtils.reportPicPageeditsaveClick("PicPageeditsave", labelName, labelId, id, isBanner, way, isSticker, isLut, isTemplate);
    }

    /**
     * Same labelling as saveReport for the show event, except that only entry 5 looks at detail
     * and collect.
     */
    private void scReport(boolean isDetail, String labelName, int id, int labelId) {
        boolean isBanner = jumpEntrance == 10;
        int jump = jumpEntrance;
        String way = "";
        if (jump == 5) {
            if (isDetail) {
                way = "\u8be6\u60c5\u9875";
            } else if (collect) {
                way = "\u6536\u85cf\u9875";
            } else {
                way = "\u6a21\u677f\u9875";
            }
        } else if (jump == 14) {
            way = "\u53d1\u73b0\u9875";
        }
        SCEntryReportUtils.reportCorePicPageeditShow("PicPageeditshow", labelName, labelId, id, isBanner, way);
    }

    /**
     * Stores the entry context that later save reports read, so it must be called before saving.
     * Then one show event is chosen by the first matching entry condition, and entry 5 or a
     * collect entry shares one event.
     */
    public void insertReport(int jumpEntrance, boolean collect, boolean detail, String labelName, int id, int labelId) {

        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        this.detail = detail;

        UMengAgent.onEvent("all_editpage_nopin");
        UMengAgent.onEvent("all_editpage_show");
        if (jumpEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editpageshow");
        } else if (jumpEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_editpage_show");
        } else if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_editpage_show");
        } else if (jumpEntrance == 10) {
            UMengAgent.onEvent("editfinish_editpage_goon");
        } else if (jumpEntrance == 14) {
            UMengAgent.onEvent("samestyle_editpage_show");
            UMengAgent.onEvent("firstpage_jxmb_bjy");
        } else if (jumpEntrance == 15) {
            UMengAgent.onEvent("modpage_sc_bj");
        }

        scReport(detail, labelName, id, labelId);
    }

}
