/*
 * Wraps the puzzle image of a long puzzle item, together with two nullable variables: its position
 * and the PuzzleEditViewModel. Getters return the fields as they stand, and assigning them is left
 * to the abstract setters. The static factories add DataBindingUtil's default component and reach
 * ViewDataBinding through the deprecated overloads.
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
 * Base binding for R.layout.long_item_puzzle_center: one puzzle image plus position and view model variables.
 */
public abstract class PuzzleEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView puzzleImage;

  /**
   * Boxed, so getPosition returns null until a position is assigned.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleEditViewModel mPuzzleEditViewModel;

  /**
   * puzzleImage is kept as passed; the binding component, root and observable field count go to
   * ViewDataBinding.
   */
  public PuzzleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView puzzleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleImage = puzzleImage;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel PuzzleEditViewModel);

  @Nullable
  public PuzzleEditViewModel getPuzzleEditViewModel() {
    return mPuzzleEditViewModel;
  }

  @NonNull
  public static PuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleEditBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches R.layout.long_item_puzzle_center here or below, and bind uses the same id.
    return ViewDataBinding.<PuzzleEditBinding>inflateInternal(inflater, R.layout.long_item_puzzle_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PuzzleEditBinding>inflateInternal(inflater, R.layout.long_item_puzzle_center, null, false, component);
  }

  @Deprecated
  public static PuzzleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast gives the
    // result this class's type.
    return (PuzzleEditBinding)bind(component, view, R.layout.long_item_puzzle_center);
  }
}
