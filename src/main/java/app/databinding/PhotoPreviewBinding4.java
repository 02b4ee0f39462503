/*
 * Declares the view fields and factory methods for the photo preview binding, and leaves the view
 * model setter to a concrete subclass. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * the ViewDataBinding internals with the layout id and cast the result. The four views are set
 * once in the constructor. mPhotoPreViewModel is the bindable field that getPhotoPreViewModel
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.picture.widget.FixedViewPager;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Abstract base for the photo preview layout. A subclass supplies the view model setter, and all
 * factories tie the binding to R.layout.activity_photopre_layout.
 */
public abstract class PhotoPreviewBinding4 extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final LinearLayout navigatorLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FixedViewPager viewPager;

  @Bindable
  public PhotoPreViewModel mPhotoPreViewModel;

  public PhotoPreviewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryActionBar actionBar, LinearLayout navigatorLayout, TextView emptyText,
      FixedViewPager viewPager) {
    // _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.navigatorLayout = navigatorLayout;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  /**
   * getPhotoPreViewModel returns mPhotoPreViewModel, so an implementation that does not assign
   * that field leaves the getter returning null.
   */
  public abstract void setPhotoPreViewModel(
      @Nullable PhotoPreViewModel PhotoPreViewModel);

  @Nullable
  public PhotoPreViewModel getPhotoPreViewModel() {
    return mPhotoPreViewModel;
  }

  @NonNull
  public static PhotoPreviewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPreviewBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an R.layout.activity_photopre_layout layout.
   */
  public static PhotoPreviewBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast requires R.layout.activity_photopre_layout to produce a binding of this type. Any other binding type makes
    // it fail with ClassCastException.
    return (PhotoPreviewBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photopre_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (PhotoPreviewBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photopre_layout, null, false, component);
  }

  @Deprecated
  public static PhotoPreviewBinding4 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast has the same
    // requirement as the inflate overloads.
    return (PhotoPreviewBinding4)ViewDataBinding.bind(component, view, R.layout.activity_photopre_layout);
  }
}
