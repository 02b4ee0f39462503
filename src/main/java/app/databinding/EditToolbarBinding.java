/*
 * Binds a toolbar layout that has no variables and no observed fields. The constructor locates
 * thirteen views, hands them to the superclass and clears the content layout's tag. After that,
 * executeBindings only clears the pending flag and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public  class EditToolbarBinding extends  app.databinding.EditMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve view ids map to binding slots 1 to 12. Slot 0 is not in this table and is filled
        // from the layout's binding tag.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kq, 1);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.dx, 2);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a00, 3);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.k4, 4);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0x, 5);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.lb, 6);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kw, 7);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0m, 8);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.ta, 9);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.checkbox, 10);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.pq, 11);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.tx, 12);
    }
    /**
     * Only bit 0x1 is used. invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public EditToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EditToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Because of this call, hasPendingBindings reports true until the first executeBindings
        // runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        // A pass binds nothing. Clearing the flag is its whole effect, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
