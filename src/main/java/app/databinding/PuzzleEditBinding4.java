/*
 * Abstract data-binding base for R.layout.item_puzzle_center, holding one image view. It has two
 * bindable variables, the puzzle editing view model and a boxed item position. Both getters only
 * read their public fields, and a subclass implements both setters. The static factories reach
 * ViewDataBinding through the deprecated overloads, which carry this layout id. The short forms
 * add DataBindingUtil's default component.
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

import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.item_puzzle_center: one image view plus a view model and an item position. Both variables
 * stay null until their setters run.
 */
public abstract class PuzzleEditBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public PuzzleEditViewModel puzzleEditViewModel;

  /**
   * Boxed Integer rather than int, so null stands for a position never set, and getPosition can
   * return it.
   */
  @Bindable
  public Integer position;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the image view is stored once as a final
   * field.
   */
  public PuzzleEditBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract; the subclass decides how a new position reaches the bound views.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPuzzleEditViewModel(
      @Nullable PuzzleEditViewModel puzzleEditViewModel);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public PuzzleEditViewModel getPuzzleEditViewModel() {
    return puzzleEditViewModel;
  }

  /**
   * Only valid on the root of an R.layout.item_puzzle_center inflation. The cast fails for any other binding type.
   */
  public static PuzzleEditBinding4 bind(@NonNull View view) {
    return (PuzzleEditBinding4)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleEditBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which calls
    // inflateInternal with this layout id.
    return (PuzzleEditBinding4)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleEditBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (PuzzleEditBinding4)bind(component, view, R.layout.item_puzzle_center);
  }

  @Deprecated
  @NonNull
  public static PuzzleEditBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PuzzleEditBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_puzzle_center, root, attachToRoot, component);
  }

  @NonNull
  public static PuzzleEditBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent in effect to inflating with a null root and attachToRoot false, through the
    // component overload.
    return (PuzzleEditBinding4)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuzzleEditBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PuzzleEditBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_puzzle_center, null, false, component);
  }
}
