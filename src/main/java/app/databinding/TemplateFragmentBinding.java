/*
 * Declares the typed holder for template_fragment_layout, and leaves setTemplateFragmentViewModel
 * and rebinding to a concrete subclass. The layout id is taken from the imported R class rather
 * than written out in full. The inflate overloads reach ViewDataBinding.inflateInternal and the
 * bind overloads reach ViewDataBinding.bind, all with that one id. When no component is passed,
 * DataBindingUtil's default component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Typed view holder for layout template_fragment_layout. Five views are fixed at construction, and mModel is the only
 * bindable value.
 */
public abstract class TemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * One of two RecyclerViews. galleryList and templateList are separate views and are passed in
   * that order.
   */
  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final View divider;

  @Bindable
  public TemplateFragmentViewModel model;

  /**
   * The order of the five view arguments must match the fields assigned below, because the two
   * RecyclerView parameters share a type and a swap would still compile.
   */
  public TemplateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RecyclerView galleryList, ImageView coverImage,
      RecyclerView templateList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.galleryList = galleryList;
    this.coverImage = coverImage;
    this.templateList = templateList;
    this.divider = divider;
  }

  /**
   * Abstract. Storing the model and scheduling the rebind belong to the concrete binding.
   */
  public abstract void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel model);

  @Nullable
  public TemplateFragmentViewModel getTemplateFragmentViewModel() {
    return model;
  }

  @NonNull
  public static TemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the tree is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates template_fragment_layout and returns its root's binding, typed by
    // the type argument.
    return ViewDataBinding.<TemplateFragmentBinding>inflateInternal(inflater, R.layout.template_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root of template_fragment_layout are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<TemplateFragmentBinding>inflateInternal(inflater, R.layout.template_fragment_layout, null, false, component);
  }

  public static TemplateFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout template_fragment_layout.
    return (TemplateFragmentBinding)bind(component, view, R.layout.template_fragment_layout);
  }
}
