/*
 * Binds R.layout.item_title_layout, exposing its countText view and one bindable model whose
 * setter the subclass implements. The bind and inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, which resolves
 * the binding by layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.puzzle.R;

/**
 * Typed holder for R.layout.item_title_layout. Only countText is exposed, and its reference is fixed at
 * construction.
 */
public abstract class MyStickerListBinding extends ViewDataBinding {
    /**
     * Read directly by getModel, so null is returned until the subclass's setModel has stored a
     * model.
     */
    @Bindable
    public MyStickerListViewModel model;
    @NonNull
    public final TextView countText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed fields.
     */
    public MyStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }

    public abstract void setModel(@Nullable MyStickerListViewModel model);

    @Nullable
    public MyStickerListViewModel getModel() {
        return model;
    }

    public static MyStickerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyStickerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.item_title_layout for the cast to succeed.
        return (MyStickerListBinding)bind(component, view, R.layout.item_title_layout);
    }

    /**
     * root and attachToRoot follow LayoutInflater: a non-null root shapes the root's layout
     * params, and attachToRoot decides whether the views are added to it.
     */
    @NonNull
    public static MyStickerListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStickerListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyStickerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout is inflated detached.
     */
    @NonNull
    public static MyStickerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStickerListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (MyStickerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_layout, null, false, component);
    }
}
