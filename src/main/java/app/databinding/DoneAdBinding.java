/*
 * Declares the binding type for the done_ad_layout layout. It holds one field per view, a bindable
 * DoneAdFragmentViewModel, and static helpers that inflate the layout or bind an existing view.
 * Each helper without a component argument supplies DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls into ViewDataBinding and casts the result
 * to this type.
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
import com.elvitec.ad.fragment.done.DoneAdFragmentViewModel;

/**
 * Base binding for layout done_ad_layout, with fifteen views and a DoneAdFragmentViewModel variable. The
 * concrete subclass implements setDoneAdFragmentViewModel.
 */
public abstract class DoneAdBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and is marked non-null, so the
     * layout must contain the view.
     */
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final RCImageView rcAdImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RCImageView rcBanner;
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final NativeAdContainer nativeAdContainer;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final FrameLayout mediaFrame;
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView actionText;

    // variables
    @Bindable
    public DoneAdFragmentViewModel doneAdFragmentViewModel;

    /**
     * Arguments are stored by position, so a subclass must pass the views in exactly this
     * parameter order. _localFieldCount is the number of observables the subclass will register.
     */
    public DoneAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MediaView mediaView,
                            ImageView adIcon,
                            RCImageView rcAdImage,
                            ImageView closeIcon,
                            RCImageView rcBanner,
                            LinearLayout adLayout, ImageView logoView, NativeAdContainer nativeAdContainer, RelativeLayout actionLayout, RelativeLayout infoLayout, FrameLayout mediaFrame, FrameLayout adFrame, TextView titleText, TextView descText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaView = mediaView;
        this.adIcon = adIcon;
        this.rcAdImage = rcAdImage;
        this.closeIcon = closeIcon;
        this.rcBanner = rcBanner;
        this.adLayout = adLayout;
        this.logoView = logoView;
        this.nativeAdContainer = nativeAdContainer;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.mediaFrame = mediaFrame;
        this.adFrame = adFrame;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
    }

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static DoneAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with the default component; when attachToRoot is true, the
     * inflated root is added to root.
     */
    @NonNull
    public static DoneAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DoneAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if layout done_ad_layout is bound to another type.
        return (DoneAdBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.done_ad_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and false, so the inflated view is not attached to anything.
     */
    @Deprecated
    @NonNull
    public static DoneAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DoneAdBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.done_ad_layout, null, false, bindingComponent);
    }

    /**
     * Uses the default component and accepts the same view as the two-argument form.
     */
    public static DoneAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoneAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout done_ad_layout for the cast to succeed.
        return (DoneAdBinding) ViewDataBinding.bind(bindingComponent, view, com.elvitec.puzzle.R.layout.done_ad_layout);
    }

    public abstract void setDoneAdFragmentViewModel(@Nullable DoneAdFragmentViewModel doneAdFragmentViewModel);

    /**
     * Returns the field as stored, or null until something sets it.
     */
    @Nullable
    public DoneAdFragmentViewModel getDoneAdFragmentViewModel() {
        return doneAdFragmentViewModel;
    }
}
