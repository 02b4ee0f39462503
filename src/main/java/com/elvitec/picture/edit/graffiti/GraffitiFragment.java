/*
 * Graffiti page with a drawing canvas, a thickness seek bar and a progress ring. When the view
 * model's showColor turns false, the canvas slides up by scrollerWidget's height plus 15 dp over
 * 100 ms. When it turns true, the canvas slides back. The animation flag keeps either slide from
 * running twice in a row. lazyLoad does the one-time setup after initContentView marks a fresh
 * view, including passing the listener to the view model, so setOnGraffitiItemCheckListener has to
 * be called before that first lazyLoad.
 */
package com.elvitec.picture.edit.graffiti;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.GraffitiFragmentBinding;
import app.edit.listener.GraffitiListener;

import com.agg.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;

/**
 * 涂鸦fragment
 */
public class GraffitiFragment extends BaseFragment<GraffitiFragmentBinding, GraffitiFragmentViewModel> {
    public GraffitiListener listener;
    /**
     * True while the canvas sits in its raised position.
     */
    public boolean animation;
    /**
     * Set on each view creation and cleared by lazyLoad, so the setup runs once per view rather
     * than on every visibility change.
     */
    public boolean isCreate;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.graffiti_fragment_layout;
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public void initViewObservable() {
        viewModel.showColor.observe(this, aBoolean -> {
            if (!aBoolean){
                //颜色栏隐藏时，绘制区域上移
                if (!animation){
                    // The offset comes from the widget's current height; for example, a 200 px
                    // widget plus 15 dp at 3× density gives -(200 + 45) = -245 px.
                    ObjectAnimator.ofFloat(binding.canvasContainer, "translationY",
                            0, -((int) (binding.scrollerWidget.getHeight() + DisplayUtil.dp2px(getActivity(),15))))
                            .setDuration(100).start();
                    animation = true;
                }
            }else {
                // The return slide recomputes the same offset, so it starts where the upward slide
                // ended only while the widget height is unchanged.
                if (animation){
                    ObjectAnimator.ofFloat(binding.canvasContainer, "translationY",
                            -(int) (binding.scrollerWidget.getHeight() + DisplayUtil.dp2px(getActivity(),15)), 0)
                            .setDuration(100).start();
                    animation = false;
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            binding.seekTab.setTvName("粗细");
            binding.progressRing.setDefault(getResources().getColor(R.color.color_d35550));
            binding.seekTab.setSeekBarProgress(30);
            isCreate = false;
            // The listener reaches the view model only here; setting it after the first lazyLoad
            // does not update the view model.
            viewModel.setOnGraffitiItemCheckListener(listener);
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public int initVariableId() {
        return 15;
    }

    public void setGraffitiCount(boolean b) {
        // A call made before the view model exists is dropped, not stored for later.
        if (viewModel != null) {
            viewModel.graffitiCount.set(b);
        }
    }

    public void setOnGraffitiItemCheckListener(GraffitiListener listener) {
        this.listener = listener;
    }
}
