/*
 * Binds R.layout.pic_category_fragment_layout, giving final references to a SmartRefreshLayout,
 * the RecyclerView it wraps and dotView, plus one bindable view model whose setter the subclass
 * implements. Every bind and inflate overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one, which
 * resolves the binding by layout id and casts it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.pic_category_fragment_layout: a refresh layout wrapping a RecyclerView, plus dotView.
 */
public abstract class PicCategoryBinding extends ViewDataBinding {
    /**
     * Read directly by getPicViewModel, so null comes back until the subclass's setter has stored
     * a model.
     */
    @Bindable
    public PicCateGoryFragmentViewModel picViewModel;
    @NonNull
    public final DotAlternatelyView dotView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The three views are stored in argument order and never reassigned; _localFieldCount is
     * handed to ViewDataBinding unchanged and sizes its table of observed fields.
     */
    public PicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, DotAlternatelyView dotView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPicViewModel(@Nullable PicCateGoryFragmentViewModel picViewModel);

    @Nullable
    public PicCateGoryFragmentViewModel getPicViewModel() {
        return picViewModel;
    }

    public static PicCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PicCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root of R.layout.pic_category_fragment_layout; any other layout fails the cast.
        return (PicCategoryBinding)bind(component, view, R.layout.pic_category_fragment_layout);
    }

    /**
     * root and attachToRoot follow LayoutInflater: a non-null root shapes the root's layout
     * params, and attachToRoot decides whether the views are also added to it.
     */
    @NonNull
    public static PicCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PicCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PicCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pic_category_fragment_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and a caller must attach it.
     */
    @NonNull
    public static PicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PicCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return (PicCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pic_category_fragment_layout, null, false, component);
    }
}
