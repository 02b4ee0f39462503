/*
 * Binds a gallery screen whose single RecyclerView takes its adapter, GridLayoutManager and item
 * decoration from three ObservableFields on SmartGalleryFragmentViewModel. Each field owns one
 * local id, 0 to 2, and one dirty bit, 0x1, 0x2 or 0x4. The model is 0x8 and full invalidation is
 * 0x10. A change from one field sets its bit, and executeBindings then reads only that field again
 * and applies it to the list. A new model or invalidateAll reads all three and moves the
 * registrations.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;

public class SmartGalleryFragmentBinding2 extends SmartGalleryFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id; both views are located through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SmartGalleryFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 2 slots: the root ConstraintLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SmartGalleryFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 observable local fields, matching local ids 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The root layout is held here; only the list is passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every read and apply mask contains 0x10. For example, 0x10
                // & 0x19 is nonzero, so all three values are applied.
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
            // Id 29 is the only accepted variable; any other id returns false.
            if (29 == variableId) {
                setSmartGalleryFragmentViewModel((SmartGalleryFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSmartGalleryFragmentViewModel(@Nullable SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel) {
        this.galleryModel = SmartGalleryFragmentViewModel;
        synchronized(this) {
            // Every read mask contains 0x8, so a new model reads all three fields again and moves
            // the registrations to them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers that variable 29 changed before scheduling the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the local id given to updateRegistration for that field in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter>) object, fieldId);
            case 1 :
                return onChangeGridLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 2 :
                return onChangeItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter> Adapter, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends on set; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> GridLayoutManager, int fieldId) {
        // Bit 0x2 falls inside mask 0x1a, so only the layout manager is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration> ItemDecoration, int fieldId) {
        // Bit 0x4 falls inside mask 0x1c, so only the item decoration is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.decoration.SmartGridSpaceItemDecoration itemDecorationGet = null;
        androidx.recyclerview.widget.GridLayoutManager galleryModelGridLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration> galleryModelItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> galleryModelGridLayoutManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter> galleryModelAdapter = null;
        com.elvitec.picture.cutout.smart.fragment.SmartListAdapter galleryModelAdapterGet = null;
        com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel galleryModel = this.galleryModel;

        // 0x1f covers all five bits, so any dirty pass enters the read section.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the adapter bit 0x1, the model bit 0x8 and the full bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (galleryModel != null) {
                        // read galleryModel.adapter
                        galleryModelAdapter = galleryModel.adapter;
                    }
                    // Runs even when the model is null; registering null drops the listener on the
                    // field observed before.
                    updateRegistration(0, galleryModelAdapter);


                    // A field that holds null leaves the adapter null, and that null is passed to
                    // setAdapter.
                    if (galleryModelAdapter != null) {
                        // read galleryModel.adapter.get()
                        galleryModelAdapterGet = galleryModelAdapter.get();
                    }
            }
            // 0x1a is the layout-manager bit 0x2, plus the model and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (galleryModel != null) {
                        // read galleryModel.gridLayoutManager
                        galleryModelGridLayoutManager = galleryModel.gridLayoutManager;
                    }
                    updateRegistration(1, galleryModelGridLayoutManager);


                    if (galleryModelGridLayoutManager != null) {
                        // read galleryModel.gridLayoutManager.get()
                        galleryModelGridLayoutManagerGet = galleryModelGridLayoutManager.get();
                    }
            }
            // 0x1c is the decoration bit 0x4, plus the model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (galleryModel != null) {
                        // read galleryModel.itemDecoration
                        galleryModelItemDecoration = galleryModel.itemDecoration;
                    }
                    updateRegistration(2, galleryModelItemDecoration);


                    if (galleryModelItemDecoration != null) {
                        // read galleryModel.itemDecoration.get()
                        itemDecorationGet = galleryModelItemDecoration.get();
                    }
            }
        }
        // Within one pass the decoration is applied first, then the layout manager, then the
        // adapter.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.list, itemDecorationGet);
        }
        // Same mask as its read block, so the manager passed here was read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.list, galleryModelGridLayoutManagerGet);
        }
        // Applied last; with no model or an empty field, setAdapter receives null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.list, galleryModelAdapterGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
