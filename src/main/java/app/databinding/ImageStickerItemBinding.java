/*
 * Binds a three-view sticker item and forwards clicks on its container to the view model.
 * setModel, setPosition and setData each store their value, set their own dirty bit (0x1, 0x2,
 * 0x4), notify observers and request a rebind, and invalidateAll sets 0x8. executeBindings
 * attaches the click listener only when 0x8 is present, so the listener is wired after
 * construction or a full invalidation. The click callback reads model, data and position when the
 * click happens, so it uses whatever values were set last, not the values present when the
 * listener was attached.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.puzzle.R;

public class ImageStickerItemBinding extends ImageStickerFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 and 2; slot 0 is the tagged container, which makes three slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.j3, 1);
        sViewsWithIds.put(R.id.a0k, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public ImageStickerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the container at index 0 plus the image and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageStickerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag on the container after mapBindings has located it.
        this.container.setTag(null);

        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 1);
        // Runs after mCallback9 is created, so the listener is already non-null when the 0x8 pass
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and the only bit executeBindings acts on.
                mDirtyFlags = 0x8L;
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
            // Ids 15, 23 and 2 select model, position and data; a value of the wrong type throws
            // ClassCastException, and an unknown id returns false.
            if (15 == variableId) {
                setModel((ImageStickerFragmentViewModel) variable);
            }
            else if (23 == variableId) {
                setPosition((Integer) variable);
            }
            else if (2 == variableId) {
                setData((com.elvitec.picture.entity.LabelEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ImageStickerFragmentViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Marks the model bit; notifyPropertyChanged(15) then tells observers of this binding
            // that the model property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position uses bit 0x2, and null is accepted and stored as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
        this.data = Data;
        synchronized(this) {
            // Data uses bit 0x4; like the other two setter bits, it causes no view update in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel model = this.model;
        // position
        java.lang.Integer position = this.position;
        // data
        com.elvitec.picture.entity.LabelEntity data = this.data;



        // When the model is null the click is ignored; data and position are passed as they are,
        // even if null. For example, after setPosition(4) and setData(x), a click calls
        // selectImgSticker(x, 4).
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.selectImgSticker(data, position);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks work for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x8 causes work; bits 0x1 to 0x4 are cleared without touching views because the
        // click handler reads the fields directly.
        if ((dirtyFlags & 0x8L) != 0) {
                this.container.setOnClickListener(this.mCallback9);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
