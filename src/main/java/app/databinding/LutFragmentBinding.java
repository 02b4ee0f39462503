/*
 * Wraps the lut fragment layout: a RelativeLayout, two RecyclerViews and an ImageView, plus one
 * view model. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.lut_fragment_layout, while bind maps a tree that is already inflated. Any overload
 * lacking a component uses DataBindingUtil.getDefaultComponent(). The view model is read from the
 * lutViewModel field and written through the abstract setter.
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

import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Holds the views and the single variable of layout R.layout.lut_fragment_layout.
 */
public abstract class LutFragmentBinding extends ViewDataBinding {
  /**
   * This field is a view reference; the parameter named root in the static inflate methods is the
   * parent ViewGroup, a separate value.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView lutList;

  @NonNull
  public final ImageView lutPreview;

  @NonNull
  public final RecyclerView previewList;

  /**
   * Backs both accessors even though their names follow the view model type; stays null until set.
   */
  @Bindable
  public LutFragmentViewModel lutViewModel;

  public LutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView lutList, ImageView lutPreview, RecyclerView previewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.lutList = lutList;
    this.lutPreview = lutPreview;
    this.previewList = previewList;
  }

  /**
   * Implemented by a concrete subclass, so the value reaches the views only through that code.
   */
  public abstract void setLutFragmentViewModel(@Nullable LutFragmentViewModel LutFragmentViewModel);

  /**
   * Returns the field directly, including a null that was never replaced.
   */
  @Nullable
  public LutFragmentViewModel getLutFragmentViewModel() {
    return lutViewModel;
  }

  /**
   * Uses the default component; root may be null, and then attachToRoot has no parent to attach
   * to.
   */
  @NonNull
  public static LutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static LutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LutFragmentBinding>inflateInternal(inflater, R.layout.lut_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static LutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<LutFragmentBinding>inflateInternal(inflater, R.layout.lut_fragment_layout, null, false, component);
  }

  /**
   * Delegates with the default component; the cast in the overload holds only for a view inflated
   * from lut_fragment_layout.
   */
  public static LutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static LutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.lut_fragment_layout.
    return (LutFragmentBinding)bind(component, view, R.layout.lut_fragment_layout);
  }
}
