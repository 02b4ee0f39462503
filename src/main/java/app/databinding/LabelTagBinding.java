/*
 * Binds a single label TextView to a LabelEntity and routes taps on it to a LUT view model. The
 * setters for position, data and view model each set a dirty bit and request a rebind.
 * executeBindings writes the label's name only when the data changed or on a full rebind, and it
 * attaches the click listener only on a full rebind. On a tap, the view model, data and position
 * current at that moment are passed to switchClassifyTag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

import app.generated.callback.ClickCallback;

public class LabelTagBinding extends LutItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final View.OnClickListener labelClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public LabelTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LabelTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives a registration and its empty switch
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        labelClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks in executeBindings, so a full rebind re-reads the
                // name and re-attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Variable ids 23, 2, 14 and 1 map to position, data, view model and context; any other id
        // returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setData((LabelEntity) variable);
        }
        else if (14 == variableId) {
            setLutFragmentViewModel((LutFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setContext((ContextCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bits 0x1 for position, 0x2 for data and 0x4 for the view model are set by these
            // setters. executeBindings tests only 0x2 and 0x10, so a change to position or the
            // view model rebinds no view; both are read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LabelEntity Data) {
        this.labelData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLutFragmentViewModel(@Nullable LutFragmentViewModel LutFragmentViewModel) {
        this.lutViewModel = LutFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable ContextCompat Context) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read it.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.LabelEntity data = labelData;

        // 0x12 is data (0x2) or a full rebind (0x10). For example, setData alone gives 0x2, so the
        // name is refreshed but the listener is not re-attached.
        if ((dirtyFlags & 0x12L) != 0) {


                // With null data, dataName stays null and setText receives null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.nameView.setOnClickListener(this.labelClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // position
        Integer position = this.position;
        // data
        LabelEntity data = this.labelData;
        // lutViewModel
        LutFragmentViewModel lutViewModel = this.lutViewModel;
        // lutViewModel != null
        boolean lutViewModelJavaLangObjectNull = false;


        lutViewModelJavaLangObjectNull = (lutViewModel) != (null);
        if (lutViewModelJavaLangObjectNull) {



            // Runs only when a view model is set; data and position are passed as they are, so
            // either may be null.
            lutViewModel.switchClassifyTag(data, position);
        }
    }
}
