/*
 * Wraps the image, three text views and divider of layout two_bottom_dialog in final fields for
 * direct use. The inflate overloads create a new view tree, and the bind overloads attach to an
 * existing one. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Holds the five views of layout two_bottom_dialog. It declares no variables, so callers fill these views
 * directly.
 */
public abstract class StatusItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final View divider;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the five views are stored exactly as
     * passed, in parameter order.
     */
    public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView, TextView titleView, TextView subtitleView,
                             TextView countView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.divider = divider;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the inflated view only when attachToRoot is true. Otherwise it only
        // supplies layout parameters.
        return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.two_bottom_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.two_bottom_dialog, null, false, component);
    }

    public static StatusItemBinding bind(@NonNull View view) {
        // Forwards with the default component, which stays null until
        // DataBindingUtil.setDefaultComponent has been called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from R.layout.two_bottom_dialog. A view from another layout yields a
        // binding of a different class, and this cast fails.
        return (StatusItemBinding)bind(component, view, R.layout.two_bottom_dialog);
    }
}
