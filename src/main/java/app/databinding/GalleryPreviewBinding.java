/*
 * Declares the typed holder that inflation or binding returns for activity_gallery_preview, and
 * leaves setGalleryPreViewModel and the rebind work to a concrete subclass. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, all
 * with the same layout id. When no component is given they use DataBindingUtil's default
 * component, so the view fields of the returned object point into that layout's tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.gallery.preview.GalleryPreViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.FixedViewPager;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Typed view holder for layout activity_gallery_preview: action bar, root, dots indicator and pager. mModel is the only
 * bindable value.
 */
public abstract class GalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DotAlternatelyView dotsView;

  @NonNull
  public final FixedViewPager pager;

  @Bindable
  public GalleryPreViewModel galleryPreViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register. The four views are already mapped from the layout by the caller.
   */
  public GalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryActionBar actionBar, RelativeLayout rootLayout, DotAlternatelyView dotsView,
      FixedViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.dotsView = dotsView;
    this.pager = pager;
  }

  /**
   * Declares only the contract. The concrete binding stores the model and decides what to rebind.
   */
  public abstract void setGalleryPreViewModel(@Nullable GalleryPreViewModel model);

  @Nullable
  public GalleryPreViewModel getGalleryPreViewModel() {
    return galleryPreViewModel;
  }

  @NonNull
  public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root of activity_gallery_preview are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. inflateInternal inflates the layout and returns the
    // binding made for its root.
    return ViewDataBinding.<GalleryPreviewBinding>inflateInternal(inflater, com.elvitec.puzzle.R.layout.activity_gallery_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false creates the tree detached from any container.
    return ViewDataBinding.<GalleryPreviewBinding>inflateInternal(inflater, com.elvitec.puzzle.R.layout.activity_gallery_preview, null, false, component);
  }

  public static GalleryPreviewBinding bind(@NonNull View view) {
    // Delegates with the default component, so a view bound here behaves like one made by the
    // plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout activity_gallery_preview.
    return (GalleryPreviewBinding)bind(component, view, com.elvitec.puzzle.R.layout.activity_gallery_preview);
  }
}
