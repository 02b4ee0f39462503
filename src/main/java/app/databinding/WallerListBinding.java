/*
 * Holds a dot indicator and a recycler view from a list fragment layout, plus a nullable
 * WallerListViewModel slot whose setter is abstract. getModel only reads the field. The static
 * inflate and bind overloads add DataBindingUtil's default component when none is given. They end
 * in ViewDataBinding calls on R.layout.waller_list_fragment_layout.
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

import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;

/**
 * Base binding for R.layout.waller_list_fragment_layout: a dot indicator, a recycler view and the model variable.
 */
public abstract class WallerListBinding extends ViewDataBinding {
  /**
   * Null until assigned, and getModel returns it as is.
   */
  @Bindable
  public WallerListViewModel model;

  @NonNull
  public final DotAlternatelyView dotIndicator;

  @NonNull
  public final RecyclerView wallerRecyclerView;

  public WallerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotAlternatelyView dotIndicator, RecyclerView wallerRecyclerView) {
    // Both views are stored as given; only the first three arguments reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIndicator = dotIndicator;
    this.wallerRecyclerView = wallerRecyclerView;
  }

  public abstract void setModel(@Nullable WallerListViewModel Model);

  @Nullable
  public WallerListViewModel getModel() {
    return model;
  }

  @NonNull
  public static WallerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated fragment layout to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id picks what is inflated.
    return ViewDataBinding.<WallerListBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach.
    return ViewDataBinding.<WallerListBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, null, false, component);
  }

  @Deprecated
  public static WallerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of R.layout.waller_list_fragment_layout instead of inflating a new one.
    return (WallerListBinding)bind(component, view, R.layout.waller_list_fragment_layout);
  }
}
