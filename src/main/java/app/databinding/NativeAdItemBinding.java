/*
 * Binds a native ad list item. mapBindings collects the root and seventeen child views found by
 * id, and the constructor hands all eighteen to NativeAdBinding in the order its constructor
 * declares. Nothing is bound from data: with a local field count of 0 no observable is registered,
 * and executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public class NativeAdItemBinding extends NativeAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a1u, 1);
        sViewsWithIds.put(R.id.hm, 2);
        sViewsWithIds.put(R.id.pt, 3);
        sViewsWithIds.put(R.id.st, 4);
        sViewsWithIds.put(R.id.jo, 5);
        sViewsWithIds.put(R.id.te, 6);
        sViewsWithIds.put(R.id.el, 7);
        sViewsWithIds.put(R.id.i4, 8);
        sViewsWithIds.put(R.id.jp, 9);
        sViewsWithIds.put(R.id.zg, 10);
        sViewsWithIds.put(R.id.zf, 11);
        sViewsWithIds.put(R.id.vz, 12);
        sViewsWithIds.put(R.id.ze, 13);
        sViewsWithIds.put(R.id.a1n, 14);
        sViewsWithIds.put(R.id.r9, 15);
        sViewsWithIds.put(R.id.co, 16);
        sViewsWithIds.put(R.id.a11, 17);
    }

    /**
     * Replaced by 0x1 in the constructor's invalidateAll, then zeroed by each executeBindings.
     * hasPendingBindings reports true only while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public NativeAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public NativeAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the array differs from argument order: for example, slot 16 goes first and
        // the root (slot 0) is the tenth view. Moving an id in sViewsWithIds therefore requires
        // changing the matching entry in this list.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
                , (com.qq.e.ads.nativ.MediaView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (com.agg.next.common.commonwidget.cornerview.RCImageView) bindings[9]
                , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[3]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (com.agg.next.common.commonwidget.cornerview.RCShimmerLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.view.View) bindings[1]
                );
        // rootLayout is a NativeAdBinding field filled from slot 0 above. Its tag is reset once
        // mapBindings has used it, and setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
