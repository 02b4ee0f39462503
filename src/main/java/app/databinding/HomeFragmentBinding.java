/*
 * Declares the views and the view-model variable of the home page layout, and gives the static
 * entry points that inflate or bind R.layout.home_fragment_layout into this binding type. Callers
 * use inflate or bind, and the cast result carries the five views; a subclass supplies the setter
 * for the view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agg.next.common.commonwidget.indicator.MagicIndicator;
import com.elvitec.picture.home.homepage.HomeFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;
import com.elvitec.puzzle.R;

/**
 * 首页 fragment
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTabs;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final DotAlternatelyView dotView;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ScrollViewPager viewPager;

    @Bindable
    public HomeFragmentViewModel homeFragmentViewModel ;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The five views are stored once
     * and never reassigned, so the caller must pass the views found in this layout in this exact
     * order.
     */
    public HomeFragmentBinding ( Object object , View view , int i ,  LinearLayout llTabs , MagicIndicator magicIndicator , DotAlternatelyView dotView , View viewDivider , ScrollViewPager viewPager ) {
        super ( object , view , i );
        this.llTabs = llTabs;
        this.magicIndicator = magicIndicator;
        this.dotView = dotView;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    public abstract void setHomeFragmentViewModel ( @Nullable HomeFragmentViewModel homeFragmentViewModel ) ;

    @Nullable
    public HomeFragmentViewModel getHomeFragmentViewModel ( ) {
        return homeFragmentViewModel;
    }

    @NonNull
    public static HomeFragmentBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot ) {
        // Uses the default binding component from DataBindingUtil and hands off to the
        // four-argument overload, which performs the inflation.
        return inflate ( inflater , root , attachToRoot ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    public static HomeFragmentBinding inflate ( @NonNull LayoutInflater inflater ) {
        return inflate ( inflater ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    public static HomeFragmentBinding bind ( @NonNull View view ) {
        return bind ( view ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot , @Nullable Object component ) {
        // Inflates the layout under root and casts the result to this class. The cast succeeds
        // only if the layout's binding is a subtype of HomeFragmentBinding.
        return ( HomeFragmentBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . home_fragment_layout , root , attachToRoot , component );
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate ( @NonNull LayoutInflater inflater , @Nullable Object component ) {
        // A null root with attachToRoot false means the new view is not added to any parent.
        // LayoutInflater also ignores the layout parameters of the XML root in this case.
        return ( HomeFragmentBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . home_fragment_layout , null , false , component );
    }

    @Deprecated
    public static HomeFragmentBinding bind ( @NonNull View view , @Nullable Object component ) {
        // Binds an already inflated view rather than inflating one, matching it against the same
        // layout id used by inflate.
        return ( HomeFragmentBinding ) ViewDataBinding . bind ( component , view , R . layout . home_fragment_layout );
    }
}
