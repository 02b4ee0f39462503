package app.cutout;

import android.widget.RelativeLayout;

import app.common.util.screen.ScreenUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;

/**
 * Applies a new canvas height to the smart cutout page: the sticker area takes the height (at most
 * 47% of the screen, the area the page gives it), viewModel.top follows, and a template already
 * chosen is laid out again at that height.
 */
public class CutoutHeightRunnable implements Runnable {

    public final SmartCutoutActivity activity;
    public final Integer height;

    public CutoutHeightRunnable(SmartCutoutActivity activity, Integer height) {
        this.activity = activity;
        this.height = height;
    }

    @Override
    public void run() {
        if (height == null || height <= 0 || activity.isFinishing()) {
            return;
        }
        int max = (int) (ScreenUtil.getScreenHeight(activity) * 0.47f);
        int top = Math.min(height, max);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, top);
        params.addRule(RelativeLayout.BELOW, R.id.title_layout);
        activity.viewModel.setTop(top);
        activity.viewModel.stickParams.set(params);
        if (activity.viewModel.locationEntity != null) {
            activity.viewModel.addSticker.postValue(activity.viewModel.locationEntity);
        }
    }
}
