/*
 * Inflates or wraps an empty-state layout through ViewDataBinding. The public overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Beyond ViewDataBinding
 * itself, the result offers callers only its type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.collect_empty_layout with no view fields or variables, used only to inflate or wrap that
 * layout.
 */
public abstract class SimpleBinding extends ViewDataBinding {
  public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes straight to ViewDataBinding; there are no fields to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleBinding>inflateInternal(inflater, R.layout.collect_empty_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<SimpleBinding>inflateInternal(inflater, R.layout.collect_empty_layout, null, false, component);
  }

  @Deprecated
  public static SimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of R.layout.collect_empty_layout instead of inflating a new one.
    return (SimpleBinding)bind(component, view, R.layout.collect_empty_layout);
  }
}
