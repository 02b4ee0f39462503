/*
 * Keeps the gallery detail screen's views in step with a GalleryViewModel. Setting the view model,
 * calling invalidateAll, or a change in any of the model's fourteen registered ObservableFields
 * marks mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the fields whose bits are set, and pushes their values into visibility
 * settings or MyBindingAdapter calls. Bits 0x1 to 0x2000 stand for the fields in registration
 * order, 0x4000 for a new view model and 0x8000 for a full invalidation. A click on maskLayout
 * goes through ClickCallback to the view model's closeItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the one click callback created in the constructor can
 * reach _internalCallbackOnClick. Eleven views from the bindings array go to the super
 * constructor, and the rest are stored in the fields below.
 */
public class GalleryDetailBinding extends GalleryBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them and hasPendingBindings only
     * has this binding's own flags to check.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. The slots used
     * here, 12 to 16, follow the views in slots 0 to 11 whose tags the constructor clears, giving
     * the 17 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The constructor casts each of these slots to a fixed view type, so a slot number changed
        // here must also be changed where that slot is read.
        viewIds.put(R.id.c0, 12);
        viewIds.put(R.id.fb, 13);
        viewIds.put(R.id.fa, 14);
        viewIds.put(R.id.c1, 15);
        viewIds.put(R.id.rg, 16);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.RelativeLayout containerRoot;
    /**
     * Set to VISIBLE or GONE from guiVisible.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Receives the unboxed lubaning value through MyBindingAdapter.setRlTouch.
     */
    @NonNull
    public final android.widget.RelativeLayout touchLayout;
    /**
     * Set to VISIBLE while itemVisible is true and to GONE otherwise.
     */
    @NonNull
    public final android.widget.RelativeLayout clickLayout;
    /**
     * Gets clickListener on a full invalidation, so its clicks reach closeItem on whichever view
     * model is current.
     */
    @NonNull
    public final android.widget.FrameLayout maskLayout;
    /**
     * Set to VISIBLE when lubaning unboxes to true and to GONE otherwise.
     */
    @NonNull
    public final android.widget.RelativeLayout lubaningLayout;

    /**
     * mapBindings walks the hierarchy under root and collects 17 views, either by tag or through
     * the viewIds table, into the array that the other constructor reads by index.
     */
    public GalleryDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    public GalleryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable slots, numbered 0 to 13 by the
        // updateRegistration calls and by onFieldChange. The eleven views after it must follow the
        // super constructor's parameter order, and each slot must hold the type it is cast to, or
        // the cast fails.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elvitec.picture.widget.MaxHeightRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.firstFrameLayout.setTag(null);
        this.secondFrameLayout.setTag(null);
        this.containerRoot = (android.widget.RelativeLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[10];
        this.imageView.setTag(null);
        this.touchLayout = (android.widget.RelativeLayout) bindings[11];
        this.touchLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[5];
        this.clickLayout.setTag(null);
        this.maskLayout = (android.widget.FrameLayout) bindings[8];
        this.maskLayout.setTag(null);
        this.lubaningLayout = (android.widget.RelativeLayout) bindings[9];
        this.lubaningLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.maxHeightRecyclerView.setTag(null);
        this.relativeLayout.setTag(null);
        this.actionBar.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Schedules the first full bind. The 0x8000 bit it sets is what makes executeBindings
        // attach clickListener to maskLayout and pass false to rcvAnimation for both recycler
        // views.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8000 instead of ORing them in. Every field mask in
     * executeBindings includes 0x8000, so this one bit re-reads and re-applies all fields, and
     * only this bit triggers the one-time setup at the end of that method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind asks for executeBindings to run later instead of binding right away, so
        // several changes made before then share one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, for example one left by invalidateAll or
     * setGalleryViewModel before executeBindings has run. The read takes the same lock that the
     * writers use.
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
     * Accepts only variable id 9, the same id that setGalleryViewModel passes to
     * notifyPropertyChanged. For any other id it returns false, so the caller can tell this layout
     * has no such variable. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setGalleryViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4000, which every field mask in executeBindings includes, so
     * the next pass reads every field from the new model and moves each registration to it. A null
     * model leaves every value at its default; for example, itemVisible then unboxes to false, so
     * secondFrameLayout becomes INVISIBLE and clickLayout becomes GONE.
     */
    @Override
    public void setGalleryViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryViewModel) {
        this.mGalleryViewModel = GalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies property listeners on this binding that variable 9 changed, before the rebind
        // is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The id picks the
     * handler whose slot matches the index given to updateRegistration in executeBindings. An
     * unknown id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListLayoutManagerChanged((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 1 :
                return onIsExpanseChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onListAdapterChanged((androidx.databinding.ObservableField<com.elvitec.picture.gallery.list.GalleryListAdapter>) object, fieldId);
            case 3 :
                return onItemVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onItemDecorationChanged((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 5 :
                return onGalleryItemAdapterChanged((androidx.databinding.ObservableField<com.elvitec.picture.gallery.detail.GalleryItemAdapter>) object, fieldId);
            case 6 :
                return onCheckBoxListenerChanged((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener>) object, fieldId);
            case 7 :
                return onGuiVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onLubaningChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onIvResChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onActionListenerChanged((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 12 :
                return onLayoutManagerChanged((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 13 :
                return onSmartWarmVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id an ObservableField reports when its value is set,
     * and returns true so that a rebind is requested; other field ids are ignored. The handlers
     * below follow the same pattern, each with the next bit, up to 0x2000.
     */
    private boolean onListLayoutManagerChanged(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ListLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested together with itemVisible's bit in mask 0xc00a, because firstFrameLayout's
     * visibility depends on both fields.
     */
    private boolean onIsExpanseChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsExpanse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListAdapterChanged(androidx.databinding.ObservableField<com.elvitec.picture.gallery.list.GalleryListAdapter> ListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemDecorationChanged(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> ItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryItemAdapterChanged(androidx.databinding.ObservableField<com.elvitec.picture.gallery.detail.GalleryItemAdapter> GalleryItemAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckBoxListenerChanged(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener> CheckBoxListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onGuiVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> GuiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLubaningChanged(androidx.databinding.ObservableField<java.lang.Boolean> Lubaning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onIvResChanged(androidx.databinding.ObservableField<java.lang.Integer> IvRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionListenerChanged(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutManagerChanged(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> LayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 joins itemVisible's bit in mask 0xe008, so a change here recomputes
     * relativeLayout's visibility from both fields.
     */
    private boolean onSmartWarmVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> SmartWarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them under the lock, so a change that arrives during this
     * pass sets fresh bits and asks for another rebind instead of being lost. The rest of the pass
     * works on the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemVisibleViewFRAMELAYOUTAndroidVisibleInvisible = 0;
        int itemVisibleViewRELATIVELAYOUTAndroidVisibleGone = 0;
        int guiVisibleViewIMAGEVIEWAndroidVisibleGone = 0;
        java.lang.Boolean ixesZero = null;
        boolean javaLangBooleanUnboxIxesZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisibleAndroidxDatabindingViewDataBindingSafeUnboxSmartWarmVisibleViewnofork1SmartWarmFrameLayoutAndroidVisibleGoneViewnofork0SmartWarmFrameLayoutAndroidVisible = 0;
        java.lang.Boolean itemVisibleGet = null;
        boolean javaLangBooleanUnboxItemVisibleGet = false;
        boolean constJavaLangBooleanUnboxItemVisibleGetFalse = false;
        com.elvitec.picture.gallery.detail.GalleryViewModel galleryViewModel = mGalleryViewModel;
        int isExpanseViewRELATIVELAYOUTAndroidVisibleVisibleGone = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager listLayoutManagerGet = null;
        com.elvitec.picture.gallery.list.GalleryListAdapter listAdapterGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerGet = null;
        int ivResGet = 0;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener actionListenerGet = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecorationGet = null;
        com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener checkBoxListenerGet = null;
        com.elvitec.picture.gallery.detail.GalleryItemAdapter galleryItemAdapterGet = null;
        java.lang.Boolean smartWarmVisibleGet = null;
        boolean smartWarmAndItemHidden = false;
        java.lang.String titleGet = null;
        java.lang.Boolean lubaningGet = null;
        boolean javaLangBooleanUnboxLubaningGet = false;
        int touchlayoutViewRELATIVELAYOUTAndroidVisibleGone = 0;
        java.lang.Boolean guiVisibleGet = null;
        boolean javaLangBooleanUnboxGuiVisibleGet = false;

        // Skips every field read when none of the sixteen low bits (the fields plus 0x4000 and
        // 0x8000) is set. The bits above 0xffff are set only inside this method, on the local
        // copy.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each field block follows one pattern: read the ObservableField from the model, or
            // null when there is no model; re-register it under its slot so that a later set
            // reaches onFieldChange; then take its value if the field exists. Each mask is the
            // field's own bit plus 0xc000, which covers a new model or a full invalidation.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read GalleryViewModel.listLayoutManager
                    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ListLayoutManager = null;
                if (galleryViewModel != null) {
                    ListLayoutManager = galleryViewModel.listLayoutManager;
                }
                // Passing null here drops any earlier registration for slot 0, so a model that has
                // been removed no longer triggers rebinds.
                updateRegistration(0, ListLayoutManager);


                if (ListLayoutManager != null) {
                    // read GalleryViewModel.listLayoutManager.get()
                    listLayoutManagerGet = ListLayoutManager.get();
                }
            }


            if ((dirtyFlags & 0xc004L) != 0) {
                    // read GalleryViewModel.listAdapter
                    androidx.databinding.ObservableField<com.elvitec.picture.gallery.list.GalleryListAdapter> ListAdapter = null;
                if (galleryViewModel != null) {
                    ListAdapter = galleryViewModel.listAdapter;
                }
                updateRegistration(2, ListAdapter);


                if (ListAdapter != null) {
                    // read GalleryViewModel.listAdapter.get()
                    listAdapterGet = ListAdapter.get();
                }
            }


            // Mask 0xe00a also reads itemVisible when only isExpanse (0x2) or smartWarmVisible
            // (0x2000) changed, because two derived visibilities further down need its current
            // value. safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xe00aL) != 0) {
                    // read GalleryViewModel.itemVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> ItemVisible = null;
                if (galleryViewModel != null) {
                    ItemVisible = galleryViewModel.itemVisible;
                }
                updateRegistration(3, ItemVisible);


                if (ItemVisible != null) {
                    // read GalleryViewModel.itemVisible.get()
                    itemVisibleGet = ItemVisible.get();
                }
                // read safeUnbox(GalleryViewModel.itemVisible.get())
                javaLangBooleanUnboxItemVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisibleGet);
            if((dirtyFlags & 0xc008L) != 0) {
                if(javaLangBooleanUnboxItemVisibleGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Sets bit 0x4000000 only when itemVisible is false. That bit is the only thing that
            // lets the isExpanse block below run, so isExpanse is read only when itemVisible alone
            // does not decide firstFrameLayout.
            if ((dirtyFlags & 0xc00aL) != 0) {
                if(javaLangBooleanUnboxItemVisibleGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // When itemVisible is false, secondFrameLayout becomes INVISIBLE, while clickLayout
            // becomes GONE.
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read safeUnbox(GalleryViewModel.itemVisible.get()) ? View.VISIBLE : View.INVISIBLE
                    itemVisibleViewFRAMELAYOUTAndroidVisibleInvisible = ((javaLangBooleanUnboxItemVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(GalleryViewModel.itemVisible.get()) ? View.VISIBLE : View.GONE
                    itemVisibleViewRELATIVELAYOUTAndroidVisibleGone = ((javaLangBooleanUnboxItemVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Keeps the negated itemVisible for the smartWarmVisible expression, under the same
            // 0xe008 mask as that block.
            if ((dirtyFlags & 0xe008L) != 0) {
                    // read !safeUnbox(GalleryViewModel.itemVisible.get())
                    constJavaLangBooleanUnboxItemVisibleGetFalse = javaLangBooleanUnboxItemVisibleGet == false;
            }
            }


            if ((dirtyFlags & 0xc010L) != 0) {
                    // read GalleryViewModel.itemDecoration
                    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> ItemDecoration = null;
                if (galleryViewModel != null) {
                    ItemDecoration = galleryViewModel.itemDecoration;
                }
                updateRegistration(4, ItemDecoration);


                if (ItemDecoration != null) {
                    // read GalleryViewModel.itemDecoration.get()
                    itemDecorationGet = ItemDecoration.get();
                }
            }


            if ((dirtyFlags & 0xc020L) != 0) {
                    // read GalleryViewModel.galleryItemAdapter
                    androidx.databinding.ObservableField<com.elvitec.picture.gallery.detail.GalleryItemAdapter> GalleryItemAdapter = null;
                if (galleryViewModel != null) {
                    GalleryItemAdapter = galleryViewModel.galleryItemAdapter;
                }
                updateRegistration(5, GalleryItemAdapter);


                if (GalleryItemAdapter != null) {
                    // read GalleryViewModel.galleryItemAdapter.get()
                    galleryItemAdapterGet = GalleryItemAdapter.get();
                }
            }


            if ((dirtyFlags & 0xc040L) != 0) {
                    // read GalleryViewModel.checkBoxListener
                    androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener> CheckBoxListener = null;
                if (galleryViewModel != null) {
                    CheckBoxListener = galleryViewModel.checkBoxListener;
                }
                updateRegistration(6, CheckBoxListener);


                if (CheckBoxListener != null) {
                    // read GalleryViewModel.checkBoxListener.get()
                    checkBoxListenerGet = CheckBoxListener.get();
                }
            }


            // guiVisible drives only imageView: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read GalleryViewModel.guiVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> GuiVisible = null;
                if (galleryViewModel != null) {
                    GuiVisible = galleryViewModel.guiVisible;
                }
                updateRegistration(7, GuiVisible);


                if (GuiVisible != null) {
                    // read GalleryViewModel.guiVisible.get()
                    guiVisibleGet = GuiVisible.get();
                }
                // read safeUnbox(GalleryViewModel.guiVisible.get())
                javaLangBooleanUnboxGuiVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(guiVisibleGet);
            if((dirtyFlags & 0xc080L) != 0) {
                if(javaLangBooleanUnboxGuiVisibleGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                    // read safeUnbox(GalleryViewModel.guiVisible.get()) ? View.VISIBLE : View.GONE
                    guiVisibleViewIMAGEVIEWAndroidVisibleGone = ((javaLangBooleanUnboxGuiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // lubaning feeds two views: its unboxed value goes to MyBindingAdapter.setRlTouch for
            // touchLayout, and lubaningLayout becomes VISIBLE when true and GONE otherwise.
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read GalleryViewModel.lubaning
                    androidx.databinding.ObservableField<java.lang.Boolean> Lubaning = null;
                if (galleryViewModel != null) {
                    Lubaning = galleryViewModel.lubaning;
                }
                updateRegistration(8, Lubaning);


                if (Lubaning != null) {
                    // read GalleryViewModel.lubaning.get()
                    lubaningGet = Lubaning.get();
                }
                // read safeUnbox(GalleryViewModel.lubaning.get())
                javaLangBooleanUnboxLubaningGet = androidx.databinding.ViewDataBinding.safeUnbox(lubaningGet);
            if((dirtyFlags & 0xc100L) != 0) {
                if(javaLangBooleanUnboxLubaningGet) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
                    // read safeUnbox(GalleryViewModel.lubaning.get()) ? View.VISIBLE : View.GONE
                    touchlayoutViewRELATIVELAYOUTAndroidVisibleGone = ((javaLangBooleanUnboxLubaningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Unlike the other fields, ivRes is unboxed inside the null check. A missing model or
            // field leaves ivResGet at 0, and a null stored value also becomes 0 through
            // safeUnbox; that 0 is still passed to setCenterRes.
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read GalleryViewModel.ivRes
                    androidx.databinding.ObservableField<java.lang.Integer> IvRes = null;
                if (galleryViewModel != null) {
                    IvRes = galleryViewModel.ivRes;
                }
                updateRegistration(9, IvRes);


                if (IvRes != null) {
                    // read safeUnbox(GalleryViewModel.ivRes.get())
                    ivResGet = androidx.databinding.ViewDataBinding.safeUnbox(IvRes.get());
                }
            }


            // A missing model or field leaves titleGet null, and that null is still handed to
            // setCenterTitle.
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read GalleryViewModel.title
                    androidx.databinding.ObservableField<java.lang.String> Title = null;
                if (galleryViewModel != null) {
                    Title = galleryViewModel.title;
                }
                updateRegistration(10, Title);


                if (Title != null) {
                    // read GalleryViewModel.title.get()
                    titleGet = Title.get();
                }
            }


            if ((dirtyFlags & 0xc800L) != 0) {
                    // read GalleryViewModel.actionListener
                    androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ActionListener = null;
                if (galleryViewModel != null) {
                    ActionListener = galleryViewModel.actionListener;
                }
                updateRegistration(11, ActionListener);


                if (ActionListener != null) {
                    // read GalleryViewModel.actionListener.get()
                    actionListenerGet = ActionListener.get();
                }
            }


            // Mask 0xd000 is bit 0x1000 plus 0xc000. This layoutManager goes to recyclerView,
            // while listLayoutManager in slot 0 goes to maxHeightRecyclerView.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read GalleryViewModel.layoutManager
                    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> LayoutManager = null;
                if (galleryViewModel != null) {
                    LayoutManager = galleryViewModel.layoutManager;
                }
                updateRegistration(12, LayoutManager);


                if (LayoutManager != null) {
                    // read GalleryViewModel.layoutManager.get()
                    layoutManagerGet = LayoutManager.get();
                }
            }


            // relativeLayout is VISIBLE only when smartWarmVisible and itemVisible both unbox to
            // false. For example, smartWarmVisible null with itemVisible false gives true & true,
            // so VISIBLE; itemVisible true on its own makes it GONE.
            if ((dirtyFlags & 0xe008L) != 0) {
                    // read GalleryViewModel.smartWarmVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> SmartWarmVisible = null;
                if (galleryViewModel != null) {
                    SmartWarmVisible = galleryViewModel.smartWarmVisible;
                }
                updateRegistration(13, SmartWarmVisible);


                if (SmartWarmVisible != null) {
                    // read GalleryViewModel.smartWarmVisible.get()
                    smartWarmVisibleGet = SmartWarmVisible.get();
                }
                // read !safeUnbox(GalleryViewModel.smartWarmVisible.get()) and !safeUnbox(GalleryViewModel.itemVisible.get())
                smartWarmAndItemHidden = !androidx.databinding.ViewDataBinding.safeUnbox(smartWarmVisibleGet) & constJavaLangBooleanUnboxItemVisibleGetFalse;
            if((dirtyFlags & 0xe008L) != 0) {
                if(smartWarmAndItemHidden) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                    // read (!safeUnbox(GalleryViewModel.smartWarmVisible.get())) and (!safeUnbox(GalleryViewModel.itemVisible.get())) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxItemVisibleAndroidxDatabindingViewDataBindingSafeUnboxSmartWarmVisibleViewnofork1SmartWarmFrameLayoutAndroidVisibleGoneViewnofork0SmartWarmFrameLayoutAndroidVisible = ((smartWarmAndItemHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

                // Reached only when bit 0x4000000 was set above, that is, when itemVisible is
                // false under mask 0xc00a. When itemVisible is true, isExpanse is neither read nor
                // re-registered in this pass.
                if ((dirtyFlags & 0x4000000L) != 0) {
                        // read GalleryViewModel.isExpanse
                        androidx.databinding.ObservableField<java.lang.Boolean> IsExpanse = null;
                    if (galleryViewModel != null) {
                        IsExpanse = galleryViewModel.isExpanse;
                    }
                    updateRegistration(1, IsExpanse);


                    if (IsExpanse != null) {
                        // read GalleryViewModel.isExpanse.get()
                        ixesZero = IsExpanse.get();
                    }
                    // read safeUnbox(GalleryViewModel.isExpanse.get())
                    javaLangBooleanUnboxIxesZero = androidx.databinding.ViewDataBinding.safeUnbox(ixesZero);
                }
            // Forms itemVisible OR isExpanse: a true itemVisible forces the flag to true without
            // isExpanse being read. firstFrameLayout is INVISIBLE when either is true and VISIBLE
            // only when both are false; for example, itemVisible false with isExpanse null gives
            // false, so VISIBLE.
            if ((dirtyFlags & 0xc00aL) != 0) {
                if(javaLangBooleanUnboxItemVisibleGet) {
                        javaLangBooleanUnboxIxesZero = true;
                }
                if((dirtyFlags & 0xc00aL) != 0) {
                    if(javaLangBooleanUnboxIxesZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read (safeUnbox(GalleryViewModel.itemVisible.get()) or safeUnbox(GalleryViewModel.isExpanse.get())) ? View.INVISIBLE : View.VISIBLE
                        isExpanseViewRELATIVELAYOUTAndroidVisibleVisibleGone = ((javaLangBooleanUnboxIxesZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Each view update below runs under the same mask as the values it uses, so a view is
            // touched only when one of its inputs, a new model or a full invalidation is flagged.
            if ((dirtyFlags & 0xc00aL) != 0) {

                this.firstFrameLayout.setVisibility(isExpanseViewRELATIVELAYOUTAndroidVisibleVisibleGone);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                this.secondFrameLayout.setVisibility(itemVisibleViewFRAMELAYOUTAndroidVisibleInvisible);
                this.clickLayout.setVisibility(itemVisibleViewRELATIVELAYOUTAndroidVisibleGone);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                this.imageView.setVisibility(guiVisibleViewIMAGEVIEWAndroidVisibleGone);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.touchLayout, javaLangBooleanUnboxLubaningGet);
                this.lubaningLayout.setVisibility(touchlayoutViewRELATIVELAYOUTAndroidVisibleGone);
            }
            // Only a full invalidation reaches this block, not a new model. It attaches
            // clickListener to maskLayout and calls rcvAnimation with false on both recycler
            // views.
            if ((dirtyFlags & 0x8000L) != 0) {

                this.maskLayout.setOnClickListener(clickListener);
                com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recyclerView, false);
                com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.maxHeightRecyclerView, false);
            }
            // recyclerView gets galleryItemAdapter, itemDecoration and layoutManager, each under
            // its own mask, so one can change without the others being re-applied.
            if ((dirtyFlags & 0xc020L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recyclerView, galleryItemAdapterGet);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recyclerView, itemDecorationGet);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recyclerView, layoutManagerGet);
            }
            // maxHeightRecyclerView gets listAdapter and listLayoutManager, each under its own
            // mask.
            if ((dirtyFlags & 0xc004L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.maxHeightRecyclerView, listAdapterGet);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.maxHeightRecyclerView, listLayoutManagerGet);
            }
            if ((dirtyFlags & 0xe008L) != 0) {

                this.relativeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisibleAndroidxDatabindingViewDataBindingSafeUnboxSmartWarmVisibleViewnofork1SmartWarmFrameLayoutAndroidVisibleGoneViewnofork0SmartWarmFrameLayoutAndroidVisible);
            }
            // actionBar takes four values through MyBindingAdapter: the action listener, the
            // center title, the center resource and the check-box listener. Each is re-applied
            // only when its own field, a new model or a full invalidation is flagged.
            if ((dirtyFlags & 0xc800L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, actionListenerGet);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.actionBar, titleGet);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setCenterRes(this.actionBar, ivResGet);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setActionCkListener(this.actionBar, checkBoxListenerGet);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvitec.picture.gallery.detail.GalleryViewModel galleryViewModel = mGalleryViewModel;
        // galleryViewModel != null
        boolean galleryViewModelJavaLangObjectNull = false;



        // sourceId is not consulted, since the one ClickCallback here is created with id 1. A
        // click made while no model is set does nothing.
        galleryViewModelJavaLangObjectNull = (galleryViewModel) != (null);
        if (galleryViewModelJavaLangObjectNull) {


            galleryViewModel.closeItem();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
