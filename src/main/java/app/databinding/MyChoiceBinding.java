/*
 * Abstract data-binding base for R.layout.my_choice_fragment_layout. It keeps an image view and a
 * DotAlternatelyView, plus one bindable view-model variable in the field mModel. The getter reads
 * that field and a subclass implements the setter. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The short forms supply
 * DataBindingUtil's default component.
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

import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.my_choice_fragment_layout holding an image, a DotAlternatelyView and one variable, model. getModel
 * returns null until setModel runs.
 */
public abstract class MyChoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final DotAlternatelyView dotView;
    /**
     * Holds the view model for getModel. The setter that fills it is abstract, so the subclass
     * decides how bound views react.
     */
    @Bindable
    public MyChoiceViewModel mModel;

    /**
     * The image and dot view are stored once as final fields, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public MyChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, DotAlternatelyView dotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.dotView = dotView;
    }

    @Nullable
    public MyChoiceViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable MyChoiceViewModel model);

    /**
     * The view must be the root of an R.layout.my_choice_fragment_layout inflation, or the returned binding is not this
     * type.
     */
    public static MyChoiceBinding bind(@NonNull View view) {
        return (MyChoiceBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component before calling the deprecated four-argument inflate.
        return (MyChoiceBinding) inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyChoiceBinding) bind(component, view, R.layout.my_choice_fragment_layout);
    }

    @Deprecated
    @NonNull
    public static MyChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_choice_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // The component overload below calls inflateInternal with a null root and false, so the
        // result is unattached.
        return (MyChoiceBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MyChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_choice_fragment_layout, null, false, component);
    }
}
