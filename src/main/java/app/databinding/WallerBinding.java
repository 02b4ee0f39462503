/*
 * Gives typed access to five views of a paging layout with an indicator and a dot view, and to a
 * WallerViewModel. Callers get an instance from inflate or bind, which add the default component
 * where none is given and end in inflateInternal or the inherited bind with the same layout id.
 * setModel is abstract, and getModel returns the mModel field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agg.next.common.commonwidget.indicator.MagicIndicator;
import com.elvitec.picture.waller.WallerViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;
import com.elvitec.puzzle.R;

/**
 * Holds the five views of layout R.layout.activity_waller and the wallerViewModel variable. A subclass
 * implements setModel, which, despite its name, backs the wallerViewModel field.
 */
public abstract class WallerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DotAlternatelyView dotView;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * getModel reads this field. It stays null until the subclass's setModel stores a model.
   */
  @Bindable
  public WallerViewModel mModel;

  /**
   * The view arguments are stored in declaration order. _localFieldCount goes unchanged to the
   * base class.
   */
  public WallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MagicIndicator indicator, RelativeLayout container,
      DotAlternatelyView dotView, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indicator = indicator;
    this.container = container;
    this.dotView = dotView;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted, after which getModel returns null.
   */
  public abstract void setModel(@Nullable WallerViewModel model);

  @Nullable
  public WallerViewModel getModel() {
    return mModel;
  }

  /**
   * Adds the default component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static WallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id is mapped to a WallerBinding subclass.
    return (WallerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_waller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root comes back detached.
    return (WallerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_waller, null, false, component);
  }

  @Deprecated
  public static WallerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.activity_waller inflation.
    return (WallerBinding)bind(component, view, R.layout.activity_waller);
  }
}
