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

import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.puzzle.R;

/**
 * Holds the views and variables of layout R.layout.img_sticker_label_item_layout. The class is abstract and the subclass
 * supplies the setters, so get instances from inflate or bind.
 */
public abstract class ImageStickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stickerImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * This field is public and mutable, but assigning mData directly skips setData. Use the setter
   * so the subclass sees the new value.
   */
  @Bindable
  public LabelEntity data;

  /**
   * The Integer is boxed and stays null until setPosition runs. Unboxing it before then throws a
   * NullPointerException.
   */
  @Bindable
  public Integer position;

  @Bindable
  public ImageStickerFragmentViewModel model;

  public ImageStickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stickerImage, RelativeLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerImage = stickerImage;
    this.container = container;
    this.title = title;
  }

  public abstract void setData(@Nullable LabelEntity data);

  @Nullable
  public LabelEntity getData() {
    return data;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns the last value passed to setPosition, or null if there was none. Reading it does not
   * touch the views.
   */
  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setModel(@Nullable ImageStickerFragmentViewModel model);

  @Nullable
  public ImageStickerFragmentViewModel getModel() {
    return model;
  }

  @NonNull
  public static ImageStickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it. The caller has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ImageStickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageStickerFragmentBinding>inflateInternal(inflater, R.layout.img_sticker_label_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageStickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ImageStickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageStickerFragmentBinding>inflateInternal(inflater, R.layout.img_sticker_label_item_layout, null, false, component);
  }

  /**
   * The view should be the root of an R.layout.img_sticker_label_item_layout inflation, because the two-argument bind casts
   * its result to this type.
   */
  public static ImageStickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static ImageStickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageStickerFragmentBinding)bind(component, view, R.layout.img_sticker_label_item_layout);
  }
}
