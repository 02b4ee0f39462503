/*
 * Wraps the views of R.layout.gallery_action_bar_layout in a data binding object that exposes each
 * view as a final field. Callers get an instance by inflating the layout through an inflate
 * overload, or by binding a view that is already inflated through bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated variants, which do
 * the work through ViewDataBinding. The class is abstract, so every instance returned is a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Holds the views of layout R.layout.gallery_action_bar_layout. Every field is assigned once in the constructor and never
 * reassigned, so a reference taken early stays valid for the life of the binding.
 */
public abstract class EditMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Arguments are positional and must arrive in exactly this order; _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of observable fields the binding can track.
   */
  public EditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon,
      RelativeLayout contentLayout, TextView titleText, LinearLayout menuLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.menuLayout = menuLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Binds a view that was inflated earlier, so the fields point at its existing children and no
   * new views are created.
   */
  public static EditMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.gallery_action_bar_layout.
    return (EditMenuBinding)bind(component, view, R.layout.gallery_action_bar_layout);
  }

  /**
   * Same as inflate(inflater, component) with the default component, so the returned root has no
   * parent.
   */
  @NonNull
  public static EditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<EditMenuBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, null, false, component);
  }

  /**
   * With a non-null root, attachToRoot true adds the new view to root; false only uses root to
   * build the layout parameters.
   */
  @NonNull
  public static EditMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All the inflate overloads end here or in the call above, always with
    // R.layout.gallery_action_bar_layout.
    return ViewDataBinding.<EditMenuBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, root, attachToRoot, bindingComponent);
  }
}
