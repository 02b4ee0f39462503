/*
 * Binding for a static card layout that has ten views and no variables, observable fields or
 * expressions. The constructor locates the views, hands them to InfoCardBinding, and registers
 * itself on the root view. setVariable reports success for any id without storing anything, and
 * executeBindings only clears the dirty flags, so binding passes never change a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareItemBinding extends InfoCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine untagged views take slots 1 to 9; slot 0 is the tagged root, making ten slots.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.k6, 1);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0c, 2);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1_, 3);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.ly, 4);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0w, 5);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0b, 6);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.e4, 7);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.vl, 8);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.e5, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;

    public ShareItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed. Each cast must match the view type at that
        // slot in the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Stores this binding on the root so that a later bind call on it returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks a pending pass, which executeBindings clears without touching any
                // view.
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
        // Returns true for every id, including ids this layout does not declare, and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing depends on the flags, so clearing them is the whole bind and makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
