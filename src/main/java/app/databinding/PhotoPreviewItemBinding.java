/*
 * Binds a photo preview item, whose root is a RelativeLayout holding one image view, to a preview
 * view model, the photo's data and its position, so that tapping the root asks the model to delete
 * that photo. The setters record values and dirty bits. The only view work happens on a rebind-all
 * pass, when the click listener is attached. The click handler reads the latest stored fields at
 * tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class PhotoPreviewItemBinding extends PhotoPreviewBinding3 implements ClickCallback.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This view fills index 1 of the bindings array. The root fills index 0.
        sViewsWithIds.put(R.id.j3, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    public long mDirtyFlags = -1L;
    public PhotoPreviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root RelativeLayout and the one image view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PhotoPreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept as a field of its own here, because the superclass constructor receives
        // only the image view.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit. Assigning it replaces any pending variable bits,
                // since a full pass covers them.
                mDirtyFlags = 0x8L;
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
        // Any id other than 19, 23 or 2 leaves everything untouched and returns false.
        if (19 == variableId) {
            setPhotoPreViewModel((PhotoPreViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks a data change. executeBindings checks only 0x8, so this bit leads to
            // no view update by itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPhotoPreViewModel(@Nullable PhotoPreViewModel PhotoPreViewModel) {
        this.mPhotoPreViewModel = PhotoPreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a pass started by a setter alone, only a variable bit is set, so the listener is not
        // reattached. It stays in place from the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootView.setOnClickListener(deleteClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
        java.lang.Integer position = mPosition;
        GalleryInfoEntity data = mData;

        // A tap before setPhotoPreViewModel has been called, or after it was set to null, is
        // ignored. Data and position go to delete as they are, even if null.
        if ((photoPreViewModel) != null) {
            photoPreViewModel.delete(data, position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): photoPreViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
