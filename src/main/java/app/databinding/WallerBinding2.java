/*
 * Binds a paging screen to a WallerViewModel, and a click on the image view calls the model's
 * finish. Seven ObservableField values on the model drive a pager's adapter, current item and page
 * listener, an indicator's colour, and the visibility of a no-network widget and a dot view. They
 * also set that widget's refresh listener. Each observable change or model swap sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * instance lock, rereads only the fields whose bits are set and applies them, while the 0x100 bit
 * from invalidateAll runs every branch, attaches the click listener and enables pager touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.waller.WallerViewModel;
import com.elvitec.puzzle.R;

/**
 * Implements ClickCallback.Listener so the single ClickCallback, source id 1, sends image clicks
 * to _internalCallbackOnClick.
 */
public class WallerBinding2 extends WallerBinding implements ClickCallback.Listener  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one id-bearing view without binding expressions, stored at slot 6; slots 0 to 5 are
     * the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nm, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.cyranor.widget.NotNetWidget mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WallerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for seven slots, indexes 0 to 6, matching the casts in the main
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WallerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observable slots, local field ids 0 to 6 used by
        // updateRegistration and onFieldChange; the casts hand the superclass its image view,
        // indicator, layout, dot view and pager from fixed indexes.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (com.agg.next.common.commonwidget.indicator.MagicIndicator) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[4]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[3]
            );
        this.imageView.setTag(null);
        this.indicator.setTag(null);
        // Bound views have their tags reset to null once captured, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyranor.widget.NotNetWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.dotView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Must follow the mCallback1 assignment, because the first full pass attaches that
        // listener to the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask tested in executeBindings, so
                // this bit alone forces a full pass.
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
        // Only variable id 15 is taken; any other id returns false so the caller knows the
        // variable was not set here.
        if (15 == variableId) {
            setModel((WallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WallerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is part of every field mask, so swapping the model rereads all seven fields and
            // moves their listeners to the new model.
            mDirtyFlags |= 0x80L;
        }
        // Announces the change under the same id 15 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot passed to updateRegistration for that field in
        // executeBindings; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOnPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeMagicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeNotNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.RefreshListener>) object, fieldId);
            case 6 :
                return onChangePagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.waller.WallerFragmentPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> ModelOnPageListener, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change an ObservableField reports from set;
        // each onChange method below follows the same rule with its own bit, and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMagicColor(androidx.databinding.ObservableField<java.lang.Integer> ModelMagicColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNotNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.RefreshListener> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.waller.WallerFragmentPagerAdapter> ModelPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a change arriving during this pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only left in place when a branch is skipped, and then the setter that
        // would use them is skipped too, since each setter below tests the same mask as its read.
        int ModelMagicColorInt0 = 0;
        int ModelLoadingVisibleViewVISIBLEViewGONE = 0;
        int ModelNotNetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> ModelOnPageListener = null;
        com.elvitec.picture.waller.WallerViewModel Model = mModel;
        java.lang.Boolean ModelLoadingVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMagicColor = null;
        java.lang.Boolean ModelNotNetGet = false;
        java.lang.Integer ModelMagicColorGet1 = null;
        java.lang.Integer ModelCurrentIndexGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.waller.WallerFragmentPagerAdapter> ModelPagerAdapter = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener ModelOnPageListenerGet1 = null;
        com.elvitec.picture.waller.WallerFragmentPagerAdapter ModelPagerAdapterGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelNotNet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.RefreshListener> ModelNoNetListener = null;
        com.cyranor.widget.NotNetWidget.RefreshListener ModelNoNetListenerGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible = null;
        int ModelCurrentIndexInt0 = 0;

        // 0x1ff covers bits 0 to 8; when none is set, no field is reread and no setter runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100 | 0x80 | 0x1; each field below uses 0x180 plus its own bit, e.g.
            // 0x182 for magicColor, 0x184 notNet, 0x1c0 pagerAdapter.
            if ((dirtyFlags & 0x181L) != 0) {
                if (Model != null) {
                    // read Model.onPageListener
                    ModelOnPageListener = Model.onPageListener;
                }
                // Runs even when the field is null, so slot 0 listens to the field the current
                // model holds, or to nothing when there is no model.
                updateRegistration(0, ModelOnPageListener);


                if (ModelOnPageListener != null) {
                    // read Model.onPageListener.get()
                    ModelOnPageListenerGet1 = ModelOnPageListener.get();
                }
            }
            // With no model or a null value, safeUnbox gives 0, and that 0 is what
            // setNavigatorColor receives for the indicator.
            if ((dirtyFlags & 0x182L) != 0) {
                if (Model != null) {
                    // read Model.magicColor
                    ModelMagicColor = Model.magicColor;
                }
                updateRegistration(1, ModelMagicColor);


                if (ModelMagicColor != null) {
                    // read Model.magicColor.get()
                    ModelMagicColorGet1 = ModelMagicColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.magicColor.get())
                ModelMagicColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ModelMagicColorGet1);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (Model != null) {
                    // read Model.notNet
                    ModelNotNet = Model.notNet;
                }
                updateRegistration(2, ModelNotNet);


                if (ModelNotNet != null) {
                    // read Model.notNet.get()
                    ModelNotNetGet = ModelNotNet.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.notNet.get())
                ModelNotNetGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelNotNetGet);
                    // safeUnbox made a null flag false, so a missing model or unset notNet hides
                    // the no-network widget with GONE; TRUE shows it.
                    if(ModelNotNetGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                // read Model.notNet.get() ? View.VISIBLE : View.GONE
                ModelNotNetViewVISIBLEViewGONE = ((ModelNotNetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (Model != null) {
                    // read Model.loadingVisible
                    ModelLoadingVisible = Model.loadingVisible;
                }
                updateRegistration(3, ModelLoadingVisible);


                if (ModelLoadingVisible != null) {
                    // read Model.loadingVisible.get()
                    ModelLoadingVisibleGet = ModelLoadingVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.loadingVisible.get())
                ModelLoadingVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelLoadingVisibleGet);
                    // The same rule drives the dot view from loadingVisible: TRUE gives
                    // View.VISIBLE, while null or FALSE gives View.GONE.
                    if(ModelLoadingVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                // read Model.loadingVisible.get() ? View.VISIBLE : View.GONE
                ModelLoadingVisibleViewVISIBLEViewGONE = ((ModelLoadingVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null currentIndex, or no model, unboxes to 0, so the pager is sent to its first
            // item.
            if ((dirtyFlags & 0x190L) != 0) {
                if (Model != null) {
                    // read Model.currentIndex
                    ModelCurrentIndex = Model.currentIndex;
                }
                updateRegistration(4, ModelCurrentIndex);


                if (ModelCurrentIndex != null) {
                    // read Model.currentIndex.get()
                    ModelCurrentIndexGet = ModelCurrentIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.currentIndex.get())
                ModelCurrentIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ModelCurrentIndexGet);
            }
            // The refresh listener is passed on as read, so a null listener from a missing model
            // reaches setOnNRefreshNetWork as null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (Model != null) {
                    // read Model.noNetListener
                    ModelNoNetListener = Model.noNetListener;
                }
                updateRegistration(5, ModelNoNetListener);


                if (ModelNoNetListener != null) {
                    // read Model.noNetListener.get()
                    ModelNoNetListenerGet1 = ModelNoNetListener.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (Model != null) {
                    // read Model.pagerAdapter
                    ModelPagerAdapter = Model.pagerAdapter;
                }
                updateRegistration(6, ModelPagerAdapter);


                if (ModelPagerAdapter != null) {
                    // read Model.pagerAdapter.get()
                    ModelPagerAdapterGet1 = ModelPagerAdapter.get();
                }
            }
        }
        // One-time work on the invalidateAll pass; a model swap does not reapply it, and the
        // listener reads mModel only when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPager, true);
        }
        // Each setter below is guarded by the same mask as the read of its value, so only freshly
        // read values reach the views.
        if ((dirtyFlags & 0x182L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setNavigatorColor(this.indicator, ModelMagicColorInt0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setVisibility(ModelNotNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView5, ModelNoNetListenerGet1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.dotView.setVisibility(ModelLoadingVisibleViewVISIBLEViewGONE);
        }
        // Within one pass the pager adapter is applied before the current item and the page
        // listener, so on a full pass the index is set after the adapter binding.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPagerAdapter(this.viewPager, ModelPagerAdapterGet1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPager, ModelCurrentIndexInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPager, ModelOnPageListenerGet1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.elvitec.picture.waller.WallerViewModel Model = mModel;



        // sourceId is not checked because only callback 1 exists; mModel is read at click time and
        // a click does nothing while no model is set.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            Model.finish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.onPageListener
        flag 1 (0x2L): Model.magicColor
        flag 2 (0x4L): Model.notNet
        flag 3 (0x8L): Model.loadingVisible
        flag 4 (0x10L): Model.currentIndex
        flag 5 (0x20L): Model.noNetListener
        flag 6 (0x40L): Model.pagerAdapter
        flag 7 (0x80L): Model
        flag 8 (0x100L): null
        flag 9 (0x200L): Model.notNet.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Model.notNet.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Model.loadingVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): Model.loadingVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
