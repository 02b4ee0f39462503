/*
 * Concrete binding for the camera finish layout: it locates every view once at construction, hands
 * them to the CameraFinishBinding constructor, and tags the root so the view can later be matched
 * back to this binding. The layout binds no expressions, so the dirty-flag cycle is minimal:
 * invalidateAll marks a pending pass, executeBindings only clears the mark, and setModel just
 * stores the model. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the instance lock.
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
import com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel;
import com.elvitec.puzzle.R;

public class CameraFinishBindingImpl extends CameraFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is claimed by no
     * id and is filled from the tagged root, which becomes rootContainer.
     */
    @Nullable
    public static final SparseIntArray sparseIntArray;
    // dirty flag
    public long dirtyFlags = -1L;

    static {
        // Fifteen entries fill slots 1 to 15, which with the root gives the 16 slots requested
        // from mapBindings. For example the view with id tt_media_view goes to slot 4, which the
        // constructor casts to FrameLayout and stores as topContainer.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.pt, 1);
        sparseIntArray.put(R.id.lz, 2);
        sparseIntArray.put(R.id.tf, 3);
        sparseIntArray.put(R.id.tt_media_view, 4);
        sparseIntArray.put(R.id.i4, 5);
        sparseIntArray.put(R.id.oa, 6);
        sparseIntArray.put(R.id.jp, 7);
        sparseIntArray.put(R.id.zg, 8);
        sparseIntArray.put(R.id.zf, 9);
        sparseIntArray.put(R.id.vz, 10);
        sparseIntArray.put(R.id.ze, 11);
        sparseIntArray.put(R.id.jo, 12);
        sparseIntArray.put(R.id.jn, 13);
        sparseIntArray.put(R.id.jm, 14);
        sparseIntArray.put(R.id.a1s, 15);
    }


    public CameraFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 16 views placed by
        // sparseIntArray and the root tag; includedLayouts is null, so no included bound layout is
        // expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sparseIntArray));
    }
    public CameraFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange can
        // return false. Each index is cast to the type the parent constructor expects, so an index
        // pointing at a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MediaView) bindings[5]
            , (ImageView) bindings[14]
            , (RCImageView) bindings[13]
            , (ImageView) bindings[12]
            , (RCImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (NativeAdContainer) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[15]
            );
        // The marker tag on the root is only needed while mapping, so it is cleared once the views
        // are in place.
        this.rootContainer.setTag(null);
        // Records this binding on the root view so a later lookup on that view, such as
        // DataBindingUtil.getBinding, finds this instance.
        setRootTag(root);
        // Schedules the first bind pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the only bit this binding sets; any nonzero value keeps
                    // hasPendingBindings true until executeBindings resets it.
                    dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id treated as the model; any other id returns false instead of
        // throwing.
        if (15 == variableId) {
            setModel((CameraFinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CameraFinishFragmentViewModel Model) {
        // Only stores the reference: no bit is set in dirtyFlags and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass, so after it hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
