/*
 * Wraps the single image view of home_function_item_layout and the three values bound to it: an
 * entity, the HomeViewModel and a boxed position. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, then casts the result to this
 * class. The abstract setters leave it to a subclass to store each value and apply it to the view.
 * The getters read the public fields directly, so they return null until a value is assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.FactionEntity;
import com.elvitec.picture.home.HomeViewModel;
import com.elvitec.puzzle.R;

/**
 * Item binding for R.layout.home_function_item_layout. It carries a FactionEntity, the HomeViewModel and the item
 * position.
 */
public abstract class FactionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Writing this public field directly does not call setData, so whatever the subclass does in
   * that setter does not run.
   */
  @Bindable
  public FactionEntity data;

  @Bindable
  public HomeViewModel model;

  /**
   * This is a boxed Integer that stays null until it is set, so code that unboxes it to int must
   * check for null first.
   */
  @Bindable
  public Integer position;

  public FactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // _localFieldCount goes straight to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public FactionEntity getData() {
    return data;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return model;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static FactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, which is null if none was ever set, to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root view is
    // not attached to anything yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FactionItemBinding)inflateInternal(inflater, R.layout.home_function_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FactionItemBinding)inflateInternal(inflater, R.layout.home_function_item_layout, null, false, component);
  }

  public static FactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.home_function_item_layout.
    return (FactionItemBinding)bind(component, view, R.layout.home_function_item_layout);
  }

  public abstract void setData(@Nullable FactionEntity data);
}
