/*
 * Binds one label item whose only bound view is a shapeable image; a click on it sends the current
 * label entity to the choice view model's insertGallery. The model and data setters set dirty bits
 * and request a rebind, but setPosition only stores its value. executeBindings acts only on the
 * full-invalidation bit, where it installs the click listener, so model and data are read at click
 * time rather than pushed into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

public class ChoiceLabelBinding extends MyChoiceBinding2 implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, only the views found through the bindings array are tracked: the root in
        // slot 0 and the image in slot 1.
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 model, 0x4 data, 0x8 full invalidation; setPosition sets no bit. It starts
     * as -1 until invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener insertClickListener;

    public ChoiceLabelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the bindings array size: the root layout and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChoiceLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        insertClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit triggers the listener setup in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 15, 23 and 2 select model, position and data; other ids return false.
        if (15 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        // Position sets no dirty bit, sends no change notice and requests no rebind, so storing it
        // leaves hasPendingBindings unchanged.
        mPosition = Position;
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        mData = Data;
        synchronized(this) {
            // The data bit reaches executeBindings but is only cleared there, since no view in
            // this item shows the data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only 0x8 is tested; passes triggered by model or data bits clear those bits without
            // touching any view.
            this.imageView.setOnClickListener(insertClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;



        // A null model makes the click do nothing; the data is passed as read, including null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.insertGallery(data);
        }
    }
}
