/*
 * Gives typed access to five views of a home layout and to its HomeViewModel variable. Callers get
 * an instance from inflate or bind, and every route adds DataBindingUtil's default component where
 * none is given and ends in inflateInternal or the inherited bind with the same layout id. The
 * subclass stores the model, and getHomeViewModel reads the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.HomeViewModel;
import com.elvitec.puzzle.R;

/**
 * Holds the five views of layout R.layout.activity_home and the homeViewModel variable. A subclass supplies
 * setHomeViewModel and the rebinding logic.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Typed only as View, so nothing beyond the View API is available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Not final. It stays null until the subclass's setter stores a model.
   */
  @Bindable
  public HomeViewModel homeViewModel;

  /**
   * The view arguments are assigned in declaration order. _localFieldCount goes unchanged to the
   * base class.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imageView, TextView titleView, TextView subtitleView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  /**
   * Abstract. Null is accepted and leaves getHomeViewModel returning null.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return homeViewModel;
  }

  /**
   * Adds the default component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id is mapped to a HomeBinding subclass.
    return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, ready for use as
    // an activity's content.
    return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.activity_home inflation for the binding to map its children.
    return (HomeBinding)bind(component, view, R.layout.activity_home);
  }
}
