/*
 * Shows the generating screen for a picture effect: it reads the entrance entity from the
 * launching intent, hands its template bean to the view model and pulses one view endlessly. A
 * picture path comes back either through onNewIntent or as an activity result with the
 * selected-picture result code, and both hand the path to the view model's startDispose. Back
 * presses do nothing while the view model's loading flag is true. The pulse is stopped when the
 * activity is destroyed.
 */
package com.elvitec.picture.volcano;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.databinding.CartoonBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.animator.AnimatorBuilder;
import com.elvitec.picture.animator.Techniques;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;

/**
 * 漫画脸-生成中
 */
public class CartoonActivity extends BaseActivity<CartoonBinding, CartoonViewModel> {

    /**
     * Handle of the pulse animation. It is null until the first layout pass after startAnimator,
     * and stopAnimator sets it back to null.
     */
    public AnimatorBuilder.YoYoString pulse;

    private void startAnimator(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The guard keeps a second start from stacking another infinite pulse on a view
                // that already has one.
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000)
                            .interpolate(new LinearInterpolator())
                            .repeat(ValueAnimator.INFINITE)
                            .setTag(R.id.tv_manba_go)
                            .playOn(view);
                }
                // The listener removes itself after its first call, so the animation is set up
                // once, after the view has been laid out, and not on every layout change.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_cartoon;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1F)
                .init();
        Bundle bundle = getIntent().getExtras();
        // Without an entrance entity or a template bean, the view model never gets a bean, so its
        // startDispose and openGallery later return without doing anything.
        if (bundle == null || bundle.getSerializable("ENTRANCE_KEY") == null) {
            return;
        }
        EntranceEntity entity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
        RotationEntity.TopRotationListBean bean = entity.getTopRotationListBean();
        if (bean == null) {
            return;
        }
        viewModel.setType(bean);

        // Template type 10 is the cartoon case, the same test the view model uses for its cartoon
        // flag and title. It pulses shareImage, and every other type pulses hintText.
        startAnimator(bean.getTemplateType() == 10 ? binding.shareImage : binding.hintText);
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void onBackPressed() {
        //生成中，点返回应该不能返回
        if (!viewModel.loading.get()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopAnimator only acts while the pulse is running, so a pulse that never started is
        // simply left alone.
        stopAnimator();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String path = intent.getStringExtra("GALLERY_PATH");
        if (!TextUtils.isEmpty(path)) {
            viewModel.startDispose(path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A missing intent or an empty path
        // is ignored.
        if (resultCode == CartoonViewModel.RESULT_CODE_SELECTED_PICTURE) {
            if (data != null) {
                String path = data.getStringExtra("GALLERY_PATH");
                if (!TextUtils.isEmpty(path)) {
                    viewModel.startDispose(path);
                }
            }
        }
    }
}
