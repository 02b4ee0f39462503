/*
 * Gives typed access to the RelativeLayout and the two divider views of loading_view_layout. It
 * has no bindable variables, so nothing needs to be set after creation. The static inflate and
 * bind overloads reach ViewDataBinding with the layout id and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.loading_view_layout with no bindable variables, only three view references.
 */
public abstract class RelativeBarBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * This field is the layout's RelativeLayout. It is not the same thing as the ViewGroup parameter
   * named root in the static inflate methods, which is the parent to inflate into.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View topDivider;

  public RelativeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, View topDivider, View bottomDivider) {
    // The arguments arrive as root, topDivider, bottomDivider, which differs from the order the
    // fields are declared in. Both dividers are typed View, so swapping them still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.root = root;
    this.topDivider = topDivider;
  }

  @NonNull
  public static RelativeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelativeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelativeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RelativeBarBinding)inflateInternal(inflater, R.layout.loading_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelativeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RelativeBarBinding)inflateInternal(inflater, R.layout.loading_view_layout, null, false, component);
  }

  public static RelativeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of loading_view_layout.
    return (RelativeBarBinding)bind(component, view, R.layout.loading_view_layout);
  }
}
