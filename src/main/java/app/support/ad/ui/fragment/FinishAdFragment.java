/*
 * Shows one native ad on the finish page, using the same steps as the picker's ad fragment with
 * this layout's views. newInstance stores the AdEntity, and initViewObservable binds it through
 * AdHelper.bindNativeAd. The close image calls done(), which tells the host through
 * OnDoneAdListener. done() also runs right away when the entity is missing or its ad is not a
 * bindable native ad.
 */
package app.support.ad.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.ad.fragment.finish.FinishFragmentViewModel;
import com.elvitec.picture.R;

import app.databinding.FinishAdBinding;
import app.support.ad.AdHelper;
import app.support.ad.entity.AdEntity;

/**
 * 完成页的信息流广告。关闭按钮，或没有可展示的广告时，回调 OnDoneAdListener
 */
public class FinishAdFragment extends BaseFragment<FinishAdBinding, FinishFragmentViewModel> {

    /** Kept in the instance, not the arguments: it holds the network's live ad object. */
    public AdEntity adEntity;
    public OnDoneAdListener onDoneAdListener;

    /** The page name and index the callers pass are not needed to show the ad. */
    public static FinishAdFragment newInstance(AdEntity adEntity, String from, int index) {
        FinishAdFragment fragment = new FinishAdFragment();
        fragment.adEntity = adEntity;
        return fragment;
    }

    /**
     * The listener must already be set when the views are built, or an immediate failure goes
     * unreported.
     */
    public void setOnDoneAdListener(OnDoneAdListener onDoneAdListener) {
        this.onDoneAdListener = onDoneAdListener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.finish_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initViewObservable() {
        binding.closeImage.setOnClickListener(v -> done());
        // The && skips the bind for a null entity; bindNativeAd returns false for a null or
        // non-native ad and leaves the views untouched.
        boolean shown = adEntity != null && AdHelper.getInstance().bindNativeAd(requireContext(), adEntity.getAggAd(),
                binding.adContainer, binding.titleText, binding.descText, binding.adImage, binding.iconImage, binding.actionText);
        // Ending at once avoids leaving a blank ad area on the finish page.
        if (!shown) {
            done();
        }
    }

    private void done() {
        // A null listener makes the close a no-op.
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
