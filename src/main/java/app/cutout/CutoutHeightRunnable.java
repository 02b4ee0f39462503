package app.cutout;

import android.view.View;
import android.widget.RelativeLayout;

import app.common.util.screen.ScreenUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.entity.LocationEntity;

/**
 * Applies a new canvas height to the smart cutout page: the sticker area takes the height (at most
 * the area the page gives it, else 47% of the screen), viewModel.top follows, and a template already
 * chosen is laid out again at that height. With a template the canvas is the template's crop shown
 * as large as fits the screen width and that area, so all of it is seen.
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
        View area = (View) activity.binding.stickerView.getParent();
        int max = area.getHeight() > 0 ? area.getHeight() : (int) (ScreenUtil.getScreenHeight(activity) * 0.47f);
        int top = Math.min(height, max);
        LocationEntity template = activity.viewModel.locationEntity;
        if (template != null && template.getCropWidth() > 0 && template.getCropHeight() > 0) {
            float k = Math.min(ScreenUtil.getScreenWidth(activity) / (float) template.getCropWidth(), max / (float) template.getCropHeight());
            top = Math.round(template.getCropHeight() * k);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, top);
        params.addRule(RelativeLayout.BELOW, R.id.title_layout);
        activity.viewModel.setTop(top);
        activity.viewModel.stickParams.set(params);
        if (activity.viewModel.locationEntity != null) {
            activity.viewModel.addSticker.postValue(activity.viewModel.locationEntity);
        }
    }
}
