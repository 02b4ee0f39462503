/*
 * Binds one preview page. photoView is fixed at construction, while data and photoPreViewModel are
 * the two variables, set through abstract setters that the generated subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base binding for R.layout.item_preview_layout: one zoomable picture, with the picture's entry and
 * the preview view model as variables.
 */
public abstract class PhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  public GalleryInfoEntity data;

  @Bindable
  public PhotoPreViewModel photoPreViewModel;

  public PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel photoPreViewModel);
}
