/*
 * Static factories create or attach a binding of this type for the template item layout, while the
 * constructor receives the layout's views already resolved by a subclass. The two bindable
 * variables are plain fields that the getters read back unchanged. Storing them and refreshing
 * views is left to the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Binding for layout R.layout.template_item_layout. It holds fourteen id-bearing views as final fields, plus a
 * LabelSourceEntity and a TemplateDetailViewModel variable.
 */
public abstract class TemplateDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final RelativeLayout layoutPhoto;

  /**
   * A PhotoView from the chrisbanes photoview library, an ImageView subclass that adds zoom and
   * pan gestures.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final TextView textSecond;

  /**
   * Written by the subclass's setData; getData returns it exactly as stored.
   */
  @Bindable
  public LabelSourceEntity data;

  /**
   * Written by the subclass's setter and returned unchanged by getTemplateDetailViewModel.
   */
  @Bindable
  public TemplateDetailViewModel templateDetailViewModel;

  /**
   * Every view is passed by position and several share a type, so a subclass must pass its
   * bindings entries in exactly this order or views end up in the wrong fields without any cast
   * failure.
   */
  public TemplateDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, RelativeLayout layoutPhoto, PhotoView photoView,
      RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird,
      TextView textFirst, RelativeLayout layoutFourth, RelativeLayout layoutFifth,
      TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.layoutPhoto = layoutPhoto;
    this.photoView = photoView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.textFirst = textFirst;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.textSecond = textSecond;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return data;
  }

  public abstract void setTemplateDetailViewModel(
      @Nullable TemplateDetailViewModel templateDetailViewModel);

  @Nullable
  public TemplateDetailViewModel getTemplateDetailViewModel() {
    return templateDetailViewModel;
  }

  /**
   * Inflates into root but attaches the result only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static TemplateDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TemplateDetailBinding3 bind(@NonNull View view) {
    // Uses the default component; view must be the root of a template item layout hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding instance inflateInternal returns for the
    // caller to use as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TemplateDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_item_layout, null, false, component);
  }

  @Deprecated
  public static TemplateDetailBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.template_item_layout hierarchy for the cast to hold.
    return (TemplateDetailBinding3)ViewDataBinding.bind(component, view, R.layout.template_item_layout);
  }
}
