/*
 * Provides a binding for the activity_test layout that exposes two buttons and a title TextView
 * and holds a TestViewModel in mTestViewModel. The inflate overloads that take no component supply
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_test. The bind overloads attach to a view that is already inflated in the same
 * way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.feed.TestViewModel;
import com.elvitec.puzzle.R;

/**
 * Abstract binding for layout R.layout.activity_test. A subclass implements setTestViewModel and the
 * rebinding that follows it.
 */
public abstract class TestPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public TestViewModel mTestViewModel;

  /**
   * Keeps the three views handed in by the subclass constructor and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public TestPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.textTitle = textTitle;
  }

  /**
   * Returns mTestViewModel as stored, which is null until a value has been put in it.
   */
  @Nullable
  public TestViewModel getTestViewModel() {
    return mTestViewModel;
  }

  public abstract void setTestViewModel(@Nullable TestViewModel testViewModel);

  @NonNull
  public static TestPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root; otherwise
    // root at most supplies layout parameters.
    return ViewDataBinding.<TestPageBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with a null root and attachToRoot false.
    return ViewDataBinding.<TestPageBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component.
   */
  public static TestPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout activity_test for the cast to this type to succeed.
    return (TestPageBinding)bind(component, view, R.layout.activity_test);
  }
}
