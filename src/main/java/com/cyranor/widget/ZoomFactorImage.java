package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import c.h.indicator.ZoomEndListener;
import c.h.indicator.ZoomRevealListener;

/**
 * 可放大的图片：zoomIn 放大到 zoomFactor 倍，结束后显示 reveal 组视图；zoomOut 还原，结束后重新启用控制按钮并显示 end 组视图。
 * From zoomIn until the end of zoomOut the control view is disabled and the image is marked
 * animating; the static accessors are what ZoomRevealListener and ZoomEndListener use to finish the
 * work.
 */
public class ZoomFactorImage extends AppCompatImageView {

    public static final long DURATION = 300;

    public float zoomFactor = 1.5f;
    public View controlView;
    public View endVisibleView;
    public View endVisibleSecondaryView;
    public View revealView;
    public View optionalRevealView;
    public View revealSecondaryView;
    public boolean showOptionalView;
    public boolean animating;

    public ZoomFactorImage(Context context) {
        super(context);
    }

    public ZoomFactorImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomFactorImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param controlView the button that starts a zoom; disabled while one runs
     * @param endVisibleView shown after zooming out (with endVisibleSecondaryView)
     * @param revealView shown after zooming in (with revealSecondaryView, and optionalRevealView when
     *                   setShowOptionalView(true))
     */
    public void setViews(View controlView, View endVisibleView, View endVisibleSecondaryView,
                         View revealView, View optionalRevealView, View revealSecondaryView) {
        this.controlView = controlView;
        this.endVisibleView = endVisibleView;
        this.endVisibleSecondaryView = endVisibleSecondaryView;
        this.revealView = revealView;
        this.optionalRevealView = optionalRevealView;
        this.revealSecondaryView = revealSecondaryView;
    }

    public void setShowOptionalView(boolean showOptionalView) {
        this.showOptionalView = showOptionalView;
    }

    public void zoomIn() {
        if (animating) {
            return;
        }
        animating = true;
        if (controlView != null) {
            controlView.setEnabled(false);
            controlView.setClickable(false);
        }
        hide(endVisibleView);
        hide(endVisibleSecondaryView);
        animate().scaleX(zoomFactor).scaleY(zoomFactor).setDuration(DURATION)
                .setListener(new ZoomRevealListener(this)).start();
    }

    /**
     * Zooms back; the control view stays disabled until this animation ends.
     */
    public void zoomOut() {
        hide(revealView);
        hide(optionalRevealView);
        hide(revealSecondaryView);
        animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                .setListener(new ZoomEndListener(this)).start();
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static View getControlView(ZoomFactorImage image) {
        return image.controlView;
    }

    public static View getEndVisibleView(ZoomFactorImage image) {
        return image.endVisibleView;
    }

    public static View getEndVisibleSecondaryView(ZoomFactorImage image) {
        return image.endVisibleSecondaryView;
    }

    public static View getRevealView(ZoomFactorImage image) {
        return image.revealView;
    }

    public static View getOptionalRevealView(ZoomFactorImage image) {
        return image.optionalRevealView;
    }

    public static View getRevealSecondaryView(ZoomFactorImage image) {
        return image.revealSecondaryView;
    }

    public static boolean shouldShowOptionalView(ZoomFactorImage image) {
        return image.showOptionalView;
    }

    public static void setAnimating(ZoomFactorImage image, boolean animating) {
        image.animating = animating;
    }
}
