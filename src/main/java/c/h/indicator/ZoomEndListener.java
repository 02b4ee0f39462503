/*
 * Animator listener that, at the end of a zoom animation, enables the image's control view and
 * makes it clickable. It shows both end-visible views and clears the image's animating flag. Every
 * view is looked up through static accessors on ZoomFactorImage and skipped when the accessor
 * returns null.
 */
package c.h.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cyranor.widget.ZoomFactorImage;

public class ZoomEndListener extends AnimatorListenerAdapter {

    public final ZoomFactorImage image;

    public ZoomEndListener(ZoomFactorImage zoomFactorImage) {
        image=zoomFactorImage;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (ZoomFactorImage.getControlView(image) != null) {
            ZoomFactorImage.getControlView(image).setEnabled(true);
            ZoomFactorImage.getControlView(image).setClickable(true);
        }
        if (ZoomFactorImage.getEndVisibleView(image) != null) {
            ZoomFactorImage.getEndVisibleView(image).setVisibility(View.VISIBLE);
        }
        if (ZoomFactorImage.getEndVisibleSecondaryView(image) != null) {
            ZoomFactorImage.getEndVisibleSecondaryView(image).setVisibility(View.VISIBLE);
        }
        // Runs even when none of the views exist, so the animating flag is always reset.
        ZoomFactorImage.setAnimating(image, false);
    }
}
