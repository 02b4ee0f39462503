/*
 * Binds the template item layout: factories create a TemplateDetailBinding2 that holds the
 * layout's PhotoView. Abstract setters take the detail view model and the LabelSourceEntity to
 * show, and the getters read them back from their m-fields. Every inflate path reaches
 * ViewDataBinding.inflateInternal, and both bind overloads cast the result of
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component when none is passed.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.temlate_item_new_layout. It holds one photo view and two bindable variables: the detail view
 * model and the entity shown.
 */
public abstract class TemplateDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  public TemplateDetailViewModel mTemplateDetailViewModel;

  /**
   * Java starts it as null, and getData returns it unchanged, so callers must handle an entity
   * that was never set.
   */
  @Bindable
  public LabelSourceEntity mData;

  public TemplateDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored without a null check after super, so @NonNull rests on the caller's argument.
    this.photoView = photoView;
  }

  public abstract void setTemplateDetailViewModel(
      @Nullable TemplateDetailViewModel templateDetailViewModel);

  /**
   * Abstract; getData reflects the entity only if the subclass body assigns mData.
   */
  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public TemplateDetailViewModel getTemplateDetailViewModel() {
    return mTemplateDetailViewModel;
  }

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  @NonNull
  public static TemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.temlate_item_new_layout is the only layout this class inflates or binds. Changing it here means changing
    // it in bind too.
    return ViewDataBinding.<TemplateDetailBinding2>inflateInternal(inflater, R.layout.temlate_item_new_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view is detached and carries no parent layout
    // params.
    return ViewDataBinding.<TemplateDetailBinding2>inflateInternal(inflater, R.layout.temlate_item_new_layout, null, false, component);
  }

  public static TemplateDetailBinding2 bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of R.layout.temlate_item_new_layout.
    return (TemplateDetailBinding2)bind(component, view, R.layout.temlate_item_new_layout);
  }
}
