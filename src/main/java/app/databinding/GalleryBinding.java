/*
 * Ties the gallery screen layout to Java: static inflate and bind factories produce a
 * GalleryBinding whose final fields hold the layout's views, and setGalleryViewModel attaches a
 * gallery view model. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_gallery. The bind overloads cast the result of ViewDataBinding.bind for the
 * same layout, using DataBindingUtil's default component when none is passed. The setter is
 * abstract, so a subclass decides how the model reaches the views, while the getter only reads
 * mGalleryViewModel back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.activity_gallery. It keeps eleven views as non-null final fields and one bindable gallery
 * view model.
 */
public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout firstAppBar;

  @NonNull
  public final AppBarLayout secondAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final DotAlternatelyView dotView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final GalleryActionBar actionBar;

  @Bindable
  public GalleryViewModel mGalleryViewModel;

  public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout firstAppBar, AppBarLayout secondAppBar, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout firstFrameLayout,
      FrameLayout secondFrameLayout, DotAlternatelyView dotView, RecyclerView recyclerView,
      MaxHeightRecyclerView maxHeightRecyclerView, RelativeLayout relativeLayout,
      GalleryActionBar actionBar) {
    // Java requires this call first; _localFieldCount tells ViewDataBinding how many observable
    // local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored without null checks, so the @NonNull on each field holds only if
    // callers pass real views.
    this.firstAppBar = firstAppBar;
    this.secondAppBar = secondAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.dotView = dotView;
    this.recyclerView = recyclerView;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.relativeLayout = relativeLayout;
    this.actionBar = actionBar;
  }

  /**
   * Abstract; a subclass supplies the body, and getGalleryViewModel sees a new model only if that
   * body assigns mGalleryViewModel.
   */
  public abstract void setGalleryViewModel(@Nullable GalleryViewModel galleryViewModel);

  @Nullable
  public GalleryViewModel getGalleryViewModel() {
    return mGalleryViewModel;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null root and false, so the root view is neither attached
    // nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, list, false) gives a root sized by list's layout params but
    // leaves adding it to the caller, while true adds it to list at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  public static GalleryBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil.getDefaultComponent(), which is null
    // unless a default component was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_gallery for this cast to hold.
    return (GalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
