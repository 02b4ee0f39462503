/*
 * Binds a WallerListViewModel's seven observable fields to a RecyclerView, a dot indicator and a
 * no-network widget. Setters and field-change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the same lock and reapplies only
 * the views tied to those bits. Bits 0x1 to 0x40 stand, in order, for picAdapter, scrollListener,
 * loadingVisible, noNet, noNetListener, itemDecoration and layoutManger, with 0x80 for a new model
 * and 0x100 for a full invalidation. Each view's mask is therefore its field bit plus 0x180.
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

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.waller.fragment.WallerContentAdapter;
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public class WallerListBinding2 extends WallerListBinding {

    /**
     * No included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no map, every bound view is found through its binding tag, which gives the four slots
     * passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0; its tag is cleared, but executeBindings sets nothing on it.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 3; its visibility follows noNet and its refresh listener follows noNetListener.
     */
    @NonNull
    public final NotNetWidget mboundView3;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x100. Every
     * later write happens under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public WallerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four bound views under root and passes them to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WallerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields, matching registration ids 0 to 6. The casts
        // require slot 2 to be a DotAlternatelyView and slot 1 to be a RecyclerView.
        super(bindingComponent, root, 7
                , (DotAlternatelyView) bindings[2]
                , (RecyclerView) bindings[1]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView3 = (NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);

        // Clears the marker tags that mapBindings read to locate these views.
        this.dotIndicator.setTag(null);
        this.wallerRecyclerView.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees all views assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and zeroing in one locked step keeps any bits set during the pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int modelLoadingVisibleViewVisibleViewGone = 0;
        NotNetWidget.RefreshListener modelNoNetListenerGet = null;
        int modelNoNetViewVisibleViewGone = 0;
        StaggeredDividerItemDecoration modelItemDecorationGet = null;
        RecyclerView.OnScrollListener modelScrollListenerGet = null;
        StaggeredGridLayoutManager modelLayoutMangerGet = null;
        WallerContentAdapter modelPicAdapterGet = null;
        Boolean modelLoadingVisibleGet = null;
        Boolean modelNoNetGet = null;

        WallerListViewModel model = this.model;
        ObservableField<WallerContentAdapter> modelPicAdapter =
                null;
        ObservableField<NotNetWidget.RefreshListener> modelNoNetListener = null;
        ObservableField<Boolean> modelLoadingVisible = null;
        ObservableField<StaggeredDividerItemDecoration>
                modelItemDecoration = null;
        ObservableField<Boolean> modelNoNet = null;
        ObservableField<RecyclerView.OnScrollListener> modelScrollListener = null;
        ObservableField<StaggeredGridLayoutManager> modelLayoutManger =
                null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Re-read on a picAdapter change, a new model or a full invalidation. A null model
            // leaves the field null, so null reaches setAdapter.
            if ((dirtyFlags & 0x181L) != 0) {

                if (model != null) {
                    // read model.picAdapter
                    modelPicAdapter = model.picAdapter;
                }
                // Moves registration id 0 to the current field and drops any previous one, so set
                // calls on it reach onFieldChange; passing null only unregisters.
                updateRegistration(0, modelPicAdapter);


                if (modelPicAdapter != null) {
                    // read model.picAdapter.get()
                    modelPicAdapterGet = modelPicAdapter.get();

                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (model != null) {
                    // read model.scrollListener
                    modelScrollListener = model.scrollListener;
                }
                updateRegistration(1, modelScrollListener);


                if (modelScrollListener != null) {
                    // read model.scrollListener.get()
                    modelScrollListenerGet = modelScrollListener.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisible = model.loadingVisible;
                }
                updateRegistration(2, modelLoadingVisible);


                if (modelLoadingVisible != null) {
                    // read model.loadingVisible.get()
                    modelLoadingVisibleGet = modelLoadingVisible.get();

                }
                // A null Boolean unboxes to false, so with no model or no value the dot indicator
                // is GONE.
                boolean loadingVisible = ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (loadingVisible) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read loadingVisible ? View.VISIBLE : View.GONE
                modelLoadingVisibleViewVisibleViewGone = loadingVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (model != null) {
                    // read model.noNet
                    modelNoNet = model.noNet;
                }
                updateRegistration(3, modelNoNet);


                if (modelNoNet != null) {
                    // read model.noNet.get()
                    modelNoNetGet = modelNoNet.get();

                }
                // In the same way, a null noNet value hides the no-network widget.
                boolean noNet = ViewDataBinding.safeUnbox(modelNoNetGet);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (noNet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read noNet ? View.VISIBLE : View.GONE
                modelNoNetViewVisibleViewGone = noNet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (model != null) {
                    // read model.noNetListener
                    modelNoNetListener = model.noNetListener;
                }
                updateRegistration(4, modelNoNetListener);


                if (modelNoNetListener != null) {
                    // read model.noNetListener.get()
                    modelNoNetListenerGet = modelNoNetListener.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (model != null) {
                    // read model.itemDecoration
                    modelItemDecoration = model.itemDecoration;
                }
                updateRegistration(5, modelItemDecoration);


                if (modelItemDecoration != null) {
                    // read model.itemDecoration.get()
                    modelItemDecorationGet = modelItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (model != null) {
                    // read model.layoutManger
                    modelLayoutManger = model.layoutManger;
                }
                updateRegistration(6, modelLayoutManger);


                if (modelLayoutManger != null) {
                    // read model.layoutManger.get()
                    modelLayoutMangerGet = modelLayoutManger.get();
                }
            }
        }
        // Each apply step uses the mask of the block that computed its value, so defaults left by
        // skipped blocks are never applied. Example: a noNetListener change sets 0x10, which
        // matches only 0x190, so only setOnNRefreshNetWork runs.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setVisibility(modelNoNetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            MyBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.dotIndicator.setVisibility(modelLoadingVisibleViewVisibleViewGone);
        }
        // Within one pass, the RecyclerView gets its adapter, then the animation setting,
        // decoration, layout manager and scroll listener, in that order, each only when its bits
        // are set.
        if ((dirtyFlags & 0x181L) != 0) {

            MyBindingAdapter.setAdapter(this.wallerRecyclerView, modelPicAdapterGet);
        }
        // Only a full invalidation sets 0x100. rcvAnimation(false) therefore runs on the first
        // pass and after invalidateAll, but not when setModel sets 0x80 alone.
        if ((dirtyFlags & 0x100L) != 0) {

            MyBindingAdapter.rcvAnimation(this.wallerRecyclerView, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            MyBindingAdapter.setItemDecoration(this.wallerRecyclerView, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            MyBindingAdapter.setLayoutManager(this.wallerRecyclerView, modelLayoutMangerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            MyBindingAdapter.setRcvScrollListener(this.wallerRecyclerView, modelScrollListenerGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits rather than adding to them; 0x100 is in every mask, so
            // all seven values are re-read and reapplied.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the model variable id that setModel also reports. Other ids return false, and a
        // value of another type fails the cast.
        if (15 == variableId) {
            setModel((WallerListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WallerListViewModel Model) {
        // The model reference is written before, and outside, the locked flag update.
        this.model = Model;
        synchronized (this) {
            // 0x80 is in every field mask, so the next pass re-reads all seven fields from the new
            // model and moves each registration to them.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; ids outside 0 to 6 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelPicAdapter(((ObservableField<WallerContentAdapter>) object), fieldId);
            case 1:
                return onChangeModelScrollListener(((ObservableField<RecyclerView.OnScrollListener>) object), fieldId);
            case 2:
                return onChangeModelLoadingVisible(((ObservableField<Boolean>) object), fieldId);
            case 3:
                return onChangeModelNoNet(((ObservableField<Boolean>) object), fieldId);
            case 4:
                return onChangeModelNoNetListener(((ObservableField<NotNetWidget.RefreshListener>) object), fieldId);
            case 5:
                return onChangeModelItemDecoration(((ObservableField<StaggeredDividerItemDecoration>) object), fieldId);
            case 6:
                return onChangeModelLayoutManger(((ObservableField<StaggeredGridLayoutManager>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeModelPicAdapter(ObservableField<WallerContentAdapter> ModelPicAdapter, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. Other ids are
        // ignored, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelScrollListener(ObservableField<RecyclerView.OnScrollListener> ModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingVisible(ObservableField<Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNoNet(ObservableField<Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNoNetListener(ObservableField<NotNetWidget.RefreshListener> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelItemDecoration(ObservableField<StaggeredDividerItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLayoutManger(ObservableField<StaggeredGridLayoutManager> ModelLayoutManger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

}
