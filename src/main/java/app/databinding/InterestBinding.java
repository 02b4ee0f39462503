/*
 * Declares the abstract binding for R.layout.activity_interest, which keeps the InterestViewModel
 * and the root view and offers static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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

import com.elvitec.picture.interest.InterestViewModel;
import com.elvitec.puzzle.R;

public abstract class InterestBinding extends ViewDataBinding {
    @Bindable
    public InterestViewModel mInterestViewModel;

    @NonNull
    public final View rootView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; rootView is stored as given.
     */
    public InterestBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setInterestViewModel(@Nullable InterestViewModel interestViewModel);

    @Nullable
    public InterestViewModel getInterestViewModel() {
        return mInterestViewModel;
    }

    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InterestBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_interest, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate forms load layout R.layout.activity_interest. attachToRoot keeps its usual LayoutInflater
     * meaning.
     */
    @Deprecated
    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_interest, null, false, component);
    }
    /**
     * The view must be the root of layout R.layout.activity_interest for the binding to be found.
     */
    @Deprecated
    public static InterestBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.activity_interest);
    }
}
