/*
 * Binds a template detail screen's views to the observable fields of a TemplateDetailViewModel and
 * routes four view clicks back to that model. Observable changes and model swaps only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads only the fields whose bits are set, re-registers observers on them,
 * and pushes the results into the action bar, icon, layouts and pager through MyBindingAdapter or
 * setVisibility. Each click callback carries a numeric source id that _internalCallbackOnClick
 * maps to a model method, reading the model at click time.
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
import androidx.viewpager2.widget.ViewPager2;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.temple.TemplateDetailAdapter;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Implements ClickCallback.Listener so the four ClickCallback objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class TemplateDetailBindingImpl extends TemplateDetailBinding implements ClickCallback.Listener {

    /**
     * Null because this layout declares no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings locates by id rather than by tag;
     * slots 11 to 14 fill the top of the 15-slot bindings array read by the second constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 11);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.bottom, 12);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kc, 13);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.ly, 14);
    }

    /**
     * Taken from slot 0 of the bindings array.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Taken from slot 10; a click on it reaches refreshNet on the model through refreshListener.
     */
    @NonNull
    public final TextView refreshText;
    /**
     * Taken from slot 3; a click on it reaches insertGallery on the model through insertListener.
     */
    @NonNull
    public final TextView insertText;
    /**
     * Taken from slot 9; its visibility follows the model's netVisible field.
     */
    @NonNull
    public final RelativeLayout netLayout;
    /**
     * Created once with source id 4 and attached to refreshText only when every binding is
     * invalidated.
     */
    @Nullable
    public final android.view.View.OnClickListener refreshListener;
    /**
     * Created once with source id 1 and attached to insertText.
     */
    @Nullable
    public final android.view.View.OnClickListener insertListener;
    /**
     * Created once with source id 3; it is attached to saveLayout and ends in unLikeClick on the
     * model.
     */
    @Nullable
    public final android.view.View.OnClickListener unLikeListener;
    /**
     * Created once with source id 2; it is attached to previewLayout and ends in collectClick on
     * the model.
     */
    @Nullable
    public final android.view.View.OnClickListener collectListener;
    /* dirty flag mapping
        0x1L: netVisible
        0x2L: actionListener
        0x4L: templateAdapter
        0x8L: collectSelected
        0x10L: onTouchListener
        0x20L: acSaveListener
        0x40L: guiVisible
        0x80L: pageListener
        0x100L: centerTitle
        0x200L: loadingVisible
        0x400L: templateDetailViewModel
        0x800L: all bindings invalidated
    */
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's 15 views with mapBindings, then delegates to the array constructor,
     * which reads fixed slots from that array.
     */
    public TemplateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public TemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the number of observable fields this binding can
        // watch, matching local ids 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10, (GalleryActionBar) bindings[1], (RelativeLayout) bindings[12], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[13], (LinearLayout) bindings[14], (DotAlternatelyView) bindings[7], (RelativeLayout) bindings[8], (View) bindings[11], (ViewPager2) bindings[2]);
        // Clears each bound view's tag once mapBindings has matched it, so the matching tag is not
        // left on the view.
        this.actionBar.setTag(null);
        this.previewLayout.setTag(null);
        this.saveLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshText = (android.widget.TextView) bindings[10];
        this.refreshText.setTag(null);
        this.insertText = (android.widget.TextView) bindings[3];
        this.insertText.setTag(null);
        this.netLayout = (android.widget.RelativeLayout) bindings[9];
        this.netLayout.setTag(null);
        this.dotIndicator.setTag(null);
        this.contentLayout.setTag(null);
        this.pager.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        refreshListener = new ClickCallback(this, 4);
        // These source ids are the cases _internalCallbackOnClick switches on: 1 to insertGallery,
        // 2 to collectClick, 3 to unLikeClick, 4 to refreshNet; changing one here requires
        // changing the switch too.
        insertListener = new ClickCallback(this, 1);
        unLikeListener = new ClickCallback(this, 3);
        collectListener = new ClickCallback(this, 2);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass also
        // attaches the click listeners, which happens only under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings, so
            // any other pending bits would add nothing.
            mDirtyFlags = 0x800L;
        }
        // Schedules an executeBindings pass rather than updating views right here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a change that arrived after the last
            // executeBindings, means a pass is still owed; zero means none is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is handled, routing to setTemplateDetailViewModel; any other id
        // returns false so the caller can tell this layout has no such variable. A value of the
        // wrong type fails the cast with ClassCastException.
        if (30 == variableId) {
            setTemplateDetailViewModel((TemplateDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel TemplateDetailViewModel) {
        // Stored before the bit is set, so a pass triggered by the flag already sees the new
        // model.
        this.mTemplateDetailViewModel = TemplateDetailViewModel;
        synchronized (this) {
            // Bit 0x400 is in every per-field mask from 0xc01 to 0xe00, so the next pass re-reads
            // all ten observable fields of the new model and moves each registration off the old
            // model's fields; click listeners are not reattached because 0x800 stays clear.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 30 has changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, 0 for
        // netVisible up to 9 for loadingVisible, and the object is cast to the field type
        // registered at that index. Returning true asks the base class for a rebind; an unknown
        // index returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeNetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 2:
                return onChangeTemplateAdapter((ObservableField<TemplateDetailAdapter>) object, fieldId);
            case 3:
                return onChangeCollectSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeOnTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
            case 5:
                return onChangeAcSaveListener((ObservableField<GalleryActionBar.OnActionSaveListener>) object, fieldId);
            case 6:
                return onChangeGuiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangePageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
            case 8:
                return onChangeCenterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set; any other id
        // is ignored and returns false. On a match bit 0x1 is set, so the next pass refreshes
        // netLayout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass hand the new listener to the action bar through
     * MyBindingAdapter.setActionListener.
     */
    private boolean onChangeActionListener(ObservableField<GalleryActionBar.ActionListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass hand the new adapter to the pager through setViewPagerTer.
     */
    private boolean onChangeTemplateAdapter(ObservableField<TemplateDetailAdapter> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass refresh the selected state of leftIcon.
     */
    private boolean onChangeCollectSelected(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass re-apply the touch listener on contentLayout.
     */
    private boolean onChangeOnTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass re-apply the save listener on the action bar.
     */
    private boolean onChangeAcSaveListener(ObservableField<GalleryActionBar.OnActionSaveListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass refresh contentLayout's visibility.
     */
    private boolean onChangeGuiVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes the next pass re-apply the page change callback on the pager.
     */
    private boolean onChangePageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 makes the next pass re-apply the action bar's centre title.
     */
    private boolean onChangeCenterTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes the next pass refresh dotIndicator's visibility.
     */
    private boolean onChangeLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while views are being updated
        // sets a fresh bit and causes another pass, instead of being wiped by a later reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial values below are what views receive when the model or one of its fields is
        // null: false flags, GONE visibility, and null listeners, adapter and title.
        java.lang.Boolean templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelNetVisible = null;
        int templateDetailViewModelNetVisibleViewVISIBLEViewGONE = 0;
        GalleryActionBar.ActionListener templateDetailViewModelActionListenerGet = null;
        java.lang.Boolean templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalse = false;
        java.lang.Boolean templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalse = false;
        TemplateDetailAdapter templateDetailViewModelTemplateAdapterGet = null;
        int templateDetailViewModelGuiVisibleViewVISIBLEViewGONE = 0;
        GalleryActionBar.OnActionSaveListener templateDetailViewModelAcSaveListenerGet = null;
        android.view.View.OnTouchListener templateDetailViewModelOnTouchListenerGet = null;
        ObservableField<TemplateDetailAdapter> templateDetailViewModelTemplateAdapter = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> templateDetailViewModelOnTouchListener = null;
        java.lang.String templateDetailViewModelCenterTitleGet = null;
        int templateDetailViewModelLoadingVisibleViewVISIBLEViewGONE = 0;
        ObservableField<GalleryActionBar.OnActionSaveListener> templateDetailViewModelAcSaveListener = null;
        // The model field is read once into a local, so every block of this pass works on the same
        // instance even if the field is reassigned meanwhile.
        TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
        ObservableField<GalleryActionBar.ActionListener> templateDetailViewModelActionListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelGuiVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelLoadingVisible = null;
        androidx.databinding.ObservableField<java.lang.String> templateDetailViewModelCenterTitle = null;
        boolean templateDetailViewModelCollectSelectedGetBooleanGetJavaLangBooleanFalse = false;
        java.lang.Boolean templateDetailViewModelCollectSelectedGet = null;
        androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> templateDetailViewModelPageListener = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback templateDetailViewModelPageListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelCollectSelected = null;
        java.lang.Boolean templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse = null;
        java.lang.Boolean templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse = null;
        java.lang.Boolean templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse = null;

        // 0xfff covers bits 0x1 through 0x800, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 matches a full invalidation (0x800), a model swap (0x400) or a netVisible
            // change (0x1); each later block has the same shape with its own field bit in place of
            // 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.netVisible
                        templateDetailViewModelNetVisible = templateDetailViewModel.netVisible;
                    }
                    // Registers a listener on this field under local id 0 and drops the one on any
                    // previous field; with a null model the argument is null, so the old
                    // registration is just removed.
                    updateRegistration(0, templateDetailViewModelNetVisible);


                    if (templateDetailViewModelNetVisible != null) {
                        // read templateDetailViewModel.netVisible.get()
                        templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse = templateDetailViewModelNetVisible.get();
                    }


                    // safeUnbox turns a null Boolean into false. Example: model null, so the field
                    // stays null, get is skipped, the value unboxes to false and netLayout gets
                    // GONE.
                    templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read templateDetailViewModel.netVisible.get() ? View.VISIBLE : View.GONE
                    templateDetailViewModelNetVisibleViewVISIBLEViewGONE = ((templateDetailViewModelNetVisibleGetBooleanGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listener values are passed on exactly as read, and are null when the model or its
            // field is null.
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.actionListener
                        templateDetailViewModelActionListener = templateDetailViewModel.actionListener;
                    }
                    updateRegistration(1, templateDetailViewModelActionListener);


                    if (templateDetailViewModelActionListener != null) {
                        // read templateDetailViewModel.actionListener.get()
                        templateDetailViewModelActionListenerGet = templateDetailViewModelActionListener.get();
                    }
            }
            // The adapter is read here but handed to the pager only at the end of the apply phase,
            // after the page callback.
            if ((dirtyFlags & 0xc04L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.templateAdapter
                        templateDetailViewModelTemplateAdapter = templateDetailViewModel.templateAdapter;
                    }
                    updateRegistration(2, templateDetailViewModelTemplateAdapter);


                    if (templateDetailViewModelTemplateAdapter != null) {
                        // read templateDetailViewModel.templateAdapter.get()
                        templateDetailViewModelTemplateAdapterGet = templateDetailViewModelTemplateAdapter.get();
                    }
            }
            // The unboxed result feeds leftIcon's selected state in the apply phase, so a missing
            // model or field shows the icon as not selected.
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.collectSelected
                        templateDetailViewModelCollectSelected = templateDetailViewModel.collectSelected;
                    }
                    updateRegistration(3, templateDetailViewModelCollectSelected);


                    if (templateDetailViewModelCollectSelected != null) {
                        // read templateDetailViewModel.collectSelected.get()
                        templateDetailViewModelCollectSelectedGet = templateDetailViewModelCollectSelected.get();
                    }


                    // unbox, treating null as false
                    templateDetailViewModelCollectSelectedGetBooleanGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelCollectSelectedGet);
            }
            // Mask 0xc10 covers the touch listener later set on contentLayout.
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.onTouchListener
                        templateDetailViewModelOnTouchListener = templateDetailViewModel.onTouchListener;
                    }
                    updateRegistration(4, templateDetailViewModelOnTouchListener);


                    if (templateDetailViewModelOnTouchListener != null) {
                        // read templateDetailViewModel.onTouchListener.get()
                        templateDetailViewModelOnTouchListenerGet = templateDetailViewModelOnTouchListener.get();
                    }
            }
            // Mask 0xc20 covers the save listener later set on the action bar.
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.acSaveListener
                        templateDetailViewModelAcSaveListener = templateDetailViewModel.acSaveListener;
                    }
                    updateRegistration(5, templateDetailViewModelAcSaveListener);


                    if (templateDetailViewModelAcSaveListener != null) {
                        // read templateDetailViewModel.acSaveListener.get()
                        templateDetailViewModelAcSaveListenerGet = templateDetailViewModelAcSaveListener.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.guiVisible
                        templateDetailViewModelGuiVisible = templateDetailViewModel.guiVisible;
                    }
                    updateRegistration(6, templateDetailViewModelGuiVisible);


                    if (templateDetailViewModelGuiVisible != null) {
                        // read templateDetailViewModel.guiVisible.get()
                        templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse = templateDetailViewModelGuiVisible.get();
                    }


                    // true gives VISIBLE; false or null gives GONE, which also removes
                    // contentLayout from layout rather than leaving a blank area as INVISIBLE
                    // would.
                    templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read templateDetailViewModel.guiVisible.get() ? View.VISIBLE : View.GONE
                    templateDetailViewModelGuiVisibleViewVISIBLEViewGONE = ((templateDetailViewModelGuiVisibleGetBooleanGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc80 covers the page change callback later set on the pager.
            if ((dirtyFlags & 0xc80L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.pageListener
                        templateDetailViewModelPageListener = templateDetailViewModel.pageListener;
                    }
                    updateRegistration(7, templateDetailViewModelPageListener);


                    if (templateDetailViewModelPageListener != null) {
                        // read templateDetailViewModel.pageListener.get()
                        templateDetailViewModelPageListenerGet = templateDetailViewModelPageListener.get();
                    }
            }
            // Mask 0xd00 is 0x800 plus 0x400 plus 0x100; the title string is taken as read and is
            // null when the model or field is null.
            if ((dirtyFlags & 0xd00L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.centerTitle
                        templateDetailViewModelCenterTitle = templateDetailViewModel.centerTitle;
                    }
                    updateRegistration(8, templateDetailViewModelCenterTitle);


                    if (templateDetailViewModelCenterTitle != null) {
                        // read templateDetailViewModel.centerTitle.get()
                        templateDetailViewModelCenterTitleGet = templateDetailViewModelCenterTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (templateDetailViewModel != null) {
                        // read templateDetailViewModel.loadingVisible
                        templateDetailViewModelLoadingVisible = templateDetailViewModel.loadingVisible;
                    }
                    updateRegistration(9, templateDetailViewModelLoadingVisible);


                    if (templateDetailViewModelLoadingVisible != null) {
                        // read templateDetailViewModel.loadingVisible.get()
                        templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse = templateDetailViewModelLoadingVisible.get();
                    }


                    // Same unboxing as for netVisible; here the result drives dotIndicator, so it
                    // shows only while loadingVisible holds true.
                    templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalseJavaLangBooleanFalse);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read templateDetailViewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
                    templateDetailViewModelLoadingVisibleViewVISIBLEViewGONE = ((templateDetailViewModelLoadingVisibleGetBooleanGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value;
        // running it under any other bit would push the null or false defaults and wipe a value
        // set by an earlier pass.
        if ((dirtyFlags & 0xc02L) != 0) {
            MyBindingAdapter.setActionListener(this.actionBar, templateDetailViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            MyBindingAdapter.setCenterTitle(this.actionBar, templateDetailViewModelCenterTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            MyBindingAdapter.setActionSaveListener(this.actionBar, templateDetailViewModelAcSaveListenerGet);
        }
        // The click listeners are final and never change, so they are attached only on a full
        // invalidation such as the constructor's; a model swap alone leaves them in place.
        // previewLayout routes to collectClick and saveLayout to unLikeClick.
        if ((dirtyFlags & 0x800L) != 0) {
            this.previewLayout.setOnClickListener(collectListener);
            this.saveLayout.setOnClickListener(unLikeListener);
            this.refreshText.setOnClickListener(refreshListener);
            this.insertText.setOnClickListener(insertListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // leftIcon's selected state mirrors collectSelected; a null model or field leaves it
            // not selected.
            MyBindingAdapter.setImageViewSelected(this.leftIcon, templateDetailViewModelCollectSelectedGetBooleanGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // netLayout is shown only while netVisible holds true.
            this.netLayout.setVisibility(templateDetailViewModelNetVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.dotIndicator.setVisibility(templateDetailViewModelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // contentLayout takes two bindings, visibility from guiVisible here and a touch
            // listener below, each guarded by its own bit so one can change without re-applying
            // the other.
            this.contentLayout.setVisibility(templateDetailViewModelGuiVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            MyBindingAdapter.setRlTouchListener(this.contentLayout, templateDetailViewModelOnTouchListenerGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // When both are dirty, as after a model swap, the page callback is applied to the
            // pager before the adapter.
            MyBindingAdapter.setVpListener(this.pager, templateDetailViewModelPageListenerGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            MyBindingAdapter.setViewPagerTer(this.pager, templateDetailViewModelTemplateAdapterGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The model is read at click time, so clicks after a model swap reach the new model; with
        // no model set, every click is dropped.
        TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
        // templateDetailViewModel != null
        boolean templateDetailViewModelJavaLangObjectNull = false;



        templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
        if (templateDetailViewModelJavaLangObjectNull) {
                // sourceId is the number given to each ClickCallback in the constructor: 4 comes
                // from refreshText, 3 from saveLayout, 2 from previewLayout and 1 from insertText;
                // any other id does nothing.
                switch(sourceId) {
                    case 4: {
                        // templateDetailViewModel.refreshNet()
                        templateDetailViewModel.refreshNet();
                        break;
                    }
                    case 3: {
                        // templateDetailViewModel.unLikeClick()
                        templateDetailViewModel.unLikeClick();
                        break;
                    }
                    case 2: {
                        // templateDetailViewModel.collectClick()
                        templateDetailViewModel.collectClick();
                        break;
                    }
                    case 1: {
                        // templateDetailViewModel.insertGallery()
                        templateDetailViewModel.insertGallery();
                        break;
                    }
                }
        }
    }
}
