/*
 * Wraps the views of the finish-screen layout in one binding object, so callers reach them as
 * final fields instead of looking each one up by id, and carries one FinishViewModel variable for
 * the layout's expressions. Instances come from the static inflate overloads, which inflate
 * R.layout.activity_finish, or from bind, which attaches to a view already inflated from that
 * layout. The non-deprecated overloads only fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call the base class. A concrete subclass implements the
 * setter that stores the view model, and getFinishViewModel reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Holds the views of layout R.layout.activity_finish and one bound variable, the FinishViewModel, which is set
 * through setFinishViewModel.
 */
public abstract class FinishPageBinding extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shareView;

  @Bindable
  public FinishViewModel mFinishViewModel;

  public FinishPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout linearLayout, FrameLayout frameLayout,
      ImageView previewView, ImageView shareView, GalleryActionBar actionBar,
      RelativeLayout bottomLayout, View dividerView, ImageView closeView) {
    // The base constructor must run before the final fields are stored; it keeps the root view and
    // tracks _localFieldCount observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.previewView = previewView;
    this.shareView = shareView;
    this.actionBar = actionBar;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.closeView = closeView;
  }

  /**
   * Accepts null, as the annotation states; the body that stores the value and triggers rebinding
   * belongs to a concrete subclass.
   */
  public abstract void setFinishViewModel(@Nullable FinishViewModel finishViewModel);

  @Nullable
  public FinishViewModel getFinishViewModel() {
    return mFinishViewModel;
  }

  @NonNull
  public static FinishPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent view, so the inflated root is returned unattached and takes no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinishPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new views are added under root; with false, root only supplies
    // layout params, and it may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FinishPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish, null, false, component);
  }

  public static FinishPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an R.layout.activity_finish inflation for the cast to FinishPageBinding to
   * hold.
   */
  @Deprecated
  public static FinishPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinishPageBinding)bind(component, view, R.layout.activity_finish);
  }
}
