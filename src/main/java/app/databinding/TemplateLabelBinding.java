/*
 * Binds the one TextView of a label list item and four variables that the layout reads: the
 * LabelEntity, its position, a ContextCompat value and the TemplateFragmentViewModel. The fields
 * are public as well as @Bindable, so assigning a field directly bypasses its setter, whose body a
 * concrete subclass supplies. Instances come from the inflate overloads for
 * R.layout.item_classify_layout, or from bind on a view already inflated from that layout.
 * DataBindingUtil's default component is used unless one is passed.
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

import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.puzzle.R;

/**
 * Holds the one TextView of layout R.layout.item_classify_layout and four bound variables. Each variable is written
 * through its abstract setter and read back through its getter.
 */
public abstract class TemplateLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public LabelEntity data;

  @Bindable
  public Integer position;

  /**
   * Read and written through getContext and setContext, even though the field is named mContext.
   */
  @Bindable
  public ContextCompat mContext;

  @Bindable
  public TemplateFragmentViewModel templateFragmentViewModel;

  public TemplateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    // Must come before textView is stored; the base class takes the root view and the observable
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setData(@Nullable LabelEntity data);

  @Nullable
  public LabelEntity getData() {
    return data;
  }

  /**
   * Position is boxed, so it is null until set, and an int argument is autoboxed.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setContext(@Nullable ContextCompat context);

  @Nullable
  public ContextCompat getContext() {
    return mContext;
  }

  public abstract void setTemplateFragmentViewModel(
      @Nullable TemplateFragmentViewModel templateFragmentViewModel);

  @Nullable
  public TemplateFragmentViewModel getTemplateFragmentViewModel() {
    return templateFragmentViewModel;
  }

  @NonNull
  public static TemplateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_classify_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_classify_layout, null, false, component);
  }

  public static TemplateLabelBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_classify_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an R.layout.item_classify_layout inflation, and the cast assumes the binding found
   * for it is of this type.
   */
  @Deprecated
  public static TemplateLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateLabelBinding)bind(component, view, R.layout.item_classify_layout);
  }
}
