/*
 * Declares the typed holder for item_puzzle_picker, and leaves the three setters and the rebind
 * logic to a concrete subclass. The getters return the fields as stored, so each reads back
 * whatever its setter last wrote. Both inflate paths reach ViewDataBinding.inflateInternal with
 * the same layout id, and both bind paths reach ViewDataBinding.bind with that id. When no
 * component is given, DataBindingUtil's default component is used.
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

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

/**
 * Typed view holder for layout item_puzzle_picker. Only imageView is fixed; mData, mPosition and mPuzzleModel
 * change through the abstract setters.
 */
public abstract class PuzzleGalleryBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * A boxed Integer, so it can be null until setPosition is called. Callers that unbox it must
   * handle that case.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleGalleryViewModel mPuzzleModel;

  /**
   * The count is handed unchanged to ViewDataBinding as the number of observable slots. imageView
   * must come from the item_puzzle_picker tree that the caller mapped.
   */
  public PuzzleGalleryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract, so storing data and marking the views for rebind happen only in the subclass.
   */
  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  /**
   * Accepts null, which matches the nullable boxed field it sets.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel puzzleModel);

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return mPuzzleModel;
  }

  @NonNull
  public static PuzzleGalleryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the new item tree is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleGalleryBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root of item_puzzle_picker are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuzzleGalleryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_puzzle_picker and returns the binding for its root, cast
    // through the type argument.
    return ViewDataBinding.<PuzzleGalleryBinding2>inflateInternal(inflater, com.elvitec.puzzle.R.layout.item_puzzle_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PuzzleGalleryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree unattached.
    return ViewDataBinding.<PuzzleGalleryBinding2>inflateInternal(inflater, com.elvitec.puzzle.R.layout.item_puzzle_picker, null, false, component);
  }

  public static PuzzleGalleryBinding2 bind(@NonNull View view) {
    // Binds with the default component, the same one the plain inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleGalleryBinding2 bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout item_puzzle_picker.
    return (PuzzleGalleryBinding2)bind(component, view, com.elvitec.puzzle.R.layout.item_puzzle_picker);
  }
}
