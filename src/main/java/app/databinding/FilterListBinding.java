/*
 * Connects a filter-list screen's view model to its views: the RelativeLayout root, a
 * RecyclerView, a DotAlternatelyView loading indicator and a NotNetWidget. Setting the model, or a
 * change in any of its seven ObservableFields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers listeners on the
 * fields the dirty bits cover and pushes their values into the views. Bits 128 and 256 are part of
 * every field's mask, so a new model or invalidateAll refreshes all seven bindings at once.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.FilterVerticalItemDecoration;
import com.elvitec.picture.home.mypage.filter.MyFilterListAdapter;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public class FilterListBinding extends MyFilterListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field (0x1..0x40), 0x80 for the model, 0x100 for invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NotNetWidget noNetWidget;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views that the other constructor reads by position:
        // index 0 the root layout, 1 the RecyclerView, 2 the dot view and 3 the no-net widget.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots. It must match the local field ids 0 to 6 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
                , (DotAlternatelyView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The binding tag used to find each view is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.noNetWidget = (NotNetWidget) bindings[3];
        this.noNetWidget.setTag(null);
        this.dotView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Setting bit 256 makes the first executeBindings pass refresh every view even before a
        // model is set. With a null model, all listeners and adapters are bound as null and both
        // indicators as GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed, including the initial -1 that the
            // field holds before the constructor finishes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the model variable. Any other id returns false, so the caller knows this
        // layout has no such variable and nothing was stored.
        if (15 == variableId) {
            setModel(
                    (MyFilterListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MyFilterListFragmentViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 128 is in every mask of executeBindings, so a new model rereads all seven fields
            // and moves their listener registrations to the new model's fields.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(15);
        // The views are not updated here; requestRebind schedules executeBindings to run later.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 256 alone already covers every mask and
            // earlier bits add nothing.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Case n must
        // therefore handle the field registered as slot n, and its dirty bit is 1 << n.
        switch (localFieldId) {
            case 0:
                return onChangePicAdapter((ObservableField<MyFilterListAdapter>) object, fieldId);
            case 1:
                return onChangeScrollListener((ObservableField<RecyclerView.OnScrollListener>) object, fieldId);
            case 2:
                return onChangeLoadingVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeNoNet((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeNoNetListener((ObservableField<NotNetWidget.RefreshListener>) object, fieldId);
            case 5:
                return onChangeLayoutManager((ObservableField<LinearLayoutManager>) object, fieldId);
            case 6:
                return onChangeItemDecoration((ObservableField<FilterVerticalItemDecoration>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePicAdapter(ObservableField<MyFilterListAdapter> picAdapter, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks the adapter dirty. Any
        // other id returns false and leaves the flags untouched; the six handlers below follow the
        // same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScrollListener(ObservableField<RecyclerView.OnScrollListener> scrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingVisible(ObservableField<Boolean> loadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoNet(ObservableField<Boolean> noNet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoNetListener(ObservableField<NotNetWidget.RefreshListener> noNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutManager(ObservableField<LinearLayoutManager> layoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDecoration(ObservableField<FilterVerticalItemDecoration> itemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field change that lands while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFilterListFragmentViewModel model = this.model;
        int modelLoadingVisibleVisibility = 0;
        int modelNoNetVisibility = 0;
        MyFilterListAdapter modelPicAdapterGet = null;
        RecyclerView.OnScrollListener modelScrollListenerGet = null;
        NotNetWidget.RefreshListener modelNoNetListenerGet = null;
        LinearLayoutManager modelLayoutManagerGet = null;
        FilterVerticalItemDecoration modelItemDecorationGet = null;
        ObservableField<MyFilterListAdapter> modelPicAdapter = null;
        ObservableField<RecyclerView.OnScrollListener> modelScrollListener = null;
        ObservableField<Boolean> modelLoadingVisible = null;
        ObservableField<Boolean> modelNoNet = null;
        ObservableField<NotNetWidget.RefreshListener> modelNoNetListener = null;
        ObservableField<LinearLayoutManager> modelLayoutManager = null;
        ObservableField<FilterVerticalItemDecoration> modelItemDecoration = null;
        Boolean modelLoadingVisibleGet = null;
        Boolean modelNoNetGet = null;

        // 511 covers bits 0 to 8: every field bit plus the model and invalidateAll bits. When none
        // of them is set, all reads are skipped.
        if ((dirtyFlags & 511) != 0) {

            // 385 is 256 + 128 + 1, so the adapter field is reread when its own bit, the model bit
            // or the invalidate bit is set. The masks below follow the same pattern with 2, 4, 8,
            // 16, 32 and 64.
            if ((dirtyFlags & 385) != 0) {
                if (model != null) {
                    modelPicAdapter = model.picAdapter;
                }
                // Registering even a null field moves slot 0's listener off the previous model's
                // field. Changes in an old model then no longer mark this binding dirty.
                updateRegistration(0, modelPicAdapter);

                if (modelPicAdapter != null) {
                    modelPicAdapterGet = modelPicAdapter.get();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                if (model != null) {
                    modelScrollListener = model.scrollListener;
                }
                updateRegistration(1, modelScrollListener);

                if (modelScrollListener != null) {
                    modelScrollListenerGet = modelScrollListener.get();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                if (model != null) {
                    modelLoadingVisible = model.loadingVisible;
                }
                updateRegistration(2, modelLoadingVisible);

                if (modelLoadingVisible != null) {
                    modelLoadingVisibleGet = modelLoadingVisible.get();
                }

                // a null value counts as false
                boolean loadingVisible = ViewDataBinding.safeUnbox(modelLoadingVisibleGet);

                if ((dirtyFlags & 388) != 0) {
                    if (loadingVisible) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }

                // For example, true gives VISIBLE, while false or null gives GONE rather than
                // INVISIBLE, so the hidden dot view takes no space.
                modelLoadingVisibleVisibility = loadingVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 392) != 0) {
                if (model != null) {
                    modelNoNet = model.noNet;
                }
                updateRegistration(3, modelNoNet);

                if (modelNoNet != null) {
                    modelNoNetGet = modelNoNet.get();
                }

                // a null value counts as false
                boolean noNet = ViewDataBinding.safeUnbox(modelNoNetGet);

                if ((dirtyFlags & 392) != 0) {
                    if (noNet) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }

                // As with loading, a null or false noNet hides the widget with GONE.
                modelNoNetVisibility = noNet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 400) != 0) {
                if (model != null) {
                    modelNoNetListener = model.noNetListener;
                }
                updateRegistration(4, modelNoNetListener);

                if (modelNoNetListener != null) {
                    modelNoNetListenerGet = modelNoNetListener.get();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                if (model != null) {
                    modelLayoutManager = model.layoutManager;
                }
                updateRegistration(5, modelLayoutManager);

                if (modelLayoutManager != null) {
                    modelLayoutManagerGet = modelLayoutManager.get();
                }
            }
            if ((dirtyFlags & 448) != 0) {
                if (model != null) {
                    modelItemDecoration = model.itemDecoration;
                }
                updateRegistration(6, modelItemDecoration);

                if (modelItemDecoration != null) {
                    modelItemDecorationGet = modelItemDecoration.get();
                }
            }
        }
        // Each view update uses the same mask as the read that computed its value, so values are
        // applied only when their block ran. For example, flags of 4 update only the dot view's
        // visibility and leave the RecyclerView setters alone.
        if ((dirtyFlags & 392) != 0) {
            this.noNetWidget.setVisibility(modelNoNetVisibility);
        }
        if ((dirtyFlags & 400) != 0) {
            MyBindingAdapter.setOnNRefreshNetWork(this.noNetWidget, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 388) != 0) {
            this.dotView.setVisibility(modelLoadingVisibleVisibility);
        }
        if ((dirtyFlags & 385) != 0) {
            // A null model or an empty field passes null here rather than skipping the call.
            MyBindingAdapter.setAdapter(this.recyclerView, modelPicAdapterGet);
        }
        if ((dirtyFlags & 448) != 0) {
            MyBindingAdapter.setItemDecoration(this.recyclerView, modelItemDecorationGet);
        }
        if ((dirtyFlags & 416) != 0) {
            MyBindingAdapter.setLayoutManager(this.recyclerView, modelLayoutManagerGet);
        }
        if ((dirtyFlags & 386) != 0) {
            MyBindingAdapter.setRcvScrollListener(this.recyclerView, modelScrollListenerGet);
        }
    }
}
