/*
 * Binds a layout with a root RelativeLayout and eight views found by id. It hands the eight views
 * to ItemTitleBinding and keeps the root itself. Construction maps the views, clears the root's
 * tag, tags the root with this binding and then calls invalidateAll(), which sets one dirty bit
 * and schedules a rebind.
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
import com.elvitec.puzzle.R;

/**
 * This binding has no variables and no observed fields. Every view comes from mapBindings, and executeBindings()
 * only clears the dirty flag.
 */
public class TitleBarBinding2 extends ItemTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its binding tag, and slots 1 to 8 come from the id table in
        // the static block, so the size of 9 must stay above the highest index listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no registration slots, which matches onFieldChange
        // accepting no change.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag ties this binding to root, so looking up the binding of that view returns
        // this instance.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true until executeBindings()
            // resets it, and bit 0x1 is the only bit ever set here.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // With no included layouts, mapBindings finds only the tagged root and the eight id-listed
        // views below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.er, 2);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.cr, 3);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.e0, 4);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kh, 5);
        sViewsWithIds.put(R.id.left, 6);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.ku, 7);
        sViewsWithIds.put(R.id.right, 8);
    }

}
