/*
 * Binds one label item. A single text view shows the label's name, and a click on it passes the
 * label data and the item position to the texture view model's switchClassifyTag. Each setter
 * stores its variable, sets a dirty bit and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, and it rewrites the text only when the data bit or the full-refresh bit
 * is set. Position and view model are read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

public class LabelItemBinding2  extends  TextureItemBinding  implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and a single slot, mapBindings finds only the TextView handed to the
        // superclass, and the constructor then clears that view's tag.
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 is position, 0x2 is data, 0x4 is view model and 0x10 is a full refresh from
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // variables
    @Nullable
    public final View.OnClickListener mCallback13;

    public LabelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LabelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 1);
        // Setting 0x10 makes the first pass attach the click listener and write the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 23, 34 and 2 match the ids the matching setters pass to notifyPropertyChanged. Id 1
        // is cast to ContextCompat. Any other id returns false.
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (34 == variableId) {
            setTextureFragmentViewModel((TextureFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setData((LabelEntity) variable);
        }
        else if (1 == variableId) {
            setContext((ContextCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        // Each setter stores the field, sets its bit under the lock, notifies with its id and then
        // requests a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel TextureFragmentViewModel) {
        this.mTextureViewModel = TextureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LabelEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable ContextCompat Context) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind, so calling
        // it alone never triggers executeBindings.
        this.mContext = Context;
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
        // data
        com.elvitec.picture.entity.LabelEntity data = mData;
        // textureFragmentViewModel
        TextureFragmentViewModel viewModel = this.mTextureViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is ignored. Data and position are passed as they are, even
        // if null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.switchClassifyTag(data, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.elvitec.picture.entity.LabelEntity data = mData;

        // Mask 0x12 is data (0x2) or a full refresh (0x10). With null data the name stays null, so
        // the text is set to null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.labelText.setOnClickListener(mCallback13);
        }
        // This uses the same mask as the read above, so the text is written only in passes where
        // the name was read.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, dataName);
        }
    }

}
