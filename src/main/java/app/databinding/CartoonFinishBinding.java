/*
 * Gives typed access to the views of the cartoon finish screen and carries one view model for its
 * layout expressions. Callers get an instance from inflate, which inflates
 * R.layout.activity_cartoon_finish through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view tree that already exists. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The constructor
 * stores the view references once, so they stay fixed for the binding's life, while the model can
 * change through setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.volcano.finish.CartoonFinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.activity_cartoon_finish, holding eleven view references and the model variable.
 */
public abstract class CartoonFinishBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View divider;

  @Bindable
  public CartoonFinishViewModel model;

  /**
   * Each view argument lands unchanged in its matching final field; the three leading arguments go
   * to the ViewDataBinding base, where _localFieldCount is the number of observables it tracks.
   */
  public CartoonFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, LinearLayout leftPanel, RelativeLayout header, ImageView icon,
      LinearLayout bottomBar, LinearLayout actionPanel, ImageView shareIcon, TextView label,
      GalleryActionBar actionBar, RelativeLayout footerLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.leftPanel = leftPanel;
    this.header = header;
    this.icon = icon;
    this.bottomBar = bottomBar;
    this.actionPanel = actionPanel;
    this.shareIcon = shareIcon;
    this.label = label;
    this.actionBar = actionBar;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }

  /**
   * Abstract, so a concrete subclass decides how a new model reaches the views; null is allowed by
   * the annotation.
   */
  public abstract void setModel(@Nullable CartoonFinishViewModel model);

  /**
   * Returns the public field as it is, so a value written straight to the field also shows up
   * here, not only one passed through setModel.
   */
  @Nullable
  public CartoonFinishViewModel getModel() {
    return model;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, the inflated view is
   * added to root.
   */
  @NonNull
  public static CartoonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static CartoonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id fixed in this call decides which views the
    // binding maps.
    return ViewDataBinding.<CartoonFinishBinding>inflateInternal(inflater, R.layout.activity_cartoon_finish, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static CartoonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view tree comes back detached from any
    // parent.
    return ViewDataBinding.<CartoonFinishBinding>inflateInternal(inflater, R.layout.activity_cartoon_finish, null, false, component);
  }

  /**
   * Hands off to the deprecated two-argument bind with the default component.
   */
  public static CartoonFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static CartoonFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_cartoon_finish.
    return (CartoonFinishBinding)bind(component, view, R.layout.activity_cartoon_finish);
  }
}
