/*
 * Keeps typed references to the nine views of the protocol screen: three images, three layouts and
 * three texts. It also holds a nullable ProtocolViewModel slot that getProtocolViewModel reads
 * directly. The static inflate and bind methods add DataBindingUtil's default component when none
 * is given and hand the work to ViewDataBinding. A subclass instance produced from
 * R.layout.activity_protocol is what callers receive.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.protocol.ProtocolViewModel;
import com.elvitec.puzzle.R;

/**
 * Base binding for R.layout.activity_protocol: holds its views and the ProtocolViewModel variable, whose setter a
 * subclass implements.
 */
public abstract class ProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * Stays null until assigned, so getProtocolViewModel also returns null until then.
   */
  @Bindable
  public ProtocolViewModel mProtocolViewModel;

  /**
   * The nine views are stored as passed, in parameter order; only the first three arguments reach
   * ViewDataBinding.
   */
  public ProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout container,
      LinearLayout linearContainer, RelativeLayout rootContainer, TextView titleText,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.container = container;
    this.linearContainer = linearContainer;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setProtocolViewModel(@Nullable ProtocolViewModel protocolViewModel);

  @Nullable
  public ProtocolViewModel getProtocolViewModel() {
    return mProtocolViewModel;
  }

  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the inflated screen is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtocolBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.activity_protocol, inflated as a binding layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate and bind paths name R.layout.activity_protocol, so changing the layout means changing all three
    // calls.
    return ViewDataBinding.<ProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a detached view with no parent layout params.
    return ViewDataBinding.<ProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  @Deprecated
  public static ProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout with the given component; the cast
    // fixes the type to ProtocolBinding.
    return (ProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
