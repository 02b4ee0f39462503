/*
 * Binds a gallery item whose layoutContainer sends clicks to
 * SmartGalleryFragmentViewModel.updatePicture with the item's GalleryInfoEntity. Setting the view
 * model (bit 0x1) or the data (bit 0x2) stores the value, notifies observers and requests a
 * rebind. Only the invalidate-all bit 0x4, set by invalidateAll, makes executeBindings attach the
 * click listener. The handler reads the fields at click time, so the entity bound last is the one
 * passed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.puzzle.R;

public class SmartGalleryItemBinding extends SmartGalleryFragmentBinding3 implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds a view not listed here; this id supplies the ImageView in slot 1, giving
        // the two slots mapBindings is asked for.
        sViewsWithIds.put(R.id.j3, 1);
    }
    @Nullable
    public final View.OnClickListener mCallbackUpdate;

    /**
     * Starts at -1, but the constructor's invalidateAll leaves only 0x4 set.
     */
    public long mDirtyFlags = -1L;


    public SmartGalleryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public SmartGalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackUpdate = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 29 sets the view model and 2 the data; unmatched ids return false and change nothing.
        if (29 == variableId) {
            setSmartGalleryFragmentViewModel((SmartGalleryFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setData((GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSmartGalleryFragmentViewModel(@Nullable SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel) {
        this.smartGalleryFragmentViewModel = SmartGalleryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 29 matches the id setVariable accepts for the view model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable GalleryInfoEntity Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation; data and view model changes
            // need no new listener, since the handler reads the fields.
            this.layoutContainer.setOnClickListener(mCallbackUpdate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SmartGalleryFragmentViewModel smartGalleryFragmentViewModel = this.smartGalleryFragmentViewModel;
        boolean smartGalleryFragmentViewModelJavaLangObjectNull = false;
        // Unlike the view model, data is not null-checked and may reach updatePicture as null.
        GalleryInfoEntity data = this.data;
        smartGalleryFragmentViewModelJavaLangObjectNull = (smartGalleryFragmentViewModel) != (null);
        if (smartGalleryFragmentViewModelJavaLangObjectNull) {
            // Runs only when a view model is set; otherwise the click does nothing.
            smartGalleryFragmentViewModel.updatePicture(data);
        }
    }
}
