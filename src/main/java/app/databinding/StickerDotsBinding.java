/*
 * Declares the typed holder for my_sticker_list_layout, which exposes dotsView and a
 * MyStickerListViewModel that a concrete subclass binds through setModel. The inflate overloads
 * and the bind overloads pass the same layout id to ViewDataBinding. When the caller gives no
 * component, DataBindingUtil's default one is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Typed view holder for layout my_sticker_list_layout. dotsView is fixed at construction; only mModel is bindable.
 */
public abstract class StickerDotsBinding extends ViewDataBinding {
  @NonNull
  public final DotAlternatelyView dotsView;

  @Bindable
  public MyStickerListViewModel model;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots.
   * dotsView comes from the already mapped tree.
   */
  public StickerDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotAlternatelyView dotsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsView = dotsView;
  }

  /**
   * Abstract, so what rebinding a new model triggers is decided by the subclass.
   */
  public abstract void setModel(@Nullable MyStickerListViewModel model);

  @Nullable
  public MyStickerListViewModel getModel() {
    return model;
  }

  @NonNull
  public static StickerDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the tree joins root, otherwise root
    // only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerDotsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout_* attributes of my_sticker_list_layout are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_sticker_list_layout through inflateInternal. The type argument sets the returned
    // type.
    return ViewDataBinding.<StickerDotsBinding>inflateInternal(inflater, com.elvitec.puzzle.R.layout.my_sticker_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StickerDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached tree.
    return ViewDataBinding.<StickerDotsBinding>inflateInternal(inflater, com.elvitec.puzzle.R.layout.my_sticker_list_layout, null, false, component);
  }

  public static StickerDotsBinding bind(@NonNull View view) {
    // Uses the default component, matching the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerDotsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout my_sticker_list_layout.
    return (StickerDotsBinding)bind(component, view, com.elvitec.puzzle.R.layout.my_sticker_list_layout);
  }
}
