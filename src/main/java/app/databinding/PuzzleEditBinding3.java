/*
 * Connects a puzzle-editing screen's views to a PuzzleEditViewModel. It watches eighteen
 * observable fields on the model and records each change as a bit in mDirtyFlags, then later
 * pushes only the affected values into the views. Field notifications come in through
 * onFieldChange and the per-field handlers, setPuzzleEditViewModel swaps the whole model, and
 * invalidateAll forces a full refresh; each of these only sets bits and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads the dirty fields,
 * re-registers listeners and updates visibility, selected state, RecyclerView setup and the two
 * puzzle views. Five click listeners send taps back to model methods through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.binding.PuzzleBinding;
import com.elvitec.picture.decoration.CenterDecoration;
import com.elvitec.picture.decoration.TopDecoration;
import com.elvitec.picture.puzzle.edit.CenterAdapter;
import com.elvitec.picture.puzzle.edit.LongCenterAdapter;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.puzzle.edit.TopAdapter;

import java.io.File;
import java.util.List;

/**
 * The binding is its own ClickCallback.Listener, so every ClickCallback built in the constructor
 * calls _internalCallbackOnClick on this instance with the numeric id it was created with.
 */
public class PuzzleEditBinding3 extends PuzzleEditBinding2 implements ClickCallback.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to binding slots 18, 19 and 20. These views carry no binding
        // expressions, so mapBindings finds them by id, and the constructor passes them on to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.s4, 18);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.center, 19);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.bottom, 20);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then assigns exactly 0x80000.
     * Bits 0 to 19 follow the flag map at the end of the class; within this class, higher bits
     * appear only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView centerRecycler;
    /**
     * Like the other view fields declared here, this is taken from a fixed slot of the bindings
     * array in the constructor (slot 13), and its tag is cleared there.
     */
    @NonNull
    public final RecyclerView longCenterRecycler;
    @NonNull
    public final RelativeLayout downloadingLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView tvSave;
    /**
     * topRecycler gets its adapter, item decoration and layout manager separately, from the
     * model's topAdapter, topDecoration and topLayoutManager fields, each with its own dirty mask.
     */
    @NonNull
    public final RecyclerView topRecycler;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is created once in the constructor and attached only during a full
     * invalidation. It looks up the current model when clicked, so replacing the model does not
     * require attaching it again.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Scans the root view into a 21-slot array (slots 0 to 20, matching the highest slot 20 in
     * sViewsWithIds) and passes it to the array-based constructor.
     */
    public PuzzleEditBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views from the bindings array, clears their tags, builds the click listeners and
     * finally marks everything dirty, so the first executeBindings applies every value.
     */
    public PuzzleEditBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable fields this binding tracks, matching local ids 0 to
        // 17 in onFieldChange and updateRegistration. The casts fix which array slot each
        // superclass view comes from, so they must stay in step with the layout's slot order.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[17]
            , (com.elvitec.picture.widget.LongPuzzleView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.elvitec.picture.widget.PuzzleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it, leaving the
        // tag free for other uses.
        this.borderIcon.setTag(null);
        this.divider.setTag(null);
        this.topDivider.setTag(null);
        this.longPuzzleView.setTag(null);
        // centerRecycler, longCenterRecycler, downloadingLayout, backIcon, tvSave and topRecycler
        // are declared in this class rather than in the superclass, so they are assigned here
        // after the super call returns.
        this.centerRecycler = (RecyclerView) bindings[12];
        this.centerRecycler.setTag(null);
        this.longCenterRecycler = (RecyclerView) bindings[13];
        this.longCenterRecycler.setTag(null);
        this.downloadingLayout = (RelativeLayout) bindings[4];
        this.downloadingLayout.setTag(null);
        this.backIcon = (ImageView) bindings[6];
        this.backIcon.setTag(null);
        this.tvSave = (TextView) bindings[7];
        this.tvSave.setTag(null);
        this.topRecycler = (RecyclerView) bindings[9];
        this.topRecycler.setTag(null);
        this.puzzleBottomBar.setTag(null);
        this.dotIndicator.setTag(null);
        this.bottomDivider.setTag(null);
        this.contentLayout.setTag(null);
        this.puzzleView.setTag(null);
        this.bottomContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        // The second argument is the id handed back to _internalCallbackOnClick. Ids 1 to 5 must
        // stay in step with the switch cases there and with the view each listener is attached to
        // in executeBindings.
        mCallback3 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Runs last, so the invalidate bit is set only after every view field and listener exists;
        // the rebind it requests touches all of them.
        invalidateAll();
    }

    /**
     * Assigns the invalidate bit rather than ORing it. This drops any finer bits, but 0x80000 is
     * part of every mask in executeBindings, so it already covers every field. It is also the only
     * bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The rebind request is made after the lock is released; only the flag update itself is
        // guarded.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains. executeBindings clears all of them at
     * its start, so this turns false as soon as a pass has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 25 belongs to this layout. It is routed to setPuzzleEditViewModel, which
     * also uses 25 in its notification. Any other id leaves the binding untouched and returns
     * false, so the caller knows the variable was not applied. For example, setVariable(25, model)
     * stores the model and returns true, while setVariable(3, x) returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setPuzzleEditViewModel((com.elvitec.picture.puzzle.edit.PuzzleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. Every field read in executeBindings then stays null, booleans
     * unbox to false and longMode unboxes to 0, so the views fall back to those defaults.
     */
    @Override
    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every field mask. The next pass therefore re-reads all
            // eighteen fields from the new model and moves each listener registration onto the new
            // model's fields.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding itself, using the same variable id that setVariable
        // accepts.
        notifyPropertyChanged(25);
        // Unlike invalidateAll, this keeps any finer dirty bits that are already set and only adds
        // the model bit before asking for a rebind.
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to the handler for its local id. That id is the
     * first argument given to updateRegistration in executeBindings, so ids 0 to 17 here and there
     * must agree. An unknown id returns false and triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCenterDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration>) object, fieldId);
            case 1 :
                return onChangeCenterLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangeHasBorder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePicData((androidx.databinding.ObservableField<java.util.List<java.io.File>>) object, fieldId);
            case 4 :
                return onChangeDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLongPuzzleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCenterAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter>) object, fieldId);
            case 7 :
                return onChangeTopLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 8 :
                return onChangeLongMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeTopDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration>) object, fieldId);
            case 10 :
                return onChangeLongCenterDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration>) object, fieldId);
            case 11 :
                return onChangeLongPicData((androidx.databinding.ObservableField<java.util.List<java.io.File>>) object, fieldId);
            case 12 :
                return onChangeTvLongSelector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeCompress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeLongCenterAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter>) object, fieldId);
            case 15 :
                return onChangeLongCenterLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 16 :
                return onChangeTopAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter>) object, fieldId);
            case 17 :
                return onChangeTvSelector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for ids outside 0 to 17, which this binding never registers.
        return false;
    }
    /**
     * Every handler below follows one pattern. A notification with field id 0 is a whole-value
     * change on the ObservableField, the kind that set() reports. The handler ORs that field's own
     * bit into mDirtyFlags and returns true to request a rebind; any other field id returns false.
     * The bit is 1L shifted left by the local id: id 0 gives 0x1 and id 17 gives 0x20000.
     */
    private boolean onChangeCenterDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> CenterDecoration, int fieldId) {
        if (fieldId == 0) {
            // ORing under the same lock that executeBindings uses to copy and clear the flags
            // keeps a change from being lost between that read and that reset.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> CenterLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasBorder(androidx.databinding.ObservableField<java.lang.Boolean> HasBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicData(androidx.databinding.ObservableField<java.util.List<java.io.File>> PicData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The downloading bit 0x10 belongs to mask 0xc2010, which recomputes the shared
     * downloading-or-compress visibility of downloadingLayout and dotIndicator.
     */
    private boolean onChangeDownloading(androidx.databinding.ObservableField<java.lang.Boolean> Downloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongPuzzleVisible(androidx.databinding.ObservableField<java.lang.Boolean> LongPuzzleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter> CenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> TopLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongMode(androidx.databinding.ObservableField<java.lang.Integer> LongMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration> TopDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongCenterDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> LongCenterDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongPicData(androidx.databinding.ObservableField<java.util.List<java.io.File>> LongPicData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvLongSelector(androidx.databinding.ObservableField<java.lang.Boolean> TvLongSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The compress bit 0x2000 feeds two things: contentLayout's visibility through mask 0xc2000,
     * and the downloading-or-compress visibility through mask 0xc2010.
     */
    private boolean onChangeCompress(androidx.databinding.ObservableField<java.lang.Boolean> Compress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongCenterAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter> LongCenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongCenterLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> LongCenterLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter> TopAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tvSelector bit 0x20000 sits inside mask 0xe0000, which drives centerRecycler,
     * bottomDivider and subtitleText.
     */
    private boolean onChangeTvSelector(androidx.databinding.ObservableField<java.lang.Boolean> TvSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: take the flags, read every field whose own bit or the model or
     * invalidate bit is set, then write each view group only when its mask matches. For example,
     * if only hasBorder changed, dirtyFlags is 0x4. Then 0x4 & 0xc0004 is nonzero while every
     * other field mask gives zero, so only hasBorder is read and only borderIcon's selected state
     * is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while the views are
        // being updated set fresh bits and lead to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setPuzzleEditViewModel runs meanwhile.
        PuzzleEditViewModel viewModel = mPuzzleEditViewModel;
        ObservableField<CenterDecoration> viewModelCenterDecoration = null;
        CenterDecoration viewModelCenterDecorationGetValue = null;
        ObservableField<LinearLayoutManager> viewModelCenterLayoutManager = null;
        LinearLayoutManager viewModelCenterLayoutManagerGetValue = null;
        ObservableField<Boolean> viewModelHasBorder = null;
        Boolean viewModelHasBorderGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBorderGet = false;
        ObservableField<List<File>> viewModelPicData = null;
        List<File> viewModelPicDataGetValue = null;
        ObservableField<Boolean> viewModelDownloading = null;
        Boolean viewModelDownloadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGet = false;
        ObservableField<Boolean> viewModelLongPuzzleVisible = null;
        Boolean viewModelLongPuzzleVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLongPuzzleVisibleGet = false;
        int viewModelLongPuzzleVisibleViewVISIBLEViewGONE = 0;
        int viewModelLongPuzzleVisibleViewGONEViewVISIBLE = 0;
        ObservableField<CenterAdapter> viewModelCenterAdapter = null;
        CenterAdapter viewModelCenterAdapterGetValue = null;
        ObservableField<LinearLayoutManager> viewModelTopLayoutManager = null;
        LinearLayoutManager viewModelTopLayoutManagerGetValue = null;
        ObservableField<Integer> viewModelLongMode = null;
        Integer viewModelLongModeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLongModeGet = 0;
        ObservableField<List<File>> viewModelLongPicData = null;
        List<File> viewModelLongPicDataGetValue = null;
        ObservableField<TopDecoration> viewModelTopDecoration = null;
        TopDecoration viewModelTopDecorationGetValue = null;
        ObservableField<CenterDecoration> viewModelLongCenterDecoration = null;
        CenterDecoration viewModelLongCenterDecorationGetValue = null;
        ObservableField<Boolean> viewModelTvLongSelector = null;
        Boolean viewModelTvLongSelectorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTvLongSelectorGet = false;
        int viewModelTvLongSelectorViewVISIBLEViewGONE = 0;
        int viewModelTvLongSelectorViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> viewModelCompress = null;
        Boolean viewModelCompressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet = false;
        int viewModelCompressViewGONEViewVISIBLE = 0;
        ObservableField<LongCenterAdapter> viewModelLongCenterAdapter = null;
        LongCenterAdapter viewModelLongCenterAdapterGetValue = null;
        ObservableField<LinearLayoutManager> viewModelLongCenterLayoutManager = null;
        LinearLayoutManager viewModelLongCenterLayoutManagerGetValue = null;
        ObservableField<TopAdapter> viewModelTopAdapter = null;
        TopAdapter viewModelTopAdapterGetValue = null;
        ObservableField<Boolean> viewModelTvSelector = null;
        Boolean viewModelTvSelectorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTvSelectorGet = false;
        int viewModelTvSelectorViewVISIBLEViewGONE = 0;
        boolean viewModelDownloadingViewModelCompress = false;
        int viewModelDownloadingViewModelCompressViewVISIBLEViewGONE = 0;

        // 0xfffff covers bits 0 to 19 and guards all the reads. Each inner mask joins one field's
        // bit with 0xc0000 (model replaced or full invalidation), so a field is re-read when it
        // changed itself or when everything must be refreshed.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerDecoration
                        viewModelCenterDecoration = viewModel.centerDecoration;
                    }
                    // Registration happens even when the field is null, so a listener left on the
                    // previous model's field is dropped when the new model has none.
                    updateRegistration(0, viewModelCenterDecoration);


                    // A null ObservableField leaves the value null, and that null is passed
                    // unchanged to setItemDecoration further down.
                    if (viewModelCenterDecoration != null) {
                        // read viewModel.centerDecoration.get()
                        viewModelCenterDecorationGetValue = viewModelCenterDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerLayoutManager
                        viewModelCenterLayoutManager = viewModel.centerLayoutManager;
                    }
                    updateRegistration(1, viewModelCenterLayoutManager);


                    if (viewModelCenterLayoutManager != null) {
                        // read viewModel.centerLayoutManager.get()
                        viewModelCenterLayoutManagerGetValue = viewModelCenterLayoutManager.get();
                    }
            }
            // A null field or null content unboxes to false, so borderIcon is then shown as not
            // selected.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBorder
                        viewModelHasBorder = viewModel.hasBorder;
                    }
                    updateRegistration(2, viewModelHasBorder);


                    if (viewModelHasBorder != null) {
                        // read viewModel.hasBorder.get()
                        viewModelHasBorderGet = viewModelHasBorder.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBorder.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasBorderGet = ViewDataBinding.safeUnbox(viewModelHasBorderGet);
            }
            // picData has a mask of its own and feeds only setPuzzlePic on puzzleView.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picData
                        viewModelPicData = viewModel.picData;
                    }
                    updateRegistration(3, viewModelPicData);


                    if (viewModelPicData != null) {
                        // read viewModel.picData.get()
                        viewModelPicDataGetValue = viewModelPicData.get();
                    }
            }
            // Mask 0xc2010 is downloading (0x10) plus compress (0x2000) plus the model and
            // invalidate bits. A change to either field re-reads downloading, because both feed
            // one combined visibility.
            if ((dirtyFlags & 0xc2010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloading
                        viewModelDownloading = viewModel.downloading;
                    }
                    updateRegistration(4, viewModelDownloading);


                    if (viewModelDownloading != null) {
                        // read viewModel.downloading.get()
                        viewModelDownloadingGet = viewModelDownloading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGet = ViewDataBinding.safeUnbox(viewModelDownloadingGet);
                // The local-only bit 0x40000000 records that downloading is false; only in that
                // case is compress read below to finish the OR. 0x80000000 marks the true case,
                // where compress cannot change the result.
                if((dirtyFlags & 0xc2010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // A null or false longPuzzleVisible unboxes to false, which makes longPuzzleView GONE
            // and puzzleView VISIBLE; true gives the reverse. Both visibilities come from one
            // value, so exactly one of the two puzzle views is visible.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longPuzzleVisible
                        viewModelLongPuzzleVisible = viewModel.longPuzzleVisible;
                    }
                    updateRegistration(5, viewModelLongPuzzleVisible);


                    if (viewModelLongPuzzleVisible != null) {
                        // read viewModel.longPuzzleVisible.get()
                        viewModelLongPuzzleVisibleGet = viewModelLongPuzzleVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.longPuzzleVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLongPuzzleVisibleGet = ViewDataBinding.safeUnbox(viewModelLongPuzzleVisibleGet);
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLongPuzzleVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.longPuzzleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLongPuzzleVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLongPuzzleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.longPuzzleVisible.get() ? View.GONE : View.VISIBLE
                    viewModelLongPuzzleVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLongPuzzleVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The adapter is read as it stands and handed to setAdapter even when it is null.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerAdapter
                        viewModelCenterAdapter = viewModel.centerAdapter;
                    }
                    updateRegistration(6, viewModelCenterAdapter);


                    if (viewModelCenterAdapter != null) {
                        // read viewModel.centerAdapter.get()
                        viewModelCenterAdapterGetValue = viewModelCenterAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLayoutManager
                        viewModelTopLayoutManager = viewModel.topLayoutManager;
                    }
                    updateRegistration(7, viewModelTopLayoutManager);


                    if (viewModelTopLayoutManager != null) {
                        // read viewModel.topLayoutManager.get()
                        viewModelTopLayoutManagerGetValue = viewModelTopLayoutManager.get();
                    }
            }
            // longMode and longPicData share one block and one mask (0x100 | 0x800 plus 0xc0000),
            // so setLongPuzzle always gets both current values even when only one changed. A null
            // longMode unboxes to 0.
            if ((dirtyFlags & 0xc0900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longMode
                        viewModelLongMode = viewModel.longMode;
                        // read viewModel.longPicData
                        viewModelLongPicData = viewModel.longPicData;
                    }
                    // Both registrations are refreshed together, under local ids 8 and 11, even if
                    // only one of the fields changed.
                    updateRegistration(8, viewModelLongMode);
                    updateRegistration(11, viewModelLongPicData);


                    if (viewModelLongMode != null) {
                        // read viewModel.longMode.get()
                        viewModelLongModeGet = viewModelLongMode.get();
                    }
                    if (viewModelLongPicData != null) {
                        // read viewModel.longPicData.get()
                        viewModelLongPicDataGetValue = viewModelLongPicData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.longMode.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLongModeGet = ViewDataBinding.safeUnbox(viewModelLongModeGet);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topDecoration
                        viewModelTopDecoration = viewModel.topDecoration;
                    }
                    updateRegistration(9, viewModelTopDecoration);


                    if (viewModelTopDecoration != null) {
                        // read viewModel.topDecoration.get()
                        viewModelTopDecorationGetValue = viewModelTopDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longCenterDecoration
                        viewModelLongCenterDecoration = viewModel.longCenterDecoration;
                    }
                    updateRegistration(10, viewModelLongCenterDecoration);


                    if (viewModelLongCenterDecoration != null) {
                        // read viewModel.longCenterDecoration.get()
                        viewModelLongCenterDecorationGetValue = viewModelLongCenterDecoration.get();
                    }
            }
            // Mask 0xc1000 re-reads tvLongSelector. A null value unboxes to false, which selects
            // the GONE/VISIBLE pair computed below.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvLongSelector
                        viewModelTvLongSelector = viewModel.tvLongSelector;
                    }
                    updateRegistration(12, viewModelTvLongSelector);


                    if (viewModelTvLongSelector != null) {
                        // read viewModel.tvLongSelector.get()
                        viewModelTvLongSelectorGet = viewModelTvLongSelector.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tvLongSelector.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTvLongSelectorGet = ViewDataBinding.safeUnbox(viewModelTvLongSelectorGet);
                // When tvLongSelector is true, topDivider and longCenterRecycler are shown and
                // borderIcon, divider and bottomContainer are hidden. When false, the reverse holds.
                if((dirtyFlags & 0xc1000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTvLongSelectorGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.tvLongSelector.get() ? View.VISIBLE : View.GONE
                    viewModelTvLongSelectorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTvLongSelectorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.tvLongSelector.get() ? View.GONE : View.VISIBLE
                    viewModelTvLongSelectorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTvLongSelectorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // compress is read here when its own bit, the model bit or the invalidate bit is set.
            // The block after the field reads may read and register it again when downloading is
            // false.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.compress
                        viewModelCompress = viewModel.compress;
                    }
                    updateRegistration(13, viewModelCompress);


                    if (viewModelCompress != null) {
                        // read viewModel.compress.get()
                        viewModelCompressGet = viewModelCompress.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.compress.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet = ViewDataBinding.safeUnbox(viewModelCompressGet);
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.compress.get()) ? View.GONE : View.VISIBLE
                    viewModelCompressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longCenterAdapter
                        viewModelLongCenterAdapter = viewModel.longCenterAdapter;
                    }
                    updateRegistration(14, viewModelLongCenterAdapter);


                    if (viewModelLongCenterAdapter != null) {
                        // read viewModel.longCenterAdapter.get()
                        viewModelLongCenterAdapterGetValue = viewModelLongCenterAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longCenterLayoutManager
                        viewModelLongCenterLayoutManager = viewModel.longCenterLayoutManager;
                    }
                    updateRegistration(15, viewModelLongCenterLayoutManager);


                    if (viewModelLongCenterLayoutManager != null) {
                        // read viewModel.longCenterLayoutManager.get()
                        viewModelLongCenterLayoutManagerGetValue = viewModelLongCenterLayoutManager.get();
                    }
            }
            // The topAdapter bit 0x10000 combined with 0xc0000 gives mask 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topAdapter
                        viewModelTopAdapter = viewModel.topAdapter;
                    }
                    updateRegistration(16, viewModelTopAdapter);


                    if (viewModelTopAdapter != null) {
                        // read viewModel.topAdapter.get()
                        viewModelTopAdapterGetValue = viewModelTopAdapter.get();
                    }
            }
            // The mask is 0xe0000 = 0x80000 | 0x40000 | 0x20000. tvSelector (bit 17) drives
            // centerRecycler, bottomDivider and the selected state of subtitleText.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvSelector
                        viewModelTvSelector = viewModel.tvSelector;
                    }
                    // Local id 17 must match case 17 in onFieldChange, which routes changes to
                    // onChangeTvSelector.
                    updateRegistration(17, viewModelTvSelector);


                    if (viewModelTvSelector != null) {
                        // read viewModel.tvSelector.get()
                        viewModelTvSelectorGet = viewModelTvSelector.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tvSelector.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTvSelectorGet = ViewDataBinding.safeUnbox(viewModelTvSelectorGet);
                // As with the other booleans, a null tvSelector counts as false, which hides
                // centerRecycler and bottomDivider and leaves subtitleText unselected.
                if((dirtyFlags & 0xe0000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTvSelectorGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tvSelector.get()) ? View.VISIBLE : View.GONE
                    viewModelTvSelectorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTvSelectorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // compress is only needed for the downloading-or-compress check when downloading is false
        if ((dirtyFlags & 0x40000000L) != 0) {

                // Reached when downloading is false. compress then decides the combined
                // visibility, so it is read and registered here even if the earlier compress block
                // was skipped because compress's own bit was clean. For example, if only
                // downloading changed to false, compress is still read here.
                if (viewModel != null) {
                    // read viewModel.compress
                    viewModelCompress = viewModel.compress;
                }
                updateRegistration(13, viewModelCompress);


                if (viewModelCompress != null) {
                    // read viewModel.compress.get()
                    viewModelCompressGet = viewModelCompress.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.compress.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet = ViewDataBinding.safeUnbox(viewModelCompressGet);
            if((dirtyFlags & 0xc2000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        // For example, downloading false and compress true gives true, so downloadingLayout and
        // dotIndicator become VISIBLE; both false gives GONE. When downloading is true, the
        // compress value is not consulted.
        if ((dirtyFlags & 0xc2010L) != 0) {

                // read viewModel.downloading.get() || viewModel.compress.get()
                viewModelDownloadingViewModelCompress = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelCompressGet));
            if((dirtyFlags & 0xc2010L) != 0) {
                if(viewModelDownloadingViewModelCompress) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (viewModel.downloading.get() || viewModel.compress.get()) ? View.VISIBLE : View.GONE
                viewModelDownloadingViewModelCompressViewVISIBLEViewGONE = ((viewModelDownloadingViewModelCompress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write block uses the same mask as the read block that filled its values, so the
        // variables it applies always hold freshly read values rather than the initial defaults.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.borderIcon.setVisibility(viewModelTvLongSelectorViewGONEViewVISIBLE);
            this.divider.setVisibility(viewModelTvLongSelectorViewGONEViewVISIBLE);
            this.topDivider.setVisibility(viewModelTvLongSelectorViewVISIBLEViewGONE);
            this.longCenterRecycler.setVisibility(viewModelTvLongSelectorViewVISIBLEViewGONE);
            this.bottomContainer.setVisibility(viewModelTvLongSelectorViewGONEViewVISIBLE);
            // The selected state uses the unboxed value, so a null field leaves titleText unselected.
            MyBindingAdapter.setTextSelected(
                    this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelTvLongSelectorGet);
        }
        // Runs only on the invalidate bit, which the constructor sets. A model swap alone does not
        // re-attach listeners, because each one looks up the model when clicked.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Pairs views with callback ids: borderIcon 3, backIcon 1, tvSave 2, titleText 5,
            // subtitleText 4; _internalCallbackOnClick switches on these ids.
            this.borderIcon.setOnClickListener(mCallback3);
            this.backIcon.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback5);
            this.subtitleText.setOnClickListener(mCallback4);
        }
        // borderIcon's selected state follows hasBorder, and a null field or value counts as not
        // selected.
        if ((dirtyFlags & 0xc0004L) != 0) {

            MyBindingAdapter.setImageViewSelected(this.borderIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelHasBorderGet);
        }
        // Both views get their value from one boolean, so they never show or hide together.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.longPuzzleView.setVisibility(viewModelLongPuzzleVisibleViewVISIBLEViewGONE);
            this.puzzleView.setVisibility(viewModelLongPuzzleVisibleViewGONEViewVISIBLE);
        }
        // Receives longMode unboxed (0 when null) and longPicData as read, which may be null when
        // the field or the model is null.
        if ((dirtyFlags & 0xc0900L) != 0) {

            PuzzleBinding.setLongPuzzle(this.longPuzzleView, androidxDatabindingViewDataBindingSafeUnboxViewModelLongModeGet, viewModelLongPicDataGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // centerRecycler and bottomDivider share one visibility value, so they always appear
            // and disappear together.
            this.centerRecycler.setVisibility(viewModelTvSelectorViewVISIBLEViewGONE);
            this.bottomDivider.setVisibility(viewModelTvSelectorViewVISIBLEViewGONE);
            MyBindingAdapter.setTextSelected(
                    this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelTvSelectorGet);
        }
        // centerRecycler's adapter, decoration and layout manager each have their own mask.
        // Changing one does not reapply the other two, except after a model swap or full
        // invalidation, when all three are applied in this order.
        if ((dirtyFlags & 0xc0040L) != 0) {

            MyBindingAdapter.setAdapter(this.centerRecycler, viewModelCenterAdapterGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            MyBindingAdapter.setItemDecoration(this.centerRecycler, viewModelCenterDecorationGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            MyBindingAdapter.setLayoutManager(this.centerRecycler, viewModelCenterLayoutManagerGetValue);
        }
        // longCenterRecycler follows the same scheme with its own three bits: 0x4000 for the
        // adapter, 0x400 for the decoration and 0x8000 for the layout manager.
        if ((dirtyFlags & 0xc4000L) != 0) {

            MyBindingAdapter.setAdapter(this.longCenterRecycler, viewModelLongCenterAdapterGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            MyBindingAdapter.setItemDecoration(this.longCenterRecycler, viewModelLongCenterDecorationGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            MyBindingAdapter.setLayoutManager(this.longCenterRecycler, viewModelLongCenterLayoutManagerGetValue);
        }
        // Both views share the combined downloading-or-compress value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0xc2010L) != 0) {

            this.downloadingLayout.setVisibility(viewModelDownloadingViewModelCompressViewVISIBLEViewGONE);
            this.dotIndicator.setVisibility(viewModelDownloadingViewModelCompressViewVISIBLEViewGONE);
        }
        // topRecycler's adapter, decoration and layout manager are applied separately under masks
        // 0xd0000, 0xc0200 and 0xc0080.
        if ((dirtyFlags & 0xd0000L) != 0) {

            MyBindingAdapter.setAdapter(this.topRecycler, viewModelTopAdapterGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            MyBindingAdapter.setItemDecoration(this.topRecycler, viewModelTopDecorationGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            MyBindingAdapter.setLayoutManager(this.topRecycler, viewModelTopLayoutManagerGetValue);
        }
        // While compress is true, contentLayout is hidden and the downloading-or-compress views
        // are shown at the same time.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.contentLayout.setVisibility(viewModelCompressViewGONEViewVISIBLE);
        }
        // puzzleView receives picData's list as read, which is null when the field or the model is
        // null.
        if ((dirtyFlags & 0xc0008L) != 0) {

            PuzzleBinding.setPuzzlePic(this.puzzleView, viewModelPicDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model once, checks it for null and calls one model method, so a
        // click before any model is set does nothing. The ids match the pairs attached in
        // executeBindings: 1 is backIcon, 2 is tvSave and 3 is borderIcon.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel viewModel = mPuzzleEditViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by borderIcon through mCallback3.
                    viewModel.checkBorder();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel viewModel = mPuzzleEditViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by backIcon through mCallback1.
                    viewModel.finishBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel viewModel = mPuzzleEditViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // sourceId 5 is the callback attached to titleText.
                    viewModel.checkBottomLong();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel viewModel = mPuzzleEditViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by tvSave through mCallback2.
                    viewModel.savePuzzle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel viewModel = mPuzzleEditViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // sourceId 4 is the callback attached to subtitleText.
                    viewModel.checkBottomSort();
                }
                // An id outside 1 to 5 matches no case and is ignored.
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.centerDecoration
        flag 1 (0x2L): viewModel.centerLayoutManager
        flag 2 (0x4L): viewModel.hasBorder
        flag 3 (0x8L): viewModel.picData
        flag 4 (0x10L): viewModel.downloading
        flag 5 (0x20L): viewModel.longPuzzleVisible
        flag 6 (0x40L): viewModel.centerAdapter
        flag 7 (0x80L): viewModel.topLayoutManager
        flag 8 (0x100L): viewModel.longMode
        flag 9 (0x200L): viewModel.topDecoration
        flag 10 (0x400L): viewModel.longCenterDecoration
        flag 11 (0x800L): viewModel.longPicData
        flag 12 (0x1000L): viewModel.tvLongSelector
        flag 13 (0x2000L): viewModel.compress
        flag 14 (0x4000L): viewModel.longCenterAdapter
        flag 15 (0x8000L): viewModel.longCenterLayoutManager
        flag 16 (0x10000L): viewModel.topAdapter
        flag 17 (0x20000L): viewModel.tvSelector
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidateAll
    flag mapping end*/
}
