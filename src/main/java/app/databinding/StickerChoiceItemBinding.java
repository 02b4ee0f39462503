/*
 * Binding for a sticker choice item: one click listener on the image forwards the item's data to
 * the choice view model. setModel and setData mark bits 0x1 and 0x4, setPosition only stores its
 * value, and invalidateAll uses 0x8. executeBindings looks only at 0x8 to attach the listener,
 * because the click handler reads the model and data at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;

public class StickerChoiceItemBinding extends MyChoiceItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found through binding tags; mapBindings uses two slots, root and
     * image.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public StickerChoiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StickerChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so this is what leads to the listener
                // being attached.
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
        // Ids 15, 23 and 2 select model, position and data; any other id returns false.
        if (15 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores only, with no dirty bit or rebind, and the click handler does not read position.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full invalidate; changes to model or data take effect at the next
            // click without a rebind.
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inlined local variables
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        // Data may be null and is passed on as is; only the model is checked.
        com.elvitec.picture.entity.SourceEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // A click before setModel does nothing.
        if (modelJavaLangObjectNull) {
            model.openStickerGallery(data);
        }
    }
}
