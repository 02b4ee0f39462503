/*
 * Binds a layout whose root is a RelativeLayout with four TextViews found by id. It has no
 * variables and no observed fields, so a binding pass only clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvitec.puzzle.R;

public class TextBarBinding extends TextGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slots 1 to 4 are found by id, and slot 0 is the root view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(com.elvitec.puzzle.R.id.a00, 2);
        viewIds.put(com.elvitec.puzzle.R.id.zx, 3);
        viewIds.put(com.elvitec.puzzle.R.id.ez, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout root;

    public TextBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public TextBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared after lookup, and the binding is then stored on the root view.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views. Clearing the bits makes hasPendingBindings
        // return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
