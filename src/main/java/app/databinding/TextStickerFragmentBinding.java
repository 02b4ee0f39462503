/*
 * Binds the text-sticker panel to a TextStickerFragmentViewModel. It fills the RecyclerView in
 * mboundView3 with the model's adapter, item decoration and grid layout manager, attaches the
 * model's text watcher to the edit box, and sends icon clicks to closeTextSticker. Each of the
 * four values sits in an ObservableField observed in its own local slot, and a change to one sets
 * only its own dirty bit, so executeBindings re-reads and re-applies just that value. The model
 * setter sets 0x10 and invalidateAll sets 0x20, and both of these reach every block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.puzzle.R;

public class TextStickerFragmentBinding extends TextStickerBinding implements app.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 4 of the bindings array is the LinearLayout found by this id; slots 0 to 3 are the
     * tagged views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.y9, 4);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    // click listener
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public TextStickerFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TextStickerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one per local slot 0 to 3; bindings[0] is the root ScrollerWidget,
        // which the superclass keeps as scrollerWidget, so the root needs no separate field here.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.editText.setTag(null);
        this.iconView.setTag(null);
        this.scrollerWidget.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new app.generated.callback.ClickCallback(this, 1);
        // mCallback7 carries id 1, and as the only callback it needs no id check on click. This
        // first pass is the only one that sets 0x20, which installs the click listener and makes
        // every block read its value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, dropping any pending bits, but 0x20 is contained in
                // all four block masks, so nothing is missed.
                mDirtyFlags = 0x20L;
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
        // The same id the setter reports through notifyPropertyChanged; other ids return false.
        if (33 == variableId) {
            setTextStickerFragmengViewModel((com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextStickerFragmengViewModel(@Nullable com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel) {
        // Stored before the flag is set, so the next pass reads the new model's four fields and
        // moves each registration off the old model's fields.
        this.mTextStickerViewModel = TextStickerFragmengViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // localFieldId matches the slot passed to updateRegistration, e.g. slot 2 is the edit
        // listener field, so its change sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter>) object, fieldId);
            case 1 :
                return onDecorationChanged((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
            case 2 :
                return onEditListenerChanged((androidx.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 3 :
                return onLayoutManagerChanged((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter> TextStickerViewModelTextStickerGridRcvAdapter, int fieldId) {
        // ObservableField.set reports field id 0; only that id marks the adapter dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDecorationChanged(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> TextStickerViewModelTextStickerGridDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditListenerChanged(androidx.databinding.ObservableField<android.text.TextWatcher> TextStickerViewModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutManagerChanged(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> TextStickerViewModelTextStickerGridRcvManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.GridLayoutManager textStickerViewModelTextStickerGridRcvManagerGet = null;
        com.elvitec.picture.edit.textsticker.TextStickerGideAdapter textStickerViewModelTextStickerGridRcvAdapterGet = null;
        android.text.TextWatcher textStickerViewModelEditListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter> textStickerViewModelTextStickerGridRcvAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> textStickerViewModelTextStickerGridRcvManager = null;
        com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel textStickerViewModel = mTextStickerViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> textStickerViewModelTextStickerGridDecoration = null;
        com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration textStickerViewModelTextStickerGridDecorationGet = null;
        androidx.databinding.ObservableField<android.text.TextWatcher> textStickerViewModelEditListener = null;

        // 0x3f is the union of all six bits, so this guards every read below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the adapter bit 0x1 with the model bit 0x10 and the initial bit 0x20.
            // Example: when only the adapter field changes the flags are 0x1, so this block runs
            // while the decoration, listener and manager blocks, masked 0x32, 0x34 and 0x38, are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (textStickerViewModel != null) {
                        // read textStickerViewModel.textStickerGridRcvAdapter
                        textStickerViewModelTextStickerGridRcvAdapter = textStickerViewModel.textStickerGridRcvAdapter;
                    }
                // Called even with null, which removes the observer from any field registered
                // earlier, e.g. the old model's adapter field after a model swap.
                updateRegistration(0, textStickerViewModelTextStickerGridRcvAdapter);


                if (textStickerViewModelTextStickerGridRcvAdapter != null) {
                    // read textStickerViewModel.textStickerGridRcvAdapter.get()
                    textStickerViewModelTextStickerGridRcvAdapterGet = textStickerViewModelTextStickerGridRcvAdapter.get();
                }
            }
            // 0x32 is the decoration bit 0x2 with the model and initial bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (textStickerViewModel != null) {
                        // read textStickerViewModel.textStickerGridDecoration
                        textStickerViewModelTextStickerGridDecoration = textStickerViewModel.textStickerGridDecoration;
                    }
                updateRegistration(1, textStickerViewModelTextStickerGridDecoration);


                if (textStickerViewModelTextStickerGridDecoration != null) {
                    // read textStickerViewModel.textStickerGridDecoration.get()
                    textStickerViewModelTextStickerGridDecorationGet = textStickerViewModelTextStickerGridDecoration.get();
                }
            }
            // 0x34 is the edit-listener bit 0x4 with the model and initial bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (textStickerViewModel != null) {
                        // read textStickerViewModel.editListener
                        textStickerViewModelEditListener = textStickerViewModel.editListener;
                    }
                updateRegistration(2, textStickerViewModelEditListener);


                if (textStickerViewModelEditListener != null) {
                    // read textStickerViewModel.editListener.get()
                    textStickerViewModelEditListenerGet = textStickerViewModelEditListener.get();
                }
            }
            // 0x38 is the layout-manager bit 0x8 with the model and initial bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (textStickerViewModel != null) {
                        // read textStickerViewModel.textStickerGridRcvManager
                        textStickerViewModelTextStickerGridRcvManager = textStickerViewModel.textStickerGridRcvManager;
                    }
                updateRegistration(3, textStickerViewModelTextStickerGridRcvManager);


                if (textStickerViewModelTextStickerGridRcvManager != null) {
                    // read textStickerViewModel.textStickerGridRcvManager.get()
                    textStickerViewModelTextStickerGridRcvManagerGet = textStickerViewModelTextStickerGridRcvManager.get();
                }
            }
        }
        // Uses the same mask as the read above, so the watcher is set only when its value was just
        // read; otherwise the local would still be null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditListener(this.editText, textStickerViewModelEditListenerGet);
        }
        // Only the initial pass installs the click listener; setting a new model leaves it in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(mCallback7);
        }
        // A null model or null field leaves this value null, and it is passed on to setAdapter as
        // is.
        if ((dirtyFlags & 0x31L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView3, textStickerViewModelTextStickerGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applied on its own bit, so a change to the decoration field does not reset the
            // adapter or the layout manager.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView3, textStickerViewModelTextStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // On the first pass all three are applied in this order: adapter, then decoration,
            // then layout manager.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView3, textStickerViewModelTextStickerGridRcvManagerGet);
        }
    }
    /**
     * Every click id ends in closeTextSticker, and a click before a model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // textStickerViewModel != null
        boolean textStickerViewModelJavaLangObjectNull = false;
        // textStickerViewModel
        com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel textStickerViewModel = mTextStickerViewModel;



        textStickerViewModelJavaLangObjectNull = (textStickerViewModel) != (null);
        if (textStickerViewModelJavaLangObjectNull) {


            textStickerViewModel.closeTextSticker();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textStickerViewModel.textStickerGridRcvAdapter
        flag 1 (0x2L): textStickerViewModel.textStickerGridDecoration
        flag 2 (0x4L): textStickerViewModel.editListener
        flag 3 (0x8L): textStickerViewModel.textStickerGridRcvManager
        flag 4 (0x10L): textStickerViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
