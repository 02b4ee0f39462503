/*
 * Exposes typed, final references to the image and badge views of R.layout.graffiti_item_layout
 * and holds three bindable variables, data, viewModel and position, whose setters the subclass
 * implements. The bind and inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one, which resolves
 * the binding by layout id and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.puzzle.R;

/**
 * Typed holder for the two views of R.layout.graffiti_item_layout plus three bindable variables: data, view model
 * and position.
 */
public abstract class GraffitiBinding extends ViewDataBinding {
    /**
     * Each bindable field is read directly by its getter, so a getter returns null until the
     * subclass's setter has stored a value.
     */
    @Bindable
    public GraffitiEntity data;
    /**
     * The accessors are named getModel and setModel although the field is viewModel, so callers go
     * by the accessor names.
     */
    @Bindable
    public GraffitiFragmentViewModel viewModel;
    /**
     * A boxed Integer, so null is a legal value distinct from position 0, and unboxing it
     * unchecked throws NullPointerException.
     */
    @Bindable
    public Integer position;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView badgeView;

    /**
     * Both views are assigned once and stay final; _localFieldCount is handed to ViewDataBinding
     * unchanged and sizes its table of observed fields.
     */
    public GraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imageView, ImageView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.badgeView = badgeView;
    }

    public abstract void setData(@Nullable GraffitiEntity data);

    @Nullable
    public GraffitiEntity getData() {
        return data;
    }

    public abstract void setModel(@Nullable GraffitiFragmentViewModel viewModel);

    @Nullable
    public GraffitiFragmentViewModel getModel() {
        return viewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public static GraffitiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GraffitiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.graffiti_item_layout, or the cast below cannot hold.
        return (GraffitiBinding)bind(component, view, R.layout.graffiti_item_layout);
    }

    /**
     * root and attachToRoot keep LayoutInflater's meaning: a non-null root shapes the inflated
     * root's layout params, and attachToRoot decides whether the views are added to it.
     */
    @NonNull
    public static GraffitiBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GraffitiBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GraffitiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.graffiti_item_layout, root, attachToRoot, component);
    }

    /**
     * With no parent the item is inflated detached, which suits a caller that adds the root view
     * itself.
     */
    @NonNull
    public static GraffitiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GraffitiBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        return (GraffitiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.graffiti_item_layout, null, false, component);
    }
}
