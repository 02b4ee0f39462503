/*
 * One page's binding. Five views come in once through the constructor. data and model are the two
 * variables, each set through an abstract setter that the generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.VideoLoading;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.TextureVideoView;

/**
 * Base binding for R.layout.waller_detail_item_layout, one page of the wallpaper pager: a picture
 * or a video with its loading view; the page's entry and the view model are the variables.
 */
public abstract class WallerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextureVideoView textureVideoView;

  @NonNull
  public final VideoLoading videoLoading;

  @Bindable
  public WallerDetailEntity data;

  @Bindable
  public WallerDetailViewModel model;

  /**
   * The order must match the generated subclass's call. coverImage and imageView are both
   * ImageViews, so swapping them would still compile and bind the wrong views.
   */
  public WallerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView imageView, RelativeLayout rootLayout,
      TextureVideoView textureVideoView, VideoLoading videoLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.textureVideoView = textureVideoView;
    this.videoLoading = videoLoading;
  }

  public abstract void setData(@Nullable WallerDetailEntity data);

  public abstract void setModel(@Nullable WallerDetailViewModel model);
}
