/*
 * Binds one row of the puzzle gallery list: factories build a PuzzleGalleryBinding from
 * R.layout.item_puzzle_gallery_list_layout that exposes two image views and two text views.
 * Abstract setters take the album data, the row position and the gallery view model, and each
 * getter returns its m-field as stored. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through a cast of ViewDataBinding.bind, with DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.item_puzzle_gallery_list_layout. It holds two image-and-text pairs and three bindable variables: album
 * data, position and the gallery view model.
 */
public abstract class PuzzleGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public AlbumData mData;

  /**
   * Boxed, so it can be null; code reading it must check before unboxing to int.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

  public PuzzleGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
    // Java requires this call first; the four views that follow are stored without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setData(@Nullable AlbumData data);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Abstract like setData and setPosition; each getter reflects a new value only if the subclass
   * body assigns the matching m-field.
   */
  public abstract void setPuzzleGalleryViewModel(
      @Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

  @Nullable
  public AlbumData getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return mPuzzleGalleryViewModel;
  }

  @NonNull
  public static PuzzleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which passes a null root and false, giving a detached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuzzleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root at once, and with false root only
    // supplies its layout params.
    return ViewDataBinding.<PuzzleGalleryBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_list_layout, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PuzzleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PuzzleGalleryBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_list_layout, null, false,
        component);
  }

  public static PuzzleGalleryBinding bind(@NonNull View view) {
    // Same as the two-argument bind using DataBindingUtil.getDefaultComponent(), which is null if
    // no default component was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_puzzle_gallery_list_layout for this cast to hold.
    return (PuzzleGalleryBinding)bind(component, view, R.layout.item_puzzle_gallery_list_layout);
  }
}
