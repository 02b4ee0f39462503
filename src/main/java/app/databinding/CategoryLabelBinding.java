/*
 * Binds the layout pic_content_item_layout, keeping the six views it receives as final fields
 * alongside two bindable variables, a label entity and a category fragment view model. Callers get
 * an instance only through the static inflate and bind factories, and each of them ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.widget.cardview.CardView;
import com.elvitec.puzzle.R;

/**
 * Abstract base for the binding of layout pic_content_item_layout. A concrete subclass must implement both setters. The
 * getters only return the last stored value, which is null until a setter has run.
 */
public abstract class CategoryLabelBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShapeableImageView shapeableImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout layoutLeft;

    @NonNull
    public final RelativeLayout layoutRight;

    @NonNull
    public final TextView textView;

    @Bindable
    public LabelSourceEntity data;

    @Bindable
    public PicCateGoryFragmentViewModel picGateGoryFragmentViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The six views are stored exactly as passed, in the order of the parameters.
     */
    public CategoryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView cardView, ShapeableImageView shapeableImage, ImageView imageView,
                                RelativeLayout layoutLeft, RelativeLayout layoutRight, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.shapeableImage = shapeableImage;
        this.imageView = imageView;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textView = textView;
    }

    public abstract void setData(@Nullable LabelSourceEntity data);

    @Nullable
    public LabelSourceEntity getData() {
        return data;
    }

    public abstract void setPicGateGoryFragmentViewModel(
        @Nullable PicCateGoryFragmentViewModel picGateGoryFragmentViewModel);

    @Nullable
    public PicCateGoryFragmentViewModel getPicGateGoryFragmentViewModel() {
        return picGateGoryFragmentViewModel;
    }

    @NonNull
    public static CategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component registered through DataBindingUtil, which is null until one has
        // been set, and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.<CategoryLabelBinding>inflateInternal(inflater, R.layout.pic_content_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<CategoryLabelBinding>inflateInternal(inflater, R.layout.pic_content_item_layout, null, false, component);
    }

    public static CategoryLabelBinding bind(@NonNull View view) {
        // Forwards with the default component. The overload below checks the view against the
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from R.layout.pic_content_item_layout. The cast assumes the
        // binding that comes back is of this class.
        return (CategoryLabelBinding)bind(component, view, R.layout.pic_content_item_layout);
    }
}
