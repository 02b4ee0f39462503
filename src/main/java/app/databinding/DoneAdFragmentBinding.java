/*
 * Binds a fixed hierarchy of fifteen views to the typed fields of the superclass and holds a view
 * model that no view expression reads. mapBindings fills a 15-slot array from the root. Slot 0 is
 * absent from the id table and becomes adFrame, and slots 1 to 14 come from sViewsWithIds. The
 * second constructor casts each slot to its expected type and passes them in the superclass's
 * parameter order. It then sets the single dirty bit and requests a rebind, and executeBindings
 * only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.ad.fragment.done.DoneAdFragmentViewModel;
import com.elvitec.puzzle.R;

public class DoneAdFragmentBinding extends DoneAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; each slot must be unique and below the count
     * passed to mapBindings, or a view lands in the wrong typed field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pt, 1);
        sViewsWithIds.put(R.id.lz, 2);
        sViewsWithIds.put(R.id.tf, 3);
        sViewsWithIds.put(R.id.tt_media_view, 4);
        sViewsWithIds.put(R.id.i4, 5);
        sViewsWithIds.put(R.id.oa, 6);
        sViewsWithIds.put(R.id.jp, 7);
        sViewsWithIds.put(R.id.zg,8);
        sViewsWithIds.put(R.id.zf,9);
        sViewsWithIds.put(R.id.vz,10);
        sViewsWithIds.put(R.id.ze,11);
        sViewsWithIds.put(R.id.jn,12);
        sViewsWithIds.put(R.id.jo,13);
        sViewsWithIds.put(R.id.jm,14);
    }

    public DoneAdFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the slot count: the root frame at index 0 plus the fourteen id-mapped views at 1
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DoneAdFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields; each cast must match the real view type
        // behind that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.qq.e.ads.nativ.MediaView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (com.agg.next.common.commonwidget.cornerview.RCImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (com.agg.next.common.commonwidget.cornerview.RCImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the binding tag left on the root frame once mapBindings has used it to find the
        // view.
        this.adFrame.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; setting it makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 3 is the only one accepted; any other id returns false so the caller
            // knows the variable is not part of this layout.
            if (3 == variableId) {
                setDoneAdFragmentViewModel((DoneAdFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDoneAdFragmentViewModel(@Nullable DoneAdFragmentViewModel DoneAdFragmentViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, so assigning it
        // changes no view.
        this.doneAdFragmentViewModel = DoneAdFragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so every change notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags without touching any view, because nothing in this layout is
            // computed from the model.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
