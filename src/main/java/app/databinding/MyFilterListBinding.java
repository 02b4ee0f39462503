/*
 * Binds the filter list fragment layout: factories build a MyFilterListBinding that exposes the
 * layout's dot view and recycler view. setModel, abstract here, takes the fragment's view model,
 * and getModel reads it back from the model field. The bind overloads cast the result of
 * ViewDataBinding.bind for R.layout.my_filter_list_fragment, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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

import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.my_filter_list_fragment. It exposes a dot view and a recycler view, with one bindable view
 * model.
 */
public abstract class MyFilterListBinding extends ViewDataBinding {
  @NonNull
  public final DotAlternatelyView dotView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named model with no m prefix; getModel returns it directly, and Java starts it as null until
   * something assigns it.
   */
  @Bindable
  public MyFilterListFragmentViewModel model;

  public MyFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotAlternatelyView dotView, RecyclerView recyclerView) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable local fields and is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; the subclass body decides whether model is assigned, and getModel reflects only what
   * is assigned.
   */
  public abstract void setModel(@Nullable MyFilterListFragmentViewModel model);

  @Nullable
  public MyFilterListFragmentViewModel getModel() {
    return model;
  }

  @NonNull
  public static MyFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) uses container's layout params for the root but
    // leaves attaching it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form. Both inflate R.layout.my_filter_list_fragment.
    return ViewDataBinding.<MyFilterListBinding>inflateInternal(inflater, R.layout.my_filter_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFilterListBinding>inflateInternal(inflater, R.layout.my_filter_list_fragment, null, false, component);
  }

  public static MyFilterListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null when no default was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.my_filter_list_fragment for this cast to hold.
    return (MyFilterListBinding)bind(component, view, R.layout.my_filter_list_fragment);
  }
}
