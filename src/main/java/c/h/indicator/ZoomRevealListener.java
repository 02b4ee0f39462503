/*
 * Animator listener that shows the zoom image's reveal views when an animation ends. The reveal
 * and secondary reveal views are shown whenever present, but the optional view only when
 * shouldShowOptionalView also returns true. Unlike the end listener it leaves the animating flag
 * and control view as they are.
 */
package c.h.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cyranor.widget.ZoomFactorImage;

public class ZoomRevealListener extends AnimatorListenerAdapter {

    public final ZoomFactorImage image;

    public ZoomRevealListener(ZoomFactorImage zoomFactorImage) {
        image=zoomFactorImage;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (ZoomFactorImage.getRevealView(image) != null) {
            ZoomFactorImage.getRevealView(image).setVisibility(View.VISIBLE);
        }
        // The null check runs first, so shouldShowOptionalView is consulted only when an optional
        // view exists.
        if (ZoomFactorImage.getOptionalRevealView(image) != null && ZoomFactorImage.shouldShowOptionalView(image)) {
            ZoomFactorImage.getOptionalRevealView(image).setVisibility(View.VISIBLE);
        }
        if (ZoomFactorImage.getRevealSecondaryView(image) != null) {
            ZoomFactorImage.getRevealSecondaryView(image).setVisibility(View.VISIBLE);
        }
    }
}
