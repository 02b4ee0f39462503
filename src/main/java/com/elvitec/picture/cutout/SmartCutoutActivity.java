/*
 * Builds the editing page that places a cutout picture onto a template of stickers, optionally
 * with a watermark. initParam reads an EntranceEntity from the intent, then asks the view model to
 * report, start the cutout and load label data. The observers in initViewObservable turn
 * view-model events into sticker changes: a template rebuilds the whole canvas, a finished cutout
 * becomes the bottom sticker, and addImgSticker then places the watermark. Sticker state is shared
 * with the view model through name-keyed maps (stickerInfoMap, bottomStickMap, stickerMatrixMap,
 * waterMap) and through viewModel.top, the canvas height every sizing step reads. closePage
 * decides what a back action does: close the gallery dialog, cancel a running cutout, or ask to
 * leave.
 */
package com.elvitec.picture.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.cutout.CutoutHeightRunnable;
import app.databinding.CutoutFragmentBinding;
import com.xiaopo.flying.sticker.DrawableSticker;
import app.common.util.screen.ScreenUtil;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.SmartController;
import com.elvitec.picture.cutout.smart.SmartGalleryDialog;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.Sticker;

import java.io.File;

public class SmartCutoutActivity extends BaseActivity<CutoutFragmentBinding, SmartCutoutViewModel> {

    /**
     * Created on the first showGalleryDialog event and reused after that; closePage dismisses it
     * before doing anything else.
     */
    public SmartGalleryDialog smartGalleryDialog;
    /**
     * Copied from the EntranceEntity; closePage and onBackPressed only compare it with 11 and 12
     * to pick which analytics events to send.
     */
    public int jumpEntrance;
    /**
     * Time of the last back press, in milliseconds, made while a cutout was running; starting at 0
     * means the first press can never fall within the 1000 ms window.
     */
    public long currentTime = 0;

    /**
     * Reads viewModel.top on every call rather than caching it, because the template observer can
     * rewrite top.
     */
    private int getTop() {
        return viewModel.top;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_cutout;
    }

    @Override
    public int initVariableId() {
        return 28;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // When the extras are null, mBundle is also null, so the assignment below leaves bundle
        // null and nothing is started.
        Bundle mBundle = bundle == null ? null : (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE);
        // A nested bundle takes precedence over the plain extras
        if (bundle == null || mBundle != null) {
            bundle = mBundle;
        }
        if (bundle != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // Without an entrance entity, no report is sent, no cutout is started and no data is
            // loaded.
            if (entranceEntity == null) {
                return;
            }
            int mLabelId = entranceEntity.getLabelId();
            jumpEntrance = entranceEntity.getJumpEntrance();
            int mTemplateId = entranceEntity.getTemplateId();
            String mPath = entranceEntity.getPath();
            // 插入上报数据
            viewModel.insertReport(jumpEntrance, mTemplateId);
            // The cutout runs on the path from the entrance entity; updatePicturePath restarts it
            // later on a new path.
            viewModel.startSmart(mPath);
            viewModel.startData(mLabelId, 3);
        }
    }

    @Override
    public void initViewObservable() {
        // Rebuilds the canvas for a template: removes every sticker and matrix, then makes two
        // passes over the sticker list.
        viewModel.addSticker.observe(this, templateEntity -> {
            int top = getTop();
            Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-61-", "height= top is", top);
            if (templateEntity != null) {
                binding.stickerView.setBackgroundColor(Color.WHITE);
                binding.shadowView.setBackgroundColor(Color.WHITE);
                binding.stickerView.removeAllStickers();
                viewModel.stickerMatrixMap.get().clear();
                int cropOffsetX = templateEntity.getCropOffsetX();
                int cropOffsetY = templateEntity.getCropOffsetY();
                int cropWidth = templateEntity.getCropWidth();
                int cropHeight = templateEntity.getCropHeight();
                String parentPath = templateEntity.getParentPath();
                ScreenUtil.getScreenWidth(BaseApplication.getInstance());
                // 配置参数
                if (templateEntity.getSticker() != null) {
                    if (templateEntity.getSticker().size() > 0) {
                        // First pass: sets up each bean up to and including the first one whose
                        // name contains replace_bottom_picture, then stops. That bean is stored so
                        // addBottomSticker can size the cutout with it. Crop width here is the
                        // screen width, whereas the second pass uses the template's crop width.
                        for (LocationEntity.StickerBean stickerBean : templateEntity.getSticker()) {
                            if (stickerBean == null) {
                                continue;
                            }
                            stickerBean.setOriginCropWidth(cropWidth);
                            stickerBean.setOriginCropHeight(cropHeight);
                            stickerBean.setCropWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
                            stickerBean.setCropHeight(cropHeight);
                            // Bitmap width is capped at the screen width and height at top; for
                            // example, crop width 1200 on a 1080 px screen gives 1080, while 900
                            // stays 900.
                            if (cropWidth > ScreenUtil.getScreenWidth(BaseApplication.getInstance())) {
                                stickerBean.setBitmapWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
                            } else {
                                stickerBean.setBitmapWidth(cropWidth);
                            }
                            if (cropHeight > top) {
                                stickerBean.setBitmapHeight(top);
                            } else {
                                stickerBean.setBitmapHeight(cropHeight);
                            }
                            stickerBean.setLocation(top);
                            stickerBean.setOffsetX(cropOffsetX);
                            stickerBean.setOffsetY(cropOffsetY);
                            if (!stickerBean.getStickerName().contains("replace_bottom_picture")) {
                                continue;
                            }
                            viewModel.stickerInfoMap.get().put("replace_bottom_picture", stickerBean);
                            break;
                        }
                        // True once addBottomSticker has placed the cutout; each
                        // smart_bottom_picture slot overwrites it with that call's result.
                        boolean isFind = false;
                        for (LocationEntity.StickerBean stickerBean : templateEntity.getSticker()) {
                            if (stickerBean == null) {
                                continue;
                            }
                            // This slot takes the user's cutout through addBottomSticker instead
                            // of an image file from parentPath.
                            if (stickerBean.getStickerName().contains("smart_bottom_picture")) {
                                Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-113-", "top", top);
                                isFind = addBottomSticker(top);
                                continue;
                            }
                            // 因为已经加载过了
                            if (isFind && stickerBean.getStickerName().contains("replace_bottom_picture")) {
                                continue;
                            }
                            // 配置参数
                            stickerBean.setOriginCropWidth(cropWidth);
                            stickerBean.setOriginCropHeight(cropHeight);
                            stickerBean.setCropWidth(cropWidth);
                            stickerBean.setCropHeight(cropHeight);
                            if (cropWidth > ScreenUtil.getScreenWidth(BaseApplication.getInstance())) {
                                stickerBean.setBitmapWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
                            } else {
                                stickerBean.setBitmapWidth(cropWidth);
                            }
                            if (cropHeight > top) {
                                stickerBean.setBitmapHeight(top);
                            } else {
                                stickerBean.setBitmapHeight(cropHeight);
                            }
                            stickerBean.setLocation(top);
                            stickerBean.setOffsetX(cropOffsetX);
                            stickerBean.setOffsetY(cropOffsetY);
                            String stickerName = stickerBean.getStickerName();
                            // The image file is parentPath/stickerName plus the png suffix string;
                            // a missing file or an empty decoded bitmap skips the bean without
                            // adding anything.
                            File file2 = new File(parentPath, stickerName + AppUtils.getString(getApplication(), R.string.text_png_last));
                            if (!AppUtils.existsFile(file2)) {
                                continue;
                            }
                            Bitmap bitmap;
                            bitmap = BitmapHelper.getSmartBitmap(file2.getAbsolutePath(), top, stickerBean);
                            if (!BitmapHelper.isNotEmpty(bitmap)) {
                                continue;
                            }
                            // Replaces the estimated width with the width actually decoded.
                            stickerBean.setBitmapWidth(bitmap.getWidth());
                            stickerBean.setSmart(true);
                            // When a scaled bitmap spans the screen width, the canvas height
                            // becomes scale times the template crop height. For example, scale 0.5
                            // with crop height 1600 gives 800. The new layout params are placed
                            // below the title and published through stickParams and setTop. The
                            // local top read at the start is not updated, so the remaining beans
                            // in this pass are still sized with the old value.
                            if (stickerBean.getScale() != 1 && bitmap.getWidth() >= ScreenUtil.getScreenWidth(BaseApplication.getInstance())) {
                                // 重新设置高度 top
                                viewModel.top = (int) (stickerBean.getScale() * templateEntity.getCropHeight());
                                stickerBean.setBitmapWidth((int) (cropWidth * stickerBean.getScale()));
                                stickerBean.setLocation(viewModel.top);
                                // 高度和背景图一样高
                                RelativeLayout.LayoutParams stickParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewModel.top);
                                stickParams.height = viewModel.top;
                                stickParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
                                viewModel.stickParams.set(stickParams);
                                viewModel.setTop(viewModel.top);
                                Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-113-", "topxxx", top);
                            }
                            DrawableSticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
                            drawableSticker.setStickerName(file2.getName());
                            // The sticker is added with its bean and its position is recorded
                            // under the file name, which includes the png suffix.
                            binding.stickerView.addSticker(drawableSticker, stickerBean);
                            viewModel.setStickerPointF(drawableSticker, drawableSticker.getStickerName());
                        }
                        // If no smart slot placed the cutout, it is still added as the bottom
                        // sticker. The replace bean stored by the first pass, if any, is used for
                        // sizing.
                        if (!isFind) {
                            if (!TextUtils.isEmpty(viewModel.mPath.get())) {
                                addBottomSticker(top);
                            }
                        }
                        // Triggers the watermark observer once the template stickers are in place.
                        viewModel.addImgSticker.postValue(true);
                    }
                }
            }
        });

        // Posting onto the sticker view queues CutoutHeightRunnable on the view's message queue
        // instead of running it inside the observer.
        viewModel.setStickParams.observe(this, s -> binding.stickerView.post(new CutoutHeightRunnable(this, s)));
        viewModel.leftClose.observe(this, v -> closePage());
        viewModel.dismissGalleryDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (smartGalleryDialog != null && smartGalleryDialog.isShowing()) {
                    smartGalleryDialog.dismiss();
                }
            }
        });
        // The dialog is built from the first event's value only; later events just show it again,
        // and their value is not applied.
        viewModel.showGalleryDialog.observe(this, v -> {
            if (smartGalleryDialog == null) {
                smartGalleryDialog = new SmartGalleryDialog(SmartCutoutActivity.this, v, jumpEntrance);
            }
            if (!smartGalleryDialog.isShowing()) {
                smartGalleryDialog.show();
            }
        });
        // With a template, the addSticker event is replayed so the whole layout is rebuilt around
        // the new cutout. Without one, only the cutout is placed and the existing watermark is
        // removed, so the addImgSticker event below adds it again instead of adding a second one.
        viewModel.getSmartPicture.observe(this, path -> {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            int top = getTop();
            if (viewModel.locationEntity != null) {
                viewModel.addSticker.postValue(viewModel.locationEntity);
            } else {
                addBottomSticker(top);
                Sticker waterSticker = viewModel.waterMap.get().get("易拼");
                if (waterSticker != null) {
                    binding.stickerView.remove(waterSticker);
                    viewModel.waterMap.get().clear();
                }
            }
            viewModel.addImgSticker.postValue(true);
        });
        // Fills a background bitmap, screen width by top, with the color_fff3f6 resource when
        // there is no template and with white otherwise, then passes it to downloadImg.
        viewModel.pictureMatrix.observe(this, v -> {
            int top = getTop();
            // 生成背景图
            Bitmap bitmap = Bitmap.createBitmap(ScreenUtil.getScreenWidth(SmartCutoutActivity.this), top, Bitmap.Config.ARGB_8888);
            if (viewModel.locationEntity == null) {
                bitmap.eraseColor(getResources().getColor(R.color.color_fff3f6));
            } else {
                bitmap.eraseColor(getResources().getColor(R.color.white));
            }
            viewModel.downloadImg(bitmap);
        });
        //删除水印
        viewModel.removeImgSticker.observe(this, sticker -> {
            // Clears the whole waterMap, not only the entry for this sticker.
            if (sticker != null) {
                binding.stickerView.remove(sticker, true);
                viewModel.waterMap.get().clear();
            }
        });
        // 加载水印
        viewModel.addImgSticker.observe(this, aBoolean -> {
            // A true water flag suppresses the watermark entirely.
            if (viewModel.water.get()) {
                return;
            }
            // The watermark sits 30 dp above the canvas bottom and 8 dp from the right edge. For
            // example, a 1080 px screen, a 200 px icon and 8 dp = 24 px give x = 856.
            int dis = DisplayUtil.dp2px(BaseApplication.getInstance(), 30);
            int top = getTop() - dis;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_water_ttzf);
            LocationEntity.StickerBean stickerBean = new LocationEntity.StickerBean();
            stickerBean.setOffsetX(0);
            stickerBean.setOffsetY(0);
            stickerBean.setCropWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
            stickerBean.setCropHeight(top);
            stickerBean.setOriginCropWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
            stickerBean.setOriginCropHeight(top);
            stickerBean.setBitmapWidth(ScreenUtil.getScreenWidth(BaseApplication.getInstance()));
            stickerBean.setBitmapHeight(top);
            stickerBean.setStickerX(ScreenUtil.getScreenWidth(BaseApplication.getInstance()) - bitmap.getWidth() - DisplayUtil.dp2px(BaseApplication.getInstance(), 8));
            stickerBean.setStickerY(top);
            stickerBean.setLocation(top);
            DrawableSticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
            String key = "易拼";
            drawableSticker.setStickerName(key);
            binding.stickerView.addSticker(drawableSticker, stickerBean);
            // Kept under its key so the getSmartPicture and removeImgSticker paths can find and
            // remove it.
            viewModel.waterMap.get().put(key, drawableSticker);
            viewModel.setStickerPointF(drawableSticker, key);
        });

        viewModel.smartLoading.observe(this, v -> {
            // Only true starts the loading view; false is ignored here, even though closePage
            // posts false when it cancels.
            if (v) {
                binding.loadingView.startLoadingContent();
            }
        });
    }

    /**
     * Returns true only when a cutout path is set and its bitmap decodes. Both old bottom stickers
     * are removed from the view and the matrix map before decoding, so a failed decode leaves
     * neither in place. The replace bean is dropped after a success, so later calls size the
     * cutout with a null bean.
     */
    private boolean addBottomSticker(int top) {
        if (!TextUtils.isEmpty(viewModel.mPath.get())) {
            Sticker oldSticker = viewModel.bottomStickMap.get().get("smart_bottom_picture");
            Sticker replaceSticker = viewModel.bottomStickMap.get().get("replace_bottom_picture");
            if (replaceSticker != null) {
                binding.stickerView.remove(replaceSticker);
                viewModel.stickerMatrixMap.get().remove("replace_bottom_picture");
            }
            LocationEntity.StickerBean stickerBean = viewModel.stickerInfoMap.get().get("replace_bottom_picture");
            if (oldSticker != null) {
                binding.stickerView.remove(oldSticker);
                viewModel.stickerMatrixMap.get().remove("smart_bottom_picture");
            }
            Bitmap bitmap = BitmapHelper.getSmartBitmap(viewModel.mPath.get(), top, stickerBean);
            if (!BitmapHelper.isNotEmpty(bitmap)) {
                return false;
            }
            DrawableSticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
            drawableSticker.setStickerName("smart_bottom_picture");
            binding.stickerView.addSticker(drawableSticker, stickerBean);
            viewModel.setStickerPointF(drawableSticker, "smart_bottom_picture");
            viewModel.stickerInfoMap.get().remove("replace_bottom_picture");
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // This extra event is sent only for entrance 12 when a cutout path exists; closePage then
        // runs as for any back press.
        if (!TextUtils.isEmpty(viewModel.mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageback");
            }
        }
        closePage();
    }

    private void closePage() {
        // 关闭
        UMengAgent.onEvent("all_editpage_back");
        if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editpageback");
        }
        // Priority order: an open gallery dialog is closed first, then a running cutout is
        // handled, and only otherwise is the leave dialog shown.
        if (smartGalleryDialog != null && smartGalleryDialog.isShowing()) {
            smartGalleryDialog.dismiss();
        } else {
            if (viewModel.smarting.get()) {
                // A second press within a second cancels the running cutout
                if (System.currentTimeMillis() - currentTime <= 1000) {
                    viewModel.smarting.set(false);
                    viewModel.smartLoading.postValue(false);
                    SmartController.getInstance().cancel();
                    ToastUitl.show(AppUtils.getString(this, R.string.text_scan_fail), 3);
                }
                // The timestamp is updated on every press while a cutout runs, so a single press
                // only arms the cancel.
                currentTime = System.currentTimeMillis();
            } else {
                // Only the retouch button leaves the page; giveUp is empty, so that button just
                // closes the dialog and keeps the page.
                TwoBottomDialog twoBottomDialog = new TwoBottomDialog(this);
                twoBottomDialog.setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void retouch() {
                        // 重新编辑
                        if (!TextUtils.isEmpty(viewModel.mPath.get())) {
                            if (jumpEntrance == 12) {
                                UMengAgent.onEvent("homepage_kttc_cepagebacksuce");
                            } else if (jumpEntrance == 11) {
                                UMengAgent.onEvent("homepage_kt_editpagebacksuce");
                            }
                        }
                        // HomeActivity is started only when AppManager holds no instance of it, so
                        // an existing one is reused instead of duplicated.
                        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                            viewModel.startActivity(HomeActivity.class);
                        }
                        finish();
                    }

                    @Override
                    public void giveUp() {

                    }
                }).setContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_save_picture_continue))
                        .setLeftContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_retouch_template))
                        .setRightContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_give_up_template))
                        .show();
            }
        }
    }

    /**
     * 更新抠图文件路径
     *
     * @param path 抠图文件路径
     */
    public void updatePicturePath(String path) {
        // Marks this run as a picture change before restarting the cutout on the new path.
        viewModel.changePic = true;
        viewModel.startSmart(path);
    }
}
