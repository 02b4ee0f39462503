/*
 * Binds the views of R.layout.item_gallery_list_layout and carries three bindable values for one
 * list entry: an AlbumData, its Integer position and a GalleryViewModel. The static bind and
 * inflate overloads create the instance, and the ones without a component supply DataBindingUtil's
 * default component to the deprecated forms. Values go in through the abstract setters, and the
 * getters read the m-prefixed fields back. The five view fields are final and fixed by the
 * constructor, while the bindable fields can change after it.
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

import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.puzzle.R;

/**
 * Item binding for layout R.layout.item_gallery_list_layout. The three bindable fields stay null until the concrete
 * subclass's setters assign them.
 */
public abstract class GalleryItemBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The field is public, so code can write it directly as well as through setData, and getData
   * returns whichever value was written last.
   */
  @Bindable
  public AlbumData mData;

  /**
   * Boxed Integer, so a position can be absent as null instead of defaulting to 0.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public GalleryViewModel mGalleryListViewModel;

  /**
   * The five views must be passed in this order; each is stored unchanged in its final field.
   */
  public GalleryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, ImageView imageOne, ImageView imageTwo, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Uses the default component, and the cast in the overload below fails if the view belongs to
   * another layout.
   */
  public static GalleryItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_gallery_list_layout.
    return (GalleryItemBinding3)bind(component, view, R.layout.item_gallery_list_layout);
  }

  @NonNull
  public static GalleryItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<GalleryItemBinding3>inflateInternal(inflater, R.layout.item_gallery_list_layout, null, false, component);
  }

  @NonNull
  public static GalleryItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GalleryItemBinding3>inflateInternal(inflater, R.layout.item_gallery_list_layout, root, attachToRoot, bindingComponent);
  }

  public abstract void setData(@Nullable AlbumData data);

  @Nullable
  public AlbumData getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Can return null; unboxing it to an int before a position is set throws a
    // NullPointerException.
    return mPosition;
  }

  public abstract void setGalleryListViewModel(@Nullable GalleryViewModel galleryListViewModel);

  @Nullable
  public GalleryViewModel getGalleryListViewModel() {
    // Returns the field as it stands, with no fallback when no view model was set.
    return mGalleryListViewModel;
  }
}
