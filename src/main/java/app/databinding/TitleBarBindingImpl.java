/*
 * Holds references to a title bar's views and binds no data. setVariable accepts any id without
 * storing it, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public class TitleBarBindingImpl extends PuzzleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Six views are found by id and placed in slots 1 to 6 of the seven-slot bindings array.
        // Slot 0 is the root RelativeLayout.
        viewsWithIds.put(R.id.s0, 1);
        viewsWithIds.put(R.id.l7, 2);
        viewsWithIds.put(R.id.ly, 3);
        viewsWithIds.put(R.id.ll, 4);
        viewsWithIds.put(R.id.m_, 5);
        viewsWithIds.put(R.id.cancel, 6);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout root;

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base constructor in the order 6, 2, 4, 3, 5, 1. The first view
        // argument is therefore the one with R.id.cancel, and the last is the one with R.id.s0.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (View) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // 0x1 is the only bit used. hasPendingBindings stays true from construction until the
        // first executeBindings call resets the flags to 0.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id, so callers are told any variable was set even though
            // nothing is kept.
            return true;
    }

}
