/*
 * Abstract data-binding base for R.layout.activity_feed_back. It keeps final references to six
 * views: an input field, its container, a dot view, two text views and a submit container. It also
 * holds one bindable variable for the feedback view model. A subclass supplies
 * setFeedBackViewModel, and getFeedBackViewModel only reads the field. As in the other bindings
 * here, each convenience factory adds DataBindingUtil's default component and calls a deprecated
 * overload, which passes the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.feed.FeedBackViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.activity_feed_back: an input field, its container, a dot view, two text views and a submit
 * container, with one nullable view model variable.
 */
public abstract class FeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final DotAlternatelyView dotView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final LinearLayout submitLayout;
    /**
     * The field is spelled feedbackViewModel with a lowercase b, while the getter and setter use
     * FeedBackViewModel. Code that touches the field directly must use this spelling.
     */
    @Bindable
    public FeedBackViewModel feedbackViewModel;

    /**
     * The six view arguments are stored in order and are final afterwards. _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    public FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input, LinearLayout inputLayout,
            DotAlternatelyView dotView, TextView titleText, TextView submitText,
            LinearLayout submitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputLayout = inputLayout;
        this.dotView = dotView;
        this.titleText = titleText;
        this.submitText = submitText;
        this.submitLayout = submitLayout;
    }

    @Nullable
    public FeedBackViewModel getFeedBackViewModel() {
        return feedbackViewModel;
    }

    /**
     * Left to the subclass, which decides what is stored and when bound views refresh.
     * getFeedBackViewModel returns whatever ends up in feedbackViewModel.
     */
    public abstract void setFeedBackViewModel(@Nullable FeedBackViewModel feedBackViewModel);

    /**
     * The view must be the root of an R.layout.activity_feed_back inflation. Any other layout gives a different
     * binding type and the cast fails.
     */
    public static FeedBackBinding bind(@NonNull View view) {
        // Adds the default component and defers to the deprecated overload, which binds against
        // R.layout.activity_feed_back.
        return (FeedBackBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form only adds the default component. The root and attach flag reach
        // inflateInternal as given.
        return (FeedBackBinding) inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedBackBinding) bind(component, view, R.layout.activity_feed_back);
    }

    @Deprecated
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is given the layout id, root, attach flag and component. The cast
        // assumes that layout produces a FeedBackBinding.
        return (FeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the component overload, which inflates with a null root and attachToRoot
        // false. The caller must add the returned root view to a parent.
        return (FeedBackBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }
}
