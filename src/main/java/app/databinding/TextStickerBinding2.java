/*
 * Abstract binding base for a text-sticker grid item. It holds four views passed in by the
 * concrete binding's constructor, plus public fields for the view model, item data, position and
 * height that the concrete setters fill. The getters return those fields directly. Static
 * factories inflate the grid-item layout or bind an existing view of it, passing the layout id to
 * the library and casting the result. The non-deprecated factories supply the default binding
 * component and delegate to the deprecated overloads.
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

import com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.text_sticker_grid_item_layout with four bindable variables. Each one stays null until its
 * abstract setter, implemented by the concrete subclass, stores a value.
 */
public abstract class TextStickerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageExtra;

  @Bindable
  public TextStickerFragmentViewModel model;

  /**
   * getPosition returns this field.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public TextEntity data;

  /**
   * getHeight returns this field.
   */
  @Bindable
  public Integer mHeight;

  /**
   * _localFieldCount goes straight to the superclass, which uses it to size its table of observed
   * fields.
   */
  public TextStickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, RelativeLayout containerLayout,
      ImageView imageExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.containerLayout = containerLayout;
    this.imageExtra = imageExtra;
  }

  public abstract void setModel(@Nullable TextStickerFragmentViewModel model);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable TextEntity data);

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public TextStickerFragmentViewModel getModel() {
    return model;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public TextEntity getData() {
    return data;
  }

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public static TextStickerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextStickerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of the grid-item layout; the layout id is what the
    // library uses to choose the concrete binding.
    return (TextStickerBinding2)bind(component, view, R.layout.text_sticker_grid_item_layout);
  }

  @NonNull
  public static TextStickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only contributes layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextStickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextStickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextStickerBinding2)inflateInternal(inflater, R.layout.text_sticker_grid_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextStickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied and the caller must attach the root view itself.
    return (TextStickerBinding2)inflateInternal(inflater, R.layout.text_sticker_grid_item_layout, null, false, component);
  }
}
