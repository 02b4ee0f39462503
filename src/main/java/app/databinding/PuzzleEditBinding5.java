/*
 * Binds a single ImageView item and routes its click to PuzzleEditViewModel.checkTop with the
 * item's position. The position and view model setters store their values, set dirty bits 0x1 and
 * 0x2 and request a rebind. executeBindings acts only on the invalidate-all bit 0x4, and then
 * attaches the click listener. On a click the listener reads the current fields, so later setter
 * calls take effect without a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;

public class PuzzleEditBinding5 extends PuzzleEditItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids are listed, because the only slot, index 0, is filled without an id entry.
        sViewsWithIds = null;
    }
    @Nullable
    public final View.OnClickListener mCallbackCheckTop;

    public long mDirtyFlags = -1L;


    public PuzzleEditBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    public PuzzleEditBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCheckTop = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 sets position and 25 the view model; any other id returns false.
        if (23 == variableId) {
            setPosition((Integer) variable);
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
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel PuzzleEditViewModel) {
        this.puzzleEditViewModel = PuzzleEditViewModel;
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
            // Reading and clearing together under the lock keeps a setter call made during the
            // pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set on each full invalidation; setPosition and setPuzzleEditViewModel alone leave
            // the listener as is.
            this.imageView.setOnClickListener(mCallbackCheckTop);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Integer position = this.position;
        // sourceId is not checked, because the only listener is created with id 1. The fields are
        // copied to locals first so the null check and the call see the same view model.
        PuzzleEditViewModel puzzleEditViewModel = this.puzzleEditViewModel;
        boolean puzzleEditViewModelJavaLangObjectNull = false;
        puzzleEditViewModelJavaLangObjectNull = (puzzleEditViewModel) != (null);
        if (puzzleEditViewModelJavaLangObjectNull) {
            // Skipped when no view model is set; a null position is passed to checkTop unchanged.
            puzzleEditViewModel.checkTop(position);
        }
    }
}
