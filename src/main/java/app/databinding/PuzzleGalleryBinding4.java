/*
 * Connects a puzzle gallery view model to a layout by caching its views, watching sixteen
 * observable fields of the model and pushing their values into those views. Each field change or
 * new view model sets a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears the bits, reads only the fields whose bits (or the view-model or full-refresh bits)
 * are set, re-registers on them, and updates only the affected views. Container visibility comes
 * from guiVisible, itemVisible and isExpanse, and the pick count becomes an "(n/9)" label that
 * also enables the center action when n is at least 2. Two click callbacks send taps on the close
 * frame and the center action back to the view model's closeItem and insertEdit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryItemAdapter;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryListAdapter;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.puzzle.gallery.PuzzlePickerAdapter;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;
import com.elvitec.puzzle.R;
import app.generated.callback.ClickCallback;

/**
 * Extends PuzzleGalleryBinding3, whose constructor receives the action bar, containers and lists
 * used below. Implements ClickCallback.Listener so the two click callbacks can call back into this
 * binding by source id.
 */
public class PuzzleGalleryBinding4 extends PuzzleGalleryBinding3 implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps six view ids to slots 12 to 17 of the array that mapBindings fills; slots 0 to 11 are
     * filled from the views' binding tags. These slot numbers must match the indices cast in the
     * three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.c0, 12);
        VIEWS_WITH_IDS.put(R.id.fb, 13);
        VIEWS_WITH_IDS.put(R.id.fa, 14);
        VIEWS_WITH_IDS.put(R.id.c1, 15);
        VIEWS_WITH_IDS.put(R.id.cm, 16);
        VIEWS_WITH_IDS.put(R.id.a02, 17);
    }

    /**
     * The view fields below are assigned once in the constructor from slots 0, 10, 11, 4, 7, 8 and
     * 9 of the mapped array and never reassigned.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final FrameLayout frameAction;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCenterAction;
    /**
     * Built in the constructor as ClickCallback source 1; it is attached to frameAction on a
     * full-refresh pass and routed to closeItem.
     */
    @Nullable
    public final View.OnClickListener closeClickListener;
    /**
     * Built as ClickCallback source 2; it is attached to tvCenterAction and routed to insertEdit.
     */
    @Nullable
    public final View.OnClickListener insertClickListener;
    /**
     * Pending work as bits: bit n stands for the observed field with local id n (0 to 15), 0x10000
     * marks a new view model and 0x20000 a full refresh. It starts at -1 so hasPendingBindings is
     * true before invalidateAll runs, and the constructor then replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 18-slot array (root, tagged views and id-mapped
     * views) before delegating to the array constructor.
     */
    public PuzzleGalleryBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to the view type the layout holds there; a wrong index throws
     * ClassCastException while the binding is built. The 16 passed to the superclass is the number
     * of observable fields this binding can register, matching local ids 0 to 15 in onFieldChange.
     */
    public PuzzleGalleryBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 16, (AppBarLayout) objects[12], (AppBarLayout) objects[15], (LinearLayout) objects[16], (CoordinatorLayout) objects[14], (CollapsingToolbarLayout) objects[13], (FrameLayout) objects[2], (FrameLayout) objects[5], (RecyclerView) objects[3], (MaxHeightRecyclerView) objects[6], (GalleryActionBar) objects[1], (TextView) objects[17]);
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) objects[10];
        recyclerView.setTag(null);
        this.ivIcon = (ImageView) objects[11];
        ivIcon.setTag(null);
        this.containerLayout = (RelativeLayout) objects[4];
        containerLayout.setTag(null);
        this.frameAction = (FrameLayout) objects[7];
        frameAction.setTag(null);
        this.tvTitle = (TextView) objects[8];
        tvTitle.setTag(null);
        this.tvCenterAction = (TextView) objects[9];
        tvCenterAction.setTag(null);
        galleryList.setTag(null);
        maxHeightList.setTag(null);
        actionBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        closeClickListener = new ClickCallback(this, 1);
        insertClickListener = new ClickCallback(this, 2);
        // Requests the first pass with only the full-refresh bit set; every mask that guards a
        // view update in executeBindings includes 0x20000, so that pass computes and applies every
        // view value.
        invalidateAll();
    }

    /**
     * True while any dirty bit remains, that is, between a change notification and the next
     * executeBindings; the lock pairs with the writers that set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops individual field bits; the full-refresh bit
            // alone makes executeBindings redo every field, so nothing is lost.
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts, and it carries the view model. Any
        // other id returns false so the caller knows the variable was not taken, and a non-null
        // object of another type throws ClassCastException at the cast.
        if (26 == variableId) {
            setPuzzleGalleryViewModel((PuzzleGalleryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        // Only the reference is stored here. Registrations on the new model's fields happen in the
        // next executeBindings pass, where every field block runs again because its mask includes
        // 0x10000.
        this.puzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding learn that the view model changed, before the views are
        // rebound.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration (0 to 15). Each id goes to a handler that sets bit 1 << localFieldId, and
     * an unknown id returns false so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListLayoutManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
            case 1:
                return onChangeGuiVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItemVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangePickAdapter((ObservableField<PuzzlePickerAdapter>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeIsExpanse((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeCheckBoxListener((ObservableField<GalleryActionBar.CheckBoxListener>) object, fieldId);
            case 7:
                return onChangeActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 8:
                return onChangeListAdapter((ObservableField<PuzzleGalleryListAdapter>) object, fieldId);
            case 9:
                return onChangeItemDecoration((ObservableField<RecyclerView.ItemDecoration>) object, fieldId);
            case 10:
                return onChangePickSize((ObservableField<Integer>) object, fieldId);
            case 11:
                return onChangePickItemDecoration((ObservableField<PuzzleHorizontalItemDecoration>) object, fieldId);
            case 12:
                return onChangeIvRes((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangePickManager((ObservableField<LinearLayoutManager>) object, fieldId);
            case 14:
                return onChangeGalleryItemAdapter((ObservableField<PuzzleGalleryItemAdapter>) object, fieldId);
            case 15:
                return onChangeLayoutManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler has this shape: fieldId 0 means the whole field changed, so the
     * field's bit is set and true asks for a rebind, while other field ids return false. Example:
     * a title change sets 0x10, which matches mask 0x30010 and refreshes only the action bar
     * title.
     */
    private boolean onChangeListLayoutManager(ObservableField<RecyclerView.LayoutManager> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuiVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickAdapter(ObservableField<PuzzlePickerAdapter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsExpanse(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckBoxListener(ObservableField<GalleryActionBar.CheckBoxListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionListener(ObservableField<GalleryActionBar.ActionListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListAdapter(ObservableField<PuzzleGalleryListAdapter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDecoration(ObservableField<RecyclerView.ItemDecoration> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickSize(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickItemDecoration(ObservableField<PuzzleHorizontalItemDecoration> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIvRes(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickManager(ObservableField<LinearLayoutManager> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGalleryItemAdapter(ObservableField<PuzzleGalleryItemAdapter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutManager(ObservableField<RecyclerView.LayoutManager> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while views are being updated
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works with one view model even if the field is
        // replaced mid-pass.
        PuzzleGalleryViewModel puzzleGalleryViewModel = this.puzzleGalleryViewModel;
        boolean itemVisibleGet;
        PuzzleHorizontalItemDecoration pickItemDecorationGet;
        boolean pickSizeEnough;
        String titleGet;
        RecyclerView.ItemDecoration itemDecorationGet;
        PuzzlePickerAdapter pickAdapterGet;
        String pickSizeText;
        LinearLayoutManager pickManagerGet;
        PuzzleGalleryListAdapter listAdapterGet;
        int ivIconVisibility;
        int containerLayoutVisibility;
        GalleryActionBar.CheckBoxListener checkBoxListenerGet;
        int rightContainerVisibility;
        int ivResGet;
        RecyclerView.LayoutManager listLayoutManagerGet;
        GalleryActionBar.ActionListener actionListenerGet;
        PuzzleGalleryItemAdapter galleryItemAdapterGet;
        RecyclerView.LayoutManager layoutManagerGet;
        // 0x3ffff covers bits 0 to 17, that is, every field bit plus the view-model and refresh
        // bits. If none is set, the else branch assigns defaults and no view is touched.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // Each field block works the same way: when its bit, the view-model bit or the refresh
            // bit is set, it takes the ObservableField from the current model (null if there is no
            // model), re-registers that slot so later changes reach onFieldChange, and reads the
            // value. A null model or null field gives null.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableField<RecyclerView.LayoutManager> listLayoutManager;
                if (puzzleGalleryViewModel != null) {
                    listLayoutManager = puzzleGalleryViewModel.listLayoutManager;
                } else {
                    listLayoutManager = null;
                }
                // Registering null drops the listener on whatever field last used this slot, so a
                // replaced or removed view model stops triggering updates.
                updateRegistration(0, listLayoutManager);
                if (listLayoutManager != null) {
                    listLayoutManagerGet = listLayoutManager.get();
                } else {
                    listLayoutManagerGet = null;
                }
            } else {
                listLayoutManagerGet = null;
            }
            // guiVisible drives ivIcon: false or null (safeUnbox gives false) hides it with GONE
            // (8), and true shows it with VISIBLE (0).
            long guiVisibleFlags = dirtyFlags & 0x30002L;
            if (guiVisibleFlags != 0L) {
                ObservableField<Boolean> guiVisible;
                if (puzzleGalleryViewModel != null) {
                    guiVisible = puzzleGalleryViewModel.guiVisible;
                } else {
                    guiVisible = null;
                }
                updateRegistration(1, guiVisible);
                boolean guiVisibleGet = ViewDataBinding.safeUnbox(guiVisible != null ? guiVisible.get() : null);
                if (guiVisibleFlags != 0L) {
                    // Branch bits from 0x100000 upward are set only in the local copy and never
                    // written back to mDirtyFlags; 0x100000 is the one read later in this pass.
                    dirtyFlags |= guiVisibleGet ? 0x800000L : 0x400000L;
                }
                if (!guiVisibleGet) {
                    ivIconVisibility = 8;
                } else {
                    ivIconVisibility = 0;
                }
            } else {
                ivIconVisibility = 0;
            }
            // Mask 0x30024 holds isExpanse's bit 0x20 as well as itemVisible's 0x4, so a change to
            // isExpanse alone re-reads itemVisible here. That is what can set 0x100000 below and
            // let the isExpanse block further down run.
            long itemVisibleFlags = dirtyFlags & 0x30024L;
            if (itemVisibleFlags != 0L) {
                ObservableField<Boolean> itemVisible;
                if (puzzleGalleryViewModel != null) {
                    itemVisible = puzzleGalleryViewModel.itemVisible;
                } else {
                    itemVisible = null;
                }
                updateRegistration(2, itemVisible);
                itemVisibleGet = ViewDataBinding.safeUnbox(itemVisible != null ? itemVisible.get() : null);
                if (itemVisibleFlags != 0L) {
                    if (itemVisibleGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        // 0x100000 means itemVisible is false; only then is isExpanse fetched
                        // further down, because a true itemVisible already forces the left
                        // container hidden.
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x30004L) != 0L) {
                    if (itemVisibleGet) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // These two are recomputed only when itemVisible, the view model or a refresh is
                // pending, not for an isExpanse change. When itemVisible is false, containerLayout
                // becomes GONE (8) and rightContainer INVISIBLE (4); when it is true, both are
                // VISIBLE (0).
                if ((dirtyFlags & 0x30004L) != 0L) {
                    if (itemVisibleGet) {
                        containerLayoutVisibility = 0;
                    } else {
                        containerLayoutVisibility = 8;
                    }
                    if (itemVisibleGet) {
                        rightContainerVisibility = 0;
                    } else {
                        rightContainerVisibility = 4;
                    }
                } else {
                    containerLayoutVisibility = 0;
                    rightContainerVisibility = 0;
                }
            } else {
                // Defaults for when neither itemVisible nor isExpanse is pending. They are never
                // applied, because every view update that uses them is guarded by the same mask or
                // a narrower one.
                itemVisibleGet = false;
                containerLayoutVisibility = 0;
                rightContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField<PuzzlePickerAdapter> pickAdapter;
                if (puzzleGalleryViewModel != null) {
                    pickAdapter = puzzleGalleryViewModel.pickAdapter;
                } else {
                    pickAdapter = null;
                }
                updateRegistration(3, pickAdapter);
                if (pickAdapter != null) {
                    pickAdapterGet = pickAdapter.get();
                } else {
                    pickAdapterGet = null;
                }
            } else {
                pickAdapterGet = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField<String> title;
                if (puzzleGalleryViewModel != null) {
                    title = puzzleGalleryViewModel.title;
                } else {
                    title = null;
                }
                updateRegistration(4, title);
                if (title != null) {
                    titleGet = title.get();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener;
                if (puzzleGalleryViewModel != null) {
                    checkBoxListener = puzzleGalleryViewModel.checkBoxListener;
                } else {
                    checkBoxListener = null;
                }
                updateRegistration(6, checkBoxListener);
                if (checkBoxListener != null) {
                    checkBoxListenerGet = checkBoxListener.get();
                } else {
                    checkBoxListenerGet = null;
                }
            } else {
                checkBoxListenerGet = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableField<GalleryActionBar.ActionListener> actionListener;
                if (puzzleGalleryViewModel != null) {
                    actionListener = puzzleGalleryViewModel.actionListener;
                } else {
                    actionListener = null;
                }
                updateRegistration(7, actionListener);
                if (actionListener != null) {
                    actionListenerGet = actionListener.get();
                } else {
                    actionListenerGet = null;
                }
            } else {
                actionListenerGet = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField<PuzzleGalleryListAdapter> listAdapter;
                if (puzzleGalleryViewModel != null) {
                    listAdapter = puzzleGalleryViewModel.listAdapter;
                } else {
                    listAdapter = null;
                }
                updateRegistration(8, listAdapter);
                if (listAdapter != null) {
                    listAdapterGet = listAdapter.get();
                } else {
                    listAdapterGet = null;
                }
            } else {
                listAdapterGet = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField<RecyclerView.ItemDecoration> itemDecoration;
                if (puzzleGalleryViewModel != null) {
                    itemDecoration = puzzleGalleryViewModel.itemDecoration;
                } else {
                    itemDecoration = null;
                }
                updateRegistration(9, itemDecoration);
                if (itemDecoration != null) {
                    itemDecorationGet = itemDecoration.get();
                } else {
                    itemDecorationGet = null;
                }
            } else {
                itemDecorationGet = null;
            }
            // Builds the count label for tvTitle and the enabled flag for tvCenterAction from one
            // read of pickSize.
            long pickSizeFlags = dirtyFlags & 0x30400L;
            if (pickSizeFlags != 0L) {
                ObservableField<Integer> pickSize;
                if (puzzleGalleryViewModel != null) {
                    pickSize = puzzleGalleryViewModel.pickSize;
                } else {
                    pickSize = null;
                }
                updateRegistration(10, pickSize);
                Integer pickSizeGet;
                if (pickSize != null) {
                    pickSizeGet = pickSize.get();
                } else {
                    pickSizeGet = null;
                }
                // Example: pickSize 3 gives "(3", then "(3/9", then "(3/9)", and 3 >= 2 enables
                // the action; pickSize 1 gives "(1/9)" with the action disabled. A null value is
                // concatenated as "null", giving "(null/9)", while safeUnbox turns it into 0, so
                // the action is disabled.
                String pickSizeStart = "(" + pickSizeGet;
                int pickSizeValue = ViewDataBinding.safeUnbox(pickSizeGet);
                String pickSizeWithMax = pickSizeStart + "/9";
                if (pickSizeValue >= 2) {
                    pickSizeEnough = true;
                } else {
                    pickSizeEnough = false;
                }
                if (pickSizeFlags != 0L) {
                    dirtyFlags |= pickSizeEnough ? 0x80000L : 0x40000L;
                }
                pickSizeText = pickSizeWithMax + ")";
            } else {
                pickSizeEnough = false;
                pickSizeText = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration;
                if (puzzleGalleryViewModel != null) {
                    pickItemDecoration = puzzleGalleryViewModel.pickItemDecoration;
                } else {
                    pickItemDecoration = null;
                }
                updateRegistration(11, pickItemDecoration);
                if (pickItemDecoration != null) {
                    pickItemDecorationGet = pickItemDecoration.get();
                } else {
                    pickItemDecorationGet = null;
                }
            } else {
                pickItemDecorationGet = null;
            }
            // A null ivRes unboxes to 0, and that 0 is passed to setCenterRes as is.
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableField<Integer> ivRes;
                if (puzzleGalleryViewModel != null) {
                    ivRes = puzzleGalleryViewModel.ivRes;
                } else {
                    ivRes = null;
                }
                updateRegistration(12, ivRes);
                ivResGet = ViewDataBinding.safeUnbox(ivRes != null ? ivRes.get() : null);
            } else {
                ivResGet = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField<LinearLayoutManager> pickManager;
                if (puzzleGalleryViewModel != null) {
                    pickManager = puzzleGalleryViewModel.pickManager;
                } else {
                    pickManager = null;
                }
                updateRegistration(13, pickManager);
                if (pickManager != null) {
                    pickManagerGet = pickManager.get();
                } else {
                    pickManagerGet = null;
                }
            } else {
                pickManagerGet = null;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableField<PuzzleGalleryItemAdapter> galleryItemAdapter;
                if (puzzleGalleryViewModel != null) {
                    galleryItemAdapter = puzzleGalleryViewModel.galleryItemAdapter;
                } else {
                    galleryItemAdapter = null;
                }
                updateRegistration(14, galleryItemAdapter);
                if (galleryItemAdapter != null) {
                    galleryItemAdapterGet = galleryItemAdapter.get();
                } else {
                    galleryItemAdapterGet = null;
                }
            } else {
                galleryItemAdapterGet = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField<RecyclerView.LayoutManager> layoutManager;
                if (puzzleGalleryViewModel != null) {
                    layoutManager = puzzleGalleryViewModel.layoutManager;
                } else {
                    layoutManager = null;
                }
                updateRegistration(15, layoutManager);
                if (layoutManager != null) {
                    layoutManagerGet = layoutManager.get();
                } else {
                    layoutManagerGet = null;
                }
            } else {
                layoutManagerGet = null;
            }
        } else {
            // With nothing pending, these defaults only satisfy definite assignment. No view
            // update below runs, because each guard mask lies within 0x3ffff or uses a bit that
            // can only be set inside the branch above.
            layoutManagerGet = null;
            pickManagerGet = null;
            pickSizeEnough = false;
            galleryItemAdapterGet = null;
            rightContainerVisibility = 0;
            pickSizeText = null;
            pickItemDecorationGet = null;
            containerLayoutVisibility = 0;
            itemDecorationGet = null;
            ivIconVisibility = 0;
            pickAdapterGet = null;
            itemVisibleGet = false;
            checkBoxListenerGet = null;
            ivResGet = 0;
            titleGet = null;
            actionListenerGet = null;
            listLayoutManagerGet = null;
            listAdapterGet = null;
        }
        // isExpanse is fetched only when itemVisible was evaluated and false in this pass. In
        // every other case isExpanseGet stays false and slot 5's registration is left as it was.
        boolean isExpanseGet;
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableField<Boolean> isExpanse;
            if (puzzleGalleryViewModel != null) {
                isExpanse = puzzleGalleryViewModel.isExpanse;
            } else {
                isExpanse = null;
            }
            updateRegistration(5, isExpanse);
            isExpanseGet = ViewDataBinding.safeUnbox(isExpanse != null ? isExpanse.get() : null);
        } else {
            isExpanseGet = false;
        }
        // Example: itemVisible false and isExpanse true give 4 (INVISIBLE). itemVisible true skips
        // the isExpanse read and forces true, also giving 4. Both false give 0.
        long leftContainerFlags = dirtyFlags & 0x30024L;
        int leftContainerVisibility;
        if (leftContainerFlags != 0L) {
            // hidden while the item is visible or the list is expanded
            if (itemVisibleGet) {
                isExpanseGet = true;
            }
            if (leftContainerFlags != 0L) {
                dirtyFlags |= isExpanseGet ? 0x20000000L : 0x10000000L;
            }
            leftContainerVisibility = isExpanseGet ? 4 : 0;
        } else {
            leftContainerVisibility = 0;
        }
        // From here each view is written only under the mask its value was computed with, so a
        // pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x30024L) != 0L) {
            leftContainer.setVisibility(leftContainerVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            rightContainer.setVisibility(rightContainerVisibility);
            containerLayout.setVisibility(containerLayoutVisibility);
        }
        // recyclerView takes its adapter, item decoration and layout manager from pickAdapter,
        // pickItemDecoration and pickManager. Each one is reapplied only when its own field, the
        // view model or a refresh is pending.
        if ((dirtyFlags & 0x30008L) != 0L) {
            MyBindingAdapter.setAdapter(this.recyclerView, pickAdapterGet);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            MyBindingAdapter.setItemDecoration(this.recyclerView, pickItemDecorationGet);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            MyBindingAdapter.setLayoutManager(this.recyclerView, pickManagerGet);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.ivIcon.setVisibility(ivIconVisibility);
        }
        // Bit 0x20000 is set only by invalidateAll, so the click listeners and the
        // rcvAnimation(false) calls on both lists run on the first pass and after any later
        // invalidateAll, never for field or view-model changes.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.frameAction.setOnClickListener(this.closeClickListener);
            this.tvCenterAction.setOnClickListener(this.insertClickListener);
            MyBindingAdapter.rcvAnimation(this.galleryList, false);
            MyBindingAdapter.rcvAnimation(this.maxHeightList, false);
        }
        // The label and the enabled state come from the same pickSize read, so they always change
        // together.
        if ((dirtyFlags & 0x30400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, pickSizeText);
            MyBindingAdapter.setTextEnable(this.tvCenterAction, pickSizeEnough);
        }
        // galleryList is driven by galleryItemAdapter, itemDecoration and layoutManager, and
        // maxHeightList by listAdapter and listLayoutManager.
        if ((dirtyFlags & 0x34000L) != 0L) {
            MyBindingAdapter.setAdapter(this.galleryList, galleryItemAdapterGet);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            MyBindingAdapter.setItemDecoration(this.galleryList, itemDecorationGet);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            MyBindingAdapter.setLayoutManager(this.galleryList, layoutManagerGet);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            MyBindingAdapter.setAdapter(this.maxHeightList, listAdapterGet);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            MyBindingAdapter.setLayoutManager(this.maxHeightList, listLayoutManagerGet);
        }
        // The action bar gets four separate values from the view model: action listener, center
        // title, center image resource and check-box listener.
        if ((dirtyFlags & 0x30080L) != 0L) {
            MyBindingAdapter.setActionListener(this.actionBar, actionListenerGet);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            MyBindingAdapter.setCenterTitle(this.actionBar, titleGet);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            MyBindingAdapter.setCenterRes(this.actionBar, ivResGet);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            MyBindingAdapter.setActionCkListener(this.actionBar, checkBoxListenerGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 is the close callback and 2 the insert callback, as set in the constructor, and
        // any other id is ignored. The view model is read at click time, so a click with no model
        // set does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PuzzleGalleryViewModel puzzleGalleryViewModel = this.puzzleGalleryViewModel;
                boolean hasViewModel = (puzzleGalleryViewModel != null);
                if (hasViewModel) {
                    puzzleGalleryViewModel.insertEdit();
                }
            }
        } else {
            PuzzleGalleryViewModel puzzleGalleryViewModel = this.puzzleGalleryViewModel;
            boolean hasViewModel = (puzzleGalleryViewModel != null);
            if (hasViewModel) {
                puzzleGalleryViewModel.closeItem();
            }
        }
    }
}
