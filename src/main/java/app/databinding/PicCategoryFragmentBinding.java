/*
 * Binds the category fragment's pull-to-refresh list to a PicCateGoryFragmentViewModel. The view
 * model exposes six ObservableFields. Each executeBindings pass reads the fields whose dirty bits
 * are set, registers a listener on each one in slots 0 to 5, and passes the values to
 * MyBindingAdapter and SmartRefreshBindingAdapter for the dot view, RecyclerView and
 * SmartRefreshLayout. When one field later changes, onFieldChange maps its slot to a single bit,
 * so the next pass re-reads and re-applies only that field. Setting a new view model or calling
 * invalidateAll marks every group dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.binding.SmartRefreshBindingAdapter;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.home.homepage.category.PicContentAdapter;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PicCategoryFragmentBinding extends PicCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public PicCategoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views. With no id map, each comes from its binding tag: 0 root layout, 1
        // refresh layout, 2 RecyclerView, 3 dot view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PicCategoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding uses, one for each updateRegistration
        // index in executeBindings.
        super(bindingComponent, root, 6
                , (DotAlternatelyView) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        dotView.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a copy and zeroing it under the lock means a field change during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every group in this pass uses the same view model. A null vm leaves each
        // value below at its default.
        PicCateGoryFragmentViewModel vm = picViewModel;
        int viLoadingVisibleViewVISIBLEViewGONE = 0;
        StaggeredDividerItemDecoration vmItemDecorationGet = null;
        OnRefreshListener vmRefreshListenerGet = null;
        RecyclerView.OnScrollListener vmScrollListenerGet = null;
        StaggeredGridLayoutManager vmLayoutMangerGet = null;
        PicContentAdapter vmPicAdapterGet = null;

        // 0xff covers the six field bits, the view model bit 0x40 and the full-rebind bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each group mask combines its own field bit with 0x40 and 0x80. For example,
            // setPicViewModel sets 0x40, and 0x40 & 0xc1 is 0x40, so a new view model re-reads all
            // six fields.
            if (((dirtyFlags & 0xc1L) != 0)) {


                // read vm.loadingVisible
                ObservableField<Boolean> loadingVisible = null;
                if (vm != null) {
                    loadingVisible = vm.loadingVisible;
                }
                // Registering a null field drops any listener left in slot 0 from a previous view
                // model. A non-null field makes its later changes reach onFieldChange with index
                // 0.
                updateRegistration(0, loadingVisible);


                // safeUnbox turns a missing field or a null value into false, so with no view
                // model the dot view gets GONE.
                boolean viLoadingVisibleGet = ViewDataBinding.safeUnbox(loadingVisible != null ? loadingVisible.get() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viLoadingVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read vmLoadingVisibleViewVISIBLEViewGONE
                viLoadingVisibleViewVISIBLEViewGONE = ((viLoadingVisibleGet) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            }
            if (((dirtyFlags & 0xc2L) != 0)) {


                // read vm.itemDecoration
                ObservableField<StaggeredDividerItemDecoration> itemDecoration = null;
                if (vm != null) {
                    itemDecoration = vm.itemDecoration;
                }
                updateRegistration(1, itemDecoration);


                // A null field leaves the decoration null, and that null is still passed to
                // setItemDecoration below.
                if (itemDecoration != null) {
                    // read vm.itemDecoration.get()
                    vmItemDecorationGet = itemDecoration.get();
                }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {


                // read vm.layoutManger
                ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> layoutManger = null;
                if (vm != null) {
                    layoutManger = vm.layoutManger;
                }
                updateRegistration(2, layoutManger);


                if (layoutManger != null) {
                    // read vm.layoutManger.get()
                    vmLayoutMangerGet = layoutManger.get();
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {


                // read vm.refreshListener
                ObservableField<OnRefreshListener> refreshListener = null;
                if (vm != null) {
                    refreshListener = vm.refreshListener;
                }
                updateRegistration(3, refreshListener);


                if (refreshListener != null) {
                    // read vm.refreshListener.get()
                    vmRefreshListenerGet = refreshListener.get();
                }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {


                // read vm.picAdapter
                ObservableField<PicContentAdapter> picAdapter = null;
                if (vm != null) {
                    picAdapter = vm.picAdapter;
                }
                updateRegistration(4, picAdapter);


                if (picAdapter != null) {
                    // read vm.picAdapter.get()
                    vmPicAdapterGet = picAdapter.get();
                }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {


                // read vm.scrollListener
                ObservableField<RecyclerView.OnScrollListener> scrollListener = null;
                if (vm != null) {
                    scrollListener = vm.scrollListener;
                }
                updateRegistration(5, scrollListener);


                if (scrollListener != null) {
                    // read vm.scrollListener.get()
                    vmScrollListenerGet = scrollListener.get();
                }
            }
        }
        // Views are updated only after all reads, each under the same mask used to read its value,
        // so a skipped group leaves its view untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.dotView.setVisibility(viLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            MyBindingAdapter.setAdapter(this.recyclerView, vmPicAdapterGet);
        }
        // Only a full invalidation reaches this call. The RecyclerView animation setting is
        // applied on the first pass and after invalidateAll, but not on view model or field
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            MyBindingAdapter.rcvAnimation(this.recyclerView, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            MyBindingAdapter.setItemDecoration(this.recyclerView, vmItemDecorationGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            MyBindingAdapter.setLayoutManager(this.recyclerView, vmLayoutMangerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            MyBindingAdapter.setRcvScrollListener(this.recyclerView, vmScrollListenerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            SmartRefreshBindingAdapter.setRefreshListener(this.refreshLayout, vmRefreshListenerGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The index is the slot given to updateRegistration, and returning true tells the base
        // class a rebind is needed.
        switch (index) {
            case 0:
                return onChangeLoadingVisible((ObservableField<Boolean>) localFieldObject, fieldId);
            case 1:
                return onChangeItemDecoration((ObservableField<StaggeredDividerItemDecoration>) localFieldObject, fieldId);
            case 2:
                return onChangeLayoutManager((ObservableField<StaggeredGridLayoutManager>) localFieldObject, fieldId);
            case 3:
                return onChangeRefreshListener((ObservableField<OnRefreshListener>) localFieldObject, fieldId);
            case 4:
                return onChangePicAdapter((ObservableField<PicContentAdapter>) localFieldObject, fieldId);
            case 5:
                return onChangeScrollListener((ObservableField<RecyclerView.OnScrollListener>) localFieldObject, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeLoadingVisible(ObservableField<Boolean> object, int fieldId) {
        // fieldId 0 is what an ObservableField sends when its value is set. Other ids are ignored
        // and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDecoration(ObservableField<StaggeredDividerItemDecoration> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutManager(ObservableField<StaggeredGridLayoutManager> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshListener(ObservableField<OnRefreshListener> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicAdapter(ObservableField<PicContentAdapter> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollListener(ObservableField<RecyclerView.OnScrollListener> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 21 returns false. The value is cast, so one of the wrong type throws
        // ClassCastException.
        if (21 == variableId) {//picViewModel
            setPicViewModel((PicCateGoryFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing them still refreshes everything, because 0x80
            // is in every group mask.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setPicViewModel(@Nullable PicCateGoryFragmentViewModel picViewModel) {
        this.picViewModel = picViewModel;
        synchronized (this) {
            // OR-ing keeps field bits that are already pending. notifyPropertyChanged(21) then
            // tells observers of this binding that the view model variable changed.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bits 0x1 to 0x20 are the six observable fields in slot order, 0x40 the view model and 0x80 a
     * full rebind. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
}
