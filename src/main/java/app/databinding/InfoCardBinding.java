/*
 * Exposes the views of a card layout as final fields that the constructor fills once: title, icon,
 * name, info, price and count text, an arrow, and the bottom and root containers. Inflation goes
 * through overloads that are all fixed to R.layout.special_two_bottom_dialog, and bind attaches to
 * a view already inflated from that layout. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which call the base class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Holds only view references from R.layout.special_two_bottom_dialog. There are no bound variables and no setters, so
 * content is set on the views themselves.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView, ImageView iconView, LinearLayout bottomLayout,
      ImageView arrowView, TextView nameView, TextView infoView, TextView priceView,
      TextView countView) {
    // Called before the assignments, as Java requires; the base class keeps the root view, and the
    // observable field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.bottomLayout = bottomLayout;
    this.arrowView = arrowView;
    this.nameView = nameView;
    this.infoView = infoView;
    this.priceView = priceView;
    this.countView = countView;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is given, so the returned root is unattached and takes no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater's rule: attachToRoot true adds the views under root, while false uses
    // root only for layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.special_two_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.special_two_bottom_dialog, null, false, component);
  }

  public static InfoCardBinding bind(@NonNull View view) {
    // Finds or creates the binding for an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an R.layout.special_two_bottom_dialog inflation, or the cast assumption fails.
   */
  @Deprecated
  public static InfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardBinding)bind(component, view, R.layout.special_two_bottom_dialog);
  }
}
