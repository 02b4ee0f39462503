/*
 * Holds the title, image and subtitle views of choice_item_layout along with a FinishViewModel and
 * a LabelSourceEntity. Instances come only from the static inflate or bind overloads, each of
 * which ends in ViewDataBinding.inflateInternal or bind with the same layout id and casts the
 * result. Values go in through the abstract setters and come back out of the getters, which read
 * the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

/**
 * Binds layout R.layout.choice_item_layout to a FinishViewModel and a LabelSourceEntity. The setters are abstract,
 * so a subclass decides how assigned values reach the views.
 */
public abstract class FinishBinding extends ViewDataBinding {
  /**
   * The constructor fixes the three view fields once, in the order titleView, imageView,
   * subtitleView. Swapping the two TextView arguments would still compile but bind each text to
   * the wrong view.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  /**
   * This stays null until setFinishViewModel runs or the field is written directly, and the getter
   * does not create one.
   */
  @Bindable
  public FinishViewModel finishViewModel;

  /**
   * A direct write to this public field skips setData, so the subclass never sees the new value.
   */
  @Bindable
  public LabelSourceEntity data;

  public FinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  public abstract void setFinishViewModel(@Nullable FinishViewModel finishViewModel);

  @Nullable
  public LabelSourceEntity getData() {
    return data;
  }

  @Nullable
  public FinishViewModel getFinishViewModel() {
    return finishViewModel;
  }

  @NonNull
  public static FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; with a null root the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FinishBinding)inflateInternal(inflater, R.layout.choice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FinishBinding)inflateInternal(inflater, R.layout.choice_item_layout, null, false, component);
  }

  public static FinishBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using
    // DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.choice_item_layout, or the cast to this class fails.
    return (FinishBinding)bind(component, view, R.layout.choice_item_layout);
  }

  public abstract void setData(@Nullable LabelSourceEntity data);
}
