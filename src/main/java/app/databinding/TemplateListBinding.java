/*
 * Binds a template editing screen to its view model: eight observable fields drive two
 * RecyclerViews (adapter, layout manager and item decoration for each, plus a scroll listener on
 * templateList) and the visibility of rootLayout, and a click on coverImage clears the model's
 * template. Field changes, a model swap and a full invalidation each set one bit of mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the views whose inputs changed. Bits 0 to 7 follow the registration ids, bit 8 marks a new model
 * and bit 9 a full refresh, the only time the click listener and rcvAnimation are applied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.edit.template.TemplateClassifyAdapter;
import com.elvitec.picture.edit.template.TemplateEditAdapter;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.puzzle.R;

/**
 * Implements ClickCallback.Listener so this binding can be handed to ClickCallback as the target
 * of coverImage clicks.
 */
public class TemplateListBinding extends TemplateFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The start value -1 is replaced by 512, the full-refresh bit alone, when the constructor
     * calls invalidateAll; all reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout6;
    /**
     * Click listener for coverImage, attached only during a full refresh; the handler ignores the
     * id 1 it is built with.
     */
    @Nullable
    public final View.OnClickListener mCallback0;

    static {
        sIncludes = null;
        // One view is found by its id rather than by a binding tag and is placed in slot 5 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a20, 5);
    }

    public TemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 becomes rootLayout6, slots 1 to 4 hold the bound views
        // and slot 5 holds the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can register, matching local ids 0 to
        // 7; slots 1 to 5 go to the superclass.
        super(bindingComponent, root, 8, (RelativeLayout)bindings[1], (RecyclerView)bindings[2], (ImageView)bindings[4], (RecyclerView)bindings[3], (View)bindings[5]);
        // Clears the lookup tags; the slot-5 view is left out because it was found by id, not by
        // tag.
        this.rootLayout.setTag(null);
        this.galleryList.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout6 = (RelativeLayout)bindings[0];
        this.rootLayout6.setTag(null);
        this.templateList.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so the listener exists when the first full refresh attaches
        // it to coverImage.
        this.mCallback0 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 9 alone; every mask in executeBindings includes 512, so one pass redoes
            // every view.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 to 7; unknown slots return
        // false.
        switch(localFieldId) {
            case 0:
                return this.onChangeItemDecoration((ObservableField)object, fieldId);
            case 1:
                return this.onChangeSecondVisible((ObservableField)object, fieldId);
            case 2:
                return this.onChangePicAdapter((ObservableField)object, fieldId);
            case 3:
                return this.onChangeScrollListener((ObservableField)object, fieldId);
            case 4:
                return this.onChangeClassifyManager((ObservableField)object, fieldId);
            case 5:
                return this.onChangeClassifyAdapter((ObservableField)object, fieldId);
            case 6:
                return this.onChangeManager((ObservableField)object, fieldId);
            case 7:
                return this.onChangeClassifyDecoration((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemDecoration(ObservableField<HorizontalItemDecoration> fieldField, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, sets the bit; other ids
        // return false and ask for no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeSecondVisible(ObservableField<Boolean> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 (value 2) feeds mask 770, which drives rootLayout's visibility.
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangePicAdapter(ObservableField<TemplateEditAdapter> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 2 (value 4) feeds mask 772, which sets templateList's adapter.
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeScrollListener(ObservableField<RecyclerView.OnScrollListener> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeClassifyManager(ObservableField<LinearLayoutManager> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 4 (value 16) feeds mask 784, which sets galleryList's layout manager.
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeClassifyAdapter(ObservableField<TemplateClassifyAdapter> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeManager(ObservableField<CenterLayoutManager> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeClassifyDecoration(ObservableField<ClassifyItemDecoration> fieldField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 7 (value 128) feeds mask 896, which sets galleryList's item decoration.
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    @Override
    public void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel templateFragmentViewModel) {
        // Stores the model, then sets bit 8 (256). Every field mask includes 256, so all eight
        // fields are re-read and re-registered against the new model.
        this.model = templateFragmentViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        // Announces variable id 31, the same id setVariable accepts, before the rebind request.
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 31 returns false and changes nothing; a value of the wrong type throws
        // ClassCastException in the cast.
        if (31 == variableId) {
            this.setTemplateFragmentViewModel((TemplateFragmentViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step; changes that arrive later set new bits and lead to
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HorizontalItemDecoration modelItemDecorationGet = null;
        RecyclerView.OnScrollListener modelScrollListenerGet = null;
        CenterLayoutManager modelManagerGet = null;
        int secondVisible = 0;
        TemplateClassifyAdapter modelClassifyAdapterGet = null;
        ClassifyItemDecoration modelClassifyItemDecorationGet = null;
        TemplateEditAdapter modelPicAdapterGet = null;
        LinearLayoutManager modelClassifyManagerGet = null;
        TemplateFragmentViewModel model = this.model;
        // 1023 covers bits 0 to 9; when none is set, no model field is read.
        if ((dirtyFlags & 1023L) != 0L) {
            // 769 = 512 + 256 + 1: a full refresh, a new model or a change in field 0. With no
            // model, slot 0 is registered with null and the decoration stays null, which is then
            // passed to templateList.
            if ((dirtyFlags & 769L) != 0L) {
                ObservableField<HorizontalItemDecoration> itemDecoration;
                if (model != null) {
                    itemDecoration = model.itemDecoration;
                } else {
                    itemDecoration = null;
                }

                this.updateRegistration(0, itemDecoration);
                if (itemDecoration != null) {
                    modelItemDecorationGet = itemDecoration.get();
                }
            }

            if ((dirtyFlags & 770L) != 0L) {
                ObservableField<Boolean> secondVisibleGet;
                if (model != null) {
                    secondVisibleGet = model.secondVisible;
                } else {
                    secondVisibleGet = null;
                }

                this.updateRegistration(1, secondVisibleGet);
                // safeUnbox maps a missing field or a null value to false.
                boolean secondVisibleGetBoolean = safeUnbox(secondVisibleGet != null ? secondVisibleGet.get() : null);
                if ((dirtyFlags & 770L) != 0L) {
                    if (secondVisibleGetBoolean) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE: secondVisible true shows rootLayout, false
                // or null hides it.
                secondVisible = secondVisibleGetBoolean ? 0 : 8;
            }

            if ((dirtyFlags & 772L) != 0L) {
                ObservableField<TemplateEditAdapter> picAdapter;
                if (model != null) {
                    picAdapter = model.picAdapter;
                } else {
                    picAdapter = null;
                }

                this.updateRegistration(2, picAdapter);
                if (picAdapter != null) {
                    modelPicAdapterGet = picAdapter.get();
                }
            }

            if ((dirtyFlags & 776L) != 0L) {
                ObservableField<RecyclerView.OnScrollListener> scrollListener;
                if (model != null) {
                    scrollListener = model.scrollListener;
                } else {
                    scrollListener = null;
                }

                this.updateRegistration(3, scrollListener);
                if (scrollListener != null) {
                    modelScrollListenerGet = scrollListener.get();
                }
            }

            if ((dirtyFlags & 784L) != 0L) {
                ObservableField<LinearLayoutManager> classifyManager;
                if (model != null) {
                    classifyManager = model.classifyManager;
                } else {
                    classifyManager = null;
                }

                this.updateRegistration(4, classifyManager);
                if (classifyManager != null) {
                    modelClassifyManagerGet = classifyManager.get();
                }
            }

            if ((dirtyFlags & 800L) != 0L) {
                ObservableField<TemplateClassifyAdapter> classifyAdapter;
                if (model != null) {
                    classifyAdapter = model.classifyAdapter;
                } else {
                    classifyAdapter = null;
                }

                this.updateRegistration(5, classifyAdapter);
                if (classifyAdapter != null) {
                    modelClassifyAdapterGet = classifyAdapter.get();
                }
            }

            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<CenterLayoutManager> manager;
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

            if ((dirtyFlags & 896L) != 0L) {
                ObservableField<ClassifyItemDecoration> classifyItemDecoration;
                if (model != null) {
                    classifyItemDecoration = model.classifyItemDecoration;
                } else {
                    classifyItemDecoration = null;
                }

                this.updateRegistration(7, classifyItemDecoration);
                if (classifyItemDecoration != null) {
                    modelClassifyItemDecorationGet = classifyItemDecoration.get();
                }
            }
        }

        // Only rootLayout's visibility is changed; rootLayout6 is never touched here.
        if ((dirtyFlags & 770L) != 0L) {
            this.rootLayout.setVisibility(secondVisible);
        }

        // galleryList gets the classify adapter, decoration and manager; templateList gets the pic
        // adapter, item decoration, center manager and scroll listener.
        if ((dirtyFlags & 800L) != 0L) {
            MyBindingAdapter.setAdapter(this.galleryList, modelClassifyAdapterGet);
        }

        // Runs only on a full refresh: rcvAnimation with false on both lists and the coverImage
        // listener are applied once per invalidateAll, not on field changes.
        if ((dirtyFlags & 512L) != 0L) {
            MyBindingAdapter.rcvAnimation(this.galleryList, false);
            this.coverImage.setOnClickListener(this.mCallback0);
            MyBindingAdapter.rcvAnimation(this.templateList, false);
        }

        if ((dirtyFlags & 896L) != 0L) {
            MyBindingAdapter.setItemDecoration(this.galleryList, modelClassifyItemDecorationGet);
        }

        if ((dirtyFlags & 784L) != 0L) {
            MyBindingAdapter.setLayoutManager(this.galleryList, modelClassifyManagerGet);
        }

        if ((dirtyFlags & 772L) != 0L) {
            // Same mask as the picAdapter block, so a null model passes null here.
            MyBindingAdapter.setAdapter(this.templateList, modelPicAdapterGet);
        }

        if ((dirtyFlags & 769L) != 0L) {
            MyBindingAdapter.setItemDecoration(this.templateList, modelItemDecorationGet);
        }

        if ((dirtyFlags & 832L) != 0L) {
            MyBindingAdapter.setLayoutManager(this.templateList, modelManagerGet);
        }

        if ((dirtyFlags & 776L) != 0L) {
            MyBindingAdapter.setRcvScrollListener(this.templateList, modelScrollListenerGet);
        }

    }

    /**
     * Click handler reached through mCallback0; sourceId is not checked, and with no model bound
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads this.model once into a local, so the null check and the call use the same
        // reference even if setTemplateFragmentViewModel runs meanwhile.
        TemplateFragmentViewModel model = this.model;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.clearTemplate();
        }

    }

}
