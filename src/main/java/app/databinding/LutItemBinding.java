/*
 * Gives one row of the LUT classification list its text view plus four bindable values that the
 * row layout's expressions can read. Each value has an abstract setter for the implementing class
 * and a getter that returns the matching public field. The names differ in two cases: getData
 * reads labelData and getLutFragmentViewModel reads lutViewModel. The static factories have
 * ViewDataBinding inflate or bind item_lut_classify_layout, filling in DataBindingUtil's default
 * component when none is given.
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

import com.elvitec.puzzle.R;

/**
 * Abstract base for the R.layout.item_lut_classify_layout item binding. It holds one nameView and four bindable values
 * that are set per item.
 */
public abstract class LutItemBinding extends ViewDataBinding{


    /**
     * bindings
     */
    @NonNull
    public final android.widget.TextView nameView;
    /**
     * Boxed, so it is null until set; unboxing it to an int before then throws a
     * NullPointerException.
     */
    @Bindable
    public Integer position;
    @Bindable
    public com.elvitec.picture.entity.LabelEntity labelData;
    @Bindable
    public com.elvitec.picture.edit.lut.LutFragmentViewModel lutViewModel;
    @Bindable
    public androidx.core.content.ContextCompat mContext;

    public LutItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
    /**
     * The implementing class must store the value in position for getPosition to see it, since the
     * getter only reads that field.
     */
    public abstract void setPosition(@Nullable Integer Position);
    public @Nullable Integer getPosition() {
        return position;
    }
    public abstract void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data);
    public @Nullable com.elvitec.picture.entity.LabelEntity getData() {
        return labelData;
    }
    public abstract void setLutFragmentViewModel(@Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel LutViewModel);
    public @Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel getLutFragmentViewModel() {
        return lutViewModel;
    }
    public abstract void setContext(@Nullable androidx.core.content.ContextCompat Context);
    public @Nullable androidx.core.content.ContextCompat getContext() {
        return mContext;
    }

    /**
     * Passing the list's parent with attachToRoot false lets the inflater derive layout params
     * from it while leaving attachment to the caller, which is what a RecyclerView expects of a
     * row.
     */
    @NonNull
    public static LutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only when R.layout.item_lut_classify_layout maps to this binding
        // class.
        return (LutItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_lut_classify_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LutItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.item_lut_classify_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static LutItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_lut_classify_layout, since the result is cast to this type.
        return (LutItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_lut_classify_layout);
    }
}
