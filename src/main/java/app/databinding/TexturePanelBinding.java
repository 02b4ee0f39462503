/*
 * Abstract binding base for a texture picture item. It keeps two image views and a scroller
 * widget, set once by the constructor, and public bindable fields for the texture view model, the
 * label data and the item position. The getters return those fields as stored, and the concrete
 * subclass implements the setters that fill them. Static factories either inflate the item layout
 * or bind an existing view. Every non-deprecated factory resolves to a deprecated overload that
 * passes the layout id to the library and casts the result.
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

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.item_texture_picture_layout. The three views are assigned once from the constructor. Each
 * bindable field stays null until the concrete subclass's setter stores a value.
 */
public abstract class TexturePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ScrollerWidget scroller;

  @NonNull
  public final ImageView rightImage;

  @Bindable
  public TextureFragmentViewModel textureFragmentViewModel;

  @Bindable
  public LabelSourceEntity data;

  @Bindable
  public Integer position;

  /**
   * _localFieldCount goes straight to the superclass, which uses it to size its table of observed
   * fields.
   */
  public TexturePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ScrollerWidget scroller, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.scroller = scroller;
    this.rightImage = rightImage;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTextureFragmentViewModel(
      @Nullable TextureFragmentViewModel textureFragmentViewModel);

  @Nullable
  public LabelSourceEntity getData() {
    return data;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public TextureFragmentViewModel getTextureFragmentViewModel() {
    return textureFragmentViewModel;
  }

  /**
   * Uses the process-wide default component. The view is expected to be the root of R.layout.item_texture_picture_layout,
   * because the result is cast to this type.
   */
  public static TexturePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TexturePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout id, which selects the concrete binding type
    // for the view before the cast.
    return (TexturePanelBinding)bind(component, view, R.layout.item_texture_picture_layout);
  }

  @NonNull
  public static TexturePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parent only contributes layout parameters unless attachToRoot is true, in which
    // case the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TexturePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TexturePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TexturePanelBinding)inflateInternal(inflater, R.layout.item_texture_picture_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TexturePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a view
    // hierarchy itself.
    return (TexturePanelBinding)inflateInternal(inflater, R.layout.item_texture_picture_layout, null, false, component);
  }
}
