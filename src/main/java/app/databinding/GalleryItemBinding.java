/*
 * Gives a gallery list item a binding that exposes three of its views and four variables the item
 * layout reads: the GalleryInfoEntity shown, the item's position, a height and the
 * PuzzleGalleryViewModel. Each variable has a @Bindable field, an abstract setter that a concrete
 * subclass implements, and a getter that returns the field as is. Instances are made by the
 * inflate overloads from R.layout.item_puzzle_gallery_layout, or by bind on a view already
 * inflated from it. Unless a component is passed, DataBindingUtil's default component is used.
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

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.puzzle.R;

/**
 * Binds layout R.layout.item_puzzle_gallery_layout through three view fields and four variables: the item entity, its
 * position, a height and the gallery view model.
 */
public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View rootView;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * Boxed Integer rather than int, like mHeight, so both read null until their setters run.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mHeight;

  @Bindable
  public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

  public GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, View rootView) {
    // Must come before the field stores; the base class records the root view and sets up tracking
    // for _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.rootView = rootView;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  /**
   * Takes an Integer, so a caller holding an int relies on autoboxing, and null is allowed by the
   * annotation.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setPuzzleGalleryViewModel(
      @Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return mPuzzleGalleryViewModel;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the item view comes back unattached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass this same layout id to the base class, so every inflate path
    // produces a binding for item_puzzle_gallery_layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_puzzle_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_puzzle_gallery_layout, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an R.layout.item_puzzle_gallery_layout inflation, and the cast assumes the binding found
   * for it is a GalleryItemBinding.
   */
  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryItemBinding)bind(component, view, R.layout.item_puzzle_gallery_layout);
  }
}
