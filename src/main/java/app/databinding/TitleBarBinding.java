/*
 * Holds three views (a button, a preview image and a title text) that a concrete subclass supplies
 * through the constructor. Every static inflate and bind overload reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. When no
 * component is given, DataBindingUtil's default component is used, and the result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Abstract binding for layout activity_baiduai_test. The three view fields are final and assigned once in the
 * constructor.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView previewImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.previewImage = previewImage;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent still supplies layout parameters,
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TitleBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_baiduai_test, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return (TitleBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_baiduai_test, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout activity_baiduai_test instead of inflating a new one.
    return (TitleBarBinding)ViewDataBinding.bind(component, view, R.layout.activity_baiduai_test);
  }
}
