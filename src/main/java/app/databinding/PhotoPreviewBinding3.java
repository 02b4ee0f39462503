/*
 * Wraps the photo view of a preview picker item and keeps three nullable variables for it: the
 * gallery entry, the PhotoPreViewModel and the item's position. Getters read the fields directly,
 * and assigning them is left to the abstract setters. The static inflate and bind methods fill in
 * DataBindingUtil's default component and end in ViewDataBinding calls on
 * R.layout.item_preview_picker.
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
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.puzzle.R;

/**
 * Base binding for R.layout.item_preview_picker: one photo image plus data, view model and position variables.
 */
public abstract class PhotoPreviewBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @Bindable
  public GalleryInfoEntity mData;

  @Bindable
  public PhotoPreViewModel mPhotoPreViewModel;

  /**
   * A boxed Integer, so getPosition returns null until a position is set.
   */
  @Bindable
  public Integer mPosition;

  /**
   * photoImage is the only view stored; the other arguments go to ViewDataBinding.
   */
  public PhotoPreviewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  public abstract void setData(@Nullable GalleryInfoEntity Data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel PhotoPreViewModel);

  @Nullable
  public PhotoPreViewModel getPhotoPreViewModel() {
    return mPhotoPreViewModel;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PhotoPreviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root; false uses root, if any, only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPreviewBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPreviewBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads and bind name R.layout.item_preview_picker, so a change of
    // layout touches all three calls.
    return ViewDataBinding.<PhotoPreviewBinding3>inflateInternal(inflater, R.layout.item_preview_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PhotoPreviewBinding3>inflateInternal(inflater, R.layout.item_preview_picker, null, false, component);
  }

  @Deprecated
  public static PhotoPreviewBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of R.layout.item_preview_picker instead of inflating a new one.
    return (PhotoPreviewBinding3)bind(component, view, R.layout.item_preview_picker);
  }
}
