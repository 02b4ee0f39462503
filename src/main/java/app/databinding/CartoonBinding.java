/*
 * Holds typed references to the views of the cartoon screen and a nullable CartoonViewModel slot,
 * and offers static ways to obtain an instance. The public inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_cartoon to ViewDataBinding. getModel only reads the field, so it returns
 * null until something assigns it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.volcano.CartoonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Base binding for R.layout.activity_cartoon: a loading animation, five action images, an action bar, hint text,
 * a divider and the model variable.
 */
public abstract class CartoonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView compareImage;

  @NonNull
  public final ImageView resetImage;

  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Read by getModel; nothing in this class writes it, so it stays null until the subclass setter
   * or a caller assigns it.
   */
  @Bindable
  public CartoonViewModel model;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * nine views are stored exactly as passed, without checks.
   */
  public CartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, ImageView backImage, ImageView saveImage,
      ImageView shareImage, ImageView compareImage, ImageView resetImage,
      GalleryActionBar actionBar, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.backImage = backImage;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
    this.compareImage = compareImage;
    this.resetImage = resetImage;
    this.actionBar = actionBar;
    this.hintText = hintText;
    this.divider = divider;
  }

  public abstract void setModel(@Nullable CartoonViewModel Model);

  @Nullable
  public CartoonViewModel getModel() {
    return model;
  }

  @NonNull
  public static CartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil applies here;
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id is what ties this class to
    // activity_cartoon.
    return ViewDataBinding.<CartoonBinding>inflateInternal(inflater, R.layout.activity_cartoon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartoonBinding>inflateInternal(inflater, R.layout.activity_cartoon, null, false, component);
  }

  @Deprecated
  public static CartoonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of R.layout.activity_cartoon instead of inflating a new one.
    return (CartoonBinding)bind(component, view, R.layout.activity_cartoon);
  }
}
