/*
 * Ties the box-editing layout to an EditBoxFragmentViewModel through androidx data binding. Each
 * short inflate or bind overload supplies DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.box_fragment_layout and casts the result back to this type. Storing the model is left
 * to the implementing class's setModel, and getModel only reads mViewModel back.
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
 * Abstract base for the R.layout.box_fragment_layout binding. It holds no views, only the EditBoxFragmentViewModel.
 */
public abstract class EditBoxFragmentBinding extends ViewDataBinding{


    /**
     * bindings
     */
    @Bindable
    public com.elvitec.picture.edit.box.EditBoxFragmentViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it.
     */
    public EditBoxFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable com.elvitec.picture.edit.box.EditBoxFragmentViewModel Model);
    /**
     * Returns null until a model has been stored in mViewModel.
     */
    public @Nullable com.elvitec.picture.edit.box.EditBoxFragmentViewModel getModel() {
        return mViewModel;
    }

    @NonNull
    public static EditBoxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets callers omit a binding component by passing the library default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to derive layout params from, so the returned
        // root carries none until the caller adds it to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditBoxFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a box_fragment_layout inflation, since the two-argument
        // bind casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditBoxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only when R.layout.box_fragment_layout maps to this binding
        // class.
        return (EditBoxFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.box_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static EditBoxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditBoxFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.box_fragment_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static EditBoxFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.box_fragment_layout instead of inflating a new one.
        return (EditBoxFragmentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.box_fragment_layout);
    }
}
