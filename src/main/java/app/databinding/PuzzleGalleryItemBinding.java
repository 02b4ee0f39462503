/*
 * Binding for one gallery list item: it attaches two click listeners that forward the item's
 * current data and position to the gallery view model. Setters for position, data and the view
 * model store their values and mark dirty bits (0x1, 0x4, 0x8), and invalidateAll uses 0x10.
 * executeBindings acts only on 0x10, because the listeners read the stored fields when a click
 * happens rather than when a bind runs. Height is stored without any rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;

/**
 * Implements the callback listener so that both click listeners share one handler, keyed by id 1
 * or 2.
 */
public class PuzzleGalleryItemBinding extends GalleryItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two untagged views go in slots 2 and 3; slots 0 and 1 are found by binding tags, giving
        // four slots.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.j3, 2);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1t, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView imageView2;
    @Nullable
    public final android.view.View.OnClickListener pickClickListener;
    @Nullable
    public final android.view.View.OnClickListener previewClickListener;

    public PuzzleGalleryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PuzzleGalleryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable fields are watched; onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // imageView is inherited and was filled by the superclass constructor from the array
        // above.
        this.imageView.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[1];
        this.imageView2.setTag(null);
        setRootTag(root);
        // listeners
        pickClickListener = new ClickCallback(this, 1);
        previewClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because that is the one bit executeBindings tests.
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
        // Ids 23, 10, 2 and 26 select position, height, data and the view model. The casts throw
        // ClassCastException if a value of the wrong type is passed.
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setHeight((Integer) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else if (26 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is recorded, but executeBindings does not act on 0x1. The new position
            // reaches callbacks because they read mPosition at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.mHeight = Height;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPuzzleGalleryViewModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        this.mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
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
        // Listeners are attached only on a full invalidate. Later changes to data, position or the
        // model need no view work.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(pickClickListener);
            this.imageView2.setOnClickListener(previewClickListener);
        }
    }

    // callback 1 picks the item, callback 2 previews it
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // inlined local variables
                java.lang.Integer position = mPosition;
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
                boolean localPuzzleGalleryViewModelJavaLangObjectNull = false;

                localPuzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
                if (localPuzzleGalleryViewModelJavaLangObjectNull) {
                    // data and position are passed even when null; only the view model is checked
                    // for null.
                    puzzleGalleryViewModel.picker(data, position);
                }
                break;
            }
            case 2: {
                // inlined local variables
                java.lang.Integer position = mPosition;
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
                boolean localPuzzleGalleryViewModelJavaLangObjectNull = false;

                localPuzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
                if (localPuzzleGalleryViewModelJavaLangObjectNull) {
                    // Same inputs as case 1, but calls insertPreview instead of picker.
                    puzzleGalleryViewModel.insertPreview(data, position);
                }
                break;
            }
        }
    }
}
