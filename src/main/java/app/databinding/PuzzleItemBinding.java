/*
 * Abstract data-binding base for R.layout.export_dialog. It declares no bindable variables, so
 * there are no setters or getters, only six final view references. Those views are a title, two
 * images, the two layouts that hold them, and a divider. The static bind and inflate overloads
 * reach ViewDataBinding through the deprecated forms carrying this layout id. The short forms add
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.export_dialog. It has no variables, only final references to the layout's
 * views, fixed when the binding is constructed.
 */
public abstract class PuzzleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final RelativeLayout firstLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * The six views are assigned in argument order and are final afterwards. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public PuzzleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView firstImage, ImageView secondImage, RelativeLayout firstLayout,
      View divider, RelativeLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.divider = divider;
    this.secondLayout = secondLayout;
  }

  /**
   * The view must be the root of an R.layout.export_dialog inflation. The cast assumes that layout yields
   * this binding type.
   */
  public static PuzzleItemBinding bind(@NonNull View view) {
    // Adds the default component and defers to the deprecated overload, which passes
    // R.layout.export_dialog to ViewDataBinding.bind.
    return (PuzzleItemBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component. The root and attachToRoot reach inflateInternal
    // unchanged.
    return (PuzzleItemBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PuzzleItemBinding)bind(component, view, R.layout.export_dialog);
  }

  @Deprecated
  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PuzzleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.export_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (PuzzleItemBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated view has no parent, and the caller must
    // attach it.
    return (PuzzleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.export_dialog, null, false, component);
  }
}
