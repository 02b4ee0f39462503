/*
 * Binds the text-editing screen to a NewTextFragmentViewModel, keeping model.editText and the edit
 * box in step in both directions and sending three clicks to the model. Changes are recorded as
 * bits in mDirtyFlags: 0x2 by setModel, 0x1 when the observed editText field reports a change, and
 * 0x4 by invalidateAll. requestRebind later runs executeBindings, which takes the bits, clears
 * them and updates only what they cover. Typed text returns through editTextListener, and clicks
 * come back from ClickCallback as ids handled in _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextEditFragmentBinding extends TextEditBinding implements app.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 of the bindings array are views found by these ids; slots 0 to 4 are the views
     * carrying binding tags, which is why only those get their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.elvitec.puzzle.R.id.ly, 5);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.sr, 6);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.z3, 7);
    }
    // views
    @NonNull
    public final com.cyranor.widget.ScrollerWidget mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // writes the edited text back into model.editText
    public androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        // Drops the text when the model or its editText is null. Setting the field makes it notify
        // this binding back, which sets flag 0x1 and pushes the same text to the view; the
        // adapter's setText skips text equal to what is shown, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of model.editText.get()
            java.lang.String editTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.elvitec.picture.edit.text.NewTextFragmentViewModel model = TextEditFragmentBinding.this.mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // model.editText != null
                boolean modelEditTextJavaLangObjectNull = false;
                // model.editText
                androidx.databinding.ObservableField<java.lang.String> modelEditText = null;

                modelEditText = model.editText;

                modelEditTextJavaLangObjectNull = (modelEditText) != (null);
                if (modelEditTextJavaLangObjectNull) {


                    modelEditText.set(((java.lang.String) (editTextGet)));
                }
            }
        }
    };

    public TextEditFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TextEditFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, model.editText, in local slot 0; the casts follow the slot numbers,
        // e.g. bindings[1] is the edit box and bindings[3] the title text.
        super(bindingComponent, root, 1
            , (com.cyranor.widget.NewEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[5]
            , (com.cyranor.widget.RingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.editText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (com.cyranor.widget.ScrollerWidget) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new app.generated.callback.ClickCallback(this, 2);
        // The id given to each ClickCallback picks the case in _internalCallbackOnClick:
        // mCallback3 (1) ends in checkBold, mCallback4 (2) in cancel and mCallback5 (3) in
        // comfirm.
        mCallback5 = new app.generated.callback.ClickCallback(this, 3);
        mCallback3 = new app.generated.callback.ClickCallback(this, 1);
        // Schedules the first pass, the only one that installs the listeners, since only
        // invalidateAll sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any 0x1 or 0x2 bit is lost, but 0x4 alone passes
                // the 0x7 check, so the text is re-read anyway.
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
        // The same id setModel reports through notifyPropertyChanged; any other id returns false
        // so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setModel((com.elvitec.picture.edit.text.NewTextFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.text.NewTextFragmentViewModel Model) {
        // The model is stored before flag 0x2 is set, so the pass that follows reads the new model
        // and re-registers its editText in slot 0, dropping the old model's field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEditTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onEditTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelEditText, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEditTextGet = null;
        com.elvitec.picture.edit.text.NewTextFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelEditText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.editText
                    modelEditText = model.editText;
                }
            // Called even with null, which removes the observer from any field registered earlier.
            updateRegistration(0, modelEditText);


            if (modelEditText != null) {
                // read model.editText.get()
                modelEditTextGet = modelEditText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelEditTextGet);
        }
        // Example: after only setModel the flags are 0x2, so the text updates but this block is
        // skipped and the listeners set earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three nulls mean no before, on or after text callbacks; only the inverse
            // listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextListener);
            this.iconView.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback5);
            this.titleText.setOnClickListener(mCallback4);
        }
    }
    /**
     * Each case checks the model first, so a click before a model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.edit.text.NewTextFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.checkBold();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.edit.text.NewTextFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.cancel();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.edit.text.NewTextFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.comfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.editText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
