/*
 * Drives a picture cutout editing screen: it runs person segmentation on a chosen picture, pages a
 * template list into a grid, applies a template, tracks sticker placement and exports the composed
 * image. startSmart hands the path to SmartController and publishes the resulting path through
 * mPath and getSmartPicture. Templates come from startData; useTemplate reads a template's
 * location.json from its directory under PrefKeys.TEMPLATE_DIR, or downloads and unzips it first.
 * Sticker callbacks turn each sticker's on-screen matrix into a GL matrix stored in
 * stickerMatrixMap, and downloadImg renders those offscreen, saves the pixels and posts the path
 * to handler, which opens FinishActivity. insertReport and setTop should run early, because
 * jumpEntrance, templateId and top steer later branches and geometry.
 */
package com.elvitec.picture.cutout;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.data.api.transformer.ResultTransformers;
import app.support.PrefKeys;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipIconEvent;
import app.common.util.screen.ScreenUtil;
import com.xiaopo.flying.sticker.LogUtils;
import com.xiaopo.flying.sticker.RotateIconEvent;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.agg.next.common.commonutils.ZipUtils;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.SmartController;
import com.elvitec.picture.decoration.CutoutGridSpaceItemDecoration;
import com.elvitec.picture.download.DownloadInfo;
import com.elvitec.picture.download.DownloadManager;
import com.elvitec.picture.download.DownloadResponseHandler;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.OpenGlMatrix;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.elvitec.picture.widget.GalleryActionBar;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Layout bindings read the ObservableField members, and the view consumes each SingleLiveEvent as
 * a one-shot signal. Most work runs through callbacks, so several fields are mutable shared state
 * rather than method results.
 */
public class SmartCutoutViewModel extends BaseViewModel {
    public static final String TAG = "SmartCutoutViewModel";
    public static final String BITMAP_MATRIX_KEY = "BITMAP_MATRIX_KEY";
    /**
     * The message code that the offscreen render posts once a composed picture has been saved;
     * handler matches on it.
     */
    public static final int DOWNLOAD_PIC_SUCCESS = 153;
    public LabelSourceEntity labelSourceEntity;
    public LocationEntity locationEntity;
    /**
     * The grid has 4 columns, and the item decoration below must use the same span count of 4 or
     * its spacing will not line up.
     */
    public ObservableField<GridLayoutManager> smartTemplateManager = new ObservableField<>(new GridLayoutManager(getApplication(), 4));
    public ObservableField<RecyclerView.ItemDecoration> smartItemDecoration = new ObservableField<>(new CutoutGridSpaceItemDecoration(4, DisplayUtil.dip2px(getApplication(), 6f), DisplayUtil.dip2px(getApplication(), 6f)));
    public SingleLiveEvent<String> getSmartPicture = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> addImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Sticker> removeImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> leftClose = new SingleLiveEvent<>();//左侧关闭
    public ObservableField<Boolean> smarting = new ObservableField<>(false);//是否再拠图
    public SingleLiveEvent<Boolean> smartLoading = new SingleLiveEvent<>();//是否再拠图

    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    public ObservableField<String> headTitle = new ObservableField<>("");
    /**
     * This is the initial panel height, 45% of the screen; onCreate replaces it with a
     * bottom-aligned 40% layout.
     */
    public ObservableField<RelativeLayout.LayoutParams> params = new ObservableField<>(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenHeight(getApplication()) * 0.45f)));
    public ObservableField<RelativeLayout.LayoutParams> stickParams = new ObservableField<>(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenHeight(getApplication()) * 0.47f)));
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // Analytics for this entrance fire only once a picture path has been set.
            if (!TextUtils.isEmpty(mPath.get())) {
                if (jumpEntrance == 12) {
                    UMengAgent.onEvent("homepage_kttc_cepageback");
                }
            }
            // Uses postValue, so the close signal is delivered on the main thread whichever thread
            // calls leftClick.
            leftClose.postValue(true);
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });

    /**
     * The adapter receives this view model, so its items can call back into useTemplate and read
     * shared state.
     */
    public ObservableField<SmartTemplateGideAdapter> smartAdapter = new ObservableField<>(new SmartTemplateGideAdapter(R.layout.smart_template_item_layout, this));


    /**
     * This is the page size requested from DataService. The scroll listener compares it with
     * mPageSize to decide whether another page may exist.
     */
    public int pageSize;
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    /**
     * The next page number to request. startData increments it after each successful response, and
     * refreshNet resets it to 1 so the next response replaces the list.
     */
    public int index = 1;
    /**
     * Only ever grows in onScrolled, so it records the furthest item reached, which the scroll
     * listener compares with the last adapter position.
     */
    public int lastVisiblePosition = 0;

    public SmartCutoutViewModel(@NonNull Application application) {
        super(application);
        pageSize = 20;
    }


    public SingleLiveEvent<LocationEntity> addSticker = new SingleLiveEvent<>();//发送动态贴图对象，贴图样式等参数
    public SingleLiveEvent<Boolean> showGalleryDialog = new SingleLiveEvent<>();//弹出相册选择
    public SingleLiveEvent<Boolean> dismissGalleryDialog = new SingleLiveEvent<>();
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    /**
     * Maps sticker name to its GL matrix and drawable, keeping insertion order; downloadImg hands
     * the whole map to StickerShader. updateStickerView keeps only the entries whose key contains
     * BITMAP_MATRIX_KEY when a template is applied.
     */
    public ObservableField<LinkedHashMap<String, StickerMatrixInfo>> stickerMatrixMap = new ObservableField<>(new LinkedHashMap<String, StickerMatrixInfo>());
    public SingleLiveEvent<Boolean> pictureMatrix = new SingleLiveEvent<>();
    public ObservableField<Boolean> water = new ObservableField<>(false);
    public ObservableField<HashMap<String, Sticker>> waterMap = new ObservableField<>(new HashMap<>());
    /**
     * Holds the bottom picture sticker under a fixed key, either smart_bottom_picture or
     * replace_bottom_picture, whatever suffix its actual name carries.
     */
    public ObservableField<HashMap<String, Sticker>> bottomStickMap = new ObservableField<>(new HashMap<>());
    public ObservableField<HashMap<String, LocationEntity.StickerBean>> stickerInfoMap = new ObservableField<>(new HashMap<>());
    public ObservableField<String> mPath = new ObservableField<>("");
    public SingleLiveEvent<Integer> setStickParams = new SingleLiveEvent<>();
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    public ObservableField<StickerView.OnStickerOperationListener> stickerListener = new ObservableField<>(new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-onStickerClicked-187-", "sticker=", sticker.getStickerName());

            // Tapping the bottom picture toggles stickShow, while tapping any other sticker always
            // hides it; show mirrors the field so the toggle knows the current state.
            if (sticker.getStickerName().contains("smart_bottom_picture")) {
                if (!show) {
                    show = true;
                    stickShow.set(true);
                } else {
                    show = false;
                    stickShow.set(false);
                }
            } else {
                show = false;
                stickShow.set(false);
            }


        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            // Removing the entry keeps a deleted sticker out of the next export.
            stickerMatrixMap.get().remove(sticker.getStickerName());

        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            // Drag, zoom and flip all change the sticker's matrix, so each finish recomputes and
            // stores its GL matrix.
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
            // Only a DrawableSticker whose name marks it as the bottom picture opens the gallery
            // picker, posted with false, on double tap.
            if (sticker instanceof DrawableSticker && (sticker.getStickerName().contains("smart_bottom_picture") || sticker.getStickerName().contains("replace_bottom_picture"))) {

                if (!TextUtils.isEmpty(mPath.get())) {
                    if (jumpEntrance == 12) {
                        UMengAgent.onEvent("homepage_kttc_cepageclickpic");
                    } else if (jumpEntrance == 11) {
                        UMengAgent.onEvent("homepage_kt_editpageclickpic");
                    }
                }
                showGalleryDialog.postValue(false);
            }
        }
    });

    /**
     * Builds the rotate icon in slot 3 and the flip icon in slot 1 and publishes them for the
     * StickerView binding. deleteIcon is cleared to null.
     */
    private void initSticker() {
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate), 3);
        zoomIcon.setIconEvent(new RotateIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_image), 1);
        flipIcon.setIconEvent(new FlipIconEvent());
        this.flipIcon.set(flipIcon);

        this.deleteIcon.set(null);
        this.zoomIcon.set(zoomIcon);
    }

    public int jumpEntrance;

    /**
     * The no-argument Handler binds to the looper of the thread that creates this view model.
     * Other threads reach that thread through it: the render callback in downloadImg and the
     * segmentation callbacks in startSmart.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DOWNLOAD_PIC_SUCCESS) {
                String str = (String) msg.obj;
                // True when waterMap holds at least one sticker; it goes into the save report
                // together with changePic and the template name and id.
                boolean isNotWater = waterMap.get().size() > 0;
                String templates = "";
                // Defaults of an empty name and -1 are reported and forwarded when no template has
                // been applied.
                int templatesId = -1;
                if (labelSourceEntity != null) {
                    templates = labelSourceEntity.getTemplateName();
                    templatesId = labelSourceEntity.getId();
                }
                SCEntryReportUtils.reportktPageeditmodSaveClick("ktPageeditmodsave", isNotWater, changePic, templates, templatesId);
                // An empty path from the save step still sends the report but skips opening
                // FinishActivity.
                if (!TextUtils.isEmpty(str)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(str).setSmart(true).setTemplateId(templatesId).setTemplateName(templates).setJumpEntrance(jumpEntrance));
                    startActivity(FinishActivity.class, bundle);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // -1 is MATCH_PARENT; the panel takes 40% of the screen height and is pinned to the bottom
        // of its parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (int) (ScreenUtil.getScreenHeight(getApplication()) * 0.4f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.set(layoutParams);
        // Starts the sticker area at 47% of the screen height until a template's crop height
        // replaces it in updateStickerView.
        setStickParams.postValue((int) (ScreenUtil.getScreenHeight(getApplication()) * 0.47f));
        // Connectivity is checked only once here; refreshNet and request errors update netVisible
        // afterwards.
        if (!NetWorkUtils.hasNetWork()) {
            netVisible.set(true);
        } else {
            netVisible.set(false);
        }
        initSticker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a late save result from opening FinishActivity after the
        // screen is gone.
        releaseStickerShader();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sends analytics and then raises pictureMatrix. The export happens only when an observer of
     * that event calls downloadImg with a bitmap.
     */
    public void tempDownload() {
        UMengAgent.onEvent("all_editfinishsave_click");//编辑结果保存按钮点击
        if (!TextUtils.isEmpty(mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepagenext");
            }
        }
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_next");
        }
        pictureMatrix.postValue(true);
    }


    /**
     * Tracks whether the bottom picture is currently selected; onStickerClicked flips it and
     * copies the value into stickShow.
     */
    public boolean show;

    /**
     * Converts a sticker's screen matrix into a GL matrix for the export canvas, using the
     * sticker's width and height, the screen width and top as the canvas height, plus the
     * horizontal offset from getOffsetX. The matrix is stored on the sticker and in
     * stickerMatrixMap. setTop should have been called first, because top is read directly as the
     * canvas height. Any exception, including a null name, is caught and printed.
     */
    public void setStickerPointF(Sticker sticker, String stickerName) {
        Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-244-", "the name is", stickerName);

        if (sticker == null) return;
        try {
            if (stickerName.contains("smart_bottom_picture")) {
                // contains rather than equals is used, so a name with an extra suffix still lands
                // under the fixed key.
                bottomStickMap.get().put("smart_bottom_picture", sticker);
            }
            if (stickerName.contains("replace_bottom_picture")) {
                bottomStickMap.get().put("replace_bottom_picture", sticker);
            }

            float w = sticker.getWidth();
            float h = sticker.getHeight();
            // The target is the canvas the export draws on (screen width x top), with or without a
            // template: the template's stickers are already laid out on it in view pixels.
            int screenWidth = ScreenUtil.getScreenWidth(BaseApplication.getInstance());
            int screenHeight = top;
            // getOffsetY is only logged here. When top is still 0, this call also sets top to its
            // 55% default, but after screenHeight has already been read.
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-309-", "getOffsetX is", getOffsetX());
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-309-", "getOffsetY is", getOffsetY());
            float[] glMatrix = OpenGlMatrix.getNewGlMatrix(w, h, screenWidth, screenHeight, sticker.getMatrix(), 0, getOffsetX());
            sticker.setStickerGlMatrix(glMatrix);
            Drawable stickerDrawable = sticker.getDrawable();
            StickerMatrixInfo stickerMatrixInfo;
            // An existing entry is updated in place, which keeps its position in the
            // LinkedHashMap's iteration order; a new name is appended at the end.
            if (stickerMatrixMap.get().get(stickerName) != null) {
                stickerMatrixInfo = stickerMatrixMap.get().get(stickerName);
                stickerMatrixInfo.setDrawable(stickerDrawable).setGlMatrix(glMatrix);
                stickerMatrixMap.get().put(stickerName, stickerMatrixInfo);
            } else {
                stickerMatrixInfo = new StickerMatrixInfo().setGlMatrix(glMatrix).setDrawable(stickerDrawable);
                stickerMatrixMap.get().put(stickerName, stickerMatrixInfo);
            }
            LogUtils.d(TAG, "the matrix is:", Arrays.toString(glMatrix));

            Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-988-", "the name is", stickerName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public StickerShader stickerShader;
    public GLSurface chanceSurface;

    /**
     * Acts only when a shader exists, has not been released yet, and chanceSurface is set. It
     * stops rendering, releases the shader, detaches the surface, and then drops the shader
     * reference while keeping chanceSurface.
     */
    private void releaseStickerShader() {
        if (stickerShader != null && !stickerShader.isRelease()) {
            if (chanceSurface != null) {
                stickerShader.stopRender();
                stickerShader.release();
                stickerShader.removeSurface(chanceSurface);
                stickerShader = null;
            }
        }
    }

    public void checkWater() {
        // Toggles the flag first, so the branch below acts on the new state: true removes the
        // sticker stored under the fixed waterMap key, false asks the view to add the image
        // sticker back.
        water.set(!water.get());
        if (water.get()) {
            if (!TextUtils.isEmpty(mPath.get())) {
                if (jumpEntrance == 12) {
                    UMengAgent.onEvent("homepage_kttc_cepageshuiyin");
                }
            }

            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_editpageclick");
            }
            // When waterMap has no entry under this key, null is posted as the sticker to remove.
            removeImgSticker.postValue(waterMap.get().get("易拼"));
        } else {
            addImgSticker.postValue(true);
        }
    }


    /**
     * Composes every tracked sticker over bmp offscreen and saves the result. With an empty
     * stickerMatrixMap nothing happens, and no message ever reaches handler.
     */
    public void downloadImg(Bitmap bmp) {
        if (stickerMatrixMap.get().size() > 0) {
            // Any previous shader is torn down before a new one is built, so repeated saves do not
            // pile up renderers.
            releaseStickerShader();
            stickerShader = new StickerShader(getApplication());
            stickerShader.updateMoreSticker(stickerMatrixMap.get(), bmp);
            // The offscreen surface matches the bitmap's size, so the readback below covers the
            // full image at its own resolution.
            chanceSurface = new GLSurface(bmp.getWidth(), bmp.getHeight());
            stickerShader.addSurface(chanceSurface);
            stickerShader.startRender();
            stickerShader.requestRender();
            // The readback is posted to the shader after requestRender, so it follows the
            // requested render.
            stickerShader.postRunnable(() -> {
                // One int per RGBA pixel; a 1080x1440 bitmap needs 1,555,200 ints.
                IntBuffer mCaptureBuffer = IntBuffer.allocate(bmp.getWidth() * bmp.getHeight());
                GLSurface.glReadPixels(0, 0, bmp.getWidth(), bmp.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mCaptureBuffer);
                Bitmap bitmap = BitmapHelper.frameToBitmap(bmp.getWidth(), bmp.getHeight(), mCaptureBuffer);
                String path = BitmapHelper.savePic(getApplication(), bitmap);
                // The composed bitmap is recycled once it is written; only the saved path leaves
                // this runnable.
                bitmap.recycle();
                if (handler != null) {
                    // The message hands the path back to the handler's thread, where the save
                    // report and navigation happen.
                    Message message = Message.obtain();
                    message.obj = path;
                    message.what = DOWNLOAD_PIC_SUCCESS;
                    handler.sendMessage(message);
                }
            });

        }
    }

    /**
     * Stores the template, then loads its layout from disk, or downloads it when its directory is
     * missing. The changePic parameter only gates the analytics below and shadows the field of the
     * same name, which this method leaves unchanged. When the directory exists but has no
     * location.json, nothing is loaded.
     */
    public void useTemplate(LabelSourceEntity labelSourceEntity, boolean changePic) {
        this.labelSourceEntity = labelSourceEntity;
        if (changePic) {
            if (!TextUtils.isEmpty(mPath.get())) {
                if (jumpEntrance == 12) {
                    UMengAgent.onEvent("homepage_kttc_cepageclickmod");
                }
            }
            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_editpageclickmod");
            }
        }
        if (labelSourceEntity != null) {
            SCEntryReportUtils.reportktPageeditmodClick("ktPageeditmodclick", labelSourceEntity.getTemplateName(), labelSourceEntity.getId());
            headTitle.set(labelSourceEntity.getTemplateName());
            // Names that would resolve outside the template directory are refused before any file
            // access or download.
            if (!isWithinTemplateDir(labelSourceEntity.getTemplateName())) {
                return;
            }
            File file = new File(PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
            if (AppUtils.existsFile(file)) {
                File locationFile = new File(file.getAbsolutePath(), "location.json");
                if (AppUtils.existsFile(locationFile)) {
                    try (FileReader reader = new FileReader(locationFile)) {
                        Gson gson = new Gson();
                        LocationEntity entity = gson.fromJson(reader, LocationEntity.class);
                        // An empty location.json makes Gson return null, and the template is then
                        // left unapplied.
                        if (entity == null) return;
                        entity.setParentPath(file.getAbsolutePath());
                        updateStickerView(entity);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }

                }

            } else {
                download(labelSourceEntity.getDownloadUrl(), labelSourceEntity.getTemplateName());
            }
        }
    }


    /**
     * Checks that both TEMPLATE_DIR + name and TEMPLATE_DIR + name + ".zip" resolve, after
     * canonicalisation, inside the base directory. Appending "_" and taking the parent yields the
     * directory names are appended to, whether or not TEMPLATE_DIR ends in a separator. The
     * trailing separator on the prefix means the base itself does not match: with TEMPLATE_DIR
     * ending in a separator, an empty name resolves to the base and is rejected. A name such as
     * "../x" escapes the base and is rejected too. Any IOException also returns false.
     */
    private static boolean isWithinTemplateDir(String name) {
        try {
            File base = new File(PrefKeys.TEMPLATE_DIR + "_").getCanonicalFile().getParentFile();
            if (base == null) {
                return false;
            }
            String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
            return new File(PrefKeys.TEMPLATE_DIR + name).getCanonicalPath().startsWith(prefix)
                    && new File(PrefKeys.TEMPLATE_DIR + name + ".zip").getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates the template directory and any missing parents; the result of mkdirs is ignored, and
     * a failure surfaces later as a failed download.
     */
    private void mkdir() {
        File file = new File(PrefKeys.TEMPLATE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Makes the entity the current layout, which getOffsetY reads for the crop height. It drops
     * every tracked matrix except those whose key contains BITMAP_MATRIX_KEY, so stickers from the
     * previous template are not exported, and resizes the sticker area to the template's crop
     * height.
     */
    private void updateStickerView(LocationEntity entity) {
        if (entity == null) return;
        locationEntity = entity;
        Iterator<Map.Entry<String, StickerMatrixInfo>> iterator;
        if (stickerMatrixMap.get().size() > 0) {
            iterator = stickerMatrixMap.get().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StickerMatrixInfo> next = iterator.next();
                if (!next.getKey().contains(BITMAP_MATRIX_KEY)) {
                    iterator.remove();
                }
            }
        }
        setStickParams.postValue(entity.getCropHeight());
    }


    /**
     * Downloads a template archive as TEMPLATE_DIR + title + ".zip" and, on finish, unzips it into
     * TEMPLATE_DIR + title and applies its location.json. The same path check as useTemplate runs
     * first, because title becomes part of both file paths.
     */
    public void download(final String url, final String title) {
        if (!isWithinTemplateDir(title)) {
            return;
        }
        mkdir();
        DownloadManager.getInstance(getApplication()).download(url, PrefKeys.TEMPLATE_DIR + title + ".zip", new DownloadResponseHandler() {
            @Override
            public void onFinish(File download_file, int position, boolean autoInstall) {
                // The unzip runs on an io thread and parsing runs on the main thread. Unzip errors
                // show a toast. A finish always means the file was written.
                Observable.create(emitter -> emitter.onNext(ZipUtils.UnZipFolder(download_file.getAbsolutePath(), PrefKeys.TEMPLATE_DIR + title))
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unzipResult -> {
                            // When the unzip produced no directory, the template is silently left
                            // unapplied.
                            File file = new File(PrefKeys.TEMPLATE_DIR + title);
                            if (AppUtils.existsFile(file)) {
                                File locationJson = new File(file.getAbsolutePath(), "location.json");
                                try (FileReader reader = new FileReader(locationJson)) {
                                    Gson gson = new Gson();
                                    LocationEntity entity = gson.fromJson(reader, LocationEntity.class);
                                    // The archive is deleted only after location.json has been
                                    // parsed, so a failed read leaves the zip in place.
                                    AppUtils.deleteFile(new File(PrefKeys.TEMPLATE_DIR + title + ".zip"));
                                    entity.setParentPath(file.getAbsolutePath());
                                    // Refreshes the grid so items can reflect the newly present
                                    // template directory.
                                    smartAdapter.get().notifyDataSetChanged();
                                    updateStickerView(entity);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, throwable -> {
                            // Exceptions other than IOException thrown while handling the unzip
                            // result, such as a Gson parse error, also end up in this consumer and
                            // show the network toast.
                            throwable.printStackTrace();
                            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
                        });

            }

            @Override
            public void onFailure(String error_msg) {
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-onFailure-127-", "the error_msg", error_msg);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int ppSpeed) {
                // Float division gives a percentage, for example 512 of 2048 bytes logs 25.0; a
                // zero total logs NaN or Infinity rather than throwing.
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-onProgress-105-", "the progress is", ((float) currentBytes / totalBytes * 100));
            }

            @Override
            public void onCancel(DownloadInfo currentTask) {

            }

            @Override
            public void onPause(DownloadInfo currentTask) {

            }
        }, 0, false);
    }

    /**
     * Resetting index to 1 makes the next successful response replace the adapter's list instead
     * of appending to it.
     */
    public void refreshNet() {
        index = 1;
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            startData(labelId, 3);
        }
    }

    public int labelId;

    public boolean changePic;

    /**
     * Requests page index of pageSize items for labelId and remembers the label for later pages.
     * On the first page, when no picture is set yet and templateId is not -1, every entry whose id
     * equals templateId is applied and the gallery picker is opened with true. Later pages are
     * appended. Errors clear loadingState, and show the network view for HTTP or network failures.
     */
    @SuppressLint("CheckResult")
    public void startData(int labelId, int load) {
        this.labelId = labelId;
        DataService.getInstance().labelSourceList(1, labelId, index, pageSize, false, load, true)
                .compose(ResultTransformers.handleResult())
                .subscribe(list -> {
                    loadingState.set(0);
                    // index is read when the response arrives, not when the request was made.
                    if (index == 1) {
                        smartAdapter.get().setNewInstance(list);
                        if (TextUtils.isEmpty(mPath.get())) {
                            if (list != null && list.size() > 0 && templateId != -1) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getId() == templateId) {
                                        // Recording the position lets replaceTemplate avoid
                                        // choosing this template again next time.
                                        lastRandom = i;
                                        useTemplate(list.get(i), false);
                                        showGalleryDialog.postValue(true);
                                    }
                                }
                            }
                        }
                    } else {
                        smartAdapter.get().addData(smartAdapter.get().getItemCount(), list);
                    }
                    // mPageSize keeps the size of the latest page; a full page of 20 lets the
                    // scroll listener ask for more, while a page of 7 makes it show the no-more
                    // toast.
                    index++;
                    mPageSize = list != null ? list.size() : 0;
                }, e -> {
                    loadingState.set(0);
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        if (apiException != null && apiException.getCode() == ApiException.HTTP_ERROR || apiException.getCode() == ApiException.NETWORK_ERROR) {
                            netVisible.set(true);
                        }
                    }
                });


    }

    /**
     * top is the export canvas height used by setStickerPointF and getOffsetY; it should be set
     * before any sticker matrix is computed.
     */
    public void setTop(int top) {
        this.top = top;
    }

    public int top;

    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // loadingState 1 blocks further page requests until a response, success or error,
                // sets it back to 0. After the "no more" toast it stays 1.
                if (lastVisiblePosition == smartAdapter.get().getItemCount() - 1 && loadingState.get() == 0) {
                    loadingState.set(1);
                    Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                    // A full last page means another may exist; a short page shows the no-more
                    // toast instead, and loadingState is left at 1.
                    if (mPageSize >= pageSize) {
                        startData(labelId, 3);
                    } else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i2) {
            super.onScrolled(recyclerView, i, i2);
            // findLastVisibleItemPosition can return -1, and the max check ignores it.
            int finPosition = smartTemplateManager.get().findLastVisibleItemPosition();
            if (finPosition > lastVisiblePosition) {
                lastVisiblePosition = finPosition;
            }
        }
    });

    public int lastRandom;
    public int mPageSize;
    public int templateId;

    /**
     * Applies a template other than the previous one, drawn at random from the loaded list. With a
     * single template that one is applied; an empty list does nothing.
     */
    public void replaceTemplate() {
        if (!TextUtils.isEmpty(mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageclickchangemod");
            }
        }

        List<LabelSourceEntity> labelSourceEntities = smartAdapter.get().getData();
        if (labelSourceEntities != null && labelSourceEntities.size() > 0) {
            int size = labelSourceEntities.size();
            // The offset 1 + r is added to the previous position modulo size. For example, with 5
            // templates, lastRandom 2 and a draw r of 3, (2 + 1 + 3) % 5 = 1. While r stays within
            // 0..size-2, the offset is 1 to size-1, so the previous index never repeats.
            int random = size == 1 ? 0 : (lastRandom + 1 + AppUtils.getRandom(0, size - 2)) % size;
            lastRandom = random;
            useTemplate(labelSourceEntities.get(random), false);
        }
    }


    /**
     * Despite its name, the local holds the screen height. A zero top is set here to 55% of it,
     * which changes the field for later callers. The template crop height defaults to 1080. The
     * result is half the spare height, clamped to 0: top 1301 with crop 1080 gives 110.5, while
     * crop 1400 gives 0.
     */
    public float getOffsetY() {
        int screenWidth = (int) ScreenUtil.getScreenHeight(getApplication());
        if (top == 0) {
            top = (int) (screenWidth * 0.55);
        }
        int height = 1080;
        if (locationEntity != null) {
            height = locationEntity.getCropHeight();
        }
        int y = (top - height) / 2;
        if (y < 0) {
            return 0;
        }
        Logger.exi(Logger.ljl, "SmartCutoutViewModel-getOffsetY-716-", "(top*1f - height*1f=", top * 1f - height * 1f);
        return (top * 1f - height * 1f) / 2;
    }

    /**
     * 拿到contian的中心点正常
     */
    public int getOffsetX() {
        // Compares the width from ScreenUtil with the one from DisplayUtil and returns half the
        // difference when DisplayUtil reports more, for example 1080 and 1200 give 60; otherwise
        // it returns 0.
        int y;
        y = ((int) (ScreenUtil.getScreenWidth(getApplication())));
        if (y >= DisplayUtil.getScreenWidth(getApplication())) {
            return 0;
        }
        return (int) ((DisplayUtil.getScreenWidth(getApplication()) - y) / 2f);
    }

    /**
     * Sends the page-show analytics and stores the entrance and template id. Call it before
     * startData's first response arrives, because the template auto-pick and many analytics
     * branches read these fields.
     */
    public void insertReport(int jumpEntrance, int templateId) {
        SCEntryReportUtils.reportNullShow("ktPageeditshow");
        UMengAgent.onEvent("all_editpage_show");
        UMengAgent.onEvent("all_kt_editshow");
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_show");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editpageshow");
        }
        this.templateId = templateId;
        this.jumpEntrance = jumpEntrance;
    }

    public void startSmart(String path) {
        // An empty path clears the current picture and starts no segmentation.
        if (TextUtils.isEmpty(path)) {
            mPath.set("");
            return;
        }
        SmartController.getInstance().rotaImage(BaseApplication.getInstance(), path, new SmartController.SmartListener() {
            @Override
            public void smartStart() {
                if (jumpEntrance == 11) {
                    UMengAgent.onEvent("homepage_kt_ctshow");
                }
                smarting.set(true);
                smartLoading.postValue(true);
                dismissGalleryDialog.postValue(false);
            }

            @Override
            public void smartError(String mPath1) {
                // Posting to handler moves the state updates onto the handler's thread. On
                // failure, the path returned by the callback still becomes the current picture, so
                // the view shows it without a cutout.
                handler.post(() -> {
                    if (jumpEntrance == 12) {
                        UMengAgent.onEvent("homepage_kttc_cepageshow");
                    } else if (jumpEntrance == 11) {
                        UMengAgent.onEvent("homepage_kt_ctout");
                    }
                    ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_not_smart_toast), 3);
                    Logger.exi(Logger.ljl, "SmartCutoutViewModel-smartError-358-", "抠图失败", mPath1);
                    mPath.set(mPath1);
                    getSmartPicture.postValue(mPath1);
                    smarting.set(false);
                    smartLoading.postValue(false);
                });
            }

            @Override
            public void smartSuccess(PersonPartitionResult bitmapResult) {
                // On success, the small bitmap path from the result becomes the current picture.
                // Both outcomes clear smarting and smartLoading, so the loading state ends
                // whichever callback fires.
                handler.post(() -> {
                    if (jumpEntrance == 12) {
                        UMengAgent.onEvent("homepage_kttc_cepageshow");
                    } else if (jumpEntrance == 11) {
                        UMengAgent.onEvent("homepage_kt_ctout");
                    }
                    String resultPath = bitmapResult.getSmallBitmapPath();
                    mPath.set(resultPath);
                    getSmartPicture.postValue(resultPath);
                    smarting.set(false);
                    smartLoading.postValue(false);
                    Logger.exi(Logger.ljl, "SmartCutoutViewModel-smartError-358-", "抠图成功", resultPath);


                });
            }
        });
    }

}
