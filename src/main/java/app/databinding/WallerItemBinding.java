/*
 * Connects the image, icon, name text and two RelativeLayout containers of
 * waller_content_item_layout to a WallerListViewModel and one WallerListEntity. The static inflate
 * and bind overloads resolve the layout through ViewDataBinding and cast the result, and the
 * shorter ones fill in DataBindingUtil's default component. Values enter through the abstract
 * setModel and setData, and the getters read them back from the public fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.puzzle.R;

/**
 * Item binding for R.layout.waller_content_item_layout. It carries a WallerListViewModel and one WallerListEntity.
 */
public abstract class WallerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * container and overlayContainer are both RelativeLayouts, told apart only by their place in the
   * constructor's argument list.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout overlayContainer;

  @NonNull
  public final TextView nameText;

  /**
   * model and data start as null, and the getters return null until something assigns them.
   * Writing either field directly skips the matching abstract setter.
   */
  @Bindable
  public WallerListViewModel model;

  @Bindable
  public WallerListEntity data;

  public WallerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeImage, RelativeLayout container, ImageView iconView,
      RelativeLayout overlayContainer, TextView nameText) {
    // The five view fields are final, so each view is fixed here once and for all.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeImage = shapeImage;
    this.container = container;
    this.iconView = iconView;
    this.overlayContainer = overlayContainer;
    this.nameText = nameText;
  }

  public abstract void setModel(@Nullable WallerListViewModel model);

  @Nullable
  public WallerListViewModel getModel() {
    return model;
  }

  @Nullable
  public WallerListEntity getData() {
    return data;
  }

  @NonNull
  public static WallerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent to inflate into; when attachToRoot is true and root is non-null, the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WallerItemBinding)inflateInternal(inflater, R.layout.waller_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (WallerItemBinding)inflateInternal(inflater, R.layout.waller_content_item_layout, null, false, component);
  }

  public static WallerItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout, with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of R.layout.waller_content_item_layout.
    return (WallerItemBinding)bind(component, view, R.layout.waller_content_item_layout);
  }

  public abstract void setData(@Nullable WallerListEntity data);
}
