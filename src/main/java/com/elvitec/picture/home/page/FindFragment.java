/*
 * Home discovery tab that turns view model events into banner setup, permission requests and
 * screen launches. The view model first posts a placeholder list, built here with
 * EmptyNetViewHolder, then possibly the fetched list, built with NetViewHolder and a click
 * handler. Every entry or banner click arrives as an event whose observer stores permissionType,
 * plus the banner entity in entity or newBannerEntity, before calling
 * PermissionJump.requestPermission. requestSuccess, reportPermission and
 * jumpPermissionDeniedActivity read those fields back to choose what to do. openCamera and
 * onActivityResult pass the camera's thumbnail to the view model for editing.
 */
package com.elvitec.picture.home.page;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.picture.main.home.page.PageChangeListener;
import app.databinding.FindFragmentBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

import java.util.List;

public class FindFragment extends BaseFragment<FindFragmentBinding, FindFragmentViewModel> implements PermissionJump.OnPermissionInterface {
    /**
     * These six codes are the values of permissionType and the case labels of the three permission
     * callbacks, so they must stay distinct.
     */
    public static final int PERMISSION_TYPE_BANNER_RETOUCH = 1; //首页bannner点，修图权限
    public static final int PERMISSION_TYPE_PUZZLE_ENTRANCE = 2;//拼图权限
    public static final int PERMISSION_TYPE_RETOUCH_ENTRANCE = 3;//首页一级入口 模板/修图
    public static final int PERMISSION_TYPE_SMART = 4;//抠图
    public static final int PERMISSION_TYPE_WALLER = 5; //桌面壁纸权限打开
    /**
     * Wallpaper entity for the pending PERMISSION_TYPE_WALLER request. Null means the wallpaper
     * entry was used rather than a banner page, and requestSuccess then opens the list instead of
     * the detail screen.
     */
    public RotationEntity.TopRotationListBean entity;
    public boolean manualDraging;
    public static final int PERMISSION_TYPE_VOLCANO = 6;//动漫权限
    /**
     * Which action the pending permission request belongs to. Every permission observer overwrites
     * it, and it keeps its last value between requests; the default of 0 matches no case.
     */
    public int permissionType;
    /**
     * Request code for the system camera, matched in onActivityResult.
     */
    public static final int REQUEST_CAMERA = 0x31;

    /**
     * Banner entity for pending PERMISSION_TYPE_BANNER_RETOUCH and PERMISSION_TYPE_VOLCANO
     * requests, kept apart from entity, which only the wallpaper path uses.
     */
    public RotationEntity.TopRotationListBean newBannerEntity;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException when the host is not HomeActivity, and a missing
        // activity throws on the immersionBar access. The catch keeps either failure from stopping
        // the layout id being returned.
        try {
            BaseActivity activity = (HomeActivity) getActivity();
            activity.immersionBar.reset();
            activity.immersionBar.statusBarDarkFont(true, 0.2f).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.find_fragment_layout;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 15;
    }

    @Override
    public void initViewObservable() {
        viewModel.emptyLoad.observe(this, bannerEntities -> {

            // Pixel sizes for the two indicator slider widths, 5 dp and 11 dp, converted with the
            // application context.
            int maxsizeslider = DisplayUtil.dp2px(BaseApplication.getInstance(), 11);
            int mixisizeslider = DisplayUtil.dp2px(BaseApplication.getInstance(), 5);
            // Placeholder pager: same geometry as the real banner but with auto play off and no
            // click or page listener, so tapping a loading page does nothing.
            binding.bannerPager.setInterval(5000).setCanLoop(true).setIndicatorStyle(4).setIndicatorSlideMode(0).setIndicatorHeight(DisplayUtil.dp2px(BaseApplication.getInstance(), 5)).
                    setIndicatorSliderColor(BaseApplication.getInstance().getResources().getColor(R.color.color_e6e6e6), BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa))
                    .setIndicatorView(binding.indicatorView).setAutoPlay(false).setRoundCorner(DisplayUtil.dp2px(BaseApplication.getInstance(), 9)).setPageMargin(DisplayUtil.dp2px(BaseApplication.getInstance(), 15)).setRevealWidth(DisplayUtil.dp2px(BaseApplication.getInstance(), 25)).setPageStyle(8).setScrollDuration(1000)
                    .setHolderCreator(EmptyNetViewHolder::new).setIndicatorSliderWidth(mixisizeslider, maxsizeslider).create(bannerEntities);

        });
        // Real banner: calls create again on the same pager with the fetched list. It hides the
        // indicator and starts auto play only when the firstpage_lb_switch preference is true.
        viewModel.init.observe(this, bannerEntities -> {
            int maxsizeslider = DisplayUtil.dp2px(BaseApplication.getInstance(), 11);
            int mixisizeslider = DisplayUtil.dp2px(BaseApplication.getInstance(), 5);
            boolean isAutoPlay = PrefsUtil.getInstance().getBoolean("firstpage_lb_switch", false);
            binding.bannerPager
                    .showIndicator(false)
                    .setInterval(5000).setCanLoop(true).setIndicatorStyle(4).setIndicatorSlideMode(0).setIndicatorHeight(DisplayUtil.dp2px(BaseApplication.getInstance(), 5)).
                    setIndicatorSliderColor(BaseApplication.getInstance().getResources().getColor(R.color.color_e6e6e6), BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa))
                    .setIndicatorView(binding.indicatorView).setAutoPlay(isAutoPlay).setRoundCorner(DisplayUtil.dp2px(BaseApplication.getInstance(), 9)).setPageMargin(DisplayUtil.dp2px(BaseApplication.getInstance(), 15)).setRevealWidth(DisplayUtil.dp2px(BaseApplication.getInstance(), 25)).setPageStyle(8).setScrollDuration(1000)
                    .setHolderCreator(NetViewHolder::new).setIndicatorSliderWidth(mixisizeslider, maxsizeslider)
                    .setOnPageChangeListener(new PageChangeListener(this))
                    .setOnPageClickListener(position -> {
                        // The clicked position indexes the pager's own list. Template type 5 goes
                        // the wallpaper way, 9 and 10 the cartoon way, and every other type the
                        // template-retouch way; for example, a type 9 page logs
                        // firstpage_funbq_click and posts to volcanoPermission.
                        RotationEntity.TopRotationListBean entity = (RotationEntity.TopRotationListBean) binding.bannerPager.getList().get(position);
                        if (entity != null) {
                            int templateType = entity.getTemplateType();
                            if (templateType == 5) {
                                viewModel.reportWallerUmeng(entity);
                                viewModel.wallerPermission.postValue(entity);
                            } else {
                                if (templateType == 9 || templateType == 10) {
                                    viewModel.reportVolcanoUmeng(entity);
                                    viewModel.volcanoPermission.postValue(entity);
                                } else {
                                    //第一步，点击首页banner 第一步 判断权限
                                    viewModel.galleryPermission.postValue(entity);
                                    viewModel.reportUmeng(entity);
                                }
                            }

                        }
                    }).create(bannerEntities);
        });
        // Each observer below records what was asked for before requesting permissions, because
        // the callbacks further down have only these fields to tell the requests apart.
        viewModel.galleryPermission.observe(this, entity -> {
            //2.点击banner点击的是权限
            newBannerEntity = entity;
            permissionType = PERMISSION_TYPE_BANNER_RETOUCH;
            //统一申请权限跳转
            PermissionJump.requestPermission(this);
        });
        viewModel.volcanoPermission.observe(this, entity -> {
            newBannerEntity = entity;
            // Hides the cartoon new mark for this view model only. Unlike openCartoon, the banner
            // path stores no CARTOON_NEW, so the mark is computed again on the next onCreate.
            viewModel.cartoonNew.set(false);
            permissionType = PERMISSION_TYPE_VOLCANO;
            //统一申请权限跳转
            PermissionJump.requestPermission(this);
        });
        // The posted Boolean from the view model is not read here; the same holds for the
        // permission and smartPermission observers.
        viewModel.puzzlePermission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_PUZZLE_ENTRANCE;
            PermissionJump.requestPermission(this);
        });
        viewModel.permission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_RETOUCH_ENTRANCE;
            PermissionJump.requestPermission(this);
        });
        viewModel.wallerPermission.observe(this, aBoolean -> {
            // May be null when the event comes from the wallpaper entry, which later selects the
            // list screen over the detail screen.
            entity = aBoolean;
            permissionType = PERMISSION_TYPE_WALLER;
            PermissionJump.requestPermission(this);
        });
        viewModel.smartPermission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_SMART;
            PermissionJump.requestPermission(this);
        });
        viewModel.permissionCamera.observe(this, aVoid -> {
                    // Camera access goes through its own PermissionJump entry that takes the view
                    // model, and leaves permissionType untouched.
                    PermissionJump.cameraFindPermissionJump(viewModel, this);
                }
        );
        // Switches the host HomeActivity to its tab at index 1.
        viewModel.more.observe(this, aBoolean -> {
            ((HomeActivity) getActivity()).setCurrentIndex(1);
        });
    }

    @Override
    public void requestSuccess() {
        // Runs the action stored by the last observer. newBannerEntity serves the banner and
        // cartoon cases, and entity serves only the wallpaper case.
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                viewModel.startTemplateGallery(newBannerEntity);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzleGallery();
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                viewModel.startGallery();
                break;
            case PERMISSION_TYPE_SMART:
                viewModel.startSmartGallery();
                break;
            case PERMISSION_TYPE_WALLER:
                // A banner wallpaper carries an id and label id to the detail screen; the
                // wallpaper entry posted null and falls through to the full list.
                if (entity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("WALLER_ID", entity.getId());
                    bundle.putInt("WALLER_LABEL_ID", entity.getLabelId());
                    startActivity(WallerDetailActivity.class, bundle);
                } else

                    viewModel.startWaller();
                break;
            case PERMISSION_TYPE_VOLCANO:
                viewModel.startVolcano(newBannerEntity);
                break;
        }
    }

    @Override
    public void reportPermission(List<String> permissions, boolean aBoolean) {
        // Only four request types are reported; wallpaper and cartoon requests have no case and
        // report nothing. Smart cutout shares the template report.
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                PermissionReport.reportUserGeneity(permissions, aBoolean);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                PermissionReport.reportPuzzle(permissions, aBoolean);
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                PermissionReport.reportTemplate(permissions, aBoolean);
                break;
            case PERMISSION_TYPE_SMART:
                PermissionReport.reportTemplate(permissions, aBoolean);
                break;
        }
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Each type opens the denied screen with its own entrance data. The retouch entrance and
        // the smart entrance share one view model method and differ only in the retouch flag
        // passed.
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                viewModel.startRetouchPermissionDenied(newBannerEntity);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzlePermissionDenied();
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                viewModel.startTemplatePermissionDenied(true);
                break;
            case PERMISSION_TYPE_SMART:
                viewModel.startTemplatePermissionDenied(false);
                break;
            case PERMISSION_TYPE_WALLER:
                viewModel.startWallerPermissionDenied(entity);
                break;
            case PERMISSION_TYPE_VOLCANO:
                viewModel.startVolcanoPermissionDenied(newBannerEntity);
                break;
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The auto play preference is read again on every resume, so a changed switch takes effect
        // the next time the tab returns; with it off, the loop is not started.
        if (binding != null && binding.bannerPager != null) {
            boolean isAutoPlay = PrefsUtil.getInstance().getBoolean("firstpage_lb_switch", false);
            if (isAutoPlay)
                binding.bannerPager.startLoop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the loop unconditionally, whether or not auto play was on.
        if (binding != null && binding.bannerPager != null) {
            binding.bannerPager.stopLoop();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void openCamera() {
        // Clears both stored denial flags before launching the camera.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        // The system camera; its picture comes back to onActivityResult.
        try {
            // When no app handles the capture intent, the exception is only printed and nothing
            // opens.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CAMERA with extras is handled. The data extra of an
        // image capture result holds a small bitmap, and startCameraEdit returns without saving
        // when it is null.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            viewModel.startCameraEdit((Bitmap) data.getExtras().get("data"));
        }
    }
}
