/*
 * Gives typed, final references to the sixteen views of R.layout.camera_finish_fragment_layout and
 * one bindable model variable, plus static factories that either bind an existing view or inflate
 * the layout. Each bind and inflate overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one. That
 * overload passes the layout id to the ViewDataBinding machinery and casts the result. The
 * concrete subclass supplies the views to the constructor in a fixed order and implements
 * setModel, while getModel just reads mModel back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agg.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Typed holder for the views of R.layout.camera_finish_fragment_layout. Every view field is final and set once in the
 * constructor, so adding or removing a view in the layout needs a matching parameter here and in
 * the subclass.
 */
public abstract class CameraFinishBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this one is not final; getModel returns whatever the subclass's
     * setModel last stored here, or null before any call.
     */
    @Bindable
    public CameraFinishFragmentViewModel mModel;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RCImageView thumbnailView;

    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final RCImageView shareView;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final NativeAdContainer adContainer;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed fields.
     * The sixteen view arguments are stored by position, so a caller that shifts two views of the
     * same type puts them in the wrong fields without any error.
     */
    public CameraFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, MediaView mediaView, ImageView iconView, RCImageView thumbnailView, ImageView arrowView, RCImageView shareView, LinearLayout buttonRow, ImageView logoView, NativeAdContainer adContainer, RelativeLayout topLayout, RelativeLayout bottomLayout, FrameLayout topContainer, FrameLayout rootContainer, TextView titleText, TextView subtitleText, TextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaView = mediaView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.arrowView = arrowView;
        this.shareView = shareView;
        this.buttonRow = buttonRow;
        this.logoView = logoView;
        this.adContainer = adContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.topContainer = topContainer;
        this.rootContainer = rootContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    /**
     * Abstract so the subclass decides what setting the model triggers;
     * CameraFinishBindingImpl.setVariable routes variable id 15 here.
     */
    public abstract void setModel(@Nullable CameraFinishFragmentViewModel model);

    @Nullable
    public CameraFinishFragmentViewModel getModel() {
        return mModel;
    }

    /**
     * The view must be the root of R.layout.camera_finish_fragment_layout; this overload uses the app-wide default component.
     */
    public static CameraFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded unchanged; passing null supplies no binding component to the
     * resulting binding.
     */
    @Deprecated
    public static CameraFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because R.layout.camera_finish_fragment_layout maps to this binding class.
        return (CameraFinishBinding)bind(component, view, R.layout.camera_finish_fragment_layout);
    }

    /**
     * root and attachToRoot have LayoutInflater's meaning: with a non-null root the inflated
     * root's layout params are built for that parent, and attachToRoot decides whether the views
     * are also added to it.
     */
    @NonNull
    public static CameraFinishBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CameraFinishBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CameraFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.camera_finish_fragment_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and its root layout params are not
     * resolved against any container.
     */
    @NonNull
    public static CameraFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CameraFinishBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (CameraFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.camera_finish_fragment_layout, null, false, component);
    }
}
