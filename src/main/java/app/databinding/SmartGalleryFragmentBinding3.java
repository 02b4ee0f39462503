/*
 * Abstract binding base for a gallery item layout, holding its image view and container plus two
 * bindable variables that concrete subclasses store through their setters. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding, using the default component
 * unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.new_item_gallery_layout. It exposes the layout's two id-bearing views and two bindable
 * variables; subclasses implement the setters.
 */
public abstract class SmartGalleryFragmentBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContainer;

  @Bindable
  public GalleryInfoEntity data;

  @Bindable
  public SmartGalleryFragmentViewModel smartGalleryFragmentViewModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable slots that subclass registers.
   */
  public SmartGalleryFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  /**
   * Returns the field as last stored by the subclass's setData; nothing is read back from the
   * views.
   */
  @Nullable
  public GalleryInfoEntity getData() {
    return data;
  }

  public abstract void setSmartGalleryFragmentViewModel(
      @Nullable SmartGalleryFragmentViewModel smartGalleryFragmentViewModel);

  @Nullable
  public SmartGalleryFragmentViewModel getSmartGalleryFragmentViewModel() {
    return smartGalleryFragmentViewModel;
  }

  /**
   * Inflates the layout into root but attaches the result only when attachToRoot is true; root may
   * be null.
   */
  @NonNull
  public static SmartGalleryFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartGalleryFragmentBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and, as with LayoutInflater, its
    // layout parameters from the layout file are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the root requirement of the two-argument form applies here too.
   */
  public static SmartGalleryFragmentBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartGalleryFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding instance inflateInternal returns for the
    // caller to use as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_gallery_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmartGalleryFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_gallery_layout, null, false, component);
  }

  @Deprecated
  public static SmartGalleryFragmentBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.new_item_gallery_layout hierarchy, otherwise the cast to this type does
    // not hold.
    return (SmartGalleryFragmentBinding3)ViewDataBinding.bind(component, view, R.layout.new_item_gallery_layout);
  }
}
