/*
 * Keeps a preview screen's action bar, pager and two bound views in step with a
 * GalleryPreViewModel. Each of the model's six ObservableFields owns one bit of mDirtyFlags, the
 * model variable owns 0x40 and a full refresh owns 0x80. onFieldChange and setGalleryPreViewModel
 * only set bits and request a rebind. executeBindings then takes and clears the bits under the
 * object lock, re-reads and re-registers just the fields whose masks match, and pushes the values
 * to the views. A click on the slot 3 text view goes through ClickCallback to the model's
 * insertEdit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.gallery.preview.GalleryPreViewModel;
import com.elvitec.picture.puzzle.preview.MyImageAdapter;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Implementing ClickCallback.Listener lets mCallback1 send clicks back to _internalCallbackOnClick
 * on this binding.
 */
public class GalleryPreviewBindingImpl extends GalleryPreviewBinding implements app.generated.callback.ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id: R.id.bottom fills slot 5 of the bindings array and
        // R.id.rg fills slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.rg, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 3 view, which carries the click listener.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Slot 4 layout, which is shown or hidden by lubaning.
     */
    @NonNull
    public final RelativeLayout mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public GalleryPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root, and slots 1 to 6 hold the
        // views that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GalleryPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching local ids 0 to
        // 5 in onFieldChange. Slots 1 and 2 become actionBar and pager, which the superclass holds
        // along with the views in slots 5 and 6.
        super(bindingComponent, root, 6
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[6]
            , (com.elvitec.picture.widget.FixedViewPager) bindings[2]
            );
        // Once the array has been read, the binding tags are no longer needed, so each tagged
        // view's tag is reset to null.
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pager.setTag(null);
        // Links this binding to root so that a later bind or getBinding on the same view finds it.
        // The next step creates the single click callback with source id 1.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Starts with a full refresh, so the first pass applies every value and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings contains it. For example, 0xc4 & 0x80 is non-zero, so all reads
                // and all view updates run.
                mDirtyFlags = 0x80L;
        }
        // Defers the work to a later executeBindings pass instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the same id passed to notifyPropertyChanged below, maps to the model. Any
        // other id changes nothing and returns false, which tells the caller the variable does not
        // belong to this layout.
        if (8 == variableId) {
            setGalleryPreViewModel((com.elvitec.picture.gallery.preview.GalleryPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryPreViewModel(@Nullable com.elvitec.picture.gallery.preview.GalleryPreViewModel GalleryPreViewModel) {
        this.galleryPreViewModel = GalleryPreViewModel;
        synchronized(this) {
            // 0x40 is in every field mask from 0xc1 to 0xe0. Setting a new model, or null,
            // therefore re-reads all six fields and moves each registration to the new model's
            // fields. It does not set the click listener again, because that needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that property 8 changed before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and that
        // index decides the cast in each case. An unknown index returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVPageListener((ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeViewModelVPagerAdapter((ObservableField<MyImageAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelLubaning((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentIndex((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVPageListener(ObservableField<ViewPager.OnPageChangeListener> ViewModelVPageListener, int fieldId) {
        // fieldId 0 is the "whole value changed" id that ObservableField reports on set. Returning
        // true makes the base class request a rebind. Only 0x1 is set, so only the page-listener
        // read and the setVPageListener call run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVPagerAdapter(ObservableField<MyImageAdapter> ViewModelVPagerAdapter, int fieldId) {
        // Bit 0x2 re-reads the adapter and re-applies it to the pager. Other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLubaning(ObservableField<Boolean> ViewModelLubaning, int fieldId) {
        // Bit 0x4 re-reads lubaning and re-applies the slot 4 layout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(ObservableField<Integer> ViewModelCurrentIndex, int fieldId) {
        // Bit 0x8 re-reads the index and re-applies the pager's current item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 0x10 re-reads the title and re-applies it to the action bar's centre title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionListener(ObservableField<GalleryActionBar.ActionListener> ViewModelActionListener, int fieldId) {
        // Bit 0x20 re-reads the action listener and re-applies it to the action bar.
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
            // Taking and clearing the flags under the lock means that a change arriving while
            // views are being updated sets new bits and triggers another pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are used when the model or a field is null: no listener or adapter, GONE
        // visibility, index 0 and a null title.
        int viewModelLubaningViewVISIBLEViewGONE = 0;
        ObservableField<ViewPager.OnPageChangeListener> viewModelVPageListener = null;
        ObservableField<Integer> viewModelCurrentIndex = null;
        boolean viewModelLubaningGetValue = false;
        ObservableField<Boolean> viewModelLubaning = null;
        com.elvitec.picture.puzzle.preview.MyImageAdapter viewModelVPagerAdapterGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        ObservableField<MyImageAdapter> viewModelVPagerAdapter = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener viewModelActionListenerGetValue = null;
        com.elvitec.picture.gallery.preview.GalleryPreViewModel GalleryPreViewModel = this.galleryPreViewModel;
        int viewModelCurrentIndexGetValue = 0;
        ObservableField<String> viewModelTitle = null;
        ViewPager.OnPageChangeListener viewModelVPageListenerGetValue = null;
        ObservableField<GalleryActionBar.ActionListener> viewModelActionListener = null;

        // Each block below runs when its own field bit, the model bit 0x40 or the full-refresh bit
        // 0x80 is set. For example, a title change alone gives 0x10, which matches only 0xd0.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (GalleryPreViewModel != null) {
                        // read galleryPreViewModel.vPageListener
                        viewModelVPageListener = GalleryPreViewModel.vPageListener;
                    }
                    // Registration happens even when the field is null, which drops the listener
                    // on the previous model's field. The value is read only after that.
                    updateRegistration(0, viewModelVPageListener);


                    if (viewModelVPageListener != null) {
                        // read galleryPreViewModel.vPageListener.get()
                        viewModelVPageListenerGetValue = viewModelVPageListener.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (GalleryPreViewModel != null) {
                        // read galleryPreViewModel.vPagerAdapter
                        viewModelVPagerAdapter = GalleryPreViewModel.vPagerAdapter;
                    }
                    updateRegistration(1, viewModelVPagerAdapter);


                    if (viewModelVPagerAdapter != null) {
                        // read galleryPreViewModel.vPagerAdapter.get()
                        viewModelVPagerAdapterGetValue = viewModelVPagerAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (GalleryPreViewModel != null) {
                        // read galleryPreViewModel.lubaning
                        viewModelLubaning = GalleryPreViewModel.lubaning;
                    }
                    updateRegistration(2, viewModelLubaning);


                    // safeUnbox turns a null Boolean into false, so an unset field hides the
                    // layout.
                    if (viewModelLubaning != null) {
                        // read galleryPreViewModel.lubaning.get()
                        viewModelLubaningGetValue = ViewDataBinding.safeUnbox(viewModelLubaning.get());
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLubaningGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // true gives VISIBLE and false gives GONE, which also removes the layout from
                // measurement.
                viewModelLubaningViewVISIBLEViewGONE = ((viewModelLubaningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (GalleryPreViewModel != null) {
                        // read galleryPreViewModel.currentIndex
                        viewModelCurrentIndex = GalleryPreViewModel.currentIndex;
                    }
                    updateRegistration(3, viewModelCurrentIndex);


                    // A null Integer unboxes to 0, so index 0 is passed on.
                    if (viewModelCurrentIndex != null) {
                        // read galleryPreViewModel.currentIndex.get()
                        viewModelCurrentIndexGetValue = ViewDataBinding.safeUnbox(viewModelCurrentIndex.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (GalleryPreViewModel != null) {
                        // read galleryPreViewModel.title
                        viewModelTitle = GalleryPreViewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read galleryPreViewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (GalleryPreViewModel != null) {
                        // read galleryPreViewModel.actionListener
                        viewModelActionListener = GalleryPreViewModel.actionListener;
                    }
                    updateRegistration(5, viewModelActionListener);


                    if (viewModelActionListener != null) {
                        // read galleryPreViewModel.actionListener.get()
                        viewModelActionListenerGetValue = viewModelActionListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            // View updates run outside the lock and use only the locals read above. They run in a
            // fixed order: action bar listener, title, click listener, visibility, then the
            // pager's listener, adapter and current item.
            MyBindingAdapter.setActionListener(this.actionBar, viewModelActionListenerGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            MyBindingAdapter.setCenterTitle(this.actionBar, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the full-refresh bit sets the click listener, because mCallback1 is final and
            // never changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView4.setVisibility(viewModelLubaningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            MyBindingAdapter.setVPageListener(this.pager, viewModelVPageListenerGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // In a pass that changes both, the adapter is applied before the current item, so the
            // index is set once the new adapter is in place.
            MyBindingAdapter.setVPagerAdapter(this.pager, viewModelVPagerAdapterGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            MyBindingAdapter.setVPageCurrentItem(this.pager, viewModelCurrentIndexGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is read once into a local so the null check and the call see the same model.
        // With no model the click does nothing, and sourceId is not checked.
        GalleryPreViewModel galleryPreViewModel = this.galleryPreViewModel;
        if (galleryPreViewModel != null) {
            galleryPreViewModel.insertEdit();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): GalleryPreViewModel.vPageListener
        flag 1 (0x2L): GalleryPreViewModel.vPagerAdapter
        flag 2 (0x4L): GalleryPreViewModel.lubaning
        flag 3 (0x8L): GalleryPreViewModel.currentIndex
        flag 4 (0x10L): GalleryPreViewModel.title
        flag 5 (0x20L): GalleryPreViewModel.actionListener
        flag 6 (0x40L): galleryPreViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): lubaning ? View.VISIBLE : View.GONE
        flag 9 (0x200L): lubaning ? View.VISIBLE : View.GONE
    flag mapping end*/
}
