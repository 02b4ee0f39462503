/*
 * Shows the name of a LabelEntity in a single TextView and sends clicks on that view to
 * TemplateFragmentViewModel.switchClassifyTag. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates the view only for the bits that were set. The click handler reads the view
 * model, entity and position at the moment of the click, so a setter's new value applies to clicks
 * even before a rebind has run.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

import app.generated.callback.ClickCallback;

public class LabelItemBindingImpl extends TemplateLabelBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener labelClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, and index 0 holds the TextView that the next
        // constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        labelClickListener = new ClickCallback(this, 1);
        // Starts with only the full-rebind bit, so the first pass attaches the click listener and
        // also sets the text.
        invalidateAll();
    }

    /**
     * Bits used here are 0x1 for the view model, 0x2 for position, 0x4 for data and 0x10 for a
     * full rebind. Assigning 0x10 also replaces the initial all-ones value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter, and an unknown id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (31 == variableId) {
            setTemplateFragmentViewModel((TemplateFragmentViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setData((LabelEntity) variable);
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
    public void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel TemplateFragmentViewModel) {
        this.templateFragmentViewModel = TemplateFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LabelEntity Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable ContextCompat Context) {
        // Only stores the value, with no dirty bit and no rebind request.
        this.mContext = Context;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so there is never a field change to
        // record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelEntity data = this.data;
        String dataGetName = null;

        // 0x14 is data (0x4) or full rebind (0x10). When data is null the name stays null, and
        // null is what reaches setText.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data != null) {
                    // read data.getName()
                    dataGetName = data.getName();
                }
        }
        // The listener object is fixed in the constructor, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textView.setOnClickListener(labelClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.textView, dataGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        Integer position = this.position;
        LabelEntity data = this.data;
        boolean templateFragmentViewModelJavaLangObjectNull = false;
        TemplateFragmentViewModel templateFragmentViewModel = this.templateFragmentViewModel;



        // With no view model the click does nothing. Otherwise data and position are passed
        // exactly as they are stored, and either may be null.
        templateFragmentViewModelJavaLangObjectNull = (templateFragmentViewModel) != (null);
        if (templateFragmentViewModelJavaLangObjectNull) {



            templateFragmentViewModel.switchClassifyTag(data, position);
        }
    }
}
