/*
 * The two views are fixed at construction, while the view model is the one variable. setModel is
 * abstract, so the generated subclass decides how a new model is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;

/**
 * Base binding for R.layout.image_sticker_fragment_layout: the confirm image, the content layout
 * and the model variable.
 */
public abstract class ImageStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmImageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Public and not final, unlike the view fields.
   */
  @Bindable
  public ImageStickerFragmentViewModel model;

  public ImageStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmImageView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmImageView = confirmImageView;
    this.contentLayout = contentLayout;
  }

  public abstract void setModel(@Nullable ImageStickerFragmentViewModel model);
}
