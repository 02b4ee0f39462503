package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

/**
 * Base binding for the R.layout.face_warm_dialog layout, which holds a single FrameLayout. No variables are
 * declared here.
 */
public abstract class FrameBinding extends ViewDataBinding {
    
	@NonNull
    public final FrameLayout rootFrame;
    /**
     * rootFrame comes from the subclass's mapped bindings. localFieldCount is the number of
     * observed fields.
     */
    public FrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
    }
	
	@NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FrameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an R.layout.face_warm_dialog layout, because the result is cast to
        // FrameBinding.
        return (FrameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.face_warm_dialog);
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true needs a non-null root, as with LayoutInflater.
        return (FrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.face_warm_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent. The caller attaches the returned root.
        return (FrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.face_warm_dialog, null, false, bindingComponent);
    }
}
