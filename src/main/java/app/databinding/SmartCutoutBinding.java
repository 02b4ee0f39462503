/*
 * Abstract data-binding base for R.layout.smart_template_item_layout. It keeps two image views, a
 * RelativeLayout and a label as final fields. It holds two bindable variables, a LabelSourceEntity
 * and the cutout view model. A subclass implements both setters, and the getters only read the
 * public fields. The static factories reach ViewDataBinding through the deprecated overloads
 * carrying this layout id. The short forms supply DataBindingUtil's default component.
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

import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

/**
 * 智能抠图Item
 */
public abstract class SmartCutoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final RelativeLayout layout;
  @NonNull
  public final TextView label;

  /**
   * Written through setData and read by getData, so the accessor names differ from this field's
   * name.
   */
  @Bindable
  public LabelSourceEntity labelSource;

  @Bindable
  public SmartCutoutViewModel smartCutoutViewModel;

  /**
   * The four views are stored in argument order and never reassigned. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public SmartCutoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, RelativeLayout layout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.layout = layout;
    this.label = label;
  }

  public abstract void setData(@Nullable LabelSourceEntity labelSource);

  public abstract void setSmartCutoutViewModel(
      @Nullable SmartCutoutViewModel smartCutoutViewModel);

  @Nullable
  public LabelSourceEntity getData() {
    return labelSource;
  }

  @Nullable
  public SmartCutoutViewModel getSmartCutoutViewModel() {
    return smartCutoutViewModel;
  }

  /**
   * Only valid on the root of an R.layout.smart_template_item_layout inflation, because the cast requires this binding
   * type.
   */
  public static SmartCutoutBinding bind(@NonNull View view) {
    // Adds the default component, then the deprecated overload binds against
    // R.layout.smart_template_item_layout.
    return (SmartCutoutBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SmartCutoutBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCutoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartCutoutBinding)bind(component, view, R.layout.smart_template_item_layout);
  }

  @Deprecated
  @NonNull
  public static SmartCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal gets the layout id, root, attach flag and component as given. The cast
    // assumes that layout produces this binding type.
    return (SmartCutoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_template_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which uses a null root and attachToRoot false. The
    // returned view is not yet in any parent.
    return (SmartCutoutBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmartCutoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_template_item_layout, null, false, component);
  }
}
