/*
 * Holds the views of R.layout.new_text_fragment_layout, among them a NewEditText, a RingView and a
 * ScrollerWidget, together with one bindable NewTextFragmentViewModel. Instances come from the
 * static bind and inflate overloads. The forms without a component use DataBindingUtil's default
 * component and delegate to the deprecated forms. The model goes in through the abstract setModel
 * and is read back through getModel.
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

import com.cyranor.widget.NewEditText;
import com.cyranor.widget.RingView;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.text.NewTextFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.new_text_fragment_layout. mModel stays null until setModel is called.
 */
public abstract class TextEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final NewEditText editText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final ScrollerWidget scrollerWidget;

  @NonNull
  public final TextView titleText;

  @Bindable
  public NewTextFragmentViewModel mModel;

  /**
   * The parameter order (editText, iconView, scrollerWidget, ringView, containerLayout, titleText)
   * differs from the field order above, so callers must follow this list and not the declarations.
   */
  public TextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewEditText editText, ImageView iconView, ScrollerWidget scrollerWidget, RingView ringView,
      RelativeLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconView = iconView;
    this.scrollerWidget = scrollerWidget;
    this.ringView = ringView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  /**
   * Uses the default component and forwards to the overload below, which performs the cast.
   */
  public static TextEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to TextEditBinding, so the view must come from
    // R.layout.new_text_fragment_layout or the cast fails.
    return (TextEditBinding)bind(component, view, R.layout.new_text_fragment_layout);
  }

  @NonNull
  public static TextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<TextEditBinding>inflateInternal(inflater, R.layout.new_text_fragment_layout, null, false, component);
  }

  @NonNull
  public static TextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, attachToRoot decides whether the new view is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TextEditBinding>inflateInternal(inflater, R.layout.new_text_fragment_layout, root, attachToRoot, bindingComponent);
  }

  public abstract void setModel(@Nullable NewTextFragmentViewModel model);

  @Nullable
  public NewTextFragmentViewModel getModel() {
    // Reads the public field directly, so a value written to mModel without setModel is returned
    // as well.
    return mModel;
  }
}
