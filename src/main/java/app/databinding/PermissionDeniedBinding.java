/*
 * Declares the abstract binding for the permission-denied layout, which holds one bindable view
 * model and static ways to create or attach it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and pass it to the overloads that take a component
 * explicitly. Those overloads hand the layout id to ViewDataBinding, which creates the concrete
 * subclass that implements the setter.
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

import com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel;
import com.elvitec.puzzle.R;

public abstract class PermissionDeniedBinding extends ViewDataBinding {
  @Bindable
  public PermissionDeniedViewModel mPermissionDeniedViewModel;

  public PermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model and schedules the views to update.
   */
  public abstract void setPermissionDeniedViewModel(@Nullable PermissionDeniedViewModel permissionDeniedViewModel);

  @Nullable
  public PermissionDeniedViewModel getPermissionDeniedViewModel() {
    return mPermissionDeniedViewModel;
  }

  @NonNull
  public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument paths produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses R.layout.activity_permission_denied, so a view passed to bind must be the root of
    // that layout.
    return ViewDataBinding.<PermissionDeniedBinding>inflateInternal(inflater, R.layout.activity_permission_denied, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionDeniedBinding>inflateInternal(inflater, R.layout.activity_permission_denied, null, false, component);
  }

  @Deprecated
  public static PermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for that view is a PermissionDeniedBinding.
    return (PermissionDeniedBinding)bind(component, view, R.layout.activity_permission_denied);
  }
}
