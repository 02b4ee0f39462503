/*
 * Holds typed references to the views of the R.layout.activity_smart_cutout layout plus a bindable
 * SmartCutoutViewModel, and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the object returned is cast to this
 * type. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are set once in the constructor. The view model lives in cutoutViewModel, which is read
 * through getSmartCutoutViewModel and written through the abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.loading.SmartLoading;
import com.elvitec.puzzle.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Base binding for the R.layout.activity_smart_cutout layout. Subclasses supply the views and implement
 * setSmartCutoutViewModel.
 */
public abstract class CutoutFragmentBinding extends ViewDataBinding {
    
	@NonNull
    public final RelativeLayout rootLayout;
    
	@NonNull
    public final LinearLayout bottomLayout;
    
	@NonNull
    public final TextView titleText;
    
	@NonNull
    public final RecyclerView recyclerView;
    
	@NonNull
    public final RelativeLayout toolbarLayout;
    
	@NonNull
    public final ImageView imageView;
    
	@NonNull
    public final SmartLoading loadingView;
    
	@NonNull
    public final StickerView stickerView;
    
	/**
	 * Not final and not set by the constructor, so it stays null until something assigns it;
	 * getSmartCutoutViewModel returns this field as is.
	 */
	@Bindable
    public SmartCutoutViewModel cutoutViewModel;
    
	@NonNull
    public final GalleryActionBar actionBar;
    
	@NonNull
    public final RelativeLayout contentLayout;
    
	@NonNull
    public final TextView tipText;
    
	@NonNull
    public final View dividerView;
    
	@NonNull
    public final View shadowView;
    /**
     * Stores every view unchanged, already resolved from the layout; localFieldCount goes to
     * ViewDataBinding and sets how many observable fields the binding can register.
     */
    public CutoutFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , LinearLayout bottomLayout
        , TextView titleText
        , RecyclerView recyclerView
        , RelativeLayout toolbarLayout
        , ImageView imageView
        , SmartLoading loadingView
        , StickerView stickerView
        , GalleryActionBar actionBar
        , RelativeLayout contentLayout
        , TextView tipText
        , View dividerView
        , View shadowView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.stickerView = stickerView;
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.tipText = tipText;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
    }
    /**
     * getSmartCutoutViewModel reads cutoutViewModel directly, so a value passed here shows up
     * there only if the implementation stores it in that field.
     */
    public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel);
    @Nullable
    public SmartCutoutViewModel getSmartCutoutViewModel() {
        return cutoutViewModel;
    }
	
	/**
	 * With attachToRoot false, root only supplies layout parameters, and the returned root view is
	 * not added to it.
	 */
	@NonNull
    public static CutoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container; the
     * call ends in the overload that passes null and false.
     */
    @NonNull
    public static CutoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static CutoutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static CutoutFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an R.layout.activity_smart_cutout layout, because the result is cast to this
        // type.
        return (CutoutFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_smart_cutout);
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static CutoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal is given the same layout id this class
        // describes.
        return (CutoutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_cutout, root, attachToRoot, bindingComponent);
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static CutoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CutoutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_cutout, null, false, bindingComponent);
    }
}
