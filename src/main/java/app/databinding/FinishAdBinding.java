/*
 * Gives typed access to the native-ad views of one inflated layout and to its view-model variable.
 * Callers get an instance from inflate or bind and then give the subclass a model through
 * setModel. Each non-deprecated overload adds DataBindingUtil's default component and forwards to
 * a deprecated counterpart. Those end in ViewDataBinding.inflateInternal or the inherited bind,
 * always with the same layout id.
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
import com.elvitec.ad.fragment.finish.FinishFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Holds the fifteen views of layout R.layout.finish_fragment_layout and the model variable. A subclass implements
 * setModel and the rebinding.
 */
public abstract class FinishAdBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned once in the constructor and is typed as the matching
   * widget, including the ad SDK's MediaView and NativeAdContainer.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RCImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RCImageView iconImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  /**
   * Not final: the subclass's setModel stores here, and getModel returns it directly with no lock
   * or rebind.
   */
  @Bindable
  public FinishFragmentViewModel model;

  /**
   * _localFieldCount goes to the base class as the number of observable fields a subclass may
   * register. The view arguments are stored in the same order they are declared.
   */
  public FinishAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaView mediaView, ImageView adImage, RCImageView logoImage, ImageView closeImage,
      RCImageView iconImage, LinearLayout actionLayout, ImageView badgeImage,
      NativeAdContainer adContainer, RelativeLayout topLayout, RelativeLayout bottomLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView titleText, TextView descText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
    this.adImage = adImage;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.badgeImage = badgeImage;
    this.adContainer = adContainer;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
  }

  /**
   * Abstract, so storing the model and refreshing the views is left to the subclass. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable FinishFragmentViewModel model);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  @Nullable
  public FinishFragmentViewModel getModel() {
    return model;
  }

  /**
   * Uses the default component, so it behaves exactly like the four-argument overload called with
   * that component.
   */
  @NonNull
  public static FinishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinishAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FinishAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id being mapped to a FinishAdBinding subclass. With
    // attachToRoot true the inflated view is added to root, as with LayoutInflater.inflate.
    return (FinishAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finish_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FinishAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the layout's root is returned unattached, and its layout
    // params are not resolved against any parent.
    return (FinishAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finish_fragment_layout, null, false, component);
  }

  @Deprecated
  public static FinishAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.finish_fragment_layout inflation.
    return (FinishAdBinding)bind(component, view, R.layout.finish_fragment_layout);
  }
}
