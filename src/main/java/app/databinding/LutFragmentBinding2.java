/*
 * Binds the lut editing screen. Two RecyclerViews, lutList and previewList, take adapters, layout
 * managers, decorations and a scroll listener from seven ObservableFields on LutFragmentViewModel,
 * and a click on lutPreview calls clearLut. Each observable field owns one local id, 0 to 6, and
 * one dirty bit, 0x1 to 0x40. The model itself is 0x80 and full invalidation is 0x100. When one
 * field changes, only that field is read again and only the views that depend on it are updated. A
 * new model or invalidateAll reads all seven again and moves every registration.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.puzzle.R;

public class LutFragmentBinding2 extends LutFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id eg maps to slot 4; slot 0 is the root and slots 1 to 3 are found through binding tags,
     * which makes five slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.eg, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public LutFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: root layout, lutList, lutPreview, previewList and the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LutFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 is the number of observable local fields; it must cover local ids 0 to 6 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.lutList.setTag(null);
        this.lutPreview.setTag(null);
        // The root layout is held as a field of this class; it is not passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewList.setTag(null);

        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 1);
        // Runs after mCallback15 exists, so the 0x100 pass never sets a null click listener on
        // lutPreview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, but every read mask in executeBindings includes 0x100. For
                // example, 0x100 & 0x181 is nonzero, so all seven fields are read again.
                mDirtyFlags = 0x100L;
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
            // Id 14 is the only accepted variable; any other id returns false.
            if (14 == variableId) {
                setLutFragmentViewModel((LutFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLutFragmentViewModel(@Nullable LutFragmentViewModel LutFragmentViewModel) {
        this.lutViewModel = LutFragmentViewModel;
        synchronized(this) {
            // Every read mask includes 0x80, so a new model reads all seven fields again and moves
            // each registration from the old model's fields to the new ones.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 14 changed, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id equals the index passed to updateRegistration for that field, so cases 0 to
        // 6 must stay in step with the read blocks in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 1 :
                return onChangeItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
            case 2 :
                return onChangeClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 3 :
                return onChangeClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
            case 4 :
                return onChangeLayoutManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
            case 5 :
                return onChangeClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter>) object, fieldId);
            case 6 :
                return onChangePicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> ScrollListener, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends on set; returning true
        // makes the base class request a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> ItemDecoration, int fieldId) {
        // Bit 0x2 falls inside mask 0x182, so only previewList's item decoration is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ClassifyManager, int fieldId) {
        // Bit 0x4 falls inside mask 0x184, which sets lutList's layout manager again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> ClassifyItemDecoration, int fieldId) {
        // Bit 0x8 falls inside mask 0x188, which applies lutList's classify decoration again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> LayoutManager, int fieldId) {
        // Bit 0x10 falls inside mask 0x190, which sets previewList's layout manager again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter> ClassifyAdapter, int fieldId) {
        // Bit 0x20 falls inside mask 0x1a0, which sets lutList's adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter> PicAdapter, int fieldId) {
        // Bit 0x40 falls inside mask 0x1c0, which sets previewList's adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // lutViewModel != null
        boolean lutViewModelJavaLangObjectNull = false;
        // lutViewModel
        com.elvitec.picture.edit.lut.LutFragmentViewModel lutViewModel = this.lutViewModel;



        // The model is read when the click happens; if none is set, the click does nothing.
        lutViewModelJavaLangObjectNull = (lutViewModel) != (null);
        if (lutViewModelJavaLangObjectNull) {


            lutViewModel.clearLut();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> lutViewModelScrollListener = null;
        com.elvitec.picture.edit.lut.LutFragmentViewModel lutViewModel = this.lutViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> lutViewModelItemDecoration = null;
        com.elvitec.picture.edit.lut.LutEditAdapter lutViewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> lutViewModelClassifyManager = null;
        com.elvitec.picture.decoration.HorizontalItemDecoration lutViewModelItemDecorationGet = null;
        androidx.recyclerview.widget.LinearLayoutManager lutViewModelClassifyManagerGet = null;
        com.elvitec.picture.decoration.CenterLayoutManager lutViewModelManagerGet = null;
        com.elvitec.picture.decoration.ClassifyItemDecoration lutViewModelClassifyItemDecorationGet = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener lutViewModelScrollListenerGet = null;
        com.elvitec.picture.edit.lut.LutClassifyAdapter lutViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter> lutViewModelPicAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> lutViewModelClassifyItemDecorationLutViewModel = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter> lutViewModelClassifyAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> lutViewModelManager = null;

        // 0x1ff covers all nine bits, so any dirty pass enters the read section.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the scroll-listener bit 0x1, the model bit 0x80 and the full bit 0x100. A
            // change to the scroll listener alone (0x1) therefore reads only this field again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.scrollListener
                        lutViewModelScrollListener = lutViewModel.scrollListener;
                    }
                    // Called even when the model is null; passing null unregisters the field
                    // observed before, so a cleared model stops sending change events.
                    updateRegistration(0, lutViewModelScrollListener);


                    // If the field holds null, null is passed to setRcvScrollListener below.
                    if (lutViewModelScrollListener != null) {
                        // read lutViewModel.scrollListener.get()
                        lutViewModelScrollListenerGet = lutViewModelScrollListener.get();
                    }
            }
            // 0x182: item decoration bit 0x2, plus the model and full bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.itemDecoration
                        lutViewModelItemDecoration = lutViewModel.itemDecoration;
                    }
                    // Registers under local id 1, which onFieldChange maps back to
                    // onChangeItemDecoration.
                    updateRegistration(1, lutViewModelItemDecoration);


                    if (lutViewModelItemDecoration != null) {
                        // read lutViewModel.itemDecoration.get()
                        lutViewModelItemDecorationGet = lutViewModelItemDecoration.get();
                    }
            }
            // 0x184: classify manager bit 0x4, plus the model and full bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.classifyManager
                        lutViewModelClassifyManager = lutViewModel.classifyManager;
                    }
                    updateRegistration(2, lutViewModelClassifyManager);


                    if (lutViewModelClassifyManager != null) {
                        // read lutViewModel.classifyManager.get()
                        lutViewModelClassifyManagerGet = lutViewModelClassifyManager.get();
                    }
            }
            // 0x188: classify decoration bit 0x8, plus the model and full bits.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.classifyItemDecoration
                        lutViewModelClassifyItemDecorationLutViewModel = lutViewModel.classifyItemDecoration;
                    }
                    updateRegistration(3, lutViewModelClassifyItemDecorationLutViewModel);


                    if (lutViewModelClassifyItemDecorationLutViewModel != null) {
                        // read lutViewModel.classifyItemDecoration.get()
                        lutViewModelClassifyItemDecorationGet = lutViewModelClassifyItemDecorationLutViewModel.get();
                    }
            }
            // 0x190: manager bit 0x10, plus the model and full bits; the value goes to
            // previewList.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.manager
                        lutViewModelManager = lutViewModel.manager;
                    }
                    updateRegistration(4, lutViewModelManager);


                    if (lutViewModelManager != null) {
                        // read lutViewModel.manager.get()
                        lutViewModelManagerGet = lutViewModelManager.get();
                    }
            }
            // 0x1a0: classify adapter bit 0x20, plus the model and full bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.classifyAdapter
                        lutViewModelClassifyAdapter = lutViewModel.classifyAdapter;
                    }
                    updateRegistration(5, lutViewModelClassifyAdapter);


                    if (lutViewModelClassifyAdapter != null) {
                        // read lutViewModel.classifyAdapter.get()
                        lutViewModelClassifyAdapterGet = lutViewModelClassifyAdapter.get();
                    }
            }
            // 0x1c0: picture adapter bit 0x40, plus the model and full bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (lutViewModel != null) {
                        // read lutViewModel.picAdapter
                        lutViewModelPicAdapter = lutViewModel.picAdapter;
                    }
                    updateRegistration(6, lutViewModelPicAdapter);


                    if (lutViewModelPicAdapter != null) {
                        // read lutViewModel.picAdapter.get()
                        lutViewModelPicAdapterGet = lutViewModelPicAdapter.get();
                    }
            }
        }
        // Uses the same mask as the read block, so a value is applied only in a pass where it was
        // read; otherwise the local would still be null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.lutList, lutViewModelClassifyAdapterGet);
        }
        // Runs only on full invalidation. setLutFragmentViewModel sets only 0x80, so this test
        // fails and the earlier click listener and animation settings stay.
        if ((dirtyFlags & 0x100L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.lutList, false);
            this.lutPreview.setOnClickListener(mCallback15);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.previewList, false);
        }
        // The classify decoration goes to lutList.
        if ((dirtyFlags & 0x188L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.lutList, lutViewModelClassifyItemDecorationGet);
        }
        // The classify manager goes to lutList.
        if ((dirtyFlags & 0x184L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.lutList, lutViewModelClassifyManagerGet);
        }
        // The picture adapter goes to previewList.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.previewList, lutViewModelPicAdapterGet);
        }
        // The item decoration goes to previewList.
        if ((dirtyFlags & 0x182L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.previewList, lutViewModelItemDecorationGet);
        }
        // The centring manager goes to previewList.
        if ((dirtyFlags & 0x190L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.previewList, lutViewModelManagerGet);
        }
        // The scroll listener is attached only to previewList.
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.previewList, lutViewModelScrollListenerGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
