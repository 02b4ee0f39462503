/*
 * Abstract data-binding base for R.layout.item_bt_classify_layout. It keeps final references to a
 * label and a divider, and holds four bindable variables: the item's entity, its position, a
 * ContextCompat value and the editing view model. Subclasses implement the four setters, and each
 * getter only reads the matching public field. The static bind and inflate overloads all end in
 * ViewDataBinding. The forms without a component pass DataBindingUtil's default component to the
 * deprecated forms, which supply this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.PictureEditViewModel;
import com.elvitec.picture.entity.ClassifyEntity;
import com.elvitec.puzzle.R;

/**
 * Item binding for R.layout.item_bt_classify_layout with four nullable variables. Each getter returns the field last
 * stored by the matching setter, and is null until that setter runs.
 */
public abstract class ClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  @Bindable
  public ClassifyEntity classifyEntity;

  @Bindable
  public Integer position;

  @Bindable
  public ContextCompat context;

  @Bindable
  public PictureEditViewModel pictureEditViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of observable
   * slots. The two views are stored once and never reassigned, since both fields are final.
   */
  public ClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.divider = divider;
  }

  /**
   * The entity is stored in the field classifyEntity and read back through getData, so the
   * accessor names differ from the field name.
   */
  public abstract void setData(@Nullable ClassifyEntity classifyEntity);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setContext(@Nullable ContextCompat context);

  public abstract void setPictureEditViewModel(
      @Nullable PictureEditViewModel pictureEditViewModel);

  @Nullable
  public ContextCompat getContext() {
    return context;
  }

  @Nullable
  public ClassifyEntity getData() {
    return classifyEntity;
  }

  @Nullable
  public PictureEditViewModel getPictureEditViewModel() {
    return pictureEditViewModel;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Only valid on the root of an R.layout.item_bt_classify_layout inflation, because the cast requires this binding
   * type.
   */
  public static ClassifyItemBinding bind(@NonNull View view) {
    // Hands the view to the deprecated two-argument bind with the default component. That overload
    // passes R.layout.item_bt_classify_layout to ViewDataBinding.bind.
    return (ClassifyItemBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument inflate with the default component, so root and
    // attachToRoot reach inflateInternal unchanged.
    return (ClassifyItemBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassifyItemBinding)bind(component, view, R.layout.item_bt_classify_layout);
  }

  @Deprecated
  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassifyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bt_classify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null root and false to
    // inflateInternal. The new view is therefore never attached to a parent.
    return (ClassifyItemBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassifyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bt_classify_layout, null, false, component);
  }
}
