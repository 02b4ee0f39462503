/*
 * Provides a binding for the find_hori_layout layout that exposes the LinearLayout rootLayout and
 * holds a FindFragmentViewModel in mModel. The static inflate overloads that take no component
 * fill in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal. The bind
 * overloads do the same for a view that is already inflated, through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.page.FindFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Abstract binding for layout R.layout.find_hori_layout, holding a FindFragmentViewModel in mModel. A subclass
 * implements setModel.
 */
public abstract class FindPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public FindFragmentViewModel mModel;

  /**
   * Keeps the view handed in by the concrete subclass and passes _localFieldCount, the number of
   * observables that subclass may register, to ViewDataBinding unchanged.
   */
  public FindPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Returns whatever mModel currently holds, which is null until a model has been stored in it.
   */
  @Nullable
  public FindFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable FindFragmentViewModel model);

  @NonNull
  public static FindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root;
    // otherwise root at most supplies layout parameters.
    return ViewDataBinding.<FindPageBinding>inflateInternal(inflater, R.layout.find_hori_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<FindPageBinding>inflateInternal(inflater, R.layout.find_hori_layout, null, false, component);
  }

  public static FindPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout find_hori_layout for the cast to this type to succeed.
    return (FindPageBinding)bind(component, view, R.layout.find_hori_layout);
  }
}
