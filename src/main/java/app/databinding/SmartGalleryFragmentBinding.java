/*
 * Binds R.layout.smart_gallery_fragment_layout to typed code: the constructor keeps a reference to
 * its RecyclerView, and a view model sits in galleryModel. Instances come from the inflate
 * overloads, which reach ViewDataBinding.inflateInternal, or from bind, which maps an existing
 * tree. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to their
 * deprecated versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.smart_gallery_fragment_layout, with one RecyclerView and one view model variable.
 */
public abstract class SmartGalleryFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same RecyclerView for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Named galleryModel, yet read and written through the accessors named after
   * SmartGalleryFragmentViewModel; null until set.
   */
  @Bindable
  public SmartGalleryFragmentViewModel galleryModel;

  /**
   * The first three arguments go to the base class and the list view is kept as given.
   */
  public SmartGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Abstract, so a concrete subclass supplies how the model reaches the layout; null is accepted.
   */
  public abstract void setSmartGalleryFragmentViewModel(
      @Nullable SmartGalleryFragmentViewModel smartGalleryFragmentViewModel);

  /**
   * Reads the field without any check, so null means no model has been set yet.
   */
  @Nullable
  public SmartGalleryFragmentViewModel getSmartGalleryFragmentViewModel() {
    return galleryModel;
  }

  /**
   * Adds the default component; if attachToRoot is true and root is non-null, the result is
   * attached to root.
   */
  @NonNull
  public static SmartGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static SmartGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartGalleryFragmentBinding>inflateInternal(inflater, R.layout.smart_gallery_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Takes the detached path through the two-argument overload below.
   */
  @NonNull
  public static SmartGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static SmartGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the inflated tree unattached.
    return ViewDataBinding.<SmartGalleryFragmentBinding>inflateInternal(inflater, R.layout.smart_gallery_fragment_layout, null, false, component);
  }

  /**
   * Forwards with the default component to the deprecated bind, whose cast needs a view from this
   * layout.
   */
  public static SmartGalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static SmartGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.smart_gallery_fragment_layout.
    return (SmartGalleryFragmentBinding)bind(component, view, R.layout.smart_gallery_fragment_layout);
  }
}
