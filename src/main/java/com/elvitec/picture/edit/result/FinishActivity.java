/*
 * Runs the finish page shown after an image is saved. It reads an EntranceEntity from the intent,
 * forwards its fields to FinishViewModel, and previews the saved file. initParam registers a
 * global-layout listener, and onGlobalLayout runs once after layout, when the bottom layout's
 * height is measured, to report the entrance data and decode a thumbnail sized to it.
 * initViewObservable turns view-model LiveData events into permission requests, Weibo
 * registration, share and retouch dialogs and an ad fragment. The isRetouch and isSmart flags are
 * set before each permission request and later decide which gallery requestSuccess opens and which
 * denial flow is shown.
 */
package com.elvitec.picture.edit.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ad.entity.AdEntity;
import app.support.ad.ui.fragment.FinishAdFragment;
import app.databinding.FinishPageBinding;
import app.support.picture.listener.finish.RetouchCloseListener;
import app.support.picture.listener.finish.LoginShareListener;
import app.common.util.screen.ScreenUtil;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.dialog.RetouchDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.File;
import java.util.List;

public class FinishActivity extends BaseActivity<FinishPageBinding, FinishViewModel>
        implements ViewTreeObserver.OnGlobalLayoutListener, WbShareCallback,
        PermissionJump.OnPermissionInterface {

    /**
     * Tag used both to add the ad fragment and to remove it when the ad is done.
     */
    public static final String FRAGMENT_NEW_FINISH_TAG = "FRAGMENT_NEW_FINISH_TAG";

    /**
     * Insert type from the entrance entity; requestSuccess opens the normal gallery for 0 and the
     * puzzle gallery for any other value.
     */
    public int type;
    /**
     * Set by the permission observers just before requesting, then read by
     * jumpPermissionDeniedActivity and requestSuccess.
     */
    public boolean isRetouch;
    public boolean isSmart;
    /**
     * Copied from the entrance entity in onGlobalLayout and passed only to the insert report.
     */
    public boolean smart;

    /**
     * Receives the bottom layout's on-screen x and y in onGlobalLayout.
     */
    public int[] location = new int[2];

    /**
     * 微博分享接口
     */
    public IWBAPI mWBAPI;
    /**
     * Null when the intent carries no entity; onGlobalLayout then skips reporting and the preview.
     */
    public EntranceEntity entranceEntity;
    /**
     * Created on the first ad event and reused for later ones.
     */
    public FinishAdFragment finishFragment;

    /**
     * @param tag 根据Tag移除fragment
     */
    private void removeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras initData is never called; with extras but no entity, it runs with type 0.
        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity != null) {
                type = entranceEntity.getInsertType();
            }
            viewModel.initData(type);
        }

        // Removed again at the start of onGlobalLayout, so the preview and reports run once.
        binding.bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void initViewObservable() {
        // The action bar's right word leads home, as its rightClick does.
        binding.actionBar.saveText.setText("首页");
        binding.actionBar.setOnActionSaveListener(viewModel::insertHomePage);
        //权限
        viewModel.permission.observe(this, unused -> {
            isRetouch = true;
            isSmart = false;
            PermissionJump.requestPermission(FinishActivity.this);

        });
        // Smart flow: isSmart makes requestSuccess open the smart gallery regardless of type.
        viewModel.smartPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isRetouch = false;
                isSmart = true;
                PermissionJump.requestPermission(FinishActivity.this);
            }
        });
        viewModel.weiBo.observe(this, unused -> {
            // 创建微博 SDK 接口实例
            AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                    "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth",
                    "email,direct_messages_read,direct_messages_write,"
                            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                            + "follow_app_official_microblog,invitation_write");

            // A new API instance is created and registered on each event, and the view model
            // receives it for sharing.
            mWBAPI = WBAPIFactory.createWBAPI(this);

            // 注册到新浪微博
            mWBAPI.registerApp(this, authInfo);
            viewModel.setIWBAPI(mWBAPI);
        });
        // Share dialog that reports its choices through LoginShareListener bound to this activity.
        viewModel.loginDialog.observe(this, unused -> {
            ShareDialog dialog = new ShareDialog(this);
            dialog.setShareInterface(new LoginShareListener(this));
            dialog.show();
        });
        viewModel.showDialog.observe(this, unused -> {
            RetouchDialog retouchDialog = new RetouchDialog(FinishActivity.this);
            retouchDialog.setOnCloseRetouchDialogListener(new RetouchCloseListener(this));
            // Any dismissal of the retouch dialog returns the user to the home page.
            retouchDialog.setOnDismissListener(dialog -> {
                viewModel.insertHomePage();
            });
            UMengAgent.onEvent("finishpage_backmain_show");
            retouchDialog.show();
        });

        // Each ad event adds or re-shows the ad fragment in the frame container.
        viewModel.adEntity.observe(this, this::showFinishFragment);

        // 推荐模板列表
        RecyclerView choicenessList = findViewById(R.id.choiceness_list);
        // Layout manager and adapter live in the view model, so the list is wired from its fields.
        choicenessList.setLayoutManager(viewModel.choicenessManager.get());
        choicenessList.setAdapter(viewModel.choicenessAdapter.get());

    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Tells the view model whether the denied request came from the retouch or the smart flow.
        viewModel.startPermissionDenied(isRetouch);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mWBAPI stays null until the Weibo event has fired, so other results are ignored.
        if (mWBAPI != null) {
            mWBAPI.doResultIntent(data, this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the view model instead of the default finish.
        viewModel.finishBack(false);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete() {
        // Share callbacks only log; cancelling does nothing.
        Logger.exi(Logger.ljl, "FinishActivity-onComplete-148-", "分享微博成功");
    }

    @Override
    public void onError(UiError error) {
        Logger.exi(Logger.ljl, "FinishActivity-onComplete-148-", "分享微博失败", error.errorMessage);
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not repeat reporting and bitmap decoding.
        binding.bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.bottomLayout.getLocationOnScreen(location);
        // Maximum preview height: e.g. a measured 600px at density 3 minus 43dp (129px) gives
        // 471px.
        int height = binding.bottomLayout.getMeasuredHeight() - DisplayUtil.dp2px(this, 43);
        if (entranceEntity != null){
            String path = entranceEntity.getPath();
            int labelId = entranceEntity.getLabelId();
            int templateId = entranceEntity.getTemplateId();
            int entrance = entranceEntity.getJumpEntrance();
            boolean puzzleType = entranceEntity.isPuzzleType();
            boolean collect = entranceEntity.getCollect();
            boolean detail = entranceEntity.isDetail();
            String templateName = entranceEntity.getTemplateName();
            int lutId = entranceEntity.getLutId();
            int lutLabelId = entranceEntity.getLutLabelId();
            boolean useLut = entranceEntity.isUseLut();
            String materName = entranceEntity.getMaterName();
            // Re-read here so setType and the report use the entity's insert type.
            type = entranceEntity.getInsertType();
            smart = entranceEntity.isSmart();
            viewModel.setLutInfo(lutId, lutLabelId, useLut, materName);
            viewModel.insertReport(entrance, puzzleType, type, smart, collect, detail, templateName);
            viewModel.setLabelId(labelId);
            viewModel.setTemplateId(templateId);
            viewModel.report();
            viewModel.setType(type);
            File file = new File(path);
            // The success state and preview are set only when the saved file exists; the bitmap is
            // decoded to at most screen width by the computed height.
            if (AppUtils.existsFile(file)) {
                viewModel.saveSuccess();
                Bitmap bitmap = BitmapHelper.getFinishImageThumbnail(path, ScreenUtil.getScreenWidth(this), height);
                viewModel.setPath(path);
                viewModel.setBitmap(bitmap);
                binding.previewView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void reportPermission(List<String> list, boolean b) {
        PermissionReport.reportFinish(list, b);
    }

    @Override
    public void requestSuccess() {
        // Non-smart requests pick the gallery by type; the activity finishes after any gallery
        // launch.
        if (!isSmart) {
            if (type == 0) {
                viewModel.startGallery();
            } else {
                viewModel.startPuzzleGallery();
            }
        } else {
            viewModel.startSmartGallery();
        }
        viewModel.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_finish;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    /**
     * The fragment is built from the first AdEntity only; later calls reuse that instance and just
     * re-attach the done listener.
     */
    public void showFinishFragment(AdEntity adEntity) {
        if (finishFragment == null) {
            finishFragment = FinishAdFragment.newInstance(adEntity, "", 0);
        }
        // When the ad is done the fragment is removed by tag and adShow is cleared, which lets the
        // page hide the ad area.
        finishFragment.setOnDoneAdListener(() -> {
            removeFragment(FRAGMENT_NEW_FINISH_TAG);
            viewModel.adShow.set(false);
        });
        // The first time it is added to the frame container; after that it is only shown again.
        if (!finishFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame, finishFragment, FRAGMENT_NEW_FINISH_TAG)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(finishFragment).commitAllowingStateLoss();
        }
    }
}
