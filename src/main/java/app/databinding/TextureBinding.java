/*
 * Binds R.layout.texture_fragment_layout, giving final references to its root RelativeLayout, an
 * icon and two RecyclerViews, plus one bindable view model whose setter the subclass implements.
 * The bind and inflate overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the overload that takes one, which looks the binding up by layout id and casts
 * the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Typed holder for R.layout.texture_fragment_layout with two RecyclerViews, listView and secondListView, held as
 * separate final fields.
 */
public abstract class TextureBinding extends ViewDataBinding {
    /**
     * Read directly by getTextureFragmentViewModel, so it is null until the subclass's
     * setTextureFragmentViewModel has stored a model.
     */
    @Bindable
    public TextureFragmentViewModel textureViewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView secondListView;

    /**
     * listView and secondListView share a type, so swapping them at the call site compiles and
     * silently exchanges the fields; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public TextureBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, RecyclerView listView, ImageView iconView, RecyclerView secondListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.iconView = iconView;
        this.secondListView = secondListView;
    }

    public abstract void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel textureViewModel);

    @Nullable
    public TextureFragmentViewModel getTextureFragmentViewModel() {
        return textureViewModel;
    }

    public static TextureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextureBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only on the root view of R.layout.texture_fragment_layout.
        return (TextureBinding)bind(component, view, R.layout.texture_fragment_layout);
    }

    /**
     * root and attachToRoot follow LayoutInflater: a non-null root shapes the root's layout
     * params, and attachToRoot decides whether the views are also added to it.
     */
    @NonNull
    public static TextureBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextureBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TextureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.texture_fragment_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout is inflated detached.
     */
    @NonNull
    public static TextureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextureBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return (TextureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.texture_fragment_layout, null, false, component);
    }
}
