/*
 * Binds one faction item, whose layout is a single image view, to a HomeViewModel, a position and
 * a FactionEntity. Each setter stores its value, raises its own bit in mDirtyFlags and requests a
 * rebind. executeBindings reacts only to the invalidate bit 0x8, and on that pass it attaches
 * clickListener to the image. A tap runs _internalCallbackOnClick, which reads model, position and
 * data as they are at that moment and hands them to HomeViewModel.itemClick. Because of that, the
 * setters may be called before or after the first bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.entity.FactionEntity;
import com.elvitec.picture.home.HomeViewModel;

public class FactionItemBinding2 extends FactionItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public FactionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id table, mapBindings fills only slot 0 of the one-slot array,
        // which is the root, and the next constructor casts it to the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
                );
        // Clears the view's own tag so that setRootTag can store this binding on the root without
        // the layout's tag left behind.
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Sets bit 0x8 so that the first executeBindings attaches the click listener; a tap before
        // that pass has no effect.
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
            // Assigns rather than ORs, replacing the all-ones starting value; the variable bits
            // 0x1, 0x2 and 0x4 need no view work here.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 23 and 2 are the ids that setModel, setPosition and setData pass to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (15 == variableId) {
            setModel((HomeViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setData((FactionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bits 0x1 (model), 0x2 (position) and 0x4 (data) only keep hasPendingBindings true
            // until the next pass clears them; the click callback reads the fields directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
    public void setData(@Nullable FactionEntity data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ObservableField is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs at the same time sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        HomeViewModel model = this.model;
        // position
        java.lang.Integer position = this.position;
        // data
        FactionEntity data = this.data;



        // With a null model the tap does nothing; data and position are passed on as stored, even
        // when null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.itemClick(data, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
