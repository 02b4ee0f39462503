/*
 * Backs one list item view: the binding holds the item's image and container views plus three
 * variables that the item layout reads, namely the SourceEntity shown, its position and the
 * MyChoiceViewModel. Each variable is kept in a @Bindable field, written by an abstract setter
 * that a concrete subclass supplies and returned by its getter. Items are created with the inflate
 * overloads for R.layout.my_choice_item_layout, or attached to existing views with bind. When no
 * component is passed, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.puzzle.R;

/**
 * Binds layout R.layout.my_choice_item_layout through imageView and relativeLayout and three variables: the entity,
 * its position and the view model.
 */
public abstract class MyChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  public SourceEntity mData;

  /**
   * An Integer, not an int, so it reads null until setPosition is called.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public MyChoiceViewModel mModel;

  public MyChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout) {
    // Runs before the view fields are stored; both fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setData(@Nullable SourceEntity data);

  @Nullable
  public SourceEntity getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The variable is named model here, so its accessors are setModel and getModel rather than
   * following the type name.
   */
  public abstract void setModel(@Nullable MyChoiceViewModel model);

  @Nullable
  public MyChoiceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MyChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads reach the base class; the non-deprecated ones just add the
    // default component and delegate here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_choice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_choice_item_layout, null, false, component);
  }

  public static MyChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from an R.layout.my_choice_item_layout inflation for the cast to hold.
   */
  @Deprecated
  public static MyChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyChoiceItemBinding)bind(component, view, R.layout.my_choice_item_layout);
  }
}
