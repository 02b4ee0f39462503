/*
 * Binds a template item to a TemplateFragmentViewModel, a position and a LabelSourceEntity. Its
 * root is a ScrollerWidget holding three image views, a dot view and a RelativeLayout. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings reacts only to the
 * invalidate bit 0x8, which attaches clickListener to the root scroller. A tap calls
 * updateTemplate on the current view model with the stored entity, the position and false, and
 * does nothing while no view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.puzzle.R;

public class TemplateLabelBinding2 extends TemplateFragmentBinding2 implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These five child ids fill slots 1 to 5; slot 0 is the root scroller, so mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.j3, 1);
        sViewsWithIds.put(R.id.ur, 2);
        sViewsWithIds.put(R.id.gf, 3);
        sViewsWithIds.put(R.id.t1, 4);
        sViewsWithIds.put(R.id.rg, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public TemplateLabelBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TemplateLabelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order rather than slot order: 3, 1, 5,
        // 4, 0, then 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.elvitec.picture.widget.DotAlternatelyView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.cyranor.widget.ScrollerWidget) bindings[0]
                , (android.widget.ImageView) bindings[2]
                );
        // Only the root's tag is cleared; the other five views were located through the id table.
        this.scroller.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Sets bit 0x8 so that the first pass attaches the click listener to the scroller.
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
            // The setter bits 0x1, 0x2 and 0x4 are never read by executeBindings; they only keep
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 23 and 2 are the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (31 == variableId) {
            setTemplateFragmentViewModel((TemplateFragmentViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel templateFragmentViewModel) {
        this.templateFragmentViewModel = templateFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told after the field is stored, so a listener that reads
        // templateFragmentViewModel sees the new value.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so a change event never reaches this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.scroller.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // photoPreViewModel != null
        boolean photoPreViewModelJavaLangObjectNull = false;
        // photoPreViewModel
        com.elvitec.picture.edit.template.TemplateFragmentViewModel photoPreViewModel = this.templateFragmentViewModel;
        // position
        java.lang.Integer position = this.position;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = this.data;



        // position and data are passed as stored, without null checks; only the view model is
        // tested.
        photoPreViewModelJavaLangObjectNull = (photoPreViewModel) != (null);
        if (photoPreViewModelJavaLangObjectNull) {


            photoPreViewModel.updateTemplate(data, position, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
