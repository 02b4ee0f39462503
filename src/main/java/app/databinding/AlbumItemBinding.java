/*
 * Binds one album row: an album data object supplies a count text and an album name for two text
 * views, and a click on the row root passes the current data and position to the gallery view
 * model's insertDetail. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, and it only touches
 * the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * installs the click listener and fills both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class AlbumItemBinding extends PuzzleGalleryBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 3 and 4 are the two image views
        // handed to the super constructor, which are located by id and have no expressions of
        // their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kk, 3);
        sViewsWithIds.put(R.id.kr, 4);
    }
    /**
     * Bit layout: 0x1 position, 0x2 view model, 0x4 data, 0x8 full invalidation. It starts as -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public AlbumItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping any earlier bits; this is safe because the
                // text mask 0xc includes 0x8, so both texts and the listener are redone anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 23, 26 and 2 select position, view model and data; any other id returns
        // false so the caller knows it was not taken.
        if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.AlbumData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        mPosition = Position;
        synchronized(this) {
            // No view reads position in executeBindings, so this bit only schedules a pass; the
            // click handler reads mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPuzzleGalleryViewModel(@androidx.annotation.Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.elvitec.picture.entity.AlbumData Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every field change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock so a setter running during the pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCountText = null;
        java.lang.String dataGetAlbumName = null;
        long dataGetCount = 0;
        com.elvitec.picture.entity.AlbumData data = mData;

        // 0xc is the data bit 0x4 plus the invalidation bit 0x8. Example: count 12 gives "12张";
        // with null data the count stays 0, so the first text shows "0张" and the name is null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.albumName
                    dataGetAlbumName = data.getAlbumName();
                    // read data.getCount()
                    dataGetCount = data.getCount();
                }


                // read data.getCount() + "张"
                dataGetCountText = dataGetCount + "张";
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation because the listener object never changes after
            // construction.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Guarded by the same 0xc mask as the computation above, so the values applied are the
            // ones just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, dataGetCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, dataGetAlbumName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // data
        com.elvitec.picture.entity.AlbumData data = mData;
        // puzzleGalleryViewModel != null
        boolean puzzleGalleryViewModelJavaLangObjectNull = false;
        // puzzleGalleryViewModel
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;



        // Fields were copied into locals first; a null view model makes the click do nothing,
        // while null data or position are passed on unchanged.
        puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
        if (puzzleGalleryViewModelJavaLangObjectNull) {



            puzzleGalleryViewModel.insertDetail(data, position);
        }
    }
}
