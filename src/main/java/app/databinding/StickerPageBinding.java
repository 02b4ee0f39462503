/*
 * Declares the typed holder for item_content_layout and leaves storing the three bindable values
 * and rebinding to a concrete subclass. Each getter hands back its field exactly as the matching
 * setter last wrote it. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, both with the item_content_layout id. When no
 * component is given, DataBindingUtil's default one is used.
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

import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;

/**
 * Typed view holder for layout item_content_layout. imageView and rootLayout are fixed at construction. mData,
 * mModel and mPosition change only through the abstract setters.
 */
public abstract class StickerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public SourceEntity mData;

  @Bindable
  public MyStickerListViewModel mModel;

  /**
   * Boxed Integer, so it may be null. Code that unboxes it must check first.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The count goes straight to ViewDataBinding as the number of observable slots. imageView and
   * rootLayout must come from the mapped item_content_layout tree.
   */
  public StickerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract. The concrete binding decides how a new entity marks the views for rebind.
   */
  public abstract void setData(@Nullable SourceEntity data);

  @Nullable
  public SourceEntity getData() {
    return mData;
  }

  /**
   * Shares the model type with StickerDotsBinding's setModel, but this setter writes mModel.
   */
  public abstract void setModel(@Nullable MyStickerListViewModel model);

  @Nullable
  public MyStickerListViewModel getModel() {
    return mModel;
  }

  /**
   * Nullable, matching the boxed field it fills.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static StickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the item is added to root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root of item_content_layout have nothing to apply to and
    // are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_content_layout and returns the root's binding, typed through
    // the type argument.
    return ViewDataBinding.<StickerPageBinding>inflateInternal(inflater, com.elvitec.puzzle.R.layout.item_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree belongs to no container.
    return ViewDataBinding.<StickerPageBinding>inflateInternal(inflater, com.elvitec.puzzle.R.layout.item_content_layout, null, false, component);
  }

  public static StickerPageBinding bind(@NonNull View view) {
    // Binds with the default component, the same one the plain inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout item_content_layout.
    return (StickerPageBinding)bind(component, view, com.elvitec.puzzle.R.layout.item_content_layout);
  }
}
