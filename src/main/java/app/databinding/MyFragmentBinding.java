/*
 * Gives the my-page screen typed handles on the activity_my layout's views and carries the
 * bindable MyFragmentViewModel in mMyViewModel. The constructor stores each view it receives in a
 * final field and performs no lookup itself. getMyViewModel only reads the field back. The static
 * inflate and bind methods have ViewDataBinding inflate or bind activity_my and cast the result,
 * filling in DataBindingUtil's default component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Abstract base for the R.layout.activity_my binding. It holds the layout's views and MyFragmentViewModel,
 * and a subclass supplies setMyViewModel and the binding logic.
 */
public abstract class MyFragmentBinding extends ViewDataBinding{


    /**
     * bindings
     */
    @NonNull
    public final android.widget.RelativeLayout bottomBar;
    @NonNull
    public final android.widget.ImageView vipIcon;
    @NonNull
    public final android.widget.ImageView settingsIcon;
    @NonNull
    public final com.agg.next.common.commonwidget.indicator.MagicIndicator tabIndicator;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ImageView newBadge;
    @NonNull
    public final View divider;
    @NonNull
    public final com.elvitec.picture.widget.ScrollViewPager viewPager;
    /**
     * Stays null until a model is stored; getMyViewModel returns whatever is here.
     */
    @Bindable
    public com.elvitec.picture.home.mypage.MyFragmentViewModel mMyViewModel;
    /**
     * Declared after the other views but assigned first in the constructor; field order does not
     * matter because a final field only needs one assignment before the constructor ends.
     */
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Views are matched by position, so the implementing class must pass them in this order;
     * vipIcon, settingsIcon and newBadge are all ImageViews, and swapping two of them would
     * compile yet bind the wrong view.
     */
    public MyFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout titleBar, android.widget.RelativeLayout bottomBar, android.widget.ImageView vipIcon, android.widget.ImageView settingsIcon, com.agg.next.common.commonwidget.indicator.MagicIndicator tabIndicator, android.widget.RelativeLayout contentLayout, android.widget.ImageView newBadge, View divider, com.elvitec.picture.widget.ScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // No null check is made, so the @NonNull promise on each field rests on the caller finding
        // every view in the layout.
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
        this.vipIcon = vipIcon;
        this.settingsIcon = settingsIcon;
        this.tabIndicator = tabIndicator;
        this.contentLayout = contentLayout;
        this.newBadge = newBadge;
        this.divider = divider;
        this.viewPager = viewPager;
    }
    public abstract void setMyViewModel(@Nullable com.elvitec.picture.home.mypage.MyFragmentViewModel MyViewModel);
    public @Nullable com.elvitec.picture.home.mypage.MyFragmentViewModel getMyViewModel() {
        return mMyViewModel;
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root has no layout params from a parent until
        // the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyFragmentBinding bind(@NonNull View view) {
        // The view must already be the root of an activity_my inflation, since the two-argument
        // bind casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only when R.layout.activity_my maps to this binding
        // class.
        return (MyFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.activity_my, null, false, bindingComponent);
    }
    @Deprecated
    public static MyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.activity_my instead of inflating a new one.
        return (MyFragmentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my);
    }
}
