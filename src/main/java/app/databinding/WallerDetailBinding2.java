/*
 * Declares the abstract binding for R.layout.activity_waller_detail, which holds six views of that
 * layout and a WallerDetailViewModel. The constructor stores the views it is given. A subclass
 * supplies setModel, while getModel reads mWallerDetailViewModel. The static inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding through the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;

public abstract class WallerDetailBinding2 extends ViewDataBinding {
    @Bindable
    public WallerDetailViewModel mWallerDetailViewModel;

    @NonNull
    public final ScrollerWidget secondaryScroller;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final DotAlternatelyView dotIndicator;
    @NonNull
    public final ScrollerWidget primaryScroller;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Views are taken in parameter order and stored as given; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public WallerDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ScrollerWidget secondaryScroller, ImageView imageView, DotAlternatelyView dotIndicator, ScrollerWidget primaryScroller, TextView titleText, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryScroller = secondaryScroller;
        this.imageView = imageView;
        this.dotIndicator = dotIndicator;
        this.primaryScroller = primaryScroller;
        this.titleText = titleText;
        this.pager = pager;
    }

    /**
     * Abstract, so each subclass decides whether setting the model also requests a rebind.
     */
    public abstract void setModel(@Nullable WallerDetailViewModel model);

    @Nullable
    public WallerDetailViewModel getModel() {
        return mWallerDetailViewModel;
    }

    @NonNull
    public static WallerDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallerDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WallerDetailBinding2 bind(@NonNull View view) {
        // Looks up the binding through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate forms load layout R.layout.activity_waller_detail. attachToRoot keeps its usual LayoutInflater
     * meaning.
     */
    @Deprecated
    @NonNull
    public static WallerDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_waller_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WallerDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_waller_detail, null, false, component);
    }
    @Deprecated
    public static WallerDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout R.layout.activity_waller_detail for the binding to be found.
        return ViewDataBinding.bind(component, view, R.layout.activity_waller_detail);
    }
}
