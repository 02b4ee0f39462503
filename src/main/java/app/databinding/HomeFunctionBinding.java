/*
 * Binds a home screen layout to a HomeViewModel. Five ObservableField values on the model drive
 * three things: a RecyclerView's adapter, item decoration and layout manager; a title's text; and
 * a container's visibility. A click on the image view calls the model's showPopu. Each observable
 * change or model swap sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock, rereads only the fields whose bits are set,
 * re-registers listeners on them and pushes the values into the views, while the 0x40 bit set by
 * invalidateAll runs every branch and attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.home.HomeViewModel;
import com.elvitec.puzzle.R;

/**
 * Implements ClickCallback.Listener so the single ClickCallback built in the constructor, with
 * source id 1, routes image clicks back into _internalCallbackOnClick.
 */
public class HomeFunctionBinding extends HomeBinding implements ClickCallback.Listener  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-bearing views that carry no binding expression to their slot in the bindings array;
     * slots 0 to 4 hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5, 6 and 7 fill the last three entries of the eight-element array that mapBindings
        // is asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a1u, 5);
        sViewsWithIds.put(R.id.ij, 6);
        sViewsWithIds.put(R.id.a1_, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Collects all eight views once from the inflated hierarchy and hands the array to the main
     * constructor.
     */
    public HomeFunctionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeFunctionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange; the casts fix which bindings index backs each
        // superclass view field.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Each tagged view's tag is reset to null once the view has been captured, and setRootTag
        // then ties the root view to this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full pass; it comes after mCallback1 is assigned because that pass
        // attaches the listener to the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this single bit makes every field reread and every view set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x40 bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is handled; any other id returns false so the caller knows this
        // binding did not take the variable.
        boolean variableSet = true;
        if (12 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new model causes all five fields to be reread
            // and their listeners moved to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same id 12 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // cases must stay in step with those calls; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePopuVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.VeilItemDecoration>) object, fieldId);
            case 2 :
                return onChangeAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.function.FunctionListAdapter>) object, fieldId);
            case 3 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopuVisible(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelPopuVisible, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change an ObservableField reports from set;
        // returning true lets the base class schedule a rebind, and each onChange method below
        // follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.VeilItemDecoration> HomeViewModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.function.FunctionListAdapter> HomeViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> HomeViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> HomeViewModelManager, int fieldId) {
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
        // Snapshots the bits and clears them under the lock, so a change that arrives while views
        // are being set marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean HomeViewModelPopuVisibleGet = false;
        int HomeViewModelPopuVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.home.HomeViewModel HomeViewModel = this.homeViewModel;
        com.elvitec.picture.decoration.VeilItemDecoration HomeViewModelDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelPopuVisible = null;
        java.lang.String HomeViewModelNameGet = null;
        com.elvitec.picture.home.function.FunctionListAdapter HomeViewModelAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.function.FunctionListAdapter> HomeViewModelAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> HomeViewModelManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.VeilItemDecoration> HomeViewModelDecoration = null;
        androidx.databinding.ObservableField<java.lang.String> HomeViewModelName = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager HomeViewModelManagerGet = null;

        // 0x7f covers bits 0 to 6; when none is set, no field is reread and no view setter below
        // runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40 | 0x20 | 0x1, so popuVisible is reread on the first pass, on a model
            // swap, or when popuVisible itself changes.
            if ((dirtyFlags & 0x61L) != 0) {
                if (HomeViewModel != null) {
                    // read HomeViewModel.popuVisible
                    HomeViewModelPopuVisible = HomeViewModel.popuVisible;
                }
                // Runs even when the field is null, so slot 0 listens to the field the current
                // model holds, or to nothing when there is no model.
                updateRegistration(0, HomeViewModelPopuVisible);


                if (HomeViewModelPopuVisible != null) {
                    // read HomeViewModel.popuVisible.get()
                    HomeViewModelPopuVisibleGet = HomeViewModelPopuVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModel.popuVisible.get())
                HomeViewModelPopuVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelPopuVisibleGet);
                // safeUnbox turned a null value into false, so with no model or an unset flag the
                // container is GONE; popuVisible holding TRUE gives View.VISIBLE.
                if (HomeViewModelPopuVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read HomeViewModel.popuVisible.get() ? View.VISIBLE : View.GONE
                HomeViewModelPopuVisibleViewVISIBLEViewGONE = ((HomeViewModelPopuVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for each field: the mask is 0x60 plus the field's own bit, e.g. 0x62
            // for decoration, 0x64 adapter, 0x68 name, 0x70 manager.
            if ((dirtyFlags & 0x62L) != 0) {
                if (HomeViewModel != null) {
                    // read HomeViewModel.decoration
                    HomeViewModelDecoration = HomeViewModel.decoration;
                }
                updateRegistration(1, HomeViewModelDecoration);


                if (HomeViewModelDecoration != null) {
                    // read HomeViewModel.decoration.get()
                    HomeViewModelDecorationGet = HomeViewModelDecoration.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (HomeViewModel != null) {
                    // read HomeViewModel.adapter
                    HomeViewModelAdapter = HomeViewModel.adapter;
                }
                updateRegistration(2, HomeViewModelAdapter);


                if (HomeViewModelAdapter != null) {
                    // read HomeViewModel.adapter.get()
                    HomeViewModelAdapterGet = HomeViewModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (HomeViewModel != null) {
                    // read HomeViewModel.name
                    HomeViewModelName = HomeViewModel.name;
                }
                updateRegistration(3, HomeViewModelName);


                if (HomeViewModelName != null) {
                    // read HomeViewModel.name.get()
                    HomeViewModelNameGet = HomeViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (HomeViewModel != null) {
                    // read HomeViewModel.manager
                    HomeViewModelManager = HomeViewModel.manager;
                }
                updateRegistration(4, HomeViewModelManager);


                if (HomeViewModelManager != null) {
                    // read HomeViewModel.manager.get()
                    HomeViewModelManagerGet = HomeViewModelManager.get();
                }
            }
        }
        // Only on the pass started by invalidateAll; setHomeViewModel does not set 0x40, so a
        // model swap keeps the same listener, which reads homeViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        // The three RecyclerView setters use the same masks as the reads of their values above, so
        // each applies a freshly read value and never a default left from a skipped branch.
        if ((dirtyFlags & 0x64L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView3, HomeViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView3, HomeViewModelDecorationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView3, HomeViewModelManagerGet);
        }
        // Runs under the same 0x61 condition that computed the visibility value, so the initial 0
        // is never applied by mistake.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(HomeViewModelPopuVisibleViewVISIBLEViewGONE);
        }
        // A null name, from a missing model or an unset field, is passed through to the text
        // setter as is.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, HomeViewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // HomeViewModel
        com.elvitec.picture.home.HomeViewModel HomeViewModel = this.homeViewModel;
        // HomeViewModel != null
        boolean HomeViewModelJavaLangObjectNull = false;



        // sourceId is not checked because only callback 1 exists; homeViewModel is read at click
        // time and a click does nothing while no model is set.
        HomeViewModelJavaLangObjectNull = (HomeViewModel) != (null);
        if (HomeViewModelJavaLangObjectNull) {




            HomeViewModel.showPopu();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeViewModel.popuVisible
        flag 1 (0x2L): HomeViewModel.decoration
        flag 2 (0x4L): HomeViewModel.adapter
        flag 3 (0x8L): HomeViewModel.name
        flag 4 (0x10L): HomeViewModel.manager
        flag 5 (0x20L): HomeViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): HomeViewModel.popuVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): HomeViewModel.popuVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
