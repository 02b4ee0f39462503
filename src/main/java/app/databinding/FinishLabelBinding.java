/*
 * Binds a layout whose clickable root RelativeLayout holds two text views and an image view, and
 * takes a FinishViewModel and a LabelSourceEntity as variables. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings acts only on the invalidate bit 0x4, which
 * attaches clickListener to the root. A tap on the root calls FinishViewModel.insetTempDetail with
 * whatever entity is set at that moment, and does nothing while no view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.puzzle.R;

public class FinishLabelBinding extends FinishBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three child ids fill slots 1 to 3 of the bindings array; slot 0 is the root, which
        // is why mapBindings below is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.j3, 1);
        sViewsWithIds.put(R.id.ir, 2);
        sViewsWithIds.put(R.id.a0l, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public FinishLabelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FinishLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order rather than slot order: the text
        // in slot 2, the image in slot 1, then the text in slot 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        // The root has no entry in the id table, so it can only be reached through slot 0 and is
        // kept in this class's own field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // The first pass after construction sees bit 0x4 and hooks up the click listener; a tap
        // before that pass has no effect.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value; bits 0x1 (view model) and 0x2 (data) only mark
            // a pending rebind and cause no view work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 2 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (5 == variableId) {
            setFinishViewModel((FinishViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFinishViewModel(@Nullable FinishViewModel finishViewModel) {
        this.finishViewModel = finishViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified after the field is stored, so a listener that reads it sees the
        // new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so a field change never dirties this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the pass marks the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // photoPreViewModel != null
        boolean photoPreViewModelJavaLangObjectNull = false;
        // photoPreViewModel
        com.elvitec.picture.edit.result.FinishViewModel photoPreViewModel = this.finishViewModel;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = this.data;



        // data is passed to insetTempDetail unchecked and may be null; only the view model is
        // tested.
        photoPreViewModelJavaLangObjectNull = (photoPreViewModel) != (null);
        if (photoPreViewModelJavaLangObjectNull) {


            photoPreViewModel.insetTempDetail(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
