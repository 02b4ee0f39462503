/*
 * Binds the sticker panel layout to an ImageStickerFragmentViewModel. Two RecyclerViews get their
 * adapter, item decoration and layout manager from six ObservableFields on the model, and the
 * confirm image forwards clicks to the model. The model variable and each observable own one dirty
 * bit: setModel and onFieldChange set bits under the lock, then executeBindings takes and clears
 * them, re-reads only the affected fields, re-registers listeners and pushes values to the views.
 * The first pass, requested from the constructor, also installs the click listener and turns off
 * rcvAnimation on both lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickCallback;

import com.elvitec.puzzle.R;

/**
 * 贴纸模块的根布局
 */
public class ImgStickerFragmentBinding extends ImageStickerBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the LinearLayout in slot 4 is found by id. Slots 1 to 3 have no entry here, so they
        // are located by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.j8, 4);
    }
    @NonNull
    public final RecyclerView gridRecycler;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcvRecycler;
    /**
     * Built once in the constructor with source id 1. executeBindings attaches it to
     * confirmImageView on a full pass.
     */
    @Nullable
    public final View.OnClickListener mCallback6;

    /**
     * Bits 0x1 to 0x20 track the six observable fields (local ids 0 to 5), 0x40 tracks the model
     * and 0x80 marks a full rebind. The constructor's invalidateAll replaces the initial all-ones
     * value.
     */
    public long mDirtyFlags = -1L;

    public ImgStickerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImgStickerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 reserves listener slots 0 to 5, one for each ObservableField
        // registered in executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                );
        this.confirmImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rcvRecycler.setTag(null);
        this.gridRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.gridRecycler.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first pass, which reads it.
        mCallback6 = new ClickCallback(this, 1);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x80 bit. Every mask tested in executeBindings includes 0x80, so a
                // full pass re-reads all six fields and also reinstalls the click listener and
                // list animations.
                mDirtyFlags = 0x80L;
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
        // Variable id 15 is the model. Any other id is left unset and reported back as false.
        if (15 == variableId) {
            setModel((com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x40 is part of all six field masks, so a new model makes the next pass re-read and
            // re-register every ObservableField. It skips the 0x80-only listener and animation
            // step.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 15 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 5 match the rcv
        // manager, grid manager, grid decoration, grid adapter, rcv adapter and rcv decoration, in
        // that order; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRcvLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onChangeGridLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 2 :
                return onChangeGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
            case 3 :
                return onChangeGridAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter>) object, fieldId);
            case 4 :
                return onChangeRcvAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImgStickerAdapter>) object, fieldId);
            case 5 :
                return onChangeRcvDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRcvLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ObservableField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced. Only then is
        // bit 0x1 set and true returned, which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRcvAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImgStickerAdapter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRcvDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelImgStickerRcvManager = null;
        androidx.recyclerview.widget.LinearLayoutManager modelImgStickerRcvManagerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelImgStickerGridRcvManager = null;
        androidx.recyclerview.widget.GridLayoutManager modelImgStickerGridRcvManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter> modelImgStickerGridRcvAdapter = null;
        com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter modelImgStickerGridRcvAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImgStickerAdapter> modelImgStickerRcvAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration> modelImgStickerRcvDecoration = null;
        com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration modelImgStickerRcvDecorationGet = null;
        com.elvitec.picture.edit.imgsticker.ImgStickerAdapter modelImgStickerRcvAdapterGet = null;
        // Read once into a local so the whole pass works against a single model reference.
        com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel model = this.model;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 | 0x40 | 0x1, so the rcv manager is re-read on a full pass, on a
            // new model, or when that field itself changes. For example, a change to the rcv
            // adapter sets only 0x10, which this mask misses, so the manager is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.imgStickerRcvManager
                        modelImgStickerRcvManager = model.imgStickerRcvManager;
                    }
                    // Runs even when the model or the field is null, so a listener left on a
                    // previous model's field is dropped and slot 0 follows the current field.
                    updateRegistration(0, modelImgStickerRcvManager);


                    // A null model or null field leaves the value null, and that null is passed on
                    // to the binding adapter below.
                    if (modelImgStickerRcvManager != null) {
                        // read model.imgStickerRcvManager.get()
                        modelImgStickerRcvManagerGet = modelImgStickerRcvManager.get();
                    }
            }
            // The remaining five blocks repeat this pattern for slots 1 to 5. Each mask pairs 0xc0
            // with that field's own bit: 0x2, 0x4, 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.imgStickerGridRcvManager
                        modelImgStickerGridRcvManager = model.imgStickerGridRcvManager;
                    }
                    updateRegistration(1, modelImgStickerGridRcvManager);


                    if (modelImgStickerGridRcvManager != null) {
                        // read model.imgStickerGridRcvManager.get()
                        modelImgStickerGridRcvManagerGet = modelImgStickerGridRcvManager.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.imgStickerGridDecoration
                        modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                    }
                    updateRegistration(2, modelImgStickerGridDecoration);


                    if (modelImgStickerGridDecoration != null) {
                        // read model.imgStickerGridDecoration.get()
                        modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.imgStickerGridRcvAdapter
                        modelImgStickerGridRcvAdapter = model.imgStickerGridRcvAdapter;
                    }
                    updateRegistration(3, modelImgStickerGridRcvAdapter);


                    if (modelImgStickerGridRcvAdapter != null) {
                        // read model.imgStickerGridRcvAdapter.get()
                        modelImgStickerGridRcvAdapterGet = modelImgStickerGridRcvAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.imgStickerRcvAdapter
                        modelImgStickerRcvAdapter = model.imgStickerRcvAdapter;
                    }
                    updateRegistration(4, modelImgStickerRcvAdapter);


                    if (modelImgStickerRcvAdapter != null) {
                        // read model.imgStickerRcvAdapter.get()
                        modelImgStickerRcvAdapterGet = modelImgStickerRcvAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.imgStickerRcvDecoration
                        modelImgStickerRcvDecoration = model.imgStickerRcvDecoration;
                    }
                    updateRegistration(5, modelImgStickerRcvDecoration);


                    if (modelImgStickerRcvDecoration != null) {
                        // read model.imgStickerRcvDecoration.get()
                        modelImgStickerRcvDecorationGet = modelImgStickerRcvDecoration.get();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so the click listener and rcvAnimation(false) are applied
        // on the first pass and on later full rebinds, not on model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.confirmImageView.setOnClickListener(mCallback6);

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.rcvRecycler, false);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.gridRecycler, false);
        }
        // Each view update reuses the mask of its read block, so a value is pushed only when it
        // was re-read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcvRecycler, modelImgStickerRcvAdapterGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcvRecycler, modelImgStickerRcvDecorationGet);
        }
        // For the horizontal list the adapter and decoration are set before the layout manager.
        // The grid below follows the same order.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcvRecycler, modelImgStickerRcvManagerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.gridRecycler, modelImgStickerGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.gridRecycler, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.gridRecycler, modelImgStickerGridRcvManagerGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // sourceId is not checked. mCallback6, with id 1, is the only callback this class creates.
        com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel model = this.model;



        modelJavaLangObjectNull = (model) != (null);
        // A click before any model is set does nothing rather than throwing.
        if (modelJavaLangObjectNull) {


            model.closeImgSticker();
        }
    }
}
