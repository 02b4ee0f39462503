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

import com.elvitec.picture.entity.PermissionEntity;
import com.elvitec.picture.protocol.ProtocolViewModel;
import com.elvitec.puzzle.R;

/**
 * Holds the icon view and the two variables of layout R.layout.item_protocol_layout. The subclass implements setData
 * and setProtocolViewModel.
 */
public abstract class PermissionProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Both variables start as null. Write them through their setters, not the public fields, so the
   * subclass sees the change.
   */
  @Bindable
  public PermissionEntity data;

  @Bindable
  public ProtocolViewModel mProtocolViewModel;

  public PermissionProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setData(@Nullable PermissionEntity data);

  /**
   * Reads the field only. Returns null until setData has been called.
   */
  @Nullable
  public PermissionEntity getData() {
    return data;
  }

  public abstract void setProtocolViewModel(@Nullable ProtocolViewModel protocolViewModel);

  @Nullable
  public ProtocolViewModel getProtocolViewModel() {
    return mProtocolViewModel;
  }

  @NonNull
  public static PermissionProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static PermissionProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionProtocolBinding>inflateInternal(inflater, R.layout.item_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static PermissionProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a root view with no parent and no layout
    // parameters from one. The caller must add it to a container.
    return ViewDataBinding.<PermissionProtocolBinding>inflateInternal(inflater, R.layout.item_protocol_layout, null, false, component);
  }

  public static PermissionProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static PermissionProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_protocol_layout.
    return (PermissionProtocolBinding)bind(component, view, R.layout.item_protocol_layout);
  }
}
