/*
 * Binds a texture list item whose root is a ScrollerWidget holding two ImageViews located by id.
 * No variable feeds a view expression. The position, data and view-model setters record dirty bits
 * and request rebinds, but executeBindings only attaches the click listener on a full rebind.
 * Their values matter only when the item is tapped and updateTexture receives the current data and
 * position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class TextureItemBinding2 extends TexturePanelBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are filled by id, and slot 0 is the root scroller.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j3, 1);
        sViewsWithIds.put(R.id.ur, 2);
    }

    @Nullable
    public final View.OnClickListener textureClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public TextureItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the indices 0 to 2 that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TextureItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ScrollerWidget) bindings[0]
            , (ImageView) bindings[2]
            );
        this.scroller.setTag(null);
        setRootTag(root);
        // listeners
        textureClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit tested in executeBindings, so only a full rebind touches the
                // views.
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
        // Variable ids 23, 2 and 34 map to position, data and view model; any other id returns
        // false.
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setData((LabelSourceEntity) variable);
        }
        else if (34 == variableId) {
            setTextureFragmentViewModel((TextureFragmentViewModel) variable);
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
            // The setters mark bits 0x1, 0x2 and 0x4, none of which is tested in executeBindings,
            // so their rebinds change no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LabelSourceEntity Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel TextureFragmentViewModel) {
        this.textureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once on the first pass and again only after another
            // invalidateAll.
            this.scroller.setOnClickListener(this.textureClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // position
        Integer position = this.position;
        // data
        LabelSourceEntity data = this.data;
        // textureFragmentViewModel
        TextureFragmentViewModel textureFragmentViewModel = this.textureFragmentViewModel;
        // textureFragmentViewModel != null
        boolean textureFragmentViewModelJavaLangObjectNull = false;


        textureFragmentViewModelJavaLangObjectNull = (textureFragmentViewModel) != (null);
        // Without a view model the tap is ignored; otherwise data and position are passed as they
        // are, so either may be null.
        if (textureFragmentViewModelJavaLangObjectNull) {




            textureFragmentViewModel.updateTexture(data, position);
        }
    }
}
