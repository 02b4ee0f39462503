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
 * Layout R.layout.wifi_warm_dialog_dialog declares no variables. This binding therefore has no setters or getters, just
 * four TextView references.
 */
public abstract class TextGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView caption;

  /**
   * The views are assigned positionally as title, subtitle, footer, caption. All four share one
   * type, so a swapped argument still compiles.
   */
  public TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView footer, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.caption = caption;
  }

  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextGroupBinding>inflateInternal(inflater, R.layout.wifi_warm_dialog_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view. The caller must attach it.
    return ViewDataBinding.<TextGroupBinding>inflateInternal(inflater, R.layout.wifi_warm_dialog_dialog, null, false, component);
  }

  public static TextGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static TextGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.wifi_warm_dialog_dialog.
    return (TextGroupBinding)bind(component, view, R.layout.wifi_warm_dialog_dialog);
  }
}
