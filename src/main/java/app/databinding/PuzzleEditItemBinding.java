/*
 * Gives typed access to a single ImageView in a puzzle edit item layout, plus a position and a
 * PuzzleEditViewModel. Callers create it with inflate or bind, which add the default component and
 * end in inflateInternal or the inherited bind with the item layout id. The subclass stores the
 * two variables, and the getters read the fields directly.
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
 * Holds the single ImageView of layout R.layout.item_puzzle_top, plus a position and a PuzzleEditViewModel
 * variable. A subclass implements both setters.
 */
public abstract class PuzzleEditItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * A boxed Integer, so getPosition returns null until a position is set.
   */
  @Bindable
  public Integer position;

  /**
   * Not final. The subclass's setPuzzleEditViewModel stores here.
   */
  @Bindable
  public PuzzleEditViewModel puzzleEditViewModel;

  /**
   * Only the one view is passed. Both variables start as null.
   */
  public PuzzleEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel puzzleEditViewModel);

  @Nullable
  public PuzzleEditViewModel getPuzzleEditViewModel() {
    return puzzleEditViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component. With attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static PuzzleEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view has to be the root of this item layout for the mapping to
   * work.
   */
  public static PuzzleEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuzzleEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PuzzleEditItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_puzzle_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PuzzleEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller decides where
    // it is attached.
    return (PuzzleEditItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_puzzle_top, null, false, component);
  }

  @Deprecated
  public static PuzzleEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.item_puzzle_top inflation.
    return (PuzzleEditItemBinding)bind(component, view, R.layout.item_puzzle_top);
  }
}
