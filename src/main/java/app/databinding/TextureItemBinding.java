/*
 * Binds the single text view of R.layout.item_texture_classify_layout and carries four bindable
 * values for one item: a TextureFragmentViewModel, a LabelEntity, a ContextCompat and an Integer
 * position. The static bind and inflate overloads create instances, and those without a component
 * supply DataBindingUtil's default component. Each value goes in through an abstract setter and is
 * read back through its getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.puzzle.R;

/**
 * Item binding for layout R.layout.item_texture_classify_layout, with one text view. All four bindable fields are null until
 * set.
 */
public abstract class TextureItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  public TextureFragmentViewModel mTextureViewModel;

  @Bindable
  public LabelEntity mData;

  /**
   * Typed as ContextCompat and not as Context, so only a ContextCompat value can be stored or
   * returned here.
   */
  @Bindable
  public ContextCompat mContext;

  /**
   * Boxed Integer, so an item can have no position, as null, instead of 0.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Only the one view is passed in; none of the bindable values comes through the constructor.
   */
  public TextureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public static TextureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from R.layout.item_texture_classify_layout.
    return (TextureItemBinding)bind(component, view, R.layout.item_texture_classify_layout);
  }

  @NonNull
  public static TextureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root returned is detached.
    return ViewDataBinding.<TextureItemBinding>inflateInternal(inflater, R.layout.item_texture_classify_layout, null, false, component);
  }

  @NonNull
  public static TextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TextureItemBinding>inflateInternal(inflater, R.layout.item_texture_classify_layout, root, attachToRoot, bindingComponent);
  }

  public abstract void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel textureViewModel);

  @Nullable
  public TextureFragmentViewModel getTextureFragmentViewModel() {
    return mTextureViewModel;
  }

  public abstract void setData(@Nullable LabelEntity data);

  @Nullable
  public LabelEntity getData() {
    return mData;
  }

  public abstract void setContext(@Nullable ContextCompat context);

  @Nullable
  public ContextCompat getContext() {
    return mContext;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Unboxing this to an int before a position is set throws a NullPointerException.
    return mPosition;
  }
}
