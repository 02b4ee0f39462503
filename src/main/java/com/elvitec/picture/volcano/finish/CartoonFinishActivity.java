/*
 * Shows the finished cartoon result: it reads an EntranceEntity from the launch extras and waits
 * for the preview view's first layout. Once the view has a height, it loads a thumbnail sized to
 * it, hands the path and origin URL to the view model, and starts a pulse animation. View-model
 * events open the share, save and leave-confirmation dialogs, register the Weibo SDK, request
 * picture permissions and refresh the thumbnail. A new gallery image can arrive as an activity
 * result or through onNewIntent, and either path clears the origin URL and restarts processing.
 * The pulse handle is a field shared by startAnimator and stopAnimator, and it is stopped in
 * onDestroy.
 */
package com.elvitec.picture.volcano.finish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.databinding.CartoonFinishBinding;
import app.common.internal.volcano.finish.CartoonSaveListener;
import app.common.internal.volcano.finish.ShareDialogListener;
import app.common.internal.volcano.finish.TwoBottomDialogListener;

import com.agg.next.common.commonutils.AppUtils;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.animator.AnimatorBuilder;
import com.elvitec.picture.animator.Techniques;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.volcano.CartoonViewModel;
import com.elvitec.picture.widget.dialog.CartoonSaveDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.List;

public class CartoonFinishActivity extends BaseActivity<CartoonFinishBinding, CartoonFinishViewModel>
        implements WbShareCallback, PermissionJump.OnPermissionInterface, ViewTreeObserver.OnGlobalLayoutListener {
    public EntranceEntity entranceEntity;
    public RotationEntity.TopRotationListBean topRotationListBean;
    public IWBAPI mWBAPI;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        // The null check guards only this reset; initParam later calls immersionBar with no check.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_cartoon_finish;
    }


    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f).init();
        Bundle bundle = getIntent().getExtras();
        // The layout listener is added only when an entrance entity is passed, so without one
        // onGlobalLayout never loads a thumbnail or starts an animation.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            topRotationListBean = entranceEntity.getTopRotationListBean();
            viewModel.setTopRotationListBean(topRotationListBean);
            // Before layout the icon's height is 0, so thumbnail loading is deferred until the
            // view has been measured.
            binding.icon.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.shareDialog.observe(this, aBoolean -> {
            ShareDialog shareDialog = new ShareDialog(CartoonFinishActivity.this);
            shareDialog.setShareInterface(new ShareDialogListener(CartoonFinishActivity.this));
            shareDialog.show();
        });

        viewModel.weiBo.observe(this, aBoolean -> {
            // Each weiBo event builds a new AuthInfo and replaces mWBAPI, and the same instance
            // goes to the view model and is later used by onActivityResult.
            AuthInfo mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                    "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            mWBAPI = WBAPIFactory.createWBAPI(this);
            mWBAPI.registerApp(this, mAuthInfo);
            viewModel.setIWBAPI(mWBAPI);
        });


        // The permission outcome comes back through requestSuccess, which opens the gallery, or
        // jumpPermissionDeniedActivity.
        viewModel.pickPicture.observe(this, aBoolean -> PermissionJump.requestPermission(CartoonFinishActivity.this));

        viewModel.showCartoonDialog.observe(this, type -> new CartoonSaveDialog(CartoonFinishActivity.this)
                .setOnCartoonInterface(new CartoonSaveListener(CartoonFinishActivity.this))
                .setCartoonType(type).showDialog());


        viewModel.thumbPath.observe(this, path -> {
            // The thumbnail is decoded to the icon's current height; if the decoded bitmap is
            // empty, the previous thumbnail stays.
            Bitmap thumbnail = BitmapHelper.getNMImageThumbnail(path, binding.icon.getHeight());
            if (BitmapHelper.isNotEmpty(thumbnail)) {
                viewModel.imageThumbnail.set(thumbnail);
            }
        });

        viewModel.showDetainmentDialog.observe(this, aBoolean ->
                new TwoBottomDialog(CartoonFinishActivity.this)
                        .setTwoBottomListener(new TwoBottomDialogListener(CartoonFinishActivity.this))
                        .setContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_content))
                        .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_leave))
                        .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_save))
                        .show());
    }

    /**
     * 处理图库的结果，其余结果交给微博 SDK
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery's pick code (86) is a gallery pick. Every other result, including one
        // with null data, goes to the Weibo SDK once it is registered.
        if (resultCode == CartoonViewModel.RESULT_CODE_SELECTED_PICTURE) {
            if (data != null) {
                String path = data.getStringExtra("GALLERY_PATH");
                if (!TextUtils.isEmpty(path)) {
                    // The origin URL is cleared before startDispose processes the picked path; an
                    // empty path changes neither.
                    viewModel.setOrigenUrl("");
                    viewModel.startDispose(path);
                }
            }
        } else {
            if (mWBAPI != null) {
                // mWBAPI is set only after a weiBo event, so a result that arrives earlier is
                // dropped.
                mWBAPI.doResultIntent(data, this);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String path = intent.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(path)) {
                // Unlike the onActivityResult path, this one also sets openGalleryEd before
                // processing.
                viewModel.openGalleryEd = true;
                viewModel.setOrigenUrl("");
                viewModel.startDispose(path);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onBackPressed() {
        // While loading is true, back presses are ignored. Otherwise finishBack handles them, and
        // super.onBackPressed is never called, so whether the screen closes depends on the view
        // model.
        if (!viewModel.loading.get()) {
            viewModel.finishBack();
        }
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    /**
     * 通过图库权限
     */
    @Override
    public void requestSuccess() {
        viewModel.openGallery(false);
    }

    /**
     * 权限监听
     */
    @Override
    public void reportPermission(List<String> noGrantedPermissions, boolean isForceOpen) {

    }

    /**
     * 跳转权限申请页面
     */
    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startVolcanoFinishPermissionDenied();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimator();
    }

    /**
     * 布局完成后显示预览图并启动动画
     */
    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so it runs once and later layout passes do not reload
        // the thumbnail.
        binding.icon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (entranceEntity != null && !TextUtils.isEmpty(entranceEntity.getPath())) {
            viewModel.setTempPath(entranceEntity.getPath());
            //显示预览图
            Bitmap thumbnail = BitmapHelper.getNMImageThumbnail(entranceEntity.getPath(), binding.icon.getHeight());
            if (BitmapHelper.isNotEmpty(thumbnail)) {
                viewModel.imageThumbnail.set(thumbnail);
            }
            viewModel.setOrigenUrl(entranceEntity.getOriginalUrl());
            // With template type 10, the share icon pulses; with any other type, or a null bean,
            // the footer layout pulses instead.
            if (topRotationListBean != null && topRotationListBean.getTemplateType() == 10) {
                startAnimator(binding.shareIcon);
            } else {
                startAnimator(binding.footerLayout);
            }
        }
    }

    /**
     * The handle is shared by startAnimator and stopAnimator; while it is non-null, startAnimator
     * creates no new animation.
     */
    public AnimatorBuilder.YoYoString pulse;

    //停止动画
    private void stopAnimator() {
        // Only a running animation is stopped and cleared; one that is not running keeps its
        // reference, so startAnimator will not replace it.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }


    private void startAnimator(View view) {
        // The animation waits for the target view's next layout pass; the pulse == null check
        // means only the first target ever gets a 1000 ms pulse.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000L).interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .reset(false)
                            .setTag(R.id.tv_manba_go)
                            .playOn(view);
                }
                // The listener removes itself after its first call, whether or not it created the
                // animation.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }
}
