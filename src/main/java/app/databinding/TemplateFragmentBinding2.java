/*
 * Binds the views of item_picture_layout, among them three ImageViews, a DotAlternatelyView and a
 * ScrollerWidget. It carries a LabelSourceEntity, a boxed position and a
 * TemplateFragmentViewModel. Each value goes in through an abstract setter whose body a subclass
 * supplies. It comes back out of a getter that reads the public field, so the getter returns null
 * until the value is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.item_picture_layout. It exposes six views plus the entity, position and
 * TemplateFragmentViewModel bound to them.
 */
public abstract class TemplateFragmentBinding2 extends ViewDataBinding {
  /**
   * imageView, thumbnailView and overlayView are all ImageViews, so only the constructor's
   * argument order keeps them apart.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final DotAlternatelyView dotsView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ScrollerWidget scroller;

  @NonNull
  public final ImageView overlayView;

  /**
   * A direct write to this public field skips setData, so the subclass's setter logic does not
   * run.
   */
  @Bindable
  public LabelSourceEntity data;

  /**
   * This is a boxed Integer that stays null until setPosition runs, so unboxing it to int before
   * then throws NullPointerException.
   */
  @Bindable
  public Integer position;

  @Bindable
  public TemplateFragmentViewModel templateFragmentViewModel;

  public TemplateFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView thumbnailView, DotAlternatelyView dotsView,
      RelativeLayout layout, ScrollerWidget scroller, ImageView overlayView) {
    // _localFieldCount goes unchanged to ViewDataBinding. The six view references after it are
    // final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.dotsView = dotsView;
    this.layout = layout;
    this.scroller = scroller;
    this.overlayView = overlayView;
  }

  @Nullable
  public LabelSourceEntity getData() {
    return data;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setTemplateFragmentViewModel(
      @Nullable TemplateFragmentViewModel templateFragmentViewModel);

  @Nullable
  public TemplateFragmentViewModel getTemplateFragmentViewModel() {
    return templateFragmentViewModel;
  }

  @NonNull
  public static TemplateFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_picture_layout appears in both inflateInternal calls and in bind. All three must name the same
    // layout, or the cast to this class fails.
    return (TemplateFragmentBinding2)inflateInternal(inflater, R.layout.item_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is unattached and there is no attachToRoot choice
    // to make.
    return (TemplateFragmentBinding2)inflateInternal(inflater, R.layout.item_picture_layout, null, false, component);
  }

  public static TemplateFragmentBinding2 bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (TemplateFragmentBinding2)bind(component, view, R.layout.item_picture_layout);
  }

  public abstract void setData(@Nullable LabelSourceEntity data);
}
