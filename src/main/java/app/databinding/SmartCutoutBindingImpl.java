/*
 * Connects a SmartCutoutViewModel to a layout containing an action bar, a RecyclerView, a
 * StickerView, an image, text views and two RelativeLayouts whose visibility follows flags. The
 * binding listens to fifteen ObservableFields held by the model. A change to any of them reaches
 * onFieldChange, which sets the bit matching that field's local id and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, reads only the fields whose own bit,
 * the model bit or the full-rebind bit is set, re-registers listeners on those fields, and then
 * pushes the values to the views. Clicks reach _internalCallbackOnClick, which calls methods on
 * whatever model is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.cutout.SmartTemplateGideAdapter;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.loading.SmartLoading;
import com.elvitec.puzzle.R;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;

import app.generated.callback.ClickCallback;

public class SmartCutoutBindingImpl extends CutoutFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 11 to 16 of the 17-slot bindings array, and slots 0 to 10
        // hold the remaining views.
        sViewsWithIds.put(R.id.yr, 11);
        sViewsWithIds.put(R.id.a20, 12);
        sViewsWithIds.put(R.id.a23, 13);
        sViewsWithIds.put(R.id.s_, 14);
        sViewsWithIds.put(R.id.pq, 15);
        sViewsWithIds.put(R.id.ww, 16);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout2;
    @NonNull
    public final RelativeLayout smartingLayout;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final TextView downloadText;
    // listeners
    @Nullable
    public final View.OnClickListener imageClickListener;
    @Nullable
    public final View.OnClickListener refreshClickListener;
    @Nullable
    public final View.OnClickListener downloadClickListener;
    @Nullable
    public final View.OnClickListener tipClickListener;

    // bits 0x1-0x4000: observable fields of the view model, 0x8000: view model, 0x10000: full rebind
    public long mDirtyFlags = -1L;

    public SmartCutoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 17 slots, 0 to 16, which is the highest index the next constructor reads
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SmartCutoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable fields this binding can watch, matching local ids 0 to 14
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 15
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[3]
            , (SmartLoading) bindings[16]
            , (StickerView) bindings[4]
            , (GalleryActionBar) bindings[1]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[13]
            );
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.smartingLayout = (RelativeLayout) bindings[10];
        this.smartingLayout.setTag(null);
        this.refreshText = (TextView) bindings[7];
        this.refreshText.setTag(null);
        this.downloadText = (TextView) bindings[9];
        this.downloadText.setTag(null);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        this.stickerView.setTag(null);
        this.actionBar.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new ClickCallback(this, 2);
        refreshClickListener = new ClickCallback(this, 3);
        downloadClickListener = new ClickCallback(this, 4);
        tipClickListener = new ClickCallback(this, 1);
        // Starts with only the full-rebind bit, so the first pass reads every field, registers
        // every listener and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-rebind bit. Every mask tested in executeBindings includes
                // it, so every read and every view update runs.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by field changes, by the model setter or by invalidateAll all count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is recognised, and any other id returns false. A value that is not a
        // SmartCutoutViewModel fails the cast.
        if (28 == variableId) {
            setSmartCutoutViewModel((SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel SmartCutoutViewModel) {
        this.cutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            // 0x8000 is in every mask of executeBindings except the full-rebind-only block.
            // Replacing the model therefore re-reads all fifteen fields and re-points each
            // registration from the old model's fields to the new one's.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and each case sets bit 1 <<
        // localFieldId. For example, id 5 (stickParams) sets 0x20 and id 14 sets 0x4000. Returning
        // true asks for a rebind, while an id outside 0 to 14 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmarting((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeScrollListener((ObservableField<RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeWater((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeStickerListener((ObservableField<StickerView.OnStickerOperationListener>) object, fieldId);
            case 4 :
                return onChangeZoomIcon((ObservableField<BitmapStickerIcon>) object, fieldId);
            case 5 :
                return onChangeStickParams((ObservableField<RelativeLayout.LayoutParams>) object, fieldId);
            case 6 :
                return onChangeDeleteIcon((ObservableField<BitmapStickerIcon>) object, fieldId);
            case 7 :
                return onChangeStickShow((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 9 :
                return onChangeSmartAdapter((ObservableField<SmartTemplateGideAdapter>) object, fieldId);
            case 10 :
                return onChangeNetVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeSmartTemplateManager((ObservableField<GridLayoutManager>) object, fieldId);
            case 12 :
                return onChangeHeadTitle((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeFlipIcon((ObservableField<BitmapStickerIcon>) object, fieldId);
            case 14 :
                return onChangeSmartItemDecoration((ObservableField<RecyclerView.ItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmarting(ObservableField<Boolean> SmartCutoutViewModelSmarting, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when its value is set.
        // Any other id is ignored and returns false, as in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollListener(ObservableField<RecyclerView.OnScrollListener> SmartCutoutViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWater(ObservableField<Boolean> SmartCutoutViewModelWater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerListener(ObservableField<StickerView.OnStickerOperationListener> SmartCutoutViewModelStickerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is part of the shared icon mask 0x1a050, so a new zoom icon re-reads and re-sends the
     * delete and flip icons as well.
     */
    private boolean onChangeZoomIcon(ObservableField<BitmapStickerIcon> SmartCutoutViewModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickParams(ObservableField<RelativeLayout.LayoutParams> SmartCutoutViewModelStickParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 feeds the same shared icon mask as zoom and flip.
     */
    private boolean onChangeDeleteIcon(ObservableField<BitmapStickerIcon> SmartCutoutViewModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickShow(ObservableField<Boolean> SmartCutoutViewModelStickShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionListener(ObservableField<GalleryActionBar.ActionListener> SmartCutoutViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartAdapter(ObservableField<SmartTemplateGideAdapter> SmartCutoutViewModelSmartAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 drives two views at once: the visibility of bottomLayout and of rootLayout.
     */
    private boolean onChangeNetVisible(ObservableField<Boolean> SmartCutoutViewModelNetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartTemplateManager(ObservableField<GridLayoutManager> SmartCutoutViewModelSmartTemplateManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadTitle(ObservableField<String> SmartCutoutViewModelHeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 completes the shared icon mask 0x1a050, together with 0x10 and 0x40.
     */
    private boolean onChangeFlipIcon(ObservableField<BitmapStickerIcon> SmartCutoutViewModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartItemDecoration(ObservableField<RecyclerView.ItemDecoration> SmartCutoutViewModelSmartItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change arriving during this pass sets new
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> SmartCutoutViewModelSmarting = null;
        boolean settingsBooleanValue = false;
        boolean notSmarting = false;
        ObservableField<RecyclerView.OnScrollListener> SmartCutoutViewModelScrollListener = null;
        RecyclerView.OnScrollListener SmartCutoutViewModelScrollListenerGet = null;
        ObservableField<Boolean> SmartCutoutViewModelWater = null;
        boolean SmartCutoutViewModelWaterGet = false;
        ObservableField<StickerView.OnStickerOperationListener> SmartCutoutViewModelStickerListener = null;
        StickerView.OnStickerOperationListener SmartCutoutViewModelStickerListenerGet = null;
        ObservableField<BitmapStickerIcon> SmartCutoutViewModelZoomIcon = null;
        ObservableField<BitmapStickerIcon> SmartCutoutViewModelDeleteIcon = null;
        BitmapStickerIcon SmartCutoutViewModelZoomIconGet = null;
        BitmapStickerIcon SmartCutoutViewModelDeleteIconGet = null;
        ObservableField<RelativeLayout.LayoutParams> SmartCutoutViewModelStickParams = null;
        RelativeLayout.LayoutParams SmartCutoutViewModelStickParamsGet = null;
        ObservableField<BitmapStickerIcon> SmartCutoutViewModelFlipIcon = null;
        BitmapStickerIcon SmartCutoutViewModelFlipIconGet = null;
        ObservableField<Boolean> SmartCutoutViewModelStickShow = null;
        boolean SmartCutoutViewModelStickShowGet = false;
        ObservableField<GalleryActionBar.ActionListener> SmartCutoutViewModelActionListener = null;
        GalleryActionBar.ActionListener SmartCutoutViewModelActionListenerGet = null;
        ObservableField<SmartTemplateGideAdapter> SmartCutoutViewModelSmartAdapter = null;
        SmartTemplateGideAdapter SmartCutoutViewModelSmartAdapterGet = null;
        ObservableField<Boolean> SmartCutoutViewModelNetVisible = null;
        boolean netVisibleBooleanValue = false;
        int smartingLayoutVisibleGone = 0;
        int bottomLayoutVisibleGone = 0;
        int rootLayoutGoneVisible = 0;
        ObservableField<GridLayoutManager> SmartCutoutViewModelSmartTemplateManager = null;
        GridLayoutManager SmartCutoutViewModelSmartTemplateManagerGet = null;
        ObservableField<String> SmartCutoutViewModelHeadTitle = null;
        String SmartCutoutViewModelHeadTitleGet = null;
        ObservableField<RecyclerView.ItemDecoration> SmartCutoutViewModelSmartItemDecoration = null;
        RecyclerView.ItemDecoration SmartCutoutViewModelSmartItemDecorationGet = null;
        // The model is read once per pass. If it is null, every field reference stays null,
        // updateRegistration drops the listeners, and each value falls back to false or null.
        SmartCutoutViewModel cutoutViewModel = this.cutoutViewModel;

        // 0x1ffff covers all 17 bits in use, so the read phase is skipped only when the snapshot
        // is empty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 means full rebind, new model, or smarting changed.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.smarting
                        SmartCutoutViewModelSmarting = cutoutViewModel.smarting;
                    }
                    // Registering again on each read keeps the listener on the field the model
                    // holds now, so a later set on it reaches onFieldChange as local id 0.
                    updateRegistration(0, SmartCutoutViewModelSmarting);


                    // safeUnbox turns a null Boolean into false, so a cleared field hides
                    // smartingLayout.
                    if (SmartCutoutViewModelSmarting != null) {
                        // read cutoutViewModel.smarting.get()
                        settingsBooleanValue = ViewDataBinding.safeUnbox(SmartCutoutViewModelSmarting.get());
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(settingsBooleanValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read smarting ? VISIBLE : GONE
                    smartingLayoutVisibleGone = ((settingsBooleanValue) ? (View.VISIBLE) : (View.GONE));
                    // For example, smarting true gives VISIBLE for smartingLayout and false for
                    // notSmarting. In turn, that false disables clicks on imageView and tipText in
                    // the write phase.
                    notSmarting = !settingsBooleanValue;
            }
            // Each remaining block follows the same pattern: fetch the field from the model,
            // register it under its local id, then read its current value if the field exists.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.scrollListener
                        SmartCutoutViewModelScrollListener = cutoutViewModel.scrollListener;
                    }
                    updateRegistration(1, SmartCutoutViewModelScrollListener);


                    if (SmartCutoutViewModelScrollListener != null) {
                        // read cutoutViewModel.scrollListener.get()
                        SmartCutoutViewModelScrollListenerGet = SmartCutoutViewModelScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.water
                        SmartCutoutViewModelWater = cutoutViewModel.water;
                    }
                    updateRegistration(2, SmartCutoutViewModelWater);


                    if (SmartCutoutViewModelWater != null) {
                        // read cutoutViewModel.water.get()
                        SmartCutoutViewModelWaterGet = ViewDataBinding.safeUnbox(SmartCutoutViewModelWater.get());
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.stickerListener
                        SmartCutoutViewModelStickerListener = cutoutViewModel.stickerListener;
                    }
                    updateRegistration(3, SmartCutoutViewModelStickerListener);


                    if (SmartCutoutViewModelStickerListener != null) {
                        // read cutoutViewModel.stickerListener.get()
                        SmartCutoutViewModelStickerListenerGet = SmartCutoutViewModelStickerListener.get();
                    }
            }
            // One block serves three icons because they are applied by a single setStickIcon call.
            // Mask 0x1a050 is full (0x10000), model (0x8000), flip (0x2000), delete (0x40) and
            // zoom (0x10).
            if ((dirtyFlags & 0x1a050L) != 0) {


                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.zoomIcon
                        SmartCutoutViewModelZoomIcon = cutoutViewModel.zoomIcon;
                        // read cutoutViewModel.deleteIcon
                        SmartCutoutViewModelDeleteIcon = cutoutViewModel.deleteIcon;
                        // read cutoutViewModel.flipIcon
                        SmartCutoutViewModelFlipIcon = cutoutViewModel.flipIcon;
                    }
                    // These local ids, 4, 6 and 13, match the zoom, delete and flip cases in
                    // onFieldChange.
                    updateRegistration(4, SmartCutoutViewModelZoomIcon);
                    updateRegistration(6, SmartCutoutViewModelDeleteIcon);
                    updateRegistration(13, SmartCutoutViewModelFlipIcon);


                    if (SmartCutoutViewModelZoomIcon != null) {
                        // read cutoutViewModel.zoomIcon.get()
                        SmartCutoutViewModelZoomIconGet = SmartCutoutViewModelZoomIcon.get();
                    }
                    if (SmartCutoutViewModelDeleteIcon != null) {
                        // read cutoutViewModel.deleteIcon.get()
                        SmartCutoutViewModelDeleteIconGet = SmartCutoutViewModelDeleteIcon.get();
                    }
                    if (SmartCutoutViewModelFlipIcon != null) {
                        // read cutoutViewModel.flipIcon.get()
                        SmartCutoutViewModelFlipIconGet = SmartCutoutViewModelFlipIcon.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.stickParams
                        SmartCutoutViewModelStickParams = cutoutViewModel.stickParams;
                    }
                    updateRegistration(5, SmartCutoutViewModelStickParams);


                    if (SmartCutoutViewModelStickParams != null) {
                        // read cutoutViewModel.stickParams.get()
                        SmartCutoutViewModelStickParamsGet = SmartCutoutViewModelStickParams.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.stickShow
                        SmartCutoutViewModelStickShow = cutoutViewModel.stickShow;
                    }
                    updateRegistration(7, SmartCutoutViewModelStickShow);


                    if (SmartCutoutViewModelStickShow != null) {
                        // read cutoutViewModel.stickShow.get()
                        SmartCutoutViewModelStickShowGet = ViewDataBinding.safeUnbox(SmartCutoutViewModelStickShow.get());
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.actionListener
                        SmartCutoutViewModelActionListener = cutoutViewModel.actionListener;
                    }
                    updateRegistration(8, SmartCutoutViewModelActionListener);


                    if (SmartCutoutViewModelActionListener != null) {
                        // read cutoutViewModel.actionListener.get()
                        SmartCutoutViewModelActionListenerGet = SmartCutoutViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.smartAdapter
                        SmartCutoutViewModelSmartAdapter = cutoutViewModel.smartAdapter;
                    }
                    updateRegistration(9, SmartCutoutViewModelSmartAdapter);


                    if (SmartCutoutViewModelSmartAdapter != null) {
                        // read cutoutViewModel.smartAdapter.get()
                        SmartCutoutViewModelSmartAdapterGet = SmartCutoutViewModelSmartAdapter.get();
                    }
            }
            // netVisible sets two views in opposite ways. True gives bottomLayout VISIBLE and
            // rootLayout GONE, and false does the reverse.
            if ((dirtyFlags & 0x18400L) != 0) {


                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.netVisible
                        SmartCutoutViewModelNetVisible = cutoutViewModel.netVisible;
                    }
                    updateRegistration(10, SmartCutoutViewModelNetVisible);


                    if (SmartCutoutViewModelNetVisible != null) {
                        // read cutoutViewModel.netVisible.get()
                        netVisibleBooleanValue = ViewDataBinding.safeUnbox(SmartCutoutViewModelNetVisible.get());
                    }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(netVisibleBooleanValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read netVisible ? VISIBLE : GONE
                    bottomLayoutVisibleGone = ((netVisibleBooleanValue) ? (View.VISIBLE) : (View.GONE));
                    // read netVisible ? GONE : VISIBLE
                    rootLayoutGoneVisible = ((netVisibleBooleanValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.smartTemplateManager
                        SmartCutoutViewModelSmartTemplateManager = cutoutViewModel.smartTemplateManager;
                    }
                    updateRegistration(11, SmartCutoutViewModelSmartTemplateManager);


                    if (SmartCutoutViewModelSmartTemplateManager != null) {
                        // read cutoutViewModel.smartTemplateManager.get()
                        SmartCutoutViewModelSmartTemplateManagerGet = SmartCutoutViewModelSmartTemplateManager.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.headTitle
                        SmartCutoutViewModelHeadTitle = cutoutViewModel.headTitle;
                    }
                    updateRegistration(12, SmartCutoutViewModelHeadTitle);


                    if (SmartCutoutViewModelHeadTitle != null) {
                        // read cutoutViewModel.headTitle.get()
                        SmartCutoutViewModelHeadTitleGet = SmartCutoutViewModelHeadTitle.get();
                    }
            }
            // 0x1c000 is full (0x10000), model (0x8000) and item decoration (0x4000).
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (cutoutViewModel != null) {
                        // read cutoutViewModel.smartItemDecoration
                        SmartCutoutViewModelSmartItemDecoration = cutoutViewModel.smartItemDecoration;
                    }
                    updateRegistration(14, SmartCutoutViewModelSmartItemDecoration);


                    if (SmartCutoutViewModelSmartItemDecoration != null) {
                        // read cutoutViewModel.smartItemDecoration.get()
                        SmartCutoutViewModelSmartItemDecorationGet = SmartCutoutViewModelSmartItemDecoration.get();
                    }
            }
        }
        // Views change only after every value is read. Each write block tests the same mask as its
        // read block, so a view is touched only when its source or the model changed.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.rootLayout.setVisibility(rootLayoutGoneVisible);
            this.bottomLayout.setVisibility(bottomLayoutVisibleGone);
        }
        // notSmarting is handed to setRlTouch and to both setOnClick calls, so all three follow
        // the smarting flag together.
        if ((dirtyFlags & 0x18001L) != 0) {

            MyBindingAdapter.setRlTouch(this.rootLayout2, notSmarting);
            this.smartingLayout.setVisibility(smartingLayoutVisibleGone);
            // ViewBindingAdapter.setOnClick sets the listener and then the clickable state, so
            // while smarting is true the image and the tip text ignore clicks.
            ViewBindingAdapter.setOnClick(this.imageView, imageClickListener, notSmarting);
            ViewBindingAdapter.setOnClick(this.tipText, tipClickListener, notSmarting);
        }
        // The click listeners and setStickConfig do not depend on model data, so they run only on
        // a full rebind: once after construction, and again after each invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.refreshText.setOnClickListener(refreshClickListener);
            this.downloadText.setOnClickListener(downloadClickListener);
            MyBindingAdapter.setStickConfig(this.stickerView, true);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Each RecyclerView property has its own bit, so a change to one of them, such as the
            // adapter at 0x200, does not re-apply the others.
            MyBindingAdapter.setRcvScrollListener(this.recyclerView, SmartCutoutViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            MyBindingAdapter.setAdapter(this.recyclerView, SmartCutoutViewModelSmartAdapterGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            MyBindingAdapter.setItemDecoration(this.recyclerView, SmartCutoutViewModelSmartItemDecorationGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            MyBindingAdapter.setLayoutManager(this.recyclerView, SmartCutoutViewModelSmartTemplateManagerGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // water (0x4) sets the selected state through setImageViewSelected, and a null field
            // passes false.
            MyBindingAdapter.setImageViewSelected(this.imageView, SmartCutoutViewModelWaterGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            MyBindingAdapter.setStickLayoutParams(this.stickerView, SmartCutoutViewModelStickParamsGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // One flag, stickShow, controls both the border and the icons of the sticker view.
            this.stickerView.setShowBorder(SmartCutoutViewModelStickShowGet);
            this.stickerView.setShowIcons(SmartCutoutViewModelStickShowGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            MyBindingAdapter.setStickerListener(this.stickerView, SmartCutoutViewModelStickerListenerGet);
        }
        if ((dirtyFlags & 0x1a050L) != 0) {

            // The arguments go in delete, zoom, flip order, which differs from the order in which
            // they were read above.
            MyBindingAdapter.setStickIcon(this.stickerView, SmartCutoutViewModelDeleteIconGet, SmartCutoutViewModelZoomIconGet, SmartCutoutViewModelFlipIconGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            MyBindingAdapter.setActionListener(this.actionBar, SmartCutoutViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // A missing headTitle field or value passes a null title.
            MyBindingAdapter.setCenterTitle(this.actionBar, SmartCutoutViewModelHeadTitleGet);
        }
    }

    /**
     * sourceId is the number each ClickCallback was built with in the constructor: 1 for tip text,
     * 2 for image, 3 for refresh text and 4 for download text.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read when the click happens, and a null model makes every click do nothing.
        SmartCutoutViewModel cutoutViewModel = this.cutoutViewModel;

        switch(sourceId) {
            // The tip text (1) and the image (2) both call checkWater. Both views are clickable
            // only while smarting is false.
            case 1: {
                if (cutoutViewModel != null) {
                    cutoutViewModel.checkWater();
                }
                break;
            }
            case 2: {
                if (cutoutViewModel != null) {
                    cutoutViewModel.checkWater();
                }
                break;
            }
            // Refresh (3) and download (4) have no smarting condition because their listeners are
            // attached on a full rebind only.
            case 3: {
                if (cutoutViewModel != null) {
                    cutoutViewModel.refreshNet();
                }
                break;
            }
            case 4: {
                if (cutoutViewModel != null) {
                    cutoutViewModel.tempDownload();
                }
                break;
            }
        }
    }
}
