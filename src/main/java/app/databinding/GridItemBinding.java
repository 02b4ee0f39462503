/*
 * Binds a grid cell layout that declares no variables and no expressions. The constructor maps six
 * views, the root plus five id-mapped ones, passes the five to the superclass in the order it
 * expects, and keeps the root as rootLayout. Dirty flags are still tracked, so the usual
 * invalidate and rebind cycle runs. executeBindings only clears them and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GridItemBinding extends StatusItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 5 must match the indices cast in the three-argument constructor. For
        // example, the view with id k6 lands in slot 5 and is passed first to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 1);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1_, 2);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0b, 3);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0w, 4);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.k6, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public GridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and schedules a pass that only clears
        // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
