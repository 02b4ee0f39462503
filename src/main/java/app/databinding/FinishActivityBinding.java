/*
 * Concrete binding for the finish page: it locates fifteen views, watches five observable fields
 * of the finish view model, and pushes their values into view visibility and listeners. A setter
 * or a field change marks bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads only the affected values, and applies them to views. Bits 0x1
 * through 0x10 stand for the five observed fields, 0x20 for the view model itself, and 0x40 for a
 * full invalidate. The two click listeners read the current view model at click time and call into
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that one handler method can serve both click listeners,
 * told apart by their numeric ids.
 */
public class FinishActivityBinding extends FinishPageBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that carry no binding expression to array slots 8 to 14. Views with binding
        // tags take slots 0 to 7, giving fifteen slots in all.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a0w, 8);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a20, 9);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a2k, 10);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.cl, 11);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.le, 12);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.bottom, 13);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.hx, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * before the first bind.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final android.view.View.OnClickListener insertClickListener;
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @NonNull
    public final android.widget.TextView insertButton;
    @NonNull
    public final android.widget.RelativeLayout rootLayout4;
    @NonNull
    public final android.widget.RelativeLayout savePictureLayout;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.RelativeLayout shareButton;
    @NonNull
    public final android.widget.ScrollView scrollView;

    public FinishActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-entry array, using view tags and the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FinishActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields, which matches the five observable slots handled in onFieldChange.
        // Each cast must match the view type in the layout at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // previewView and actionBar are fields inherited from FinishPageBinding. Clearing the tags
        // that were used to find views frees them for other use.
        this.previewView.setTag(null);
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.savePictureLayout = (android.widget.RelativeLayout) bindings[3];
        this.savePictureLayout.setTag(null);
        this.insertButton = (android.widget.TextView) bindings[4];
        this.insertButton.setTag(null);
        this.shareButton = (android.widget.RelativeLayout) bindings[5];
        this.shareButton.setTag(null);
        this.emptyView = (android.view.View) bindings[6];
        this.emptyView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[7];
        this.scrollView.setTag(null);
        this.actionBar.setTag(null);
        // Stores this binding on the root so that a later bind on the same root can find it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        insertClickListener = new ClickCallback(this, 1);
        shareClickListener = new ClickCallback(this, 2);
        // Schedules the first full bind so that views pick up listeners and visibility even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Every mask tested in executeBindings includes
                // 0x40, so this one bit still forces every value to be re-read and applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether a field, the model or a full invalidate, means views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Returning false for other ids lets the caller know that
        // this layout has no such variable.
        if (5 == variableId) {
            setFinishViewModel((com.elvitec.picture.edit.result.FinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishViewModel(@Nullable com.elvitec.picture.edit.result.FinishViewModel FinishViewModel) {
        // The field is stored before the bit is set, so the scheduled rebind reads the new model.
        // Bit 0x20 is part of all five masks, so every observable is re-read from the new model
        // and re-registered.
        this.mFinishViewModel = FinishViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slots 0
        // to 4 map to dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeSavePictureVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIvTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSavePictureVisible(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelSavePictureVisible, int fieldId) {
        // fieldId 0 signals a change of the whole value, which is what ObservableField.set
        // reports. Returning true tells the base class to schedule a rebind. Any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> FinishViewModelActionListener, int fieldId) {
        // Same pattern as above, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelEmptyData, int fieldId) {
        // Same pattern as above, for slot 2 and bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdShow(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelAdShow, int fieldId) {
        // Same pattern as above, for slot 3 and bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> FinishViewModelIvTouchListener, int fieldId) {
        // Same pattern as above, for slot 4 and bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while bindings
            // run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int finishViewModelAdShowViewVISIBLEViewGONE = 0;
        int finishViewModelEmptyDataViewVISIBLEViewINVISIBLE = 0;
        boolean finishViewModelAdShowGetValue = false;
        java.lang.Boolean finishViewModelSavePictureVisibleGetValue = null;
        // The model is read once into a local, so one pass works against a single model even if
        // the setter runs concurrently.
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener finishViewModelActionListenerGetValue = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> finishViewModelActionListener = null;
        android.view.View.OnTouchListener finishViewModelIvTouchListenerGetValue = null;
        int finishViewModelSavePictureVisibleViewVISIBLEViewGONE = 0;
        boolean finishViewModelSavePictureVisibleGetValue1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelAdShow = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> finishViewModelIvTouchListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelSavePictureVisible = null;
        boolean finishViewModelEmptyDataGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelEmptyData = null;

        // 0x7f covers bits 0x1 through 0x40; if none of them is set, no value needs re-reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x01, so this runs on a full invalidate, on a new model, or
            // when savePictureVisible changes.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read finishViewModel.savePictureVisible
                    finishViewModelSavePictureVisible = null;
                // With a null model the observable stays null, and registering null on slot 0
                // drops the listener on any previous field.
                if (finishViewModel != null) {
                    // read finishViewModel.savePictureVisible
                    finishViewModelSavePictureVisible = finishViewModel.savePictureVisible;
                }

                    // read ((com.elvitec.picture.edit.result.FinishViewModel.savePictureVisible.get())?(View.VISIBLE):(View.GONE))
                    updateRegistration(0, finishViewModelSavePictureVisible);


                    // read (finishViewModel.savePictureVisible.get())
                    finishViewModelSavePictureVisibleGetValue = null;
                    // read finishViewModel.savePictureVisible.get()
                    finishViewModelSavePictureVisibleGetValue1 = false;
                if (finishViewModelSavePictureVisible != null) {
                    finishViewModelSavePictureVisibleGetValue = finishViewModelSavePictureVisible.get();

                        // safeUnbox turns a null Boolean into false. A field holding null
                        // therefore hides the save layout, just as false does.
                        finishViewModelSavePictureVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(finishViewModelSavePictureVisibleGetValue);
                }

                if((dirtyFlags & 0x61L) != 0) {
                    if(finishViewModelSavePictureVisibleGetValue1) {
                            // Bits 0x800 and 0x1000 are set only in the local copy and record
                            // which branch of the visibility choice was taken.
                            dirtyFlags |= 0x1000L;
                        // 0 is View.VISIBLE and 8 is View.GONE. For example, if get() returns true
                        // the layout is shown, and false or null removes it from layout.
                        finishViewModelSavePictureVisibleViewVISIBLEViewGONE = 0;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                        finishViewModelSavePictureVisibleViewVISIBLEViewGONE = 8;
                    }
                }
            }
            // 0x62 combines the invalidate, model and actionListener bits. The listener value
            // passes through unchanged and may be null.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read finishViewModel.actionListener
                    finishViewModelActionListener = null;
                if (finishViewModel != null) {
                    // read finishViewModel.actionListener
                    finishViewModelActionListener = finishViewModel.actionListener;
                }
                    // Slot 1 links actionListener changes back to onChangeActionListener.
                    updateRegistration(1, finishViewModelActionListener);

                    // read (finishViewModel.actionListener.get())
                    finishViewModelActionListenerGetValue = null;
                if (finishViewModelActionListener != null) {
                    finishViewModelActionListenerGetValue = finishViewModelActionListener.get();
                }
            }
            // 0x64 combines the invalidate, model and emptyData bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read finishViewModel.emptyData
                    finishViewModelEmptyData = null;
                if (finishViewModel != null) {
                    // read finishViewModel.emptyData
                    finishViewModelEmptyData = finishViewModel.emptyData;
                }

                    // read ((com.elvitec.picture.edit.result.FinishViewModel.emptyData.get())?(View.VISIBLE):(View.INVISIBLE))
                    updateRegistration(2, finishViewModelEmptyData);


                    // read (finishViewModel.emptyData.get())
                    finishViewModelEmptyDataGetValue = false;
                if (finishViewModelEmptyData != null) {
                    // A null or false emptyData gives 4 (View.INVISIBLE), which hides emptyView
                    // but keeps its space, unlike the GONE used elsewhere.
                    finishViewModelEmptyDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(finishViewModelEmptyData.get());
                }

                if((dirtyFlags & 0x64L) != 0) {
                    if(finishViewModelEmptyDataGetValue) {
                            dirtyFlags |= 0x400L;
                        finishViewModelEmptyDataViewVISIBLEViewINVISIBLE = 0;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        finishViewModelEmptyDataViewVISIBLEViewINVISIBLE = 4;
                    }
                }
            }
            // 0x68 combines the invalidate, model and adShow bits. The result sets the scroll
            // view's visibility.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read finishViewModel.adShow
                    finishViewModelAdShow = null;
                if (finishViewModel != null) {
                    // read finishViewModel.adShow
                    finishViewModelAdShow = finishViewModel.adShow;
                }

                    // read ((com.elvitec.picture.edit.result.FinishViewModel.adShow.get())?(View.VISIBLE):(View.GONE))
                    updateRegistration(3, finishViewModelAdShow);


                    // read (finishViewModel.adShow.get())
                    finishViewModelAdShowGetValue = false;
                if (finishViewModelAdShow != null) {
                    // A null adShow value counts as false, so the scroll view becomes GONE (8).
                    finishViewModelAdShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(finishViewModelAdShow.get());
                }

                if((dirtyFlags & 0x68L) != 0) {
                    if(finishViewModelAdShowGetValue) {
                            dirtyFlags |= 0x100L;
                        finishViewModelAdShowViewVISIBLEViewGONE = 0;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        finishViewModelAdShowViewVISIBLEViewGONE = 8;
                    }
                }
            }
            // 0x70 combines the invalidate, model and ivTouchListener bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read finishViewModel.ivTouchListener
                    finishViewModelIvTouchListener = null;
                if (finishViewModel != null) {
                    // read finishViewModel.ivTouchListener
                    finishViewModelIvTouchListener = finishViewModel.ivTouchListener;
                }
                    updateRegistration(4, finishViewModelIvTouchListener);

                    // read (finishViewModel.ivTouchListener.get())
                    finishViewModelIvTouchListenerGetValue = null;
                if (finishViewModelIvTouchListener != null) {
                    finishViewModelIvTouchListenerGetValue = finishViewModelIvTouchListener.get();
                }
            }
        }
        // Views are written only after all reads are done, and each write is guarded by the same
        // mask as its read. The touch listener goes through the app's binding adapter and may be
        // null.
        if ((dirtyFlags & 0x70L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setIvTouchListener(this.previewView, finishViewModelIvTouchListenerGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The visibility was computed above under the same 0x61 mask, so it is never stale
            // here.
            this.savePictureLayout.setVisibility(finishViewModelSavePictureVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x40, so click listeners are attached once per full invalidate.
        // They need no rebind when the model changes because they read mFinishViewModel at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.insertButton.setOnClickListener(insertClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Applies the VISIBLE (0) or INVISIBLE (4) value chosen from emptyData.
            this.emptyView.setVisibility(finishViewModelEmptyDataViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Applies the VISIBLE (0) or GONE (8) value chosen from adShow.
            this.scrollView.setVisibility(finishViewModelAdShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The action bar's listener is set through the binding adapter; a null value is passed
            // through as is.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, finishViewModelActionListenerGetValue);
        }
    }

    // callback 1 saves to the gallery, callback 2 shares
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // inlined local variables
                com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
                // finishViewModel != null
                boolean finishViewModelJavaLangObjectNull = false;

                // The model is read at click time, so a tap before setFinishViewModel is called is
                // silently ignored.
                finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
                if (finishViewModelJavaLangObjectNull) {
                    finishViewModel.insertGallery();
                }
                break;
            }
            case 2: {
                // inlined local variables
                com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
                // finishViewModel != null
                boolean finishViewModelJavaLangObjectNull = false;

                // Same null guard as case 1, so shareClick only runs once a model is set.
                finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
                if (finishViewModelJavaLangObjectNull) {
                    finishViewModel.shareClick();
                }
                break;
            }
        }
    }
}
