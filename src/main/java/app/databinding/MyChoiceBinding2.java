/*
 * Binds the collect-item layout: inflate and bind factories create a MyChoiceBinding2 whose
 * imageView field holds the layout's image. Three abstract setters accept the entity, view model
 * and position for the item, and the getters return the backing m-fields as stored. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.item_collect_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.item_collect_layout. It holds one image view and three bindable variables: data,
 * model and position.
 */
public abstract class MyChoiceBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public MyChoiceViewModel mModel;

  /**
   * Boxed Integer, so null means no position has been stored; unboxing it to int without a check
   * would throw NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  public MyChoiceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super without a null check, so the @NonNull annotation relies on the caller's
    // argument.
    this.imageView = imageView;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  public abstract void setModel(@Nullable MyChoiceViewModel model);

  /**
   * Abstract; a subclass supplies the body, and getPosition sees the value only if that body
   * assigns mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  @Nullable
  public MyChoiceViewModel getModel() {
    return mModel;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static MyChoiceBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyChoiceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChoiceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyChoiceBinding2>inflateInternal(inflater, R.layout.item_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyChoiceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view with no parent layout
    // params, and attaching it is left to the caller.
    return ViewDataBinding.<MyChoiceBinding2>inflateInternal(inflater, R.layout.item_collect_layout, null, false, component);
  }

  public static MyChoiceBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyChoiceBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_collect_layout for this cast to hold.
    return (MyChoiceBinding2)bind(component, view, R.layout.item_collect_layout);
  }
}
