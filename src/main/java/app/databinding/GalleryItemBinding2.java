/*
 * Gives typed access to the three views of a gallery list item and to four bindable values: an
 * entry, a view model, a height and a position. Instances come from inflate or bind, which add the
 * default component where it is missing and end in inflateInternal or the inherited bind with the
 * item layout id. The getters read the fields directly. Each setter is abstract, so storing a
 * value and rebinding happen in a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.puzzle.R;

/**
 * Holds the views of layout R.layout.item_gallery_layout and four variables. Setter names differ from field names:
 * setData backs galleryInfo, and setGalleryFragmentViewModel backs galleryViewModel.
 */
public abstract class GalleryItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView labelText;

  /**
   * getData reads this field even though its name differs from the accessor's.
   */
  @Bindable
  public GalleryInfoEntity galleryInfo;

  @Bindable
  public GalleryViewModel galleryViewModel;

  /**
   * Height and position are boxed Integers, so null can be stored, and getHeight or getPosition
   * may return null.
   */
  @Bindable
  public Integer height;

  @Bindable
  public Integer position;

  /**
   * Only the views are taken here. All four variables start as null until their setters run.
   */
  public GalleryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, RelativeLayout contentLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  public abstract void setData(@Nullable GalleryInfoEntity galleryInfo);

  @Nullable
  public GalleryInfoEntity getData() {
    return galleryInfo;
  }

  /**
   * The accessor names differ from the galleryViewModel field they read, so a call site uses
   * setGalleryFragmentViewModel and getGalleryFragmentViewModel.
   */
  public abstract void setGalleryFragmentViewModel(@Nullable GalleryViewModel galleryViewModel);

  @Nullable
  public GalleryViewModel getGalleryFragmentViewModel() {
    return galleryViewModel;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return height;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Forwards with DataBindingUtil's default component. With attachToRoot true the new view is
   * added to root.
   */
  @NonNull
  public static GalleryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view has to be the root of this item layout for the mapping to
   * succeed.
   */
  public static GalleryItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GalleryItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which suits a caller that
    // adds the item to a list itself.
    return (GalleryItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery_layout, null, false, component);
  }

  @Deprecated
  public static GalleryItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.item_gallery_layout inflation.
    return (GalleryItemBinding2)bind(component, view, R.layout.item_gallery_layout);
  }
}
