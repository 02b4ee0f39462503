/*
 * Exposes the preview image, close image and container of a sticker grid item, plus four nullable
 * variables: the item data, a height, the fragment view model and a position. Each getter only
 * returns its field, while the matching setters are abstract. Instances come from the static
 * inflate and bind methods. These reach R.layout.img_sticker_grid_item_layout through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed.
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

import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

/**
 * Base binding for R.layout.img_sticker_grid_item_layout: a preview image, a close image, their container and four variables
 * stored by the subclass setters.
 */
public abstract class ImageStickerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout stickerContainer;

  @Bindable
  public LabelSourceEntity mData;

  /**
   * Boxed Integer rather than int, so an unset height reads back as null from getHeight; mPosition
   * behaves the same way.
   */
  @Bindable
  public Integer mHeight;

  @Bindable
  public ImageStickerFragmentViewModel mModel;

  @Bindable
  public Integer mPosition;

  /**
   * The three views are stored as given; only the binding component, root and observable field
   * count go to ViewDataBinding.
   */
  public ImageStickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage, ImageView closeImage, RelativeLayout stickerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.closeImage = closeImage;
    this.stickerContainer = stickerContainer;
  }

  public abstract void setData(@Nullable LabelSourceEntity Data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setHeight(@Nullable Integer Height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setModel(@Nullable ImageStickerFragmentViewModel Model);

  @Nullable
  public ImageStickerFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ImageStickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStickerBinding2 bind(@NonNull View view) {
    // Wraps an existing root view of this layout with the default component rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageStickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageStickerBinding2>inflateInternal(inflater, R.layout.img_sticker_grid_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageStickerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageStickerBinding2>inflateInternal(inflater, R.layout.img_sticker_grid_item_layout, null, false, component);
  }

  @Deprecated
  public static ImageStickerBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ImageStickerBinding2)bind(component, view, R.layout.img_sticker_grid_item_layout);
  }
}
