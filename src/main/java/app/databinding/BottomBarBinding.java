/*
 * Abstract view binding that holds three text views of the phone dialog layout and offers static
 * factories that either inflate that layout or wrap an existing view of it. The non-deprecated
 * factories fill in the process-wide default binding component and forward to the deprecated
 * overloads. Those overloads hand the layout id to the library's inflate or bind and cast the
 * result to this type. The concrete binding built there supplies the three views through this
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.phone_dialog with no bindable variables. Only the three text views are
 * exposed, and they are fixed at construction.
 */
public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  /**
   * _localFieldCount goes straight to the superclass, which uses it to size its table of observed
   * fields.
   */
  public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  public static BottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component. The result is cast to this type, so the
   * view must come from R.layout.phone_dialog.
   */
  @Deprecated
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomBarBinding)bind(component, view, R.layout.phone_dialog);
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomBarBinding)inflateInternal(inflater, R.layout.phone_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied and the caller must add the returned root view itself.
    return (BottomBarBinding)inflateInternal(inflater, R.layout.phone_dialog, null, false, component);
  }
}
