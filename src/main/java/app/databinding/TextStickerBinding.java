/*
 * Holds the views of R.layout.text_sticker_fragment_layout, an EditText, an ImageView, a
 * ScrollerWidget and their LinearLayout container, with one bindable TextStickerFragmentViewModel.
 * The static bind and inflate overloads create instances, and the forms without a component pass
 * DataBindingUtil's default component to the deprecated forms. The view model goes in through the
 * abstract setter and comes back out of the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for layout R.layout.text_sticker_fragment_layout, whose only bindable field starts null.
 */
public abstract class TextStickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollerWidget scrollerWidget;

  @Bindable
  public TextStickerFragmentViewModel mTextStickerViewModel;

  /**
   * The parameter order (editText, iconView, scrollerWidget, containerLayout) differs from the
   * field order, with the container last here, so arguments must follow this list.
   */
  public TextStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView iconView, ScrollerWidget scrollerWidget,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconView = iconView;
    this.scrollerWidget = scrollerWidget;
    this.containerLayout = containerLayout;
  }

  public static TextStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from R.layout.text_sticker_fragment_layout.
    return (TextStickerBinding)bind(component, view, R.layout.text_sticker_fragment_layout);
  }

  @NonNull
  public static TextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<TextStickerBinding>inflateInternal(inflater, R.layout.text_sticker_fragment_layout, null, false, component);
  }

  @NonNull
  public static TextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TextStickerBinding>inflateInternal(inflater, R.layout.text_sticker_fragment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * The setter and getter names differ from the field name; both refer to mTextStickerViewModel.
   */
  public abstract void setTextStickerFragmengViewModel(
      @Nullable TextStickerFragmentViewModel textStickerViewModel);

  @Nullable
  public TextStickerFragmentViewModel getTextStickerFragmengViewModel() {
    // Returns null until a view model has been stored in the field.
    return mTextStickerViewModel;
  }
}
