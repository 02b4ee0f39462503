/*
 * Binds a four-slot gallery item layout and routes its two clicks to a GalleryViewModel. The
 * setters for position, the view model and the data store the value, mark a dirty bit and request
 * a rebind. executeBindings acts only when the invalidate-all bit 0x10 is set, and then attaches
 * the two ClickCallback listeners. On a click, ClickCallback calls _internalCallbackOnClick with
 * its source id, which reads the current fields and calls the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.puzzle.R;

public class GalleryDetailBinding2 extends GalleryItemBinding2 implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is previewImage and slot 0 is a view not listed here; these ids fill slots 2 and
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j3, 2);
        sViewsWithIds.put(R.id.a0v, 3);
    }
    // views
    @NonNull
    public final ImageView previewImage;
    @Nullable
    public final View.OnClickListener mCallbackPreview;
    @Nullable
    public final View.OnClickListener mCallbackDelete;

    /**
     * Bits: 0x1 position, 0x4 view model, 0x8 data, 0x10 invalidate all; setHeight sets none.
     */
    public long mDirtyFlags = -1L;


    public GalleryDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public GalleryDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.previewImage = (ImageView) bindings[1];
        this.previewImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPreview = new ClickCallback(this, 1);
        // Source id 1 (mCallbackPreview, set on contentLayout) leads to insertPictureEdit, and 2
        // (set on previewImage) leads to insertPreview.
        mCallbackDelete = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit executeBindings tests, so every full invalidation reattaches
                // both listeners.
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
        boolean variableSet = true;
        // Variable ids: 23 position, 10 height, 6 view model, 2 data; unknown ids leave fields
        // untouched and return false. A value of another type for a known id throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setHeight((Integer) variable);
        }
        else if (6 == variableId) {
            setGalleryFragmentViewModel((GalleryViewModel) variable);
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
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 23, the same id setVariable uses for position, that it
        // changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        // Stored with no dirty bit, property notice or rebind; nothing in this class reads height.
        this.height = Height;
    }
    @Override
    public void setGalleryFragmentViewModel(@Nullable GalleryViewModel GalleryFragmentViewModel) {
        this.galleryViewModel = GalleryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable GalleryInfoEntity Data) {
        this.galleryInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copy and reset under the lock so a setter running during the pass marks a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit matters here; a pass caused by setPosition alone (0x1)
        // changes no view, since the listeners read the fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentLayout.setOnClickListener(mCallbackPreview);
            this.previewImage.setOnClickListener(mCallbackDelete);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean galleryViewModelJavaLangObjectNull = false;
                GalleryViewModel galleryViewModel = this.galleryViewModel;
                // A null view model makes the click a no-op; galleryInfo may still be null and is
                // passed as is.
                galleryViewModelJavaLangObjectNull = (galleryViewModel) != (null);
                GalleryInfoEntity galleryInfo = this.galleryInfo;
                if (galleryViewModelJavaLangObjectNull) {
                    galleryViewModel.insertPictureEdit(galleryInfo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GalleryInfoEntity galleryInfo = this.galleryInfo;
                GalleryViewModel galleryViewModel = this.galleryViewModel;
                // position is passed through as a boxed Integer and may be null.
                Integer position = this.position;
                boolean galleryViewModelJavaLangObjectNull = false;
                galleryViewModelJavaLangObjectNull = (galleryViewModel) != (null);
                if (galleryViewModelJavaLangObjectNull) {
                    galleryViewModel.insertPreview(galleryInfo, position);
                }
                break;
            }
        }
    }
}
