/*
 * Binds a drawing panel's views to a view model that exposes seven observable fields and two
 * actions. Setting the model, or a change in any of those fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of the bits, clears them, and re-reads
 * only the fields whose bits are set. It re-registers each field it reads, then pushes the values
 * into the undo and redo buttons, the colour list, the progress ring and the seek tab. The two
 * click listeners are attached only on a full rebind, and each forwards to the model that is
 * current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RingView;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration;
import com.elvitec.picture.edit.graffiti.GraffitiAdapter;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

/**
 * A single binding object owns the view references, the dirty bits and the registrations on the
 * model's observable fields. Its ClickCallback instances call back into _internalCallbackOnClick.
 */
public class GraffitiFragmentBinding2 extends GraffitiFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by id into slots 6, 7 and 8 of
     * the bindings array. Slots 0 to 5 hold the root and the five views that carry bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y9, 6);
        sViewsWithIds.put(R.id.ua, 7);
        sViewsWithIds.put(R.id.sa, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Clicks on undoView go here; its id 1 selects the packUp branch of _internalCallbackOnClick,
     * which only acts when a model is set.
     */
    @Nullable
    public final View.OnClickListener packUpListener;
    @Nullable
    public final View.OnClickListener resetPaintListener;
    // runtime
    public long mDirtyFlags = -1L;

    public GraffitiFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover every index that the other constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GraffitiFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching cases 0 to 6 in onFieldChange
        // and the updateRegistration ids. The array indices must stay paired with the base-class
        // parameters in this order.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[8]
            , (RingView) bindings[4]
            , (ScrollerWidget) bindings[7]
            , (NewSeekBarTab) bindings[2]
            , (LinearLayout) bindings[6]
            );
        // Clears the tag each view was located by during mapping, so the tags no longer hold those
        // values.
        this.undoView.setTag(null);
        this.redoView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorList.setTag(null);
        this.progressRing.setTag(null);
        this.seekTab.setTag(null);
        // Links this binding to the root view so the root can be used to look it up later.
        setRootTag(root);
        // listeners
        packUpListener = new ClickCallback(this, 1);
        resetPaintListener = new ClickCallback(this, 2);
        // Runs last, once every final field is assigned, because a rebind uses packUpListener and
        // resetPaintListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x100 appears in every mask in
                // executeBindings and so already covers all other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the setters and executeBindings use, so it
            // sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one this layout accepts; any other id returns false, and the
        // binding is left unchanged.
        if (15 == variableId) {
            setModel((GraffitiFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GraffitiFragmentViewModel Model) {
        // Bit 0x80 appears in every field mask, so a new model re-reads and re-registers all seven
        // fields, while the click listeners, which are gated on 0x100 only, are not re-attached.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local ids given to updateRegistration in executeBindings back to a handler. An
        // unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onDecorationChanged((ObservableField<GraffitiGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onGraffitiCountChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onAdapterChanged((ObservableField<GraffitiAdapter>) object, fieldId);
            case 3 :
                return onSeekBarVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onCheckColorChanged((ObservableField<RingView.OnCheckColorListener>) object, fieldId);
            case 5 :
                return onLayoutManagerChanged((ObservableField<GridLayoutManager>) object, fieldId);
            case 6 :
                return onSeekBarListenerChanged((ObservableField<NewSeekBarTab.OnSeekBarListener>) object, fieldId);
        }
        return false;
    }
    private boolean onDecorationChanged(ObservableField<GraffitiGridSpaceItemDecoration> imgStickerGridDecoration, int fieldId) {
        // ObservableField reports set() with field id 0, so only a whole-value change marks the
        // bit; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGraffitiCountChanged(ObservableField<Boolean> graffitiCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdapterChanged(ObservableField<GraffitiAdapter> adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeekBarVisibleChanged(ObservableField<Boolean> graffitiSeekBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckColorChanged(ObservableField<RingView.OnCheckColorListener> checkColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutManagerChanged(ObservableField<GridLayoutManager> manager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeekBarListenerChanged(ObservableField<NewSeekBarTab.OnSeekBarListener> sbGraNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, and the views are updated outside it,
            // so a change made during binding sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGraffitiSeekBarVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelGraffitiCountBoolean = false;
        boolean viewModelGraffitiSeekBarVisibleGet = false;
        GraffitiAdapter viewModelAdapter = null;
        GraffitiGridSpaceItemDecoration viewModelImgStickerGridDecoration = null;
        NewSeekBarTab.OnSeekBarListener viewModelSbGraNewListener = null;
        RingView.OnCheckColorListener viewModelCheckColorListener = null;
        ObservableField<GraffitiAdapter> viewModelAdapter1 = null;
        GridLayoutManager viewModelManager = null;
        ObservableField<Boolean> viewModelGraffitiSeekBarVisible = null;
        GraffitiFragmentViewModel viewModel = this.viewModel;
        ObservableField<NewSeekBarTab.OnSeekBarListener> viewModelSbGraNewListener1 = null;
        ObservableField<GraffitiGridSpaceItemDecoration> viewModelImgStickerGridDecoration1 = null;
        ObservableField<RingView.OnCheckColorListener> viewModelCheckColorListener1 = null;
        ObservableField<Boolean> viewModelGraffitiCount = null;
        ObservableField<GridLayoutManager> viewModelManager1 = null;

        // 0x1ff is the OR of all nine bits from 0x1 to 0x100, so nothing is read when no flag is
        // set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, a change to imgStickerGridDecoration sets only 0x1, so this block and
            // the matching setItemDecoration call run, while the other fields are left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgStickerGridDecoration
                        viewModelImgStickerGridDecoration1 = viewModel.imgStickerGridDecoration;
                    }
                    // Registers this binding on the field under local id 0 and replaces any
                    // earlier registration for that id; when the model is null, a null is passed
                    // and the id ends up watching nothing.
                    updateRegistration(0, viewModelImgStickerGridDecoration1);


                    if (viewModelImgStickerGridDecoration1 != null) {
                        // read viewModel.imgStickerGridDecoration.get()
                        viewModelImgStickerGridDecoration = viewModelImgStickerGridDecoration1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.graffitiCount
                        viewModelGraffitiCount = viewModel.graffitiCount;
                    }
                    updateRegistration(1, viewModelGraffitiCount);


                    if (viewModelGraffitiCount != null) {
                        // read viewModel.graffitiCount.get()
                        viewModelGraffitiCountBoolean = safeUnbox(viewModelGraffitiCount.get());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter1 = viewModel.adapter;
                    }
                    updateRegistration(2, viewModelAdapter1);


                    if (viewModelAdapter1 != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapter = viewModelAdapter1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.graffitiSeekBarVisible
                        viewModelGraffitiSeekBarVisible = viewModel.graffitiSeekBarVisible;
                    }
                    updateRegistration(3, viewModelGraffitiSeekBarVisible);


                    if (viewModelGraffitiSeekBarVisible != null) {
                        // read viewModel.graffitiSeekBarVisible.get()
                        viewModelGraffitiSeekBarVisibleGet = safeUnbox(viewModelGraffitiSeekBarVisible.get());
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelGraffitiSeekBarVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.graffitiSeekBarVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelGraffitiSeekBarVisibleViewVISIBLEViewINVISIBLE = ((viewModelGraffitiSeekBarVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkColorListener
                        viewModelCheckColorListener1 = viewModel.checkColorListener;
                    }
                    updateRegistration(4, viewModelCheckColorListener1);


                    if (viewModelCheckColorListener1 != null) {
                        // read viewModel.checkColorListener.get()
                        viewModelCheckColorListener = viewModelCheckColorListener1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manager
                        viewModelManager1 = viewModel.manager;
                    }
                    updateRegistration(5, viewModelManager1);


                    if (viewModelManager1 != null) {
                        // read viewModel.manager.get()
                        viewModelManager = viewModelManager1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sbGraNewListener
                        viewModelSbGraNewListener1 = viewModel.sbGraNewListener;
                    }
                    updateRegistration(6, viewModelSbGraNewListener1);


                    if (viewModelSbGraNewListener1 != null) {
                        // read viewModel.sbGraNewListener.get()
                        viewModelSbGraNewListener = viewModelSbGraNewListener1.get();
                    }
            }
        }
        // The listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.undoView.setOnClickListener(this.packUpListener);
            this.redoView.setOnClickListener(this.resetPaintListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Selection follows graffitiCount, and a null field or value gives false.
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.redoView, viewModelGraffitiCountBoolean);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // On a full rebind colorList receives its adapter, then its item decoration, then its
            // layout manager, in this order; each call passes null when the model or field is
            // empty.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.colorList, viewModelAdapter);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.colorList, viewModelImgStickerGridDecoration);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.colorList, viewModelManager);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Visibility only is driven here; the ring's check listener is set separately under
            // bit 0x10.
            this.progressRing.setVisibility(viewModelGraffitiSeekBarVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnRingCheckListener(this.progressRing, viewModelCheckColorListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null listener is passed through whenever the model or its field is missing.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.seekTab, viewModelSbGraNewListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to the ClickCallback that fired: 1 for undoView and 2 for
        // redoView.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GraffitiFragmentViewModel viewModel = this.viewModel;


                // The model is read at click time, so a click before setModel, or after the model
                // is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.packUp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GraffitiFragmentViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resetPaint();
                }
                break;
            }
        }
    }
}
