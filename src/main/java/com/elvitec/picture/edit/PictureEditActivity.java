/*
 * Runs the picture editing screen. It reads an entrance entity from the intent extras and waits
 * for the first layout so it can measure the canvas. Then it starts the view model and any
 * template or source work. The view model raises many actions as observable events, and the
 * observers here turn them into stickers on the sticker view, a graffiti canvas built on
 * PhotoEditor, dialogs and panel fragments. Panels live in two bottom containers, each with its
 * own slide or scale animation. The shared mFragmentAnimating flag blocks a second show or hide
 * while one is still running.
 */
package com.elvitec.picture.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.edit.listener.EditNavigationListener;
import app.edit.listener.FilterListener;
import app.edit.listener.GraffitiListener;
import app.edit.listener.ImageStickerListener;
import app.edit.listener.TemplateListener;
import app.edit.listener.TextStickerListener;
import app.edit.listener.TextureListener;
import app.databinding.PictureEditBinding;
import app.picture.edit.callback.TwoBottomListener;
import app.picture.edit.callback.SaveBitmapListener;
import com.xiaopo.flying.sticker.DrawableSticker;
import app.common.util.screen.ScreenUtil;
import com.xiaopo.flying.sticker.BitmapEntity;
import app.common.util.screen.Size;
import com.cyranor.uitls.utils.BitmapUtils;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.cyranor.graffiti.GraffitiView;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.graffiti.GraffitiFragment;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.single.PictureEditSingle;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.edit.text.NewTextFragment;
import com.elvitec.picture.edit.textsticker.TextStickerFragment;
import com.elvitec.picture.edit.texture.TextureFragment;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import java.io.File;

/**
 * Implements the listener interface of each panel and helper it opens, so every fragment and
 * PictureEditSingle calls back into this one activity, which holds the sticker view, the graffiti
 * editor and the view model.
 */
public class PictureEditActivity extends BaseActivity<PictureEditBinding, PictureEditViewModel> implements
        ViewTreeObserver.OnGlobalLayoutListener, EditNavigationListener,TextStickerListener, ImageStickerListener,
        TextureListener, FilterListener,TemplateListener, PictureEditSingle.OnPictureEditSingleListener, PictureEditSingle.OnSourceListener,
        NewTextFragment.OnSoftStatusListener, GraffitiView.OnGraffitiListener, OnPhotoEditorListener, GraffitiListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_TAG";
    /**
     * Set while a panel show or hide animation is running. Each show and hide method returns at
     * once while it is set, and the animation end listener clears it.
     */
    public boolean mFragmentAnimating;
    /**
     * Intent extras kept from initParam so that the delayed layout callback can read the entrance
     * entity again.
     */
    public Bundle bundle;
    /**
     * Each panel fragment is created once and reused: a later opening shows the instance already
     * added instead of adding a new one.
     */
    public ImageStickerFragment imageStickerFragment;
    public TextStickerFragment textStickerFragment;
    public TextureFragment textureFragment;
    public LutFragment lutFragment;
    public TemplateFragment templateFragment;
    public GraffitiFragment graffitiFragment;
    public NewTextFragment newTextFragment;
    /**
     * Built anew each time the graffiti event fires, so it is null until graffiti has been opened
     * once; undo and closeAllFragment check for that.
     */
    public PhotoEditor mPhotoEditor;
    /**
     * Brush settings shared by the graffiti setup and by the panel callbacks that change type,
     * color, spacing and size.
     */
    public ShapeBuilder mShapeBuilder;
    /**
     * Transparent canvas the size of the picture, set as the photo editor's source. This activity
     * recycles it when it replaces it and again in onDestroy.
     */
    public Bitmap graffiBitmap;
    /**
     * Last size given to the graffiti canvas. The moveViewShapeVisible observer compares against
     * it to decide whether the canvas must be rebuilt.
     */
    public int paintWidth;
    public int paintHeight;
    /**
     * Entrance code copied from the extras. Value 3 turns on the template tab and the page start
     * and end reports.
     */
    public int jumpEntrance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Resets any earlier status bar setup before the layout id is handed back.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_picture_edit;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Hides the status bar with a transparent color and dark font; resetStatusBar applies the
        // same chain again on each resume.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true,1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        bundle = getIntent().getExtras();
        // Without these extras nothing else is set up: no tab choice, no ids and no layout
        // listener, so the delayed start in onGlobalLayout never runs.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity == null)
                return;
            jumpEntrance = entranceEntity.getJumpEntrance();
            int templateId = entranceEntity.getTemplateId(); // 模板ID
            int labelId = entranceEntity.getLabelId(); // 标签ID

            // Only entrance 3 shows the template tab on the bottom bar.
            if (entranceEntity.getJumpEntrance() == 3){ //快速编辑
                binding.bottomTab.setTemplateVisible(true);
            }else {
                binding.bottomTab.setTemplateVisible(false);
            }

            viewModel.setTemplateId(templateId);
            viewModel.setLabelId(labelId);
            // Start-up waits for the canvas to be laid out, because it reads the screen position
            // of views.
            binding.canvasLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the start-up runs once, even though the canvas lays out again later.
        binding.canvasLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The extra 10 ms post lets the current layout pass finish before the measuring and
        // start-up work run.
        binding.canvasLayout.postDelayed(() -> {
            if (bundle != null) {
                EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
                if (entranceEntity == null)
                    return;
                int labelId = entranceEntity.getLabelId();
                int templateId = entranceEntity.getTemplateId();
                int entrance = entranceEntity.getJumpEntrance();
                String path = entranceEntity.getPath();
                boolean collect = entranceEntity.getCollect();
                boolean isDetail = entranceEntity.isDetail();
                String templateName = entranceEntity.getTemplateName();

                viewModel.insertReport(entrance, collect, isDetail, templateName, labelId, templateId);
                // locationTop is the screen y of the second divider, read now that layout is done.
                viewModel.locationTop.set(getTopHeight());
                viewModel.init(path);

                LabelSourceEntity labelSourceEntity = entranceEntity.getLabelSourceEntity();
                SourceEntity sourceEntity = entranceEntity.getSourceEntity();

                // Template ids 0 and -1 both mean no template. Any other id, for example 12, opens
                // the template panel.
                if (templateId != 0 && templateId != -1) {
                    showTemplateFragment();
                }

                // A label source and a plain source can both be present. Each one starts its own
                // PictureEditSingle with this activity as the listener for its results.
                if (labelSourceEntity != null) {
                    PictureEditSingle pictureEditSingle = new PictureEditSingle(labelSourceEntity);
                    pictureEditSingle.setOnPictureEditSingleListener(this);
                    pictureEditSingle.startGl();
                }

                if (sourceEntity != null) {
                    PictureEditSingle pictureEditSingle = new PictureEditSingle(sourceEntity);
                    pictureEditSingle.setOnSourceListener(this);
                    pictureEditSingle.startSourceGl();
                }
            }
        }, 10);
    }

    @Override
    public void initViewObservable() {
        // Rebuilds the placed stickers from a located sticker entity. The old stickers are removed
        // first, then each named sticker file is loaded, sized and added together with its bean. A
        // null entity, as posted by showTextStickerFragment, does nothing.
        viewModel.addSticker.observe(this, stickerEntity -> {
            int topHeight = getTopHeight();
            if (stickerEntity != null) {
                binding.stickerView.removeAllStickers();
                int originCropHeight = stickerEntity.getOriginCropHeight();
                int originCropWidth = stickerEntity.getOriginCropWidth();
                int cropOffsetX = stickerEntity.getCropOffsetX();
                int cropOffsetY = stickerEntity.getCropOffsetY();
                int cropWidth = stickerEntity.getCropWidth();
                int cropHeight = stickerEntity.getCropHeight();
                int bitmapWidth = stickerEntity.getBitmapWidth();
                int bitmapHeight = stickerEntity.getBitmapHeight();
                String parentPath = stickerEntity.getParentPath();
                if (stickerEntity.getSticker() != null && stickerEntity.getSticker().size() > 0) {
                    for (LocationEntity.StickerBean stickerBean : stickerEntity.getSticker()) {
                        if (stickerBean == null) {
                            continue;
                        }
                        // Each bean gets the crop sizes and offsets shared by the whole entity
                        // before its bitmap is built.
                        stickerBean.setOriginCropWidth(originCropWidth);
                        stickerBean.setOriginCropHeight(originCropHeight);
                        stickerBean.setCropWidth(cropWidth);
                        stickerBean.setCropHeight(cropHeight);

                        // The bitmap size is clamped to the visible area: width to the screen
                        // width, height to the top height. A 1440 x 2000 bitmap on a 1080-wide
                        // screen with top height 1600 gives the bean 1080 x 1600.
                        if (bitmapWidth > ScreenUtil.getScreenWidth(BaseApplication.getInstance())) {
                            stickerBean.setBitmapWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
                        } else {
                            stickerBean.setBitmapWidth(bitmapWidth);
                        }
                        if (bitmapHeight > topHeight) {
                            stickerBean.setBitmapHeight(topHeight);
                        } else {
                            stickerBean.setBitmapHeight(bitmapHeight);
                        }
                        stickerBean.setLocation(topHeight);
                        stickerBean.setOffsetX(cropOffsetX);
                        stickerBean.setOffsetY(cropOffsetY);

                        String stickerName = stickerBean.getStickerName();

                        // The file is the bean's sticker name plus a suffix string resource,
                        // inside the entity's parent folder. A bean whose file is missing is
                        // skipped.
                        final File file = new File(parentPath, stickerName +
                                AppUtils.getString(getApplication(), R.string.text_png_last));
                        if (AppUtils.existsFile(file)) {
                            Bitmap bitmap;
                            // The entity's border flag picks the BitmapHelper routine. One routine
                            // takes the top height; the other takes the bean with its crop and
                            // offset values.
                            if (stickerEntity.isBorder()) {
                                bitmap = BitmapHelper.getNotBorderSticker(file.getAbsolutePath(),
                                        stickerEntity.getBitmapWidth(), stickerEntity.getBitmapHeight(), topHeight);
                            } else {
                                bitmap = BitmapHelper.getBorderStickerNewBitmap(file.getAbsolutePath(),
                                        stickerEntity.getBitmapWidth(), stickerEntity.getBitmapHeight(), stickerBean);
                            }
                            Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(
                                    BaseApplication.getInstance(), bitmap));
                            sticker.setStickerName(file.getName());
                            // The bean travels with the sticker so the sticker view can place it.
                            // The view model then records the sticker's position under its file
                            // name.
                            binding.stickerView.addSticker(sticker, stickerBean);
                            viewModel.setStickerPointF(sticker, sticker.getStickerName());
                        }
                    }
                }
            }
        });

        //添加一个贴纸  本地贴纸
        viewModel.addImgSticker.observe(this, file -> {
            // The name is recorded in the view model's image sticker list, and the reset control
            // is shown.
            viewModel.imgStickList.add(file.getName());
            viewModel.resetVisible.set(true);
                // Convert to Bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                //将贴纸转换为Drawable
                Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(),
                        bitmap));
                sticker.setStickerName(file.getName());
                binding.stickerView.addSticker(sticker, null);
            binding.stickerView.setShowBorder(true);
            binding.stickerView.setShowIcons(true);
                viewModel.setStickerPointF(sticker, file.getName());
                viewModel.stickShow.set(true);
                binding.moveView.setShapeVisible(false);
        });

        //添加一个贴纸  本地贴纸
        viewModel.addBitmapSticker.observe(this, bitmapEntity -> {
            // Works like the file sticker but starts from a ready bitmap entity, which stays
            // attached to the sticker. Border and icons are hidden and stickShow is false.
            viewModel.imgStickList.add(bitmapEntity.getName());
            viewModel.resetVisible.set(true);
            Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(),
                    bitmapEntity.getBitmap()));
            sticker.setStickerName(bitmapEntity.getName());
            sticker.setBitmapEntity(bitmapEntity);
            binding.stickerView.addSticker(sticker, null);
            binding.stickerView.setShowBorder(false);
            binding.stickerView.setShowIcons(false);
            viewModel.setStickerPointF(sticker, bitmapEntity.getName());
            viewModel.stickShow.set(false);
            binding.moveView.setShapeVisible(false);
        });

        //添加一个贴纸  本地文字贴纸
        viewModel.addGrattfiBitmapSticker.observe(this, bitmapEntity -> {
            // Differs from addBitmapSticker only in calling addBitmapEntitySticker, which takes
            // the entity in place of a bean.
            viewModel.imgStickList.add(bitmapEntity.getName());
            viewModel.resetVisible.set(true);
            Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(),
                    bitmapEntity.getBitmap()));
            sticker.setStickerName(bitmapEntity.getName());
            sticker.setBitmapEntity(bitmapEntity);
            binding.stickerView.addBitmapEntitySticker(sticker, bitmapEntity);
            binding.stickerView.setShowBorder(false);
            binding.stickerView.setShowIcons(false);
            viewModel.setStickerPointF(sticker, bitmapEntity.getName());
            viewModel.stickShow.set(false);
            binding.moveView.setShapeVisible(false);
        });

        //替换一个贴纸  本地文字贴纸
        viewModel.textStickerReplace.observe(this, bitmapEntity -> {
            // Replaces the current sticker with one built from the new bitmap entity. The old
            // sticker's matrix entry is dropped by name first. If the new bitmap is null or
            // recycled, the current sticker is removed instead of replaced.
            if (bitmapEntity != null) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker != null) {
                    viewModel.stickerMatrixMap.get().remove(sticker.getStickerName());
                }
                if (bitmapEntity.getBitmap() == null || bitmapEntity.getBitmap().isRecycled()) {
                    binding.stickerView.remove(sticker);
                    return;
                }
                Sticker textSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(),
                        bitmapEntity.getBitmap()));
                textSticker.setStickerName(bitmapEntity.getName());
                textSticker.setBitmapEntity(bitmapEntity);
                // The replacement carries the entity's name, which can differ from the old one, so
                // its position is recorded under the new name.
                binding.stickerView.replace(textSticker);
                viewModel.setStickerPointF(textSticker, textSticker.getStickerName());
            }
        });


        // hideAllSticker receives the boolean unchanged, while the hideSticker event below removes
        // every sticker.
        viewModel.clearSticker.observe(this, isCliaring -> binding.stickerView.hideAllSticker(isCliaring));

        //退出编辑模式
        viewModel.hideSticker.observe(this, aBoolean -> binding.stickerView.removeAllStickers());

        //展示重新抠图的弹框
        viewModel.showRetouch.observe(this, isChanged -> {
                    // true means the user is leaving with changes: a two-button dialog offers to
                    // give up or to retouch, and TwoBottomListener handles the choice. false
                    // closes the screen at once.
                    if (isChanged) {
                        TwoBottomDialog twoBottomDialog = new TwoBottomDialog(PictureEditActivity.this);
                        twoBottomDialog = twoBottomDialog.setTwoBottomListener(new TwoBottomListener(PictureEditActivity.this))
                                .setContent(AppUtils.getString(getApplicationContext(),
                                        R.string.text_save_picture_continue))
                                .setLeftContent(AppUtils.getString(getApplicationContext(),
                                        R.string.text_give_up))
                                .setRightContent(AppUtils.getString(getApplicationContext(),
                                        R.string.text_retouch));
                        // Entrance 5 or a collected item sends one analytics event and entrance 3
                        // sends another. The general back-dialog event is sent in every case.
                        if (viewModel.jumpEntrance == 5 || viewModel.collect){
                            UMengAgent.onEvent("samestyle_editpage_backpop_show");
                        }else if (viewModel.jumpEntrance == 3){
                            UMengAgent.onEvent("leadin_editpage_backpop_show");
                        }
                        UMengAgent.onEvent("all_editpage_backpop_show");
                        twoBottomDialog.show();
                    } else {
                        finish();
                    }
                }
        );


        //重置状态栏
        viewModel.clearTemplateLive.observe(this, statusbar -> {
            resetStatusBar();
        });

        viewModel.pictureMatrix.observe(this, aBoolean -> {
            // Takes the current picture from the move view and hands it to the view model's
            // download.
            Bitmap srcBitmap = binding.moveView.getBaseBitmap(-1);
            viewModel.downloadImg(srcBitmap);
        });

        viewModel.reset.observe(this, aBoolean -> binding.moveView.reset(aBoolean));

        viewModel.postStickShow.observe(this, aBoolean -> {
            // Only true is handled: border and icons turn on, and the move view shape is hidden.
            if (aBoolean) {
                binding.stickerView.setShowBorder(true);
                binding.stickerView.setShowIcons(true);
                binding.moveView.setShapeVisible(!aBoolean);

            }
        });

        viewModel.showGraffiti.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showGraffiti) {
                showGraffitiFragment();
            }
        });

        viewModel.showSticker.observe(this, show -> showImageStickFragment());

        viewModel.showFilter.observe(this, show -> showFilterFragment());

        viewModel.showTemplate.observe(this, show -> showTemplateFragment());

        viewModel.showNewText.observe(this, aBoolean -> {
            showNewTextFragment();
        });

        //开启涂鸦
        viewModel.graffiti.observe(this, graffiti -> {

            // Sets up the graffiti canvas on the sticker view's queue, so the photo view sizes it
            // reads come from a finished layout.
            binding.stickerView.post(() -> {
                int originRectWidth;
                int originRectHeight;
                float matrixScaleX = 1f;
                float matrixScaleY = 1f;
                ImageView photoView = binding.moveView.getPhotoView();
                // The displayed size is the drawable bounds times the matrix scales. Bounds of
                // 2000 x 1500 at scale 0.54 give 1080 x 810, which is stored as originRect.
                if (photoView != null) {
                    Drawable drawable = photoView.getDrawable();
                    int lastIntrinsicWidth = drawable.getBounds().width();
                    int lastIntrinsicHeight = drawable.getBounds().height();
                    Matrix imageMatrix = photoView.getImageMatrix();
                    // getValues fills nine entries; index 0 holds the x scale and index 4 the y
                    // scale.
                    float[] f = new float[10];
                    imageMatrix.getValues(f);
                    matrixScaleX = f[0];
                    matrixScaleY = f[4];
                    originRectWidth = (int) (lastIntrinsicWidth * matrixScaleX);
                    originRectHeight = (int) (lastIntrinsicHeight * matrixScaleY);
                    viewModel.originRect = new Size().setWidth(originRectWidth).setHeight(originRectHeight);
                }

                ViewGroup.LayoutParams rectParams;
                rectParams = binding.photoEditorView.getLayoutParams();

                //图片的真实宽高  （是否经过了抠图、缩放、滤镜、模板等操作）
                if (viewModel.pictureEntity.get() != null) { //有抠图
                    originRectWidth = viewModel.pictureEntity.get().getBitmapWidth();
                    originRectHeight = viewModel.pictureEntity.get().getBitmapHeight();
                } else {
                    originRectWidth = viewModel.originRect.getWidth();
                    originRectHeight = viewModel.originRect.getHeight();
                }

                // Stored so moveViewShapeVisible can tell later whether the canvas size has
                // changed.
                paintWidth = originRectWidth;
                paintHeight = originRectHeight;

                // The editor view is sized to the picture so that strokes line up with it.
                rectParams.width = originRectWidth;
                rectParams.height = originRectHeight;

                binding.photoEditorView.setLayoutParams(rectParams);
                //构造空白图
                graffiBitmap = BitmapHelper.getBaseBitmap(Color.TRANSPARENT, originRectWidth, originRectHeight);
                //初始化涂鸦画板
                mPhotoEditor = new PhotoEditor.Builder(PictureEditActivity.this, binding.photoEditorView)
                        .setPinchTextScalable(false)
                        .build();
                mPhotoEditor.setOnPhotoEditorListener(PictureEditActivity.this);

                binding.photoEditorView.getSource().setImageBitmap(graffiBitmap);
                // Brush mode is on from the start, with the color resource and a fixed first size.
                // graffitiItemCheck and setIntensity change this same ShapeBuilder later.
                mPhotoEditor.setBrushDrawingMode(true);
                mShapeBuilder = new ShapeBuilder()
                        .withShapeColor(getResources().getColor(R.color.color_d35550));
                mShapeBuilder.withShapeSize(15.000001f);
                mPhotoEditor.setShape(mShapeBuilder);

            });

        });

        //恢复上一笔
        viewModel.graffitiReset.observe(this, aBoolean -> {
            // There is no null check here, unlike undo(), so the graffiti event must have built
            // the editor before this event comes.
            mPhotoEditor.undo();

        });

        //合成涂鸦
        viewModel.translatePaint.observe(this, aBoolean -> {
            // Saves only when at least one stroke exists, as tracked by onAddViewListener and
            // onRemoveViewListener; SaveBitmapListener receives the result.
            if (viewModel.graffitiCount.get()){
                mPhotoEditor.saveAsBitmap(new SaveBitmapListener(PictureEditActivity.this));
            }
        });

        viewModel.closeFragment.observe(this, aBoolean -> hideFragmentAnimating());

        // Rebuilds the graffiti canvas when the picture size has changed since the last setup. A
        // crop from 1080 x 1440 to 720 x 960 resizes the editor view and swaps in a new blank
        // bitmap. An equal size keeps the canvas as it is.
        viewModel.moveViewShapeVisible.observe(this, aBoolean -> {
            binding.moveView.setShapeVisible(false);
            //图片的真实宽高  （是否经过了抠图、缩放、滤镜匹配度、模板等操作）
            int realWidth;
            int realHeight;
            if (viewModel.pictureEntity.get() != null) { //有抠图
                realWidth = viewModel.pictureEntity.get().getBitmapWidth();
                realHeight = viewModel.pictureEntity.get().getBitmapHeight();
            } else {
                realWidth = viewModel.originRect.getWidth();
                realHeight = viewModel.originRect.getHeight();
            }

            if (realHeight != paintHeight || realWidth != paintWidth) {
                paintWidth = realWidth;
                paintHeight = realHeight;

                ViewGroup.LayoutParams rectParams;
                rectParams = binding.photoEditorView.getLayoutParams();
                rectParams.width = realWidth;
                rectParams.height = realHeight;
                binding.photoEditorView.setLayoutParams(rectParams);

                // The old canvas is recycled before a new one of the new size is made and set as
                // the source.
                BitmapHelper.recycler(graffiBitmap);
                graffiBitmap = BitmapHelper.getBaseBitmap(Color.TRANSPARENT, realWidth, realHeight);
                binding.photoEditorView.getSource().setImageBitmap(graffiBitmap);
            }
        });

        viewModel.closeAllFragment.observe(this, close -> closeAllFragment());
    }

    /**
     * Closes the open panel, both for back presses and for the closeAllFragment event, and returns
     * true when it finds one. It walks the back stack in order. A text panel triggers
     * removeFragment. The first other panel that is not hidden decides which container animates
     * down.
     */
    private boolean closeAllFragment() {
        FragmentManager manager = getSupportFragmentManager();
        int fragmentSize = getSupportFragmentManager().getBackStackEntryCount();
        // With an empty back stack, or no visible panel other than text, nothing changes and the
        // method returns false.
        if (fragmentSize > 0) {
            String fragmentName = "";
            for (int i = 0; i < fragmentSize; i++) {
                String name = manager.getBackStackEntryAt(i).getName();
                Fragment fragment = manager.findFragmentByTag(name);
                if (fragment != null) {
                    if (fragment instanceof NewTextFragment){
                        removeFragment();
                    }
                    // 找到第一个正在显示的非文字fragment
                    if (!(fragment instanceof NewTextFragment) && !fragment.isHidden()) {
                        fragmentName = name;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(fragmentName)) {
                // The filter and template panels sit in the second bottom container, so they use
                // the bottomLayout animation; every other panel uses topLayout.
                if (fragmentName.equals("LutFragment") || fragmentName.equals("TemplateFragment")) {
                    hideFragmentNewAnimating();
                } else {
                    hideFragmentAnimating();
                }
                // Closing any panel also hides graffiti, clears the editor's views if the editor
                // exists, and calls setAllGone on the bottom tab.
                viewModel.graffitiVisible.set(false);
                if (mPhotoEditor != null){
                    mPhotoEditor.clearAllViews();
                }
                binding.bottomTab.setAllGone();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open panel. The view model's leave flow runs only when no
        // panel is open.
        if (closeAllFragment()) {
            return;
        }
        viewModel.deleteFinish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The page start and end reports are sent only for entrance 3 and are paired between
        // onResume and onStop.
        if (viewModel != null && jumpEntrance == 3) {
            SCPageReportUtils.pageEnd(this, "快速编辑页结束");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null && jumpEntrance == 3) {
            SCPageReportUtils.pageStart(this, "快速编辑页开始");
        }
        // Reapplies the hidden status bar on every resume, as the clearTemplateLive observer also
        // does.
        resetStatusBar();
    }

    /**
     * Returns the screen y of the second divider, used as the top height of the editing area. It
     * is 0 when the binding or the view is missing.
     */
    private int getTopHeight() {
        int topHeight = 0;
        if (binding != null && binding.secondDividerView != null) {
            int[] location = new int[2];
            binding.secondDividerView.getLocationOnScreen(location);
            topHeight = location[1];
        }
        return topHeight;
    }

    //添加新文字
    @Override
    public void showTextStickerFragment() {
        // Replaces the stored addSticker value with null, which its observer ignores, and then
        // opens the text sticker panel.
        viewModel.addSticker.postValue(null);
        showTextStickFragment();
    }

    @Override
    public void updateTemplate(LocationEntity locationEntity, LabelSourceEntity labelSource) {
        // Applies the chosen template through the view model, calls setSevenSelected and drops
        // tempBeautyBitmap. clearTemplate does the same before clearing.
        viewModel.updateSingleTemplate(locationEntity, labelSource);
        binding.bottomTab.setSevenSelected();
        viewModel.tempBeautyBitmap = null;
    }

    @Override
    public void clearTemplate() {
        binding.bottomTab.setSevenSelected();
        viewModel.tempBeautyBitmap = null;
        viewModel.clearTemplate();
    }

    @Override
    public void closeTemplate() {
        // The template and filter panels live in the second container, so they close with the
        // bottomLayout animation.
        hideFragmentNewAnimating();
    }

    @Override
    public void showTextureFragment() {
        showSelfTextureFragment();
    }

    @Override
    public void undo() {
        // Undo from the graffiti panel. It does nothing before the editor exists.
        if (mPhotoEditor != null){
           mPhotoEditor.undo();
        }
    }

    @Override
    public void closeGraffiti() {
        // Pack up: the strokes are merged into a sticker and the panel slides away.
        viewModel.packUpGraffiti();
        // The panel closes with the topLayout animation, and setAllGone hides the bottom tab's
        // extras.
        hideFragmentAnimating();
        binding.bottomTab.setAllGone();
    }

    @Override
    public void replaceImageStick(File file) {
        // Posted so that the addImgSticker observer adds the file as a new sticker.
        viewModel.addImgSticker.postValue(file);
    }

    @Override
    public void closeImageStickerFragment() {
        hideFragmentAnimating();
    }

    @Override
    public void updateTexture(String textureName) {
        viewModel.updateSingleTexture(textureName);
    }

    @Override
    public void detailUpdateFilter(String lutName) {
        // The filter panel opens first, and the LUT is applied 100 ms later on the bottom tab's
        // queue.
        showFilterFragment();
        binding.bottomTab.postDelayed(() -> viewModel.updateSingleLut(lutName), 100);
    }

    @Override
    public void updateFilter(String lutName,LabelSourceEntity labelSourceEntity) {
        viewModel.setLutLabelSourceEntity(labelSourceEntity);
        viewModel.updateSingleLut(lutName);
        binding.bottomTab.setSevenSelected();
        viewModel.tempBeautyBitmap = null;
    }

    @Override
    public void clearFilter() {
        binding.bottomTab.setSevenSelected();
        viewModel.tempBeautyBitmap = null;
        viewModel.clearLut();
    }

    @Override
    public void closeFilter() {
        hideFragmentNewAnimating();
    }


    @Override
    public void clearTexture() {
        viewModel.clearTexture();
    }

    @Override
    public void closeTextureFragment() {
        hideFragmentAnimating();
    }

    @Override
    public void closeTextStickerFragment() {
        hideFragmentAnimating();
    }

    @Override
    public void detailUpdateTextSticker(String stickers) {
        // Empty text does nothing. Otherwise the text sticker panel opens and the text goes onto
        // the current text sticker or onto a new one.
        if (TextUtils.isEmpty(stickers)) {
            return;
        }
        // The template's text goes on the picture as a text sticker, with the text-sticker panel
        // (its words and the server's fonts) open to change it.
        showTextStickerFragment();
        replaceTextContent(stickers);
    }

    @Override
    public void detailUpdateSticker(LocationEntity locationEntity) {
        // The view model updates from the location entity, and then the image sticker panel opens.
        viewModel.updateSticker(locationEntity);
        showImageStickFragment();
    }

    @Override
    public void detailUpdateTexture(File textureFile) {
        // Marks the sticker tab (index 1, the material panels; 2 would be the text tab) first.
        // After 100 ms the texture panel is opened unless it is already visible, then the texture
        // is applied.
        binding.bottomTab.checkSomeOne(1);
        binding.bottomTab.postDelayed(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("TextureFragment");
            // Opens the texture panel only when it is not already added and visible; otherwise
            // only the texture changes.
            if (!((fragment instanceof TextureFragment) && !fragment.isHidden())) {
                showSelfTextureFragment();
            }
            viewModel.updateSingleTexture(textureFile.getAbsolutePath());
        }, 100);
    }

    @Override
    public void downStart() {
        // Both panel downloads and detail downloads set this flag at start and clear it at finish.
        viewModel.downloading.set(true);
    }

    @Override
    public void downFinish() {
        viewModel.downloading.set(false);
    }

    @Override
    public void detailDownStart() {
        viewModel.downloading.set(true);
    }

    @Override
    public void detailDownFinish() {
        viewModel.downloading.set(false);
    }

    @Override
    public void graffitiItemCheck(GraffitiEntity graffitiEntity, float alpha) {
        // Sets the brush type from the entry: 1 gives a stroke brush, 2 a bitmap brush built from
        // the entry's drawable ids, and anything else a plain brush. A null entry, or type 2
        // without drawables, leaves the brush as it was.
        if (graffitiEntity == null)
            return;
        if (mShapeBuilder == null) {
            mShapeBuilder = new ShapeBuilder();
        }
        switch (graffitiEntity.getType()) {
            case 1:
                mShapeBuilder.withShapeType(ShapeType.STROKE_BRUSH);
                break;
            case 2:
                if (graffitiEntity.getPaintRes() == null || graffitiEntity.getPaintRes().size() <= 0) {
                    return;
                }
                mShapeBuilder.withShapeType(ShapeType.BITMAP);
                int size = graffitiEntity.getPaintRes().size();
                Bitmap[] graffitiBrushs = new Bitmap[size];
                for (int j = 0; j < graffitiEntity.getPaintRes().size(); j++) {
                    int id = graffitiEntity.getPaintRes().get(j);
                    // Each brush drawable is decoded here and given a stroke strength by
                    // casualStroke below.
                    graffitiBrushs[j] = BitmapFactory.decodeResource(getResources(), id);
                }
                // The strength is alpha + 0.2, capped at 1 once alpha + 0.4 passes 1. Alpha 0.5
                // gives 0.7, and alpha 0.7 gives 1.
                float value  =  alpha + 0.4 > 1 ? 1f : alpha+0.2f;
                for (int i = 0; i < size; i++) {
                    graffitiBrushs[i] = BitmapHelper.casualStroke(graffitiBrushs[i], value);
                }
                // Spacing grows with alpha, from 50 at 0 to 150 at 1; alpha 0.5 gives 100.
                float space = 150f - (1.0f - alpha) * 100;
                mShapeBuilder.withSpace(space);
                mShapeBuilder.withShapeBitmap(graffitiBrushs);
                break;
            default:
                mShapeBuilder.withShapeType(ShapeType.BRUSH);
                break;
        }

    }

    @Override
    public void onCheckColor(int color) {
        // The argument is a color resource id, resolved here. Before the builder exists the call
        // is ignored.
        if (mShapeBuilder != null) {
            mShapeBuilder.withShapeColor(getResources().getColor(color));
        }
    }

    @Override
    public void setIntensity(GraffitiEntity graffitiEntity, float value) {
        // Rebuilds the bitmap brushes for a type 2 entry with drawables, using the same strength
        // and spacing rules as graffitiItemCheck. Then it sets the brush size for every type to
        // value × 50, so value 0.3 gives 15.
        if (mShapeBuilder != null) {
            if (graffitiEntity != null && !(graffitiEntity.getPaintRes() == null || graffitiEntity.getPaintRes().size() <= 0)) {
                    if (graffitiEntity.getType() == 2){
                    int size = graffitiEntity.getPaintRes().size();
                    Bitmap[] graffitiBrushs = new Bitmap[size];
                    for (int j = 0; j < graffitiEntity.getPaintRes().size(); j++) {
                        int id = graffitiEntity.getPaintRes().get(j);
                        graffitiBrushs[j] = BitmapFactory.decodeResource(getResources(), id);
                    }
                    float strokeValue = value + 0.4 > 1 ? 1f : value+0.2f;
                    for (int i = 0; i < size; i++) {
                        graffitiBrushs[i] = BitmapHelper.casualStroke(graffitiBrushs[i], strokeValue);
                    }
                    float space = 150f - (1.0f - value) * 100;
                    Logger.exi(Logger.ljl,"PictureEditActivity-setIntensity-931-","value",space);
                    mShapeBuilder.withSpace(space);
                    mShapeBuilder.withShapeBitmap(graffitiBrushs);
                }
            }
            mShapeBuilder.withShapeSize(value * 50f); // 粗细
        }
    }

    @Override
    public void shapeUp() {

    }


    @Override
    public void newTextSoftShow() {
    }

    @Override
    public void newTextSoftClose(boolean isSave,boolean bold,String content, Bitmap bitmap,int color,int line) {
        // The panel close starts in every case. An unsaved close stops here without touching any
        // sticker.
        hideFragmentAnimating();
        if (!isSave)
            return;// 没有内容，关闭
        // An entity is built when the text has a usable bitmap, or in replace mode even without
        // one. Its name is the entity's hash code plus a fixed suffix, such as 12345Text_Stick.
        if ((bitmap != null && !bitmap.isRecycled()) || viewModel.isReplace){
            BitmapEntity bitmapEntity = new BitmapEntity();
            bitmapEntity.setBitmap(bitmap);
            bitmapEntity.setName(bitmapEntity.hashCode() + "Text_Stick");
            bitmapEntity.setColor(color);
            bitmapEntity.setBold(bold);
            bitmapEntity.setContent(content);
            bitmapEntity.setLineHeight(line);
            // Replace mode hands the entity to the view model; otherwise it is posted to
            // addBitmapSticker as a new sticker. isReplace is cleared only after one of these
            // paths runs.
            if (viewModel.isReplace){ //重新编辑文字贴纸
                viewModel.replaceTextSticker(bitmapEntity);

            }else {
                viewModel.addBitmapSticker.postValue(bitmapEntity);

            }
            viewModel.isReplace = false;
        }
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int count) {
        // count > 0 means the editor holds strokes. The graffiti panel, if it has been created,
        // and the view model both receive the flag that translatePaint checks.
        if (binding.photoEditorView != null){
            if (graffitiFragment != null) {
                graffitiFragment.setGraffitiCount(count > 0);
            }
            viewModel.graffitiCount.set(count > 0);
        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        // Sets the same flag after a removal, so undoing the last stroke turns it off.
        if (binding.photoEditorView != null) {
            if (graffitiFragment != null) {
                graffitiFragment.setGraffitiCount(numberOfAddedViews > 0);
            }
            viewModel.graffitiCount.set(numberOfAddedViews > 0);
        }
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }

    @Override
    public void replaceTextContent(String content) {
        // 文字贴纸：第一次输入时新建，之后改写当前文字贴纸
        Sticker sticker = binding.stickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).setText(content);
            binding.stickerView.invalidate();
        } else {
            sticker = new TextSticker(this, content);
            sticker.setStickerName(sticker.hashCode() + "TextSticker");
            viewModel.textStickerMap.get().put(sticker.getStickerName(), (TextSticker) sticker);
            binding.stickerView.addSticker(sticker, null);
        }
        viewModel.setStickerPointF(sticker, sticker.getStickerName());
    }

    @Override
    public void replaceTypeface(Typeface typeface) {
        // With no current text sticker, one is first made with placeholder text so the font has
        // something to apply to. The second check covers the case where the new sticker did not
        // become current.
        if (!(binding.stickerView.getCurrentSticker() instanceof TextSticker)) {
            replaceTextContent("双击修改");
        }
        Sticker sticker = binding.stickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).setTypeface(typeface);
            binding.stickerView.invalidate();
            viewModel.setStickerPointF(sticker, sticker.getStickerName());
        }
    }

    @Override
    public void onDestroy() {
        // The text panel is released before super.onDestroy runs.
        if (newTextFragment != null) {
            newTextFragment.release();
        }
        super.onDestroy();
        // The status bar settings are released by ImmersionBar itself when this activity is destroyed.
        // Clears the stored "mapEntity" so the next edit session does not start from this one's
        // data.
        PrefsUtil.getInstance().putObject("mapEntity", null);

        //回收涂鸦图片
        BitmapHelper.recycler(graffiBitmap);
    }

    @Override
    public void sourceFilter(String lutName, LabelSourceEntity labelSourceEntity) {
        // Sets the label source and the LUT, then opens the filter panel.
        viewModel.setLutLabelSourceEntity(labelSourceEntity);
        viewModel.updateSingleLut(lutName);
        showFilterFragment();
    }

    @Override
    public void sourceSticker(File file) {
        // The image sticker panel opens, and then the file is posted to addImgSticker to be added.
        showImageStickFragment();
        viewModel.addImgSticker.postValue(file);
    }

    /**
     * The show methods follow one pattern. They hide visible panels through removeFragment, reuse
     * or create the fragment and set this activity as its listener. On first use they add it with
     * a back-stack entry named after its tag; later they only show it. Then the container animates
     * up.
     */
    public void showImageStickFragment() {
        removeFragment();
        if (imageStickerFragment == null) {
            imageStickerFragment = new ImageStickerFragment();
        }
        imageStickerFragment.setOnImageStickerListener(this);
        if (!imageStickerFragment.isAdded()) {
            // commitAllowingStateLoss runs the transaction even after the state has been saved, at
            // the cost of it not being restored.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_container,
                    imageStickerFragment, "ImageStickerFragment").addToBackStack("ImageStickerFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(imageStickerFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    public void showTextStickFragment() {
        removeFragment();
        if (textStickerFragment == null) {
            textStickerFragment = new TextStickerFragment();
        }
        textStickerFragment.setOnTextStickerListener(this);

        if (!textStickerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_container,
                    textStickerFragment, "TextStickerFragment").addToBackStack("TextStickerFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(textStickerFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    /**
     * Unlike the other show methods this one does not call removeFragment, so the texture panel
     * opens over any visible panel, and it uses the scale animation.
     */
    private void showSelfTextureFragment() {
        if (textureFragment == null) {
            textureFragment = new TextureFragment();
        }
        textureFragment.setOnTextureListener(this);

        if (!textureFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_container,
                    textureFragment, "TextureFragment").addToBackStack("TextureFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(textureFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(false);
    }


    public void showFilterFragment() {
        removeFragment();
        Logger.exi(Logger.ljl, "PictureEditActivity-showFilterFragment-1043-", "mFragmentAnimating", mFragmentAnimating);
        binding.bottomTab.setFourVisible(true);
        if (lutFragment == null) {
            lutFragment = new LutFragment();
        }
        // The arguments are rebuilt on every opening with the current entrance and collect values.
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity.setJumpEntrance(viewModel.jumpEntrance)
                .setCollect(viewModel.collect);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        lutFragment.setArguments(bundle);

        lutFragment.setOnFilterListener(this);
        if (!lutFragment.isAdded()) {
            // Filter and template use the second container, which showNewFragmentAnimating
            // animates through bottomLayout.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_new_container,
                    lutFragment, "LutFragment").addToBackStack("LutFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(lutFragment).commitAllowingStateLoss();
        }
        showNewFragmentAnimating(true);
    }

    public void showTemplateFragment() {
        Logger.exi(Logger.ljl, "PictureEditActivity-showFilterFragment-1043-", "mFragmentAnimating", mFragmentAnimating);
        removeFragment();
        binding.bottomTab.setSexVisible(true);
        if (templateFragment == null) {
            templateFragment = new TemplateFragment();
        }
        // The template arguments carry the label and template ids as well as entrance and collect.
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity
                .setLabelId(viewModel.labelId)
                .setTemplateId(viewModel.templateId)
                .setJumpEntrance(viewModel.jumpEntrance)
                .setCollect(viewModel.collect);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        templateFragment.setArguments(bundle);

        templateFragment.setOnTemplateListener(this);
        if (!templateFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_new_container,
                    templateFragment, "TemplateFragment").addToBackStack("TemplateFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(templateFragment).commitAllowingStateLoss();
        }
        showNewFragmentAnimating(true);
    }

    public void showGraffitiFragment() {
        removeFragment();
        binding.bottomTab.setOneVisible(true);
        if (graffitiFragment == null) {
            graffitiFragment = new GraffitiFragment();
        }
        graffitiFragment.setOnGraffitiItemCheckListener(this);
        if (!graffitiFragment.isAdded()) {
            // The tag and back-stack name here are the lowercase "graffitiFragment", not the class
            // name, and closeAllFragment sends it to the topLayout animation.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_container,
                    graffitiFragment, "graffitiFragment").addToBackStack("graffitiFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(graffitiFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }


    public void showNewTextFragment() {
        removeFragment();
        // The text panel is filled on each opening with the view model's stored content, color,
        // bold flag and line value.
        viewModel.newTextVisible.set(true);
        if (newTextFragment == null) {
            newTextFragment = new NewTextFragment();
        }
        newTextFragment.setText(viewModel.content,viewModel.color,viewModel.isBold,viewModel.line);
        newTextFragment.setOnSoftStatusListener(this);
        if (!newTextFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_bottom_container,
                    newTextFragment, "NewTextFragment").addToBackStack("NewTextFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(newTextFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    /**
     * 显示返回上一个fragment主页面
     */
    private void hideFragmentAnimating() {
        // Slides topLayout down and hides the panels only when the animation ends. If another
        // animation is running, the call is dropped and nothing is hidden.
        if (mFragmentAnimating)
            return;

        binding.bottomTab.setOneVisible(false);

        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        binding.topLayout.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 显示返回上一个fragment主页面
     */
    private void hideFragmentNewAnimating() {
        // Same as hideFragmentAnimating, but animates bottomLayout, the container used by the
        // filter and template panels.
        if (mFragmentAnimating)
            return;

        binding.bottomTab.setOneVisible(false);

        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        binding.bottomLayout.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 移除fragment  注意这里，当为文字fragment时，是需要后续销毁功能  所以remove
     */
    private void removeFragment() {
        // Walks every back-stack entry. The text panel is removed outright and newTextVisible is
        // cleared. Any other visible panel is only hidden, so it can be shown again later with its
        // state.
        FragmentManager manager = getSupportFragmentManager();
        int fragmentSize = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentSize > 0) {
            for (int i = 0; i < fragmentSize; i++) {
                String fragmentName = manager.getBackStackEntryAt(i).getName();

                Logger.exi(Logger.ljl,"PictureEditActivity-fragmentName-943-",fragmentName);
                Fragment newFragment = manager.findFragmentByTag(fragmentName);
                if (newFragment != null){
                    if (newFragment instanceof NewTextFragment){
                        getSupportFragmentManager().beginTransaction().remove(newFragment).commitAllowingStateLoss();
                        viewModel.newTextVisible.set(false);
                    }else if (!newFragment.isHidden()){
                        getSupportFragmentManager().beginTransaction().hide(newFragment).commitAllowingStateLoss();
                    }
                }

            }

        }
        Logger.exi(Logger.ljl, "PictureEditActivity-removeFragment-943-", fragmentSize);
    }

    /**
     * Sets up the mosaic view on its queue. The view model's local bitmap becomes the background,
     * the brush drawable resized to the given size becomes the mosaic, and the brush width is 30.
     */
    private void setMagicConfig(final int bitmapWidth, final int bitmapHeight) {
        binding.drawMosaicView.post(new Runnable() {
            @Override
            public void run() {
                binding.drawMosaicView.setMosaicBackgroundResource(viewModel.localBitmap.get());
                Bitmap orgBitmap = (BitmapFactory.decodeResource(getResources(), R.drawable.icon_shua));
                Bitmap bitmap = BitmapUtils.ResizeBitmap(orgBitmap, bitmapWidth, bitmapHeight);
                binding.drawMosaicView.setMosaicResource(bitmap);
                int brushWidth = 30;
                binding.drawMosaicView.setMosaicBrushWidth(brushWidth);
            }
        });
    }


    /**
     * isUp picks the slide-up animation, otherwise the scale animation. The flag and
     * animationStarting are cleared when the animation ends.
     */
    private void showFragmentAnimating(boolean isUp) {
        if (mFragmentAnimating)
            return;
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        binding.topLayout.setVisibility(View.VISIBLE);
        Animation hideAnimation;
        if (isUp) {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.preview_slide_up);
        } else {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_show);
        }
        binding.topLayout.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFragmentAnimating = false;
                viewModel.animationStarting.set(false);
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Same as showFragmentAnimating, but for bottomLayout, the container of the filter and
     * template panels.
     */
    private void showNewFragmentAnimating(boolean isUp) {
        if (mFragmentAnimating)
            return;
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        binding.bottomLayout.setVisibility(View.VISIBLE);
        Animation hideAnimation;
        if (isUp) {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.preview_slide_up);
        } else {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_show);
        }
        binding.bottomLayout.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFragmentAnimating = false;
                viewModel.animationStarting.set(false);
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void hideAllLayout() {
    }

    public void resetStatusBar() {
        // Applies the same status bar chain as initParam.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
