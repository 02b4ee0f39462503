/*
 * Binds the home screen layout to a view model whose six observable fields drive a tab row, a
 * refresh button, loading dots, an indicator colour and a view pager. setHomeFragmentViewModel
 * sets the view model bit, and onFieldChange turns a change in field 0 to 5 into that field's own
 * bit. executeBindings snapshots and clears the flags, re-reads and re-registers only the fields
 * whose mask matches, then pushes the values into the views through MyBindingAdapter helpers and
 * setVisibility. A refresh click calls refreshNet when a view model is set. All access to
 * mDirtyFlags is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

public class HomeFragmentBinding2 extends HomeFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 6 is mapped by id. Slots 1 to 5 hold views with bound values, and slot 0 holds
        // the root, all cast in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView refreshButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: the root in slot 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields. It must match the ids 0 to 5 passed to
        // updateRegistration in executeBindings() and handled by onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (com.agg.next.common.commonwidget.indicator.MagicIndicator) bindings[1]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[2]
            );
        // The superclass stores these views, so their tags are cleared here once they have been
        // mapped. The root and the refresh button are kept as fields of this class.
        this.llTabs.setTag(null);
        this.magicIndicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshButton = (android.widget.TextView) bindings[4];
        this.refreshButton.setTag(null);
        this.dotView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, and that is enough. Every mask in executeBindings()
                // contains 0x80 (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xff), so a full rebind
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so this reports pending until executeBindings() first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false.
        if (11 == variableId) {
            setHomeFragmentViewModel((com.elvitec.picture.home.homepage.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFragmentViewModel(@Nullable com.elvitec.picture.home.homepage.HomeFragmentViewModel HomeFragmentViewModel) {
        this.homeFragmentViewModel = HomeFragmentViewModel;
        synchronized(this) {
            // 0x40 is in every mask in executeBindings() except the 0x80-only check. A new view model therefore
            // re-reads all six fields but does not re-attach the click listener.
            mDirtyFlags |= 0x40L;
        }
        // The variable id 11 doubles as the property id sent to observers of this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings(). Ids outside 0 to
        // 5 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeModelNetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter>) object, fieldId);
            case 3 :
                return onChangeModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelMagicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> ModelPageListener, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks bit 0x1.
        // Returning true tells the base class the binding is dirty, while other ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above: netVisible changes mark 0x2, which later drives the visibility of
     * both the tab row and the refresh button.
     */
    private boolean onChangeModelNetVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelNetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * pagerAdapter changes mark 0x4, which later re-applies the adapter to the view pager.
     */
    private boolean onChangeModelPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter> ModelPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * currentIndex changes mark 0x8, which later sets the pager's current item.
     */
    private boolean onChangeModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * magicColor changes mark 0x10, which later recolours the indicator.
     */
    private boolean onChangeModelMagicColor(androidx.databinding.ObservableField<java.lang.Integer> ModelMagicColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * loadingVisible changes mark 0x20, which later shows or hides the dot view.
     */
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, outside the lock. If the setter runs during this pass, it
        // sets 0x40 again and requests another pass.
        com.elvitec.picture.home.homepage.HomeFragmentViewModel homeFragmentViewModel = this.homeFragmentViewModel;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewPagerSetPageListenerModelPageListenerGet = null;
        int modelNetVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter modelPagerAdapterGet = null;
        int modelCurrentIndexGet = 0;
        int modelMagicColorGet = 0;
        int modelLoadingVisibleInt0ViewVISIBLEViewGONE = 0;

        // 0xff covers the six field bits, the view model bit 0x40 and the full-rebind bit 0x80, so
        // any of them leads into the read blocks below.
        if ((dirtyFlags & 0xffL) != 0) {

                // Each read block runs when its own field bit, 0x40 or 0x80 is set. For example,
                // after netVisible.set only 0x2 is on, so only the 0xc2 block and the 0xc2 view
                // update run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> modelPageListener = null;
                        if (homeFragmentViewModel != null) {
                            // read homeFragmentViewModel.onPageListener
                            modelPageListener = homeFragmentViewModel.onPageListener;
                        }
                        // The registration runs even when the field is null, so a listener on the
                        // field from an earlier view model is dropped. The id 0 ties this field to
                        // case 0 of onFieldChange.
                        updateRegistration(0, modelPageListener);

                        if (modelPageListener != null) {
                            // read homeFragmentViewModel.onPageListener.get()
                            viewPagerSetPageListenerModelPageListenerGet = modelPageListener.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> modelNetVisible1 = null;
                        if (homeFragmentViewModel != null) {
                            // read homeFragmentViewModel.netVisible
                            modelNetVisible1 = homeFragmentViewModel.netVisible;
                        }
                        updateRegistration(1, modelNetVisible1);

                        // read safeUnbox(homeFragmentViewModel.netVisible.get())
                        boolean modelNetVisibleInt0 = ViewDataBinding.safeUnbox(modelNetVisible1 != null ? modelNetVisible1.get() : null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(modelNetVisibleInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(homeFragmentViewModel.netVisible.get()) ? View.VISIBLE : View.GONE
                        modelNetVisibleViewVISIBLEViewGONE = ((modelNetVisibleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter> modelPagerAdapter = null;
                        if (homeFragmentViewModel != null) {
                            // read homeFragmentViewModel.pagerAdapter
                            modelPagerAdapter = homeFragmentViewModel.pagerAdapter;
                        }
                        updateRegistration(2, modelPagerAdapter);

                        if (modelPagerAdapter != null) {
                            // read homeFragmentViewModel.pagerAdapter.get()
                            modelPagerAdapterGet = modelPagerAdapter.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> modelCurrentIndex = null;
                        if (homeFragmentViewModel != null) {
                            // read homeFragmentViewModel.currentIndex
                            modelCurrentIndex = homeFragmentViewModel.currentIndex;
                        }
                        updateRegistration(3, modelCurrentIndex);

                        // read safeUnbox(homeFragmentViewModel.currentIndex.get())
                        modelCurrentIndexGet = ViewDataBinding.safeUnbox(modelCurrentIndex != null ? modelCurrentIndex.get() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> modelMagicColor = null;
                        if (homeFragmentViewModel != null) {
                            // read homeFragmentViewModel.magicColor
                            modelMagicColor = homeFragmentViewModel.magicColor;
                        }
                        updateRegistration(4, modelMagicColor);

                        // read safeUnbox(homeFragmentViewModel.magicColor.get())
                        modelMagicColorGet = ViewDataBinding.safeUnbox(modelMagicColor != null ? modelMagicColor.get() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
                        if (homeFragmentViewModel != null) {
                            // read homeFragmentViewModel.loadingVisible
                            modelLoadingVisible = homeFragmentViewModel.loadingVisible;
                        }
                        updateRegistration(5, modelLoadingVisible);

                        // read safeUnbox(homeFragmentViewModel.loadingVisible.get())
                        boolean modelLoadingVisibleInt0 = ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(modelLoadingVisibleInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(homeFragmentViewModel.loadingVisible.get()) ? View.VISIBLE : View.GONE
                        modelLoadingVisibleInt0ViewVISIBLEViewGONE = ((modelLoadingVisibleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // View writes come after all reads and use the same masks, so each view is touched only
        // when the value it shows may have changed. The tab row and refresh button always share
        // one visibility.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.llTabs.setVisibility(modelNetVisibleViewVISIBLEViewGONE);
            this.refreshButton.setVisibility(modelNetVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setNavigatorColor(this.magicIndicator, modelMagicColorGet);
        }
        // Only a full rebind attaches the refresh listener and enables pager touch, so neither is
        // repeated when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.refreshButton.setOnClickListener(mCallback3);
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPager, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.dotView.setVisibility(modelLoadingVisibleInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // modelPagerAdapterGet is null when no view model or adapter is set, and that null is
            // passed to the helper as is.
            com.elvitec.picture.binding.MyBindingAdapter.setPagerAdapter(this.viewPager, modelPagerAdapterGet);
        }
        // When 0x40 or 0x80 is set, the adapter above is applied before the current index within
        // the same pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPager, modelCurrentIndexGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The page listener is null when no view model or listener value is set.
            com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPager, viewPagerSetPageListenerModelPageListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homeFragmentViewModel
        com.elvitec.picture.home.homepage.HomeFragmentViewModel homeFragmentViewModel = this.homeFragmentViewModel;
        // homeFragmentViewModel != null
        boolean homeFragmentViewModelJavaLangObjectNull = false;



        homeFragmentViewModelJavaLangObjectNull = (homeFragmentViewModel) != (null);
        // Without a view model the refresh click does nothing.
        if (homeFragmentViewModelJavaLangObjectNull) {
                homeFragmentViewModel.refreshNet();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFragmentViewModel.onPageListener
        flag 1 (0x2L): homeFragmentViewModel.netVisible
        flag 2 (0x4L): homeFragmentViewModel.pagerAdapter
        flag 3 (0x8L): homeFragmentViewModel.currentIndex
        flag 4 (0x10L): homeFragmentViewModel.magicColor
        flag 5 (0x20L): homeFragmentViewModel.loadingVisible
        flag 6 (0x40L): homeFragmentViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): homeFragmentViewModel.netVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): homeFragmentViewModel.netVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): homeFragmentViewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): homeFragmentViewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
