/*
 * Holds the eighteen views of the flash-page native ad, which the generated subclass's constructor
 * call supplies once. Because the layout has no variables, the binding only exposes views, and
 * nothing has to be set before it is used.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.agg.next.common.commonwidget.cornerview.RCImageView;
import com.agg.next.common.commonwidget.cornerview.RCShimmerLayout;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Base binding for R.layout.clean_activity_flashpage, the native ad of the flash page. It has no
 * variables.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Video area from the same ad SDK package as the NativeUnifiedADData that AggAdManager queues.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RCImageView iconImage;

  /**
   * The ad SDK's container widget, from the same package that AggAdManager loads native ads with.
   */
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RCShimmerLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View divider;

  /**
   * Arguments arrive by position from the generated subclass, so this order must match its call.
   * Many parameters share a type (four TextViews, four RelativeLayouts, two ImageViews, two
   * FrameLayouts), so a reordering would still compile and silently give fields the wrong views.
   */
  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIconImage, FrameLayout adFrame, FrameLayout containerFrame, MediaView mediaView,
      ImageView closeImage, RCImageView iconImage, NativeAdContainer adContainer,
      RelativeLayout bottomLayout, RelativeLayout contentLayout, RelativeLayout rootLayout,
      LinearLayout infoLayout, RCShimmerLayout shimmerLayout, TextView titleText, TextView descText,
      TextView actionText, TextView skipText, RelativeLayout topLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconImage = appIconImage;
    this.adFrame = adFrame;
    this.containerFrame = containerFrame;
    this.mediaView = mediaView;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.adContainer = adContainer;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.infoLayout = infoLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
    this.skipText = skipText;
    this.topLayout = topLayout;
    this.divider = divider;
  }
}
