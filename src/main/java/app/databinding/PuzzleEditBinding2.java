/*
 * Declares the binding type for the activity_puzzle_edit_layout layout. It holds the layout's
 * views as final fields, a bindable PuzzleEditViewModel, and static inflate and bind helpers.
 * Helpers without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type.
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

import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.LongPuzzleView;
import com.elvitec.picture.widget.PuzzleView;

/**
 * Base binding for layout activity_puzzle_edit_layout. It holds the layout's views and the PuzzleEditViewModel variable;
 * the concrete subclass implements setPuzzleEditViewModel and the rebinding.
 */
public abstract class PuzzleEditBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView borderIcon;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RelativeLayout bottomLayout;
    // variables
    @Bindable
    public PuzzleEditViewModel mPuzzleEditViewModel;
    @NonNull
    public final LongPuzzleView longPuzzleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout bottomContainer;

    /**
     * Arguments are stored by position, so a subclass must pass views in exactly this order. Not
     * every name matches its field: div fills topDivider and puzzleBottomContainer fills
     * bottomContainer, while the rest go to same-named fields.
     */
    public PuzzleEditBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView borderIcon,
            View bottomDivider,
            LinearLayout contentLayout,
            RelativeLayout container,
            View divider,

            LongPuzzleView longPuzzleView,
            RelativeLayout puzzleBottomBar,

            DotAlternatelyView dotIndicator,

            View div,
            LinearLayout toolbarLayout,
            RelativeLayout bottomLayout,
            PuzzleView puzzleView,
            RelativeLayout puzzleBottomContainer,
            TextView titleText,
            TextView subtitleText
    ) {
        // localFieldCount is the number of observables the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.borderIcon = borderIcon;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;

        this.container = container;
        this.divider = divider;
        this.longPuzzleView = longPuzzleView;

        this.puzzleBottomBar = puzzleBottomBar;
        this.dotIndicator = dotIndicator;
        this.topDivider = div;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.puzzleView = puzzleView;
        this.bottomContainer = puzzleBottomContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    /**
     * These fields are declared after the constructor, but as finals they are still assigned
     * exactly once there.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout puzzleBottomBar;
    @NonNull
    public final DotAlternatelyView dotIndicator;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final TextView subtitleText;

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static PuzzleEditBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards with the default component; when attachToRoot is true, the inflated root is added
     * to root.
     */
    @NonNull
    public static PuzzleEditBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PuzzleEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout activity_puzzle_edit_layout is bound to this type; otherwise it throws
        // ClassCastException.
        return (PuzzleEditBinding2) ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.activity_puzzle_edit_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and false, so the result is not attached.
     */
    @Deprecated
    @NonNull
    public static PuzzleEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PuzzleEditBinding2) ViewDataBinding.inflateInternal(inflater, com.elvitec.puzzle.R.layout.activity_puzzle_edit_layout, null, false, bindingComponent);
    }

    /**
     * The subclass implements this; this class only declares the variable field.
     */
    public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel puzzleEditViewModel);

    /**
     * Returns the field as stored, or null until a model has been set.
     */
    @Nullable
    public PuzzleEditViewModel getPuzzleEditViewModel() {
        return mPuzzleEditViewModel;
    }

    /**
     * Uses the default component, so the view must be the layout's root, as the two-argument form
     * requires.
     */
    public static PuzzleEditBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PuzzleEditBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout activity_puzzle_edit_layout for the cast to succeed.
        return (PuzzleEditBinding2) ViewDataBinding.bind(bindingComponent, view, com.elvitec.puzzle.R.layout.activity_puzzle_edit_layout);
    }
}
