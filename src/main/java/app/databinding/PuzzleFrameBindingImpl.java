/*
 * Binds a layout that has no variables. The constructor captures a RelativeLayout at slot 0 and a
 * FrameLayout found by id at slot 1, and executeBindings only resets the dirty flag because no
 * value ever flows to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public class PuzzleFrameBindingImpl extends FrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is placed in slot 1 of the two-slot bindings array, and the
        // constructor hands it to the superclass as a FrameLayout.
        sViewsWithIds.put(R.id.gx, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Only bit 0x1, the full-rebind bit, is ever set.
     */
    public long mDirtyFlags = -1L;

    public PuzzleFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PuzzleFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        // Slot 0 is the root RelativeLayout, and its tag is cleared after lookup.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing to apply, a pass only clears the flag, which makes
                // hasPendingBindings return false afterwards.
                mDirtyFlags = 0x0L;
        }
    }
}
