/*
 * Abstract binding for the activity_template_detail layout: it holds eleven view references and
 * one bindable template-detail view model, plus static methods that inflate or bind that layout. A
 * subclass finds the views, passes them in constructor order, and implements the model setter,
 * which stores the model and requests a rebind. Callers get this type back from inflate or bind,
 * use the view fields directly, and supply the model through setTemplateDetailViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * A binding class for the layout file activity_template_detail.xml.
 *
 */
public abstract class TemplateDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final GalleryActionBar actionBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final DotAlternatelyView dotIndicator;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout saveLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RelativeLayout templateLayout;

    // variables
    @Bindable
    public TemplateDetailViewModel mTemplateDetailViewModel;

    /**
     * Parameter order differs from field declaration order; for example, PreviewLayout comes third
     * here but previewLayout is declared seventh. A subclass must follow this parameter order.
     */
    public TemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GalleryActionBar ActionBar
        , RelativeLayout ContentLayout
        , RelativeLayout PreviewLayout
        , RelativeLayout SaveLayout
        , ImageView LeftIcon
        , ImageView RightIcon
        , LinearLayout TabLayout
        , DotAlternatelyView DotIndicator
        , RelativeLayout TemplateLayout
        , View DividerView
        , ViewPager2 Pager
        ) {
        // The base constructor runs first, as Java requires. The count sizes the set of observable
        // fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
            this.actionBar = ActionBar;
            this.contentLayout = ContentLayout;
            this.previewLayout = PreviewLayout;
            this.saveLayout = SaveLayout;
            this.leftIcon = LeftIcon;
            this.rightIcon = RightIcon;
            this.tabLayout = TabLayout;
            this.dotIndicator = DotIndicator;
            this.templateLayout = TemplateLayout;
            this.dividerView = DividerView;
            this.pager = Pager;
    }

    /**
     * A subclass stores the model and schedules a rebind. Null is accepted.
     */
    public abstract void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel TemplateDetailViewModel);
    @Nullable
    public TemplateDetailViewModel getTemplateDetailViewModel() {
        // Null until a model has been set through the setter.
        return mTemplateDetailViewModel;
    }

    @NonNull
    public static TemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout activity_template_detail. With attachToRoot true, the inflated view is added to root.
        return (TemplateDetailBinding)ViewDataBinding.<TemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false mean no parent layout params are applied to the root.
        return (TemplateDetailBinding)ViewDataBinding.<TemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, null, false, bindingComponent);
    }
    public static TemplateDetailBinding bind(@NonNull View view) {
        // Attaches to an already inflated view using the default component instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_template_detail layout for the cast to succeed.
        return (TemplateDetailBinding)bind(bindingComponent, view, R.layout.activity_template_detail);
    }
}
