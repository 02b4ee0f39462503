/*
 * Abstract binding for the find_fragment_layout layout: it holds references to that layout's views
 * and one bindable view-model slot, and its static methods either inflate the layout or attach to
 * an existing root view. A concrete subclass finds the views and passes them to the constructor,
 * and it implements setModel to store the model and schedule a rebind. Callers use inflate when
 * they have no view yet, or bind when the layout is already inflated. Either way they get back
 * this type, read the view fields directly, and call setModel to supply data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.page.FindFragmentViewModel;
import com.elvitec.puzzle.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * A binding class for the layout file find_fragment_layout.xml.
 *
 */
public abstract class FindFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BannerViewPager bannerPager;
    @NonNull
    public final View divider;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    // variables
    @Bindable
    public FindFragmentViewModel mModel;

    /**
     * The parameter names differ from the fields they fill: Content becomes rootLayout, Info
     * becomes titleText, InfoImg becomes indicatorView, PlanetImg becomes imageView and Recommend
     * becomes bottomLayout. A subclass must pass views in this parameter order, not the order of
     * the field declarations.
     */
    public FindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewPager BannerPager
        , RelativeLayout Content
        , TextView Info
        , IndicatorView InfoImg
        , ImageView PlanetImg
        , LinearLayout Recommend
        , View divider
        ) {
        // Java requires the base constructor to run first. The local field count tells the base
        // class how many observable fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
            this.bannerPager = BannerPager;
            this.rootLayout = Content;
            this.titleText = Info;
            this.indicatorView = InfoImg;
            this.imageView = PlanetImg;
            this.bottomLayout = Recommend;
            this.divider = divider;
    }

    /**
     * Implemented by a subclass, which stores the model in mModel and requests a rebind. Null is
     * accepted.
     */
    public abstract void setModel(@Nullable FindFragmentViewModel Model);
    @Nullable
    public FindFragmentViewModel getModel() {
        // Returns whatever setModel last stored, so this is null until a model has been set.
        return mModel;
    }

    @NonNull
    public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers don't have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout find_fragment_layout. With attachToRoot true, the inflated view is added to root.
        return (FindFragmentBinding)ViewDataBinding.<FindFragmentBinding>inflateInternal(inflater, R.layout.find_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload goes through the deprecated variant below with no parent. The inflated
        // root is not attached anywhere, and layout params that a parent would supply are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // a hierarchy itself.
        return (FindFragmentBinding)ViewDataBinding.<FindFragmentBinding>inflateInternal(inflater, R.layout.find_fragment_layout, null, false, bindingComponent);
    }
    public static FindFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, again with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated find_fragment_layout layout for the cast to succeed.
        return (FindFragmentBinding)bind(bindingComponent, view, R.layout.find_fragment_layout);
    }
}
