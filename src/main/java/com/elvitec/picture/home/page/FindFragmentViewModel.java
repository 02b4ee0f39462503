/*
 * Holds the state and actions behind the home discovery tab. onCreate reads entry visibility
 * switches from preferences and posts a three-page placeholder banner. It then asks DataService
 * for the home function list and posts it to init, or shows a placeholder when the list is empty
 * or the call fails. The open* methods and startCamera log analytics and post an event that the
 * fragment turns into a permission request; depending on the outcome, the fragment calls a start*
 * method, which packs an EntranceEntity under ENTRANCE_KEY and launches the matching screen.
 * startCameraEdit saves a camera bitmap to internal storage and opens the editor on it.
 */
package com.elvitec.picture.home.page;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.report.umeng.NewUserReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentViewModel extends BaseViewModel {
    public FindFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * One-shot events observed by the fragment: the permission events lead to PermissionJump
     * requests, init and emptyLoad lead to banner setup, and more leads to a tab switch.
     */
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> wallerPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> galleryPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> volcanoPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RotationEntity.TopRotationListBean>> init = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RotationEntity.TopRotationListBean>> emptyLoad = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> more = new SingleLiveEvent<>();
    /**
     * Set true only when the fetched rotation list is null or empty or the request fails; it is
     * never reset here.
     */
    public ObservableField<Boolean> placeVisible = new ObservableField<>();//占位可见
    /**
     * True shows the cartoon new mark. onCreate derives it from CARTOON_NEW, and the fragment
     * clears it on a cartoon banner click.
     */
    public ObservableField<Boolean> cartoonNew = new ObservableField<>();//动漫new 标志 隐藏
    public ObservableField<Boolean> wallerShow = new ObservableField<>();//入口可见
    public ObservableField<Boolean> puzzleShow = new ObservableField<>();//入口可见
    public ObservableField<Boolean> volcanoShow = new ObservableField<>();//入口可见
    public ObservableField<Boolean> cameraShow = new ObservableField<>();//入口可见
    public ObservableField<Boolean> smartShow = new ObservableField<>();//入口可见

    @SuppressLint("CheckResult")
    private void initData() {

    }

    /**
     * 首页配置化
     */
    @SuppressLint("CheckResult")
    private void initHomeFunction() {
        DataService dataService = DataService.getInstance();
        // Page argument 1 and the user tag go to the request, and after handleResult the stream
        // yields a RotationEntity or an error. A non-empty top list replaces the placeholder
        // banner through init; otherwise only placeVisible changes and the placeholder pages
        // remain.
        dataService.getHomeFunctionList(1, HeadParams.getUserTag())
                .compose(ResultTransformers.handleResult())
                .subscribe(rotationEntity -> {
                    if (rotationEntity != null && rotationEntity.getTopRotationList() != null && rotationEntity.getTopRotationList().size() > 0) {

                        init.postValue(rotationEntity.getTopRotationList());
                    } else {
                        placeVisible.set(true);
                    }

                }, throwable -> {
                    placeVisible.set(true);
                });

    }

    private void loadEmptyBanner() {
        // Three blank entities give the placeholder pager three pages; EmptyNetViewHolder ignores
        // their contents and draws the loading image on each.
        List<RotationEntity.TopRotationListBean> empty = new ArrayList<>();
        empty.add(new RotationEntity.TopRotationListBean());
        empty.add(new RotationEntity.TopRotationListBean());
        empty.add(new RotationEntity.TopRotationListBean());
        emptyLoad.postValue(empty);
    }

    /**
     * The fragment answers more by switching HomeActivity to index 1.
     */
    public void lookMore() {
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_jxmb_more");
        more.postValue(true);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The wallpaper switch is read twice with the same key and default, once for the log and
        // once for wallerShow. Defaults apply when a key was never stored: the wallpaper and comic
        // face entries are hidden, and the puzzle, camera and cutout entries are shown.
        boolean isWallerShow = PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", false);
        Logger.exi(Logger.ljl,"FindFragmentViewModel-onCreate-66-","壁纸",isWallerShow);
        wallerShow.set(PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", false));
        puzzleShow.set(PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch", true));
        volcanoShow.set(PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch", false));
        cameraShow.set(PrefsUtil.getInstance().getBoolean("firstpage_cam_switch", true));
        smartShow.set(PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch", true));
        // The cartoon "new" mark stays visible until CARTOON_NEW is stored as true, which
        // openCartoon does.
        boolean newCartoon = PrefsUtil.getInstance().getBoolean("CARTOON_NEW", false);
        cartoonNew.set(!newCartoon);
        // The placeholder event is posted before the fetch begins, so the fragment builds the
        // loading banner first.
        loadEmptyBanner();
        initData();
        initHomeFunction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.open.thirdparty.bigdata.UMengAgent.onEvent("discover_show");
    }

    /**
     * Storing CARTOON_NEW makes the next onCreate hide the new mark. The posted entity has no id,
     * only cartoon type hkcartoon and template type 10, so it takes the same permission path as a
     * type 10 banner page and reaches startVolcano as it is.
     */
    public void openCartoon() {
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_carface_click");
        PrefsUtil.getInstance().putBoolean("CARTOON_NEW", true);
        volcanoPermission.postValue(new RotationEntity.TopRotationListBean().setCartoonType("hkcartoon").setTemplateType(10));

    }


    public void openGallery() {
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_use_xt");
        com.open.thirdparty.bigdata.SCEntryReportUtils.reportClick("顶部修图按钮", "首页");
        NewUserReport.newUserRetouchButtonFunctionClickReport();
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("homepage_loadtab_click");
        // The fragment does not read this Boolean; it reacts only to the event itself.
        permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openPuzzleGallery() {
        com.open.thirdparty.bigdata.SCEntryReportUtils.reportClick("顶部拼图按钮", "首页");
        NewUserReport.newUserPuzzleButtonFunctionClickReport();
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("homepage_puzzle_click");
        puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    /**
     * Posts no entity, which routes the fragment's permission success to the wallpaper list and
     * its denied path to a screen without template or label id.
     */
    public void openWaller() {
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_wallpaper_allclick");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_wallpaper_click");
        PrefsUtil.getInstance().putBoolean("WALLER_NEW", true);
        // A null entity sends the fragment to the wallpaper list.
        wallerPermission.postValue(null);
    }

    public void openSmart() {
        com.open.thirdparty.bigdata.SCEntryReportUtils.reportClick("顶部抠图按钮", "首页");
        NewUserReport.newUserSmartButtonFunctionClickReport();
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_kt_use");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("homepage_kt_click");
        smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    /**
     * Each start* launcher below packs its entrance settings into one EntranceEntity under
     * ENTRANCE_KEY, the one bundle key all of them use.
     */
    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    public void startGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(3).setRetouch(true));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Same GalleryActivity as startGallery, told apart only by the jump entrance and a retouch
     * flag of false.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(11).setRetouch(false));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * CAMERA_FIRST_HINT is stored before the event. The fragment hands permissionCamera to
     * PermissionJump.cameraFindPermissionJump rather than to the shared request.
     */
    public void startCamera() {
        com.open.thirdparty.bigdata.SCEntryReportUtils.reportClick("底部相机按钮", "首页");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("homepage_cam_click");
        PrefsUtil.getInstance().putBoolean("CAMERA_FIRST_HINT", true);
        permissionCamera.postValue(true);
    }

    public void startTemplateGallery(RotationEntity.TopRotationListBean entity) {
        Bundle bundle = new Bundle();
        // The bundle is built before this check, but a null banner entity launches nothing. The
        // label comes from getOriginalLabelId, not getLabelId, and the template JSON is passed as
        // the location entity.
        if (entity == null) return;
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTemplateId(entity.getId())
                .setLabelId(entity.getOriginalLabelId())
                .setLocationEntity(entity.getTemplateJsonBean())
                .setTemplateName(entity.getTemplateName())
                .setRetouch(true)
                .setJumpEntrance(14));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startWaller() {
        startActivity(WallerActivity.class);
    }

    /**
     * Serves both the retouch entrance, with true, and the smart cutout entrance, with false; the
     * permission type and jump entrance are the same for both.
     */
    public void startTemplatePermissionDenied(boolean isRetouch) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(1)
                .setJumpEntrance(3).setRetouch(isRetouch)
                .setInsertSmartEdit(false));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(6)
                .setJumpEntrance(4));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startRetouchPermissionDenied(RotationEntity.TopRotationListBean entity) {
        // Carries the same template fields as startTemplateGallery, plus insertSmartEdit set true.
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(10)
                .setTemplateId(entity.getId())
                .setLabelId(entity.getOriginalLabelId()).setLocationEntity(entity.getTemplateJsonBean())
                .setRetouch(true).setInsertSmartEdit(true).setTemplateName(entity.getTemplateName())
                .setJumpEntrance(14));
        startActivity(PermissionDeniedActivity.class, bundle2);
    }

    public void startWallerPermissionDenied(RotationEntity.TopRotationListBean entity2) {
        Bundle bundle2 = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity().setPermissionType(11)
                .setJumpEntrance(16);
        // The wallpaper entry passes null, so only the permission type and entrance are sent; a
        // banner wallpaper adds its label id and template id.
        if (entity2 != null) {
            int id = entity2.getId();
            entranceEntity.setLabelId(entity2.getLabelId()).setTemplateId(id);
        }
        bundle2.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, bundle2);
    }

    public void startVolcanoPermissionDenied(RotationEntity.TopRotationListBean entity2) {
        Bundle bundle2 = new Bundle();
        // The whole banner entity travels inside the entrance data rather than as single fields.
        bundle2.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTopRotationListBean(entity2)
                .setPermissionType(12)
                .setJumpEntrance(17));
        startActivity(PermissionDeniedActivity.class, bundle2);
    }

    public void startVolcano(RotationEntity.TopRotationListBean entity2) {
        // A null entity opens nothing.
        if (entity2 == null) return;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTopRotationListBean(entity2));
        startActivity(CartoonActivity.class, bundle2);
    }

    public void reportUmeng(RotationEntity.TopRotationListBean entity) {

        // Uses getLabelId here, while the launch paths use getOriginalLabelId. The template name
        // is also the mod_name value of the keyed count at the end.
        com.open.thirdparty.bigdata.SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", entity.getTemplateName(), entity.getId(), entity.getLabelId(), false, "发现页");
        com.open.thirdparty.bigdata.SCEntryReportUtils.reportClick("首页模板点击", "发现页");

        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_use_xt");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("label_samestlye_click");

        com.open.thirdparty.bigdata.UMengAgent.onEventOneKeyCount("firstpage_jxmb_click", "mod_name", entity.getTemplateName());
    }

    public void reportVolcanoUmeng(RotationEntity.TopRotationListBean entity) {
        // Logs all_function_click for any cartoon entity, then firstpage_carface_click for type 10
        // or firstpage_funbq_click for type 9; other types get only the first event.
        if (entity == null) return;
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        if (entity.getTemplateType() == 10) {
            com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_carface_click");
        } else if (entity.getTemplateType() == 9) {
            com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_funbq_click");
        }
    }

    public void reportWallerUmeng(RotationEntity.TopRotationListBean entity) {
        com.open.thirdparty.bigdata.UMengAgent.onEvent("all_function_click");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_wallpaper_jsclick");
        com.open.thirdparty.bigdata.UMengAgent.onEvent("firstpage_wallpaper_allclick");
    }

    /**
     * Posted by startCamera and observed by the fragment.
     */
    public SingleLiveEvent<Boolean> permissionCamera = new SingleLiveEvent<>();

    /** The camera's picture is saved and opened in the editor, as a retouch from home. */
    public void startCameraEdit(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The photo is written under the app's internal files directory in DIM/camera. It is named
        // camera_ plus the current millisecond time plus .jpg, so each capture gets its own file
        // unless two land in the same millisecond.
        File dir = new File(getApplication().getFilesDir(), "DIM/camera");
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        try {
            // The mkdirs result is ignored. If the folder cannot be made, opening the stream
            // throws IOException and the method returns without launching the editor.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Full JPEG quality; the try-with-resources closes the stream before the path is
                // passed on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Bundle bundle = new Bundle();
        // Opens the editor on the saved file with the same jump entrance and retouch flag as
        // startGallery.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(file.getAbsolutePath())
                .setJumpEntrance(3).setRetouch(true));
        startActivity(PictureEditActivity.class, bundle);
    }

}
