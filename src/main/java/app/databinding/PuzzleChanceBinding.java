/*
 * Binds a layout whose root is a single image view to a puzzle edit view model and an item
 * position, so that tapping the image passes the position to the model's chanceLong. Setting
 * either variable only records it and marks a bit. The click listener is attached on the
 * rebind-all pass that the constructor starts, and the handler reads both stored values at tap
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;

import app.generated.callback.ClickCallback;

public class PuzzleChanceBinding extends PuzzleEditBinding implements ClickCallback.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. The only slot is the root, which is the image view itself.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener chanceClickListener;
    public long mDirtyFlags = -1L;
    public PuzzleChanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: index 0 is the root ImageView, handed to the superclass as puzzleImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PuzzleChanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.puzzleImage.setTag(null);
        setRootTag(root);
        // listeners
        chanceClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is rebind-all. Plain assignment clears the position and model bits, since a
                // full pass covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 25 match the ids the two setters pass to notifyPropertyChanged. Other ids
        // return false without change.
        if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setPuzzleEditViewModel((PuzzleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the rebind-all pass attaches the listener. Later setter calls set 0x1 or 0x2, which
        // this test does not match.
        if ((dirtyFlags & 0x4L) != 0) {
            this.puzzleImage.setOnClickListener(chanceClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Integer position = mPosition;
        PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;

        // No model means the tap is ignored. A null position is passed to chanceLong unchanged.
        if ((puzzleEditViewModel) != null) {
            puzzleEditViewModel.chanceLong(position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleEditViewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
