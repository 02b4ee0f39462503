/*
 * Binds a tool item layout whose title TextView is styled through MyBindingAdapter.spanTextConfig.
 * The root and seven child views come from mapBindings and are passed to ToolItemBinding. With no
 * observables or variables, the single dirty bit set by invalidateAll is what makes
 * executeBindings apply spanTextConfig, so it runs on the first pass and after any later
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public class SpanTextItemBinding extends  ToolItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a1_, 2);
        sViewsWithIds.put(R.id.er, 3);
        sViewsWithIds.put(R.id.a00, 4);
        sViewsWithIds.put(R.id.n5, 5);
        sViewsWithIds.put(R.id.n6, 6);
        sViewsWithIds.put(R.id.vl, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SpanTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SpanTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view carries a binding tag, so its tag is cleared here just as the root's is.
        this.titleTextView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // this pass leaves a bit set for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1 is set only by invalidateAll, so this runs on the first pass and on each full
        // rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.spanTextConfig(this.titleTextView, true);
        }
    }
}
