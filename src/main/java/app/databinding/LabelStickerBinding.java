/*
 * Binds a sticker item layout to a view model, the item's data and its position, so that a click
 * on the container asks the model to download that item. Each setter stores its value, ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, but it only does work for the rebind-all bit that invalidateAll sets, and that work is
 * attaching the click listener. The click handler reads the stored fields when the click happens,
 * so later setter calls take effect without another bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class LabelStickerBinding extends ImageStickerBinding2 implements ClickCallback.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two views land at indices 1 and 2 of the bindings array; index 0 is the root
        // container.
        sViewsWithIds.put(R.id.j3, 1);
        sViewsWithIds.put(R.id.gf, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener downloadClickListener;
    public long mDirtyFlags = -1L;
    public LabelStickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root plus the two views mapped in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LabelStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives index 2, then 1, then the root at 0, in the order its
        // constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.stickerContainer.setTag(null);
        setRootTag(root);
        // listeners
        downloadClickListener = new ClickCallback(this, 1);
        // Sets the rebind-all bit, so the first executeBindings attaches downloadClickListener to
        // the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending model, position or data
                // bits are dropped. The rebind-all bit covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here match those each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setModel((ImageStickerFragmentViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setHeight((java.lang.Integer) variable);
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
    public void setData(@Nullable LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // the height is stored only; it triggers no rebind
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
    }

    @Override
    public void setModel(@Nullable ImageStickerFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a bit set during this
            // pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x10. Setting model, position or data alone marks a bit but
        // changes no view.
        if ((dirtyFlags & 0x10L) != 0) {
            this.stickerContainer.setOnClickListener(downloadClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ImageStickerFragmentViewModel model = mModel;
        java.lang.Integer position = mPosition;
        LabelSourceEntity data = mData;

        // With no model the click does nothing. A null data or position is passed through
        // unchanged.
        if ((model) != null) {
            model.downloadImgSticker(data, position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): rebind all
    flag mapping end*/
}
