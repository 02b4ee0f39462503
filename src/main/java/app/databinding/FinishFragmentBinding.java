/*
 * Binds a fixed view tree of fifteen slots to the view fields of FinishAdBinding and holds a
 * FinishFragmentViewModel, but pushes no values into the views. The constructor that takes only
 * the root has mapBindings gather the views into a slot array. The array constructor hands each
 * slot to the superclass, and invalidateAll then schedules a pass. executeBindings only clears the
 * dirty word, so model is simply held for other code to read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.agg.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.finish.FinishFragmentViewModel;
import com.elvitec.puzzle.R;

public class FinishFragmentBinding extends FinishAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; these ids fill slots 1 to
        // 14, and slot 0 holds a view not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt, 1);
        sViewsWithIds.put(R.id.lz, 2);
        sViewsWithIds.put(R.id.tf, 3);
        sViewsWithIds.put(R.id.tt_media_view, 4);
        sViewsWithIds.put(R.id.i4, 5);
        sViewsWithIds.put(R.id.oa, 6);
        sViewsWithIds.put(R.id.jp, 7);
        sViewsWithIds.put(R.id.jo, 8);
        sViewsWithIds.put(R.id.jm, 9);
        sViewsWithIds.put(R.id.jn, 10);
        sViewsWithIds.put(R.id.zg, 11);
        sViewsWithIds.put(R.id.zf, 12);
        sViewsWithIds.put(R.id.vz, 13);
        sViewsWithIds.put(R.id.ze, 14);
    }

    /**
     * Bit 0x2 is the only flag this class uses; the -1 start value is replaced by invalidateAll
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;


    public FinishFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    public FinishFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MediaView) bindings[5]
            , (ImageView) bindings[9]
            , (RCImageView) bindings[10]
            , (ImageView) bindings[8]
            , (RCImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (NativeAdContainer) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears rightFrame's tag now that mapBindings has placed it in its slot.
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 15 is the variable id for the model; any other id returns false so the caller knows this
        // layout has no such variable.
        if (15 == variableId) {
            setModel((FinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FinishFragmentViewModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false right after
            // it.
            mDirtyFlags = 0;
        }
    }
}
