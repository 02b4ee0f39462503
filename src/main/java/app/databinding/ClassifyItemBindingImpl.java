/*
 * Binds a list row that shows the name of a ClassifyEntity. setData stores the entity and marks it
 * dirty, and executeBindings later copies its classifyName into label. The other three variables
 * (position, the view model and the context) are only stored and never reach a view. dirtyFlags is
 * the state shared between the setters and executeBindings, and each read or write of it holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.puzzle.R;

public class ClassifyItemBindingImpl extends ClassifyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The view with id R.id.m_ is found by id and placed in slot 2 of the three-slot bindings
        // array. Slot 0 is the root and slot 1 is label.
        viewsWithIds.put(R.id.m_, 2);
    }
    /**
     * Bit 0x4 means data changed and 0x10 means full invalidation. The constructor's call to
     * invalidateAll replaces the starting -1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout root;

    public ClassifyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.label.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then cleared under the lock, so a setter that runs in the
        // meantime sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataClassifyName = null;
        com.elvitec.picture.entity.ClassifyEntity data = this.classifyEntity;
        // 0x14 is 0x4 | 0x10. After the constructor the flags are 0x10, so the first pass sets the
        // text. A null entity leaves the text null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (data != null) {
                    // read data.classifyName
                    dataClassifyName = data.getClassifyName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.label, dataClassifyName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these four ids are accepted. Any other id returns false and changes nothing.
        if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setPictureEditViewModel((com.elvitec.picture.edit.PictureEditViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.ClassifyEntity) variable);
        }
        else if (1 == variableId) {
            setContext((androidx.core.content.ContextCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
    }
    @Override
    public void setPictureEditViewModel(@Nullable com.elvitec.picture.edit.PictureEditViewModel PictureEditViewModel) {
        this.pictureEditViewModel = PictureEditViewModel;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.ClassifyEntity Data) {
        this.classifyEntity = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
        this.context = Context;
    }
}
