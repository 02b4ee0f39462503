/*
 * Binds one label row: it holds a LabelSourceEntity and a SmartCutoutViewModel and puts one click
 * listener on the root layout. A tap hands the entity to the view model. Setting either variable
 * marks a dirty bit and requests a rebind, but executeBindings acts only on the bit set by
 * invalidateAll, so no view is redrawn from the data. The click reads both fields at the moment it
 * fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

/**
 * Row binding for one label item. A click on layout calls
 * smartCutoutViewModel.useTemplate(labelSource, true). Every other view is only mapped, never
 * updated here.
 */
public class LabelItemBinding extends SmartCutoutBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only click listener here; its number 1 reaches _internalCallbackOnClick, which does not
     * look at sourceId.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Bit 0x1 is data, 0x2 the view model and 4 a full invalidation; it holds -1 only until the
     * constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Resolves four views, indices 0 to 3.
     */
    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable is registered; slot 0 is the root
     * RelativeLayout, and slots 1 to 3 come from the ids in the static block.
     */
    public LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.layout.setTag(null);
        
        setRootTag(root);
        mCallback11 = new ClickCallback(this, 1);
        invalidateAll();
    }
    
    static {
        // Maps view ids to bindings indices 1 to 3. Index 0 is the root layout.
        sViewsWithIds.put(R.id.jl, 1);
        sViewsWithIds.put(R.id.gf, 2);
        sViewsWithIds.put(R.id.a0k, 3);
    }
	
	
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 4 is what makes executeBindings install the click listener.
                mDirtyFlags = 4;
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
        // Ids 2 and 28 are the same ids that the two setters pass to notifyPropertyChanged.
        if (2 == variableId) {
            setData((LabelSourceEntity) variable);
        }
        else if (28 == variableId) {
            setSmartCutoutViewModel((SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
	@Override
    public void setData(@Nullable LabelSourceEntity data) {
        this.labelSource = data;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so the new entity takes effect only when the
            // next click reads labelSource.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
	@Override
    public void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel) {
        this.smartCutoutViewModel = smartCutoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported as handled.
        return false;
    }
    
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.layout.setOnClickListener(mCallback11);
        }
    }
    
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = labelSource;
        // smartCutoutViewModel
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = this.smartCutoutViewModel;
        // smartCutoutViewModel != null
        boolean smartCutoutViewModelJavaLangObjectNull = false;



        smartCutoutViewModelJavaLangObjectNull = (smartCutoutViewModel) != (null);
        if (smartCutoutViewModelJavaLangObjectNull) {
            // Passes the entity even when it is null; only a null view model skips the call.
            smartCutoutViewModel.useTemplate(data,true);
        }
    }
}
