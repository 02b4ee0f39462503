/*
 * Binds a text-sticker list item: a RelativeLayout container holding three ImageViews. The
 * container's height comes from an Integer variable and its click listener from a ClickCallback.
 * The model, position, height and data setters each set a dirty bit and request a rebind. Only the
 * height bit and the full-rebind bit change any views. On a tap, the model, data and position
 * current at that moment are passed to downloadTTF.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class TextStickerItemBinding extends TextStickerBinding2 implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three ImageViews are placed by id into slots 1 to 3, and slot 0 is the root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j3, 1);
        sViewsWithIds.put(R.id.ur, 2);
        sViewsWithIds.put(R.id.gf, 3);
    }
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public TextStickerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TextStickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 3, 1, 0 and 2 in that order; containerLayout is slot 0,
        // which is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks in executeBindings, so the first pass sets the
                // height and attaches the listener.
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
        // Variable ids 15, 23, 10 and 2 map to model, position, height and data; any other id
        // returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((TextStickerFragmentViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setHeight((Integer) variable);
        }
        else if (2 == variableId) {
            setData((TextEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextStickerFragmentViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // The bits are 0x1 for model, 0x2 for position, 0x4 for height and 0x8 for data. Only
            // 0x4 and 0x10 are tested in executeBindings, so a change to the model, position or
            // data rebinds no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TextEntity Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
        int heightInt = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer height = this.mHeight;

        // 0x14 is height (0x4) or a full rebind (0x10). For example, setHeight(120) gives 0x4, so
        // setHeight runs with 120 and the listener is left as it is.
        if ((dirtyFlags & 0x14L) != 0) {


            // read ViewDataBinding.safeUnbox(height)
            heightInt = androidx.databinding.ViewDataBinding.safeUnbox(height);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.containerLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setHeight(this.containerLayout, heightInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // model
        TextStickerFragmentViewModel model = this.model;
        // position
        Integer position = this.mPosition;
        // data
        TextEntity data = this.data;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Runs only when a model is set; data and position are read at click time and may be
            // null.
            model.downloadTTF(data, position);
        }
    }
}
