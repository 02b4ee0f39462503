/*
 * Binds a TextureFragmentViewModel's seven observable fields to two RecyclerViews and wires two
 * click targets to the model. Work is tracked in the dirty_flag bit mask. A field change reported
 * through onFieldChange ORs in that field's bit, and a new model ORs in 0x80; both lead to a
 * rebind. executeBindings then takes and clears the mask under the lock and reapplies only the
 * adapters, decorations, layout managers and scroll listener whose bits are set. Clicks come
 * through two ClickCallback objects keyed 1 and 2, and _internalCallbackOnClick routes them to the
 * current model.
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

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.edit.texture.TextureClassifyAdapter;
import com.elvitec.picture.edit.texture.TextureEditAdapter;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the two callbacks built in the constructor call back
 * into _internalCallbackOnClick on this object.
 */
public class TextureFragmentBindingImpl extends TextureBinding implements ClickCallback.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression. R.id.eg is put in bindings slot
        // 5, which the constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eg, 5);
    }

    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    @NonNull
    public final RelativeLayout rootLayout7;
    @NonNull
    public final ImageView ivClose;

    /**
     * Uses callback id 1. executeBindings sets it on iconView only in a pass where the
     * invalidateAll bit is set.
     */
    @Nullable
    public final View.OnClickListener listener_click1;

    /**
     * Uses callback id 2 and is set on ivClose. A click runs case 2 of _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener listener_close2;

    // Dirty flag
    public long dirty_flag = -1;

    /**
     * mapBindings searches root for 6 views and fills an array with indices 0 through 5. The other
     * constructor reads that array.
     */
    public TextureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TextureFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch, matching registration
        // ids 0 through 6 in onFieldChange. The rest are bindings array slots 5, 1, 3 and 2.
        super(bindingComponent, root, 7 ,(RelativeLayout) bindings[5], (RecyclerView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[2]);
        // Clears the tags that mapBindings used to find each view, so they do not stay on the
        // views.
        iconView.setTag(null);
        listView.setTag(null);
        rootLayout7 = (RelativeLayout) bindings[0];
        rootLayout7.setTag(null);
        ivClose = (ImageView) bindings[4];
        this.ivClose.setTag(null);
        secondListView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root finds this object.
        setRootTag(root);
        // The listeners are built before invalidateAll, so they already exist on the first
        // executeBindings that sets them on the views.
        listener_close2 = new ClickCallback(this, 2);
        listener_click1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 256 is 0x100, the invalidateAll bit, and every mask tested
            // in executeBindings contains it, so the next pass re-reads and reapplies everything.
            dirty_flag = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The lock keeps this read from overlapping a setter or
            // executeBindings.
            if (dirty_flag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted; it is the same id notified in
        // setTextureFragmentViewModel. For any other id the method sets nothing and returns false.
        if (34 == variableId) {
            setTextureFragmentViewModel((TextureFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel textureViewModel) {
        // The field is written outside the lock, then bit 0x80 is ORed in. Every field mask, 0x181
        // through 0x1c0, includes 0x80, so a new model makes all seven fields be read and
        // registered again against it.
        this.textureViewModel = textureViewModel;
        synchronized(this) {
            dirty_flag |= 128;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. An unknown id
        // returns false, and the base class schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClassifyAdapter((ObservableField<TextureClassifyAdapter>) object, fieldId);
            case 1 :
                return onChangeClassifyItemDecoration((ObservableField<ClassifyItemDecoration>) object, fieldId);
            case 2 :
                return onChangeManager((ObservableField<CenterLayoutManager>) object, fieldId);
            case 3 :
                return onChangePicAdapter((ObservableField<TextureEditAdapter>) object, fieldId);
            case 4 :
                return onChangeScrollListener((ObservableField<RecyclerView.OnScrollListener>) object, fieldId);
            case 5 :
                return onChangeClassifyManager((ObservableField<LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeItemDecoration((ObservableField<HorizontalItemDecoration>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set. Any other id is ignored
     * and returns false. Each handler below works the same way, ORing in only its own bit.
     */
    private boolean onChangeClassifyAdapter(ObservableField<TextureClassifyAdapter> classifyAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassifyItemDecoration(ObservableField<ClassifyItemDecoration> classifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManager(ObservableField<CenterLayoutManager> manager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting picAdapter ORs in 0x8. In executeBindings only the outer 0x1ff check and
     * the 0x188 mask match, so only secondListView's adapter is read and reset.
     */
    private boolean onChangePicAdapter(ObservableField<TextureEditAdapter> picAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollListener(ObservableField<RecyclerView.OnScrollListener> scrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassifyManager(ObservableField<LinearLayoutManager> classifyManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDecoration(ObservableField<HorizontalItemDecoration> itemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirty_flag |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being erased at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirty_flag;
            dirty_flag = 0;
        }
         TextureClassifyAdapter classifyAdapterTextureFragmentViewModelGet = null;
         ClassifyItemDecoration classifyItemDecorationGet = null;
         RecyclerView.OnScrollListener scrollListenerGet = null;
         TextureFragmentViewModel textureViewModel = this.textureViewModel;
         LinearLayoutManager classifyManagerGet = null;
         HorizontalItemDecoration itemDecorationGet = null;
         TextureEditAdapter picAdapterTextureFragmentViewModelGet = null;
         CenterLayoutManager managerTextureFragmentViewModelGet = null;
         ObservableField<TextureClassifyAdapter> classifyAdapter = null;
         ObservableField<ClassifyItemDecoration> classifyItemDecoration = null;
         ObservableField<RecyclerView.OnScrollListener> scrollListener = null;
         ObservableField<LinearLayoutManager> classifyManager = null;
         ObservableField<HorizontalItemDecoration> itemDecoration = null;
         ObservableField<TextureEditAdapter> picAdapter = null;
         ObservableField<CenterLayoutManager> manager = null;

        // 0x1ff covers all nine bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x1 for classifyAdapter, plus 0x80 for the model, plus 0x100 for
            // invalidateAll. Each later mask pairs one field bit with those same two bits.
            if ((dirtyFlags & 0x181L) != 0) {

                        // read textureViewModel != null
                        boolean textureViewModelJavaLangObjectNull = false;

                        textureViewModelJavaLangObjectNull = (textureViewModel) != (null);
                        if (textureViewModelJavaLangObjectNull) {


                            // read textureViewModel.classifyAdapter
                            classifyAdapter = textureViewModel.classifyAdapter;
                        }


                // The index given here matches the case number for this field in onFieldChange(int, Object,
                // int), and it is passed even when the field is null.
                updateRegistration(0, classifyAdapter);


                // With a null model or null field the value stays null, and that null is still
                // passed to setAdapter below.
                if (classifyAdapter != null) {
                    // read textureViewModel.classifyAdapter.get()
                    classifyAdapterTextureFragmentViewModelGet = classifyAdapter.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (textureViewModel != null) {
                    // read textureViewModel.classifyItemDecoration
                    classifyItemDecoration = textureViewModel.classifyItemDecoration;
                }
                // Re-registers slot 1 on the current model's field, replacing any listener on an
                // earlier model's field. With null, the slot is only unregistered.
                updateRegistration(1, classifyItemDecoration);
                if (classifyItemDecoration != null) {
                    classifyItemDecorationGet = classifyItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (textureViewModel != null) {
                    // read textureViewModel.scrollListener
                    scrollListener = textureViewModel.scrollListener;
                }
                updateRegistration(4, scrollListener);
                if (scrollListener != null) {
                    scrollListenerGet = scrollListener.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (textureViewModel != null) {
                    // read textureViewModel.classifyManager
                    classifyManager = textureViewModel.classifyManager;
                }
                updateRegistration(5, classifyManager);
                if (classifyManager != null) {
                    classifyManagerGet = classifyManager.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (textureViewModel != null) {
                    // read textureViewModel.itemDecoration
                    itemDecoration = textureViewModel.itemDecoration;
                }
                updateRegistration(6, itemDecoration);
                if (itemDecoration != null) {
                    itemDecorationGet = itemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (textureViewModel != null) {
                    // read textureViewModel.picAdapter
                    picAdapter = textureViewModel.picAdapter;
                }
                updateRegistration(3, picAdapter);
                if (picAdapter != null) {
                    picAdapterTextureFragmentViewModelGet = picAdapter.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (textureViewModel != null) {
                    // read textureViewModel.manager
                    manager = textureViewModel.manager;
                }
                updateRegistration(2, manager);
                if (manager != null) {
                    managerTextureFragmentViewModelGet = manager.get();
                }
            }
        }
        // The apply phase repeats the read-phase masks, so a view setter runs only for values read
        // in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            MyBindingAdapter.setAdapter(this.listView, classifyAdapterTextureFragmentViewModelGet);
        }
        // Only invalidateAll sets 0x100. Turning off list animations and attaching click listeners
        // therefore happens on the first pass and after later invalidateAll calls, not on each
        // model change.
        if ((dirtyFlags & 0x100L) != 0) {
            MyBindingAdapter.rcvAnimation(this.listView, (boolean) false);
            this.iconView.setOnClickListener(listener_click1);
            this.ivClose.setOnClickListener(listener_close2);
            MyBindingAdapter.rcvAnimation(this.secondListView, (boolean) false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MyBindingAdapter.setItemDecoration(this.listView, classifyItemDecorationGet);
        }
        // listView gets classifyManager, bit 0x20, while secondListView gets manager, bit 0x4, at
        // the 0x184 check.
        if ((dirtyFlags & 0x1a0L) != 0) {
            MyBindingAdapter.setLayoutManager(this.listView, classifyManagerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            MyBindingAdapter.setAdapter(this.secondListView, picAdapterTextureFragmentViewModelGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            MyBindingAdapter.setItemDecoration(this.secondListView, itemDecorationGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            MyBindingAdapter.setLayoutManager(this.secondListView, managerTextureFragmentViewModelGet);
        }
        // Only secondListView receives a scroll listener; listView has none set here.
        if ((dirtyFlags & 0x190L) != 0) {
            MyBindingAdapter.setRcvScrollListener(this.secondListView, scrollListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // textureViewModel != null
        boolean textureViewModelJavaLangObjectNull = false;
        // textureViewModel
        TextureFragmentViewModel textureViewModel = this.textureViewModel;
        // sourceId is the id each ClickCallback was built with: 1 calls clearTexture and 2 calls
        // closeFragment. If the model is null, the click does nothing, and any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // textureViewModel != null
                textureViewModelJavaLangObjectNull = (textureViewModel) != (null);
                if (textureViewModelJavaLangObjectNull) {

                    textureViewModel.clearTexture();
                }
                break;
            }
            case 2: {
                // textureViewModel != null
                textureViewModelJavaLangObjectNull = (textureViewModel) != (null);
                if (textureViewModelJavaLangObjectNull) {

                    textureViewModel.closeFragment();
                }
                break;
            }
        }
    }
    /* dirty flag mapping
        flag 0 (0x1L): classifyAdapter
        flag 1 (0x2L): classifyItemDecoration
        flag 2 (0x4L): manager
        flag 3 (0x8L): picAdapter
        flag 4 (0x10L): scrollListener
        flag 5 (0x20L): classifyManager
        flag 6 (0x40L): itemDecoration
        flag 7 (0x80L): textureViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
