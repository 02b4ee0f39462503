/*
 * Binds one album row. The title text shows the album name, and the subtitle shows the album's
 * count with a fixed suffix character appended. A click on the container layout passes the row's
 * data and position to the gallery view model's insertDetail. Each setter stores its variable,
 * sets its dirty bit and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose bits are set. Position and view model are read only
 * when a click arrives, so changing them never changes what is drawn.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.puzzle.R;

public class AlbumItemBinding2  extends  GalleryItemBinding3  implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id and placed into binding slots 3 and 4. Slots 0 to 2 come from
        // the layout's binding tags, and the constructor clears those tags with setTag(null).
        sViewsWithIds.put(R.id.kk, 3);
        sViewsWithIds.put(R.id.kr, 4);
    }
    /**
     * Dirty bits: 0x1 is position, 0x2 is view model, 0x4 is data and 0x8 is a full refresh. The
     * starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // variables
    @Nullable
    public final View.OnClickListener mCallback132;

    public AlbumItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed because the highest slot index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new ClickCallback(this, 1);
        // The constructor calls this so that the first executeBindings attaches the click listener
        // and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x8 alone passes both the 0x8 test and the
                // 0xc test, so no bit it replaces is left unhandled.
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
        // Each id is routed to its typed setter, and each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id stores nothing and returns false. A value of the
        // wrong type fails at the cast.
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setGalleryListViewModel((GalleryViewModel) variable);
        }
        else if (2 == variableId) {
            setData((AlbumData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        // Every setter uses the same order: store the field, set its bit under the lock, notify
        // with its id, then request a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGalleryListViewModel(@Nullable GalleryViewModel GalleryListViewModel) {
        this.mGalleryListViewModel = GalleryListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AlbumData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // galleryListViewModel
        GalleryViewModel galleryListViewModel = mGalleryListViewModel;
        // data
        AlbumData data = mData;
        // galleryListViewModel != null
        boolean galleryListViewModelJavaLangObjectNull = false;



        // With no view model the click does nothing. Data and position are passed through as they
        // are, even if null.
        galleryListViewModelJavaLangObjectNull = (galleryListViewModel) != (null);
        if (galleryListViewModelJavaLangObjectNull) {




            galleryListViewModel.insertDetail(data, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataAlbumNameCount = 0;
        java.lang.String dataAlbumNameCountStringValueOfDataCount = null;
        java.lang.String dataAlbumName = null;
        com.elvitec.picture.entity.AlbumData data = mData;

        // Mask 0xc is data (0x4) or a full refresh (0x8). For example, a count of 12 gives a
        // subtitle of 12 followed by the suffix.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the title is null and the count stays 0, so the subtitle reads 0
                // followed by the suffix.
                if (data != null) {
                    // read data.albumName
                    dataAlbumName = data.getAlbumName();
                    // read data.count
                    dataAlbumNameCount = data.getCount();
                }


                // read data.count followed by its unit
                dataAlbumNameCountStringValueOfDataCount = dataAlbumNameCount + "\u5f20";
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.containerLayout.setOnClickListener(mCallback132);
        }
        // This uses the same 0xc mask as the computation above, so the texts are written only in
        // passes where they were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subtitleText, dataAlbumNameCountStringValueOfDataCount);
            TextViewBindingAdapter.setText(this.titleText, dataAlbumName);
        }
    }
}
