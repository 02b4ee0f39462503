/*
 * Holds typed, final references to the label, title, scroller and icon views of
 * R.layout.item_lut_picture_layout and three bindable variables, data, lutViewModel and position,
 * whose setters the subclass implements. The getters read those fields directly, so each returns
 * null until its setter has run. Every bind and inflate overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which looks
 * the binding up by layout id and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

/**
 * Typed holder for the four views of R.layout.item_lut_picture_layout and three bindable variables. The view fields are
 * fixed at construction and never reassigned.
 */
public abstract class LutBinding extends ViewDataBinding {
    @Bindable
    public LabelSourceEntity data;
    /**
     * The accessor pair is getLutFragmentViewModel and setLutFragmentViewModel, not names derived
     * from the field lutViewModel.
     */
    @Bindable
    public LutFragmentViewModel lutViewModel;
    /**
     * Boxed, so null and 0 differ; unboxing a null position throws NullPointerException.
     */
    @Bindable
    public Integer position;
    @NonNull
    public final ImageView labelView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ScrollerWidget scroller;
    @NonNull
    public final ImageView iconView;

    /**
     * The four views are stored in argument order; since labelView and iconView are both
     * ImageView, swapping them at the call site compiles and silently exchanges the fields.
     */
    public LutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView labelView, TextView titleText, ScrollerWidget scroller, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.titleText = titleText;
        this.scroller = scroller;
        this.iconView = iconView;
    }

    public abstract void setData(@Nullable LabelSourceEntity data);

    @Nullable
    public LabelSourceEntity getData() {
        return data;
    }

    public abstract void setLutFragmentViewModel(@Nullable LutFragmentViewModel lutViewModel);

    @Nullable
    public LutFragmentViewModel getLutFragmentViewModel() {
        return lutViewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public static LutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LutBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from R.layout.item_lut_picture_layout.
        return (LutBinding)bind(component, view, R.layout.item_lut_picture_layout);
    }

    /**
     * root and attachToRoot follow LayoutInflater: a non-null root shapes the root's layout
     * params, and attachToRoot decides whether the views are also added to it.
     */
    @NonNull
    public static LutBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LutBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lut_picture_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the item's root is returned detached.
     */
    @NonNull
    public static LutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LutBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable Object component) {
        return (LutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lut_picture_layout, null, false, component);
    }
}
