/*
 * Binds a sticker list screen's views to a view model: seven observable fields of the model drive
 * a RecyclerView's item decoration, scroll listener, layout manager and adapter, a no-network
 * widget's visibility and refresh listener, and a dots view's visibility. A field change, a model
 * swap or a full invalidation each sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * inputs changed. Bits 0 to 6 follow the field registration ids, bit 7 marks a new model and bit 8
 * marks a full refresh.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration;
import com.elvitec.picture.home.mypage.sticker.MyStickerAdapter;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * dotsView and the model field come from the superclass; the other three views are held here.
 */
public class StickerListBinding extends StickerDotsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under synchronized(this). The start value -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 256, the full-refresh bit
     * alone.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NotNetWidget noNetWidget;

    public StickerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree; with both lookup tables
        // null, only the four bound views land in slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass as the dots view; 7 is the number of observable fields
        // this binding can register, matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7, (DotAlternatelyView)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag each view carried for lookup; the root view gets its tag from setRootTag
        // instead.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.noNetWidget = (NotNetWidget)bindings[3];
        this.noNetWidget.setTag(null);
        this.dotsView.setTag(null);
        this.setRootTag(root);
        // Marks a full refresh so the first pass sets every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set on another thread are seen.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: every mask tested in executeBindings includes 256, so this
            // one bit makes every block run and older bits add nothing.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 6; any
        // other slot is not registered here and returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeGridDecoration((ObservableField)object, fieldId);
            case 1:
                return this.onChangeScrollListener((ObservableField)object, fieldId);
            case 2:
                return this.onChangeLoadingVisible((ObservableField)object, fieldId);
            case 3:
                return this.onChangeAdapter((ObservableField)object, fieldId);
            case 4:
                return this.onChangeNoNet((ObservableField)object, fieldId);
            case 5:
                return this.onChangeNoNetListener((ObservableField)object, fieldId);
            case 6:
                return this.onChangeManager((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGridDecoration(ObservableField<MyTopStickerGridSpaceItemDecoration> fieldField, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, sets the bit; any other
        // property id returns false, so no rebind is asked for.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeScrollListener(ObservableField<RecyclerView.OnScrollListener> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 (value 2) is tested with mask 386, which also takes the model and
                // full-refresh bits.
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeLoadingVisible(ObservableField<Boolean> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 2 (value 4) feeds mask 388, which drives the dots view's visibility.
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeAdapter(ObservableField<MyStickerAdapter> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeNoNet(ObservableField<Boolean> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 4 (value 16) feeds mask 400, which drives the no-network widget's
                // visibility.
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeNoNetListener(ObservableField<NotNetWidget.RefreshListener> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeManager(ObservableField<GridLayoutManager> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    @Override
    public void setModel(@Nullable MyStickerListViewModel model) {
        // Stores the model, then sets bit 7 (128). Every field mask includes 128, so a new model
        // makes all seven fields be re-read and re-registered, moving listeners off the old
        // model's fields.
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        // Announces variable id 15, the same id setVariable accepts, then asks for a rebind.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and changes nothing. A value that is
        // not a MyStickerListViewModel throws ClassCastException in the cast.
        if (15 == variableId) {
            this.setModel((MyStickerListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyStickerListViewModel model = this.model;
        int modelLoadingVisibleDataBindingIntGONEViewVISIBLE = 0;
        RecyclerView.OnScrollListener modelScrollListenerGet = null;
        GridLayoutManager modelManagerGet = null;
        MyTopStickerGridSpaceItemDecoration modelGridDecorationGet = null;
        NotNetWidget.RefreshListener modelNoNetListenerGet = null;
        MyStickerAdapter modelAdapterGet = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        // 511 covers bits 0 to 8; when none is set, no model field is read.
        if ((dirtyFlags & 511L) != 0L) {
            // 385 = 256 + 128 + 1: a full refresh, a new model or a change in field 0. Registering
            // even a null field keeps slot 0 tied to the current model; with no model the
            // decoration stays null and null is handed to the setter.
            if ((dirtyFlags & 385L) != 0L) {
                ObservableField<MyTopStickerGridSpaceItemDecoration> imgStickerGridDecoration;
                if (model != null) {
                    imgStickerGridDecoration = model.imgStickerGridDecoration;
                } else {
                    imgStickerGridDecoration = null;
                }

                this.updateRegistration(0, imgStickerGridDecoration);
                if (imgStickerGridDecoration != null) {
                    modelGridDecorationGet = imgStickerGridDecoration.get();
                }
            }

            if ((dirtyFlags & 386L) != 0L) {
                ObservableField<RecyclerView.OnScrollListener> scrollListener;
                if (model != null) {
                    scrollListener = model.scrollListener;
                } else {
                    scrollListener = null;
                }

                this.updateRegistration(1, scrollListener);
                if (scrollListener != null) {
                    modelScrollListenerGet = scrollListener.get();
                }
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<Boolean> isLoading;
                if (model != null) {
                    isLoading = model.loadingVisible;
                } else {
                    isLoading = null;
                }

                this.updateRegistration(2, isLoading);
                // safeUnbox turns a missing field or null value into false, so with no model the
                // dots view ends up hidden.
                boolean modelLoadingVisibleGet = safeUnbox(isLoading != null ? isLoading.get() : null);
                if ((dirtyFlags & 388L) != 0L) {
                    if (modelLoadingVisibleGet) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE: true shows the dots view, false or null
                // hides it.
                modelLoadingVisibleDataBindingIntGONEViewVISIBLE = modelLoadingVisibleGet ? 0 : 8;
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableField<MyStickerAdapter> adapter;
                if (model != null) {
                    adapter = model.adapter;
                } else {
                    adapter = null;
                }

                this.updateRegistration(3, adapter);
                if (adapter != null) {
                    modelAdapterGet = adapter.get();
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<Boolean> noNet;
                if (model != null) {
                    noNet = model.noNet;
                } else {
                    noNet = null;
                }

                this.updateRegistration(4, noNet);
                boolean modelNoNetGet = safeUnbox(noNet != null ? noNet.get() : null);
                if ((dirtyFlags & 400L) != 0L) {
                    if (modelNoNetGet) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // The same mapping for the no-network widget: true gives 0 (VISIBLE), false or
                // null gives 8 (GONE).
                modelNoNetViewVISIBLEViewGONE = modelNoNetGet ? 0 : 8;
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<NotNetWidget.RefreshListener> noNetListener;
                if (model != null) {
                    noNetListener = model.noNetListener;
                } else {
                    noNetListener = null;
                }

                this.updateRegistration(5, noNetListener);
                if (noNetListener != null) {
                    modelNoNetListenerGet = noNetListener.get();
                }
            }

            if ((dirtyFlags & 448L) != 0L) {
                ObservableField<GridLayoutManager> manager;
                if (model != null) {
                    manager = model.manager;
                } else {
                    manager = null;
                }

                this.updateRegistration(6, manager);
                if (manager != null) {
                    modelManagerGet = manager.get();
                }
            }
        }

        // Runs only on a full refresh, so rcvAnimation is called once per invalidateAll, not on
        // each field change.
        if ((dirtyFlags & 256L) != 0L) {
            MyBindingAdapter.rcvAnimation(this.recyclerView, false);
        }

        // Each setter below uses the same mask as its field block, so it receives the value just
        // read, or null when the model or field is null.
        if ((dirtyFlags & 385L) != 0L) {
            MyBindingAdapter.setItemDecoration(this.recyclerView, modelGridDecorationGet);
        }

        if ((dirtyFlags & 448L) != 0L) {
            MyBindingAdapter.setLayoutManager(this.recyclerView, modelManagerGet);
        }

        if ((dirtyFlags & 392L) != 0L) {
            MyBindingAdapter.setMAdapter(this.recyclerView, modelAdapterGet);
        }

        if ((dirtyFlags & 386L) != 0L) {
            MyBindingAdapter.setRcvScrollListener(this.recyclerView, modelScrollListenerGet);
        }

        if ((dirtyFlags & 400L) != 0L) {
            this.noNetWidget.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 416L) != 0L) {
            MyBindingAdapter.setOnNRefreshNetWork(this.noNetWidget, modelNoNetListenerGet);
        }

        // The visibility computed under mask 388 is applied here; outside that mask the local
        // stays 0, but this line is skipped.
        if ((dirtyFlags & 388L) != 0L) {
            this.dotsView.setVisibility(modelLoadingVisibleDataBindingIntGONEViewVISIBLE);
        }

    }

    static {
        // With no included layouts and no views found by id alone, mapBindings fills only the four
        // bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
