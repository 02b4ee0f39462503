/*
 * Shows one native ad on a page and reports when the ad is over. The host creates the fragment
 * with an AdEntity and sets an OnDoneAdListener. Once the views exist, initViewObservable passes
 * the ad and this layout's views to AdHelper.bindNativeAd. A tap on the close icon calls done(),
 * and so does any case where nothing can be shown. The host then removes the fragment.
 */
package app.support.ad.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.ad.fragment.done.DoneAdFragmentViewModel;
import com.elvitec.picture.R;

import app.databinding.DoneAdBinding;
import app.support.ad.AdHelper;
import app.support.ad.entity.AdEntity;

/**
 * 图片选择页的信息流广告。关闭按钮，或没有可展示的广告时，回调 OnDoneAdListener
 */
public class AdDetailFragment extends BaseFragment<DoneAdBinding, DoneAdFragmentViewModel> {

    /** Kept in the instance, not the arguments: it holds the network's live ad object. */
    public AdEntity adEntity;
    public OnDoneAdListener onDoneAdListener;

    /** The page name and index the callers pass are not needed to show the ad. */
    public static AdDetailFragment newInstance(AdEntity adEntity, String from, int index) {
        AdDetailFragment fragment = new AdDetailFragment();
        fragment.adEntity = adEntity;
        return fragment;
    }

    /**
     * Set this before the views are built; otherwise a bind that fails at start-up is never
     * reported.
     */
    public void setOnDoneAdListener(OnDoneAdListener onDoneAdListener) {
        this.onDoneAdListener = onDoneAdListener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.done_ad_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        binding.closeIcon.setOnClickListener(v -> done());
        // A null entity short-circuits the &&, so bindNativeAd is not called and the ad counts as
        // not shown.
        boolean shown = adEntity != null && AdHelper.getInstance().bindNativeAd(requireContext(), adEntity.getAggAd(),
                binding.nativeAdContainer, binding.titleText, binding.descText, binding.rcBanner, binding.adIcon, binding.actionText);
        // When nothing is bound, the host is told at once, so it never shows an empty ad frame.
        if (!shown) {
            done();
        }
    }

    private void done() {
        // With no listener, closing does nothing and the fragment stays on screen.
        if (onDoneAdListener != null) {
            onDoneAdListener.onDoneAd();
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void stopLoad() {
    }
}
