/*
 * A concrete binding that maps a four-view layout onto TitleBarBinding's fields and its own root
 * layout, with no variables to bind. The constructor finds the views, tags the root and marks the
 * binding dirty; executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public class PuzzleButtonBinding extends TitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    static {
        viewIdsToIndex.put(R.id.a00, 1);
        viewIdsToIndex.put(R.id.cs, 2);
        viewIdsToIndex.put(R.id.vv, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public PuzzleButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // mapBindings walks viewRoot and fills an array of 4: the root at 0, and the views with
        // ids a00, cs and vv at 1, 2 and 3.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 4, includedLayouts, viewIdsToIndex));
    }

    public PuzzleButtonBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0, (Button) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        boolean variableSet = true;
        //no variable to set
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
