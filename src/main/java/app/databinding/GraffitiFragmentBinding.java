/*
 * Gives the graffiti editing screen typed access to its layout's views and a bindable
 * GraffitiFragmentViewModel, built on androidx data binding. The constructor receives views that
 * the implementing class has already found in the inflated hierarchy and stores each once in a
 * final field, doing no lookup of its own. The static inflate and bind methods have
 * ViewDataBinding inflate or bind graffiti_fragment_layout, using DataBindingUtil's default
 * component when none is passed. setModel is left to the implementing class, while getModel reads
 * viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Abstract base for the R.layout.graffiti_fragment_layout binding. It holds eight views and the
 * GraffitiFragmentViewModel.
 */
public abstract class GraffitiFragmentBinding extends ViewDataBinding{


    /**
     * bindings
     */
    @NonNull
    public final ImageView undoView;
    @NonNull
    public final ImageView redoView;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final FrameLayout canvasContainer;
    @NonNull
    public final com.cyranor.widget.RingView progressRing;
    @NonNull
    public final com.cyranor.widget.ScrollerWidget scrollerWidget;
    @NonNull
    public final com.cyranor.widget.NewSeekBarTab seekTab;
    @NonNull
    public final LinearLayout toolbar;
    /**
     * getModel returns this field as it stands, so it stays null until a model is stored here.
     */
    @Bindable
    public GraffitiFragmentViewModel viewModel;

    /**
     * Arguments are matched by position, so the implementing class must pass views in this order;
     * undoView and redoView share a type, and swapping them would compile yet wire undo to the
     * redo button.
     */
    public GraffitiFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView undoView, android.widget.ImageView redoView, androidx.recyclerview.widget.RecyclerView colorList, android.widget.FrameLayout canvasContainer, com.cyranor.widget.RingView progressRing, com.cyranor.widget.ScrollerWidget scrollerWidget, com.cyranor.widget.NewSeekBarTab seekTab, android.widget.LinearLayout toolbar) {
        super(bindingComponent, root, localFieldCount);
        // No null check is made here, so the @NonNull promise on each field rests on the caller
        // finding every view in the layout.
        this.undoView = undoView;
        this.redoView = redoView;
        this.colorList = colorList;
        this.canvasContainer = canvasContainer;
        this.progressRing = progressRing;
        this.scrollerWidget = scrollerWidget;
        this.seekTab = seekTab;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable GraffitiFragmentViewModel Model);
    public @Nullable GraffitiFragmentViewModel getModel() {
        return viewModel;
    }

    @NonNull
    public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GraffitiFragmentBinding bind(@NonNull View view) {
        // Expects a view already inflated from graffiti_fragment_layout; the cast in the
        // two-argument bind depends on it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only when R.layout.graffiti_fragment_layout maps to this binding
        // class.
        return (GraffitiFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.graffiti_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GraffitiFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.graffiti_fragment_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static GraffitiFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.graffiti_fragment_layout instead of inflating a new one.
        return (GraffitiFragmentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.graffiti_fragment_layout);
    }
}
