/*
 * Binds a page backed by MyChoiceViewModel. Two RecyclerViews get their adapter, item decoration
 * and layout manager from the model, the NestedScrollView gets a scroll listener, and Boolean
 * fields show or hide the loading dots, the no-network widget and the collection block. Each of
 * the twelve ObservableFields has one local id (0 to 11) and one dirty bit (0x1 to 0x800).
 * setModel adds bit 0x1000 and invalidateAll adds 0x2000. A field change sets its bit through
 * onFieldChange, and executeBindings then re-reads only the fields whose bit, model bit or full
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickCallback;
import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.CollectHorizontalItemDecoration;
import com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter;
import com.elvitec.picture.widget.DotAlternatelyView;

public class MyChoiceBindingImpl extends MyChoiceBinding implements ClickCallback.Listener {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // There is no id table, so every view comes from layout tags into the eight-slot bindings
        // array.
        viewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x800 are the watched fields, 0x1000 is the model and 0x2000 is full
     * invalidation. The constructor's call to invalidateAll replaces the starting -1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView collectRecycler;
    @NonNull
    public final TextView lookMoreText;
    @NonNull
    public final RecyclerView choiceRecycler;
    @NonNull
    public final NotNetWidget noNetWidget;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback2Listener;
    @Nullable
    public final android.view.View.OnClickListener callback1Listener;

    public MyChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public MyChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots and matches local ids 0 to 11 used by
        // updateRegistration and onFieldChange. Slot 4 is image and slot 6 is dotView.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[4]
            , (DotAlternatelyView) bindings[6]
            );
        this.image.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.collectRecycler = (RecyclerView) bindings[2];
        this.collectRecycler.setTag(null);
        this.lookMoreText = (TextView) bindings[3];
        this.lookMoreText.setTag(null);
        this.choiceRecycler = (RecyclerView) bindings[5];
        this.choiceRecycler.setTag(null);
        this.noNetWidget = (com.cyranor.widget.NotNetWidget) bindings[7];
        this.noNetWidget.setTag(null);
        this.dotView.setTag(null);
        setRootTag(root);
        // listeners
        callback2Listener = new ClickCallback(this, 2);
        // Ids 2 and 1 come back as sourceId in _internalCallbackOnClick. These listeners are
        // attached to image and lookMoreText only on a full rebind.
        callback1Listener = new ClickCallback(this, 1);
        invalidateAll();
    }
    /**
     * Each onChange method below works the same way. A fieldId of 0 (a change of the whole field)
     * sets that field's dirty bit and returns true, so the base class schedules a rebind. Any
     * other id returns false and marks nothing. Here local id 0 maps to bit 0x1.
     */
    private boolean onChangeModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelMyLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration> ModelMyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCollectAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter> ModelCollectAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnScrollerListener(androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener> ModelOnScrollerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.RefreshListener> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * notEmptyCollect uses bit 0x800, which sits inside the 0x3900 mask, so a change to it
     * recomputes the contentLayout visibility together with isLogin.
     */
    private boolean onChangeModelNotEmptyCollect(androidx.databinding.ObservableField<java.lang.Boolean> ModelNotEmptyCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock so that changes arriving during this
        // pass set fresh bits for the next one. The local copy is also used below to hold branch
        // bits above 0x3fff, which never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyChoiceViewModel model = mModel;
        ObservableField<MyStickerGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        MyStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        ObservableField<LinearLayoutManager> modelMyLayoutManager = null;
        LinearLayoutManager modelMyLayoutManagerGet = null;
        ObservableField<CollectHorizontalItemDecoration> modelMyItemDecoration = null;
        CollectHorizontalItemDecoration modelMyItemDecorationGet = null;
        ObservableField<MyCollectAdapter> modelCollectAdapter = null;
        MyCollectAdapter modelCollectAdapterGet = null;
        ObservableField<Boolean> modelLoadingVisible = null;
        boolean modelLoadingVisibleGet = false;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        ObservableField<NestedScrollView.OnScrollChangeListener> modelOnScrollerListener = null;
        NestedScrollView.OnScrollChangeListener modelOnScrollerListenerGet = null;
        ObservableField<MyChoiceAdapter> modelAdapter = null;
        MyChoiceAdapter modelAdapterGet = null;
        ObservableField<Boolean> modelNoNet = null;
        boolean modelNoNetGet = false;
        int modelNoNetViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> modelIsLogin = null;
        boolean modelIsLoginGet = false;
        ObservableField<NotNetWidget.RefreshListener> modelNoNetListener = null;
        NotNetWidget.RefreshListener modelNoNetListenerGet = null;
        ObservableField<GridLayoutManager> modelManager = null;
        GridLayoutManager modelManagerGet = null;
        ObservableField<Boolean> modelNotEmptyCollect = null;
        Boolean modelNotEmptyCollectGet = null;
        boolean modelIsLoginModelNotEmptyCollectGet = false;
        int modelIsLoginModelNotEmptyCollectViewVISIBLEViewGONE = 0;

        // 0x3fff covers the twelve field bits plus the model and full bits. Each inner test is one
        // field's bit ORed with 0x3000. A new model or a full invalidation therefore re-reads
        // every field, while a single change re-reads only that field: a noNet change sets 0x80,
        // and only the 0x3080 block runs.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (model != null) {
                    // read model.imgStickerGridDecoration
                    modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                }
                // Registering on every read keeps the binding listening to the field object the
                // current model holds under local id 0. Later changes to that field then reach
                // onFieldChange.
                updateRegistration(0, modelImgStickerGridDecoration);
                if (modelImgStickerGridDecoration != null) {
                    // read model.imgStickerGridDecoration.get()
                    modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (model != null) {
                    // read model.myLayoutManager
                    modelMyLayoutManager = model.myLayoutManager;
                }
                updateRegistration(1, modelMyLayoutManager);
                if (modelMyLayoutManager != null) {
                    // read model.myLayoutManager.get()
                    modelMyLayoutManagerGet = modelMyLayoutManager.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (model != null) {
                    // read model.myItemDecoration
                    modelMyItemDecoration = model.myItemDecoration;
                }
                updateRegistration(2, modelMyItemDecoration);
                if (modelMyItemDecoration != null) {
                    // read model.myItemDecoration.get()
                    modelMyItemDecorationGet = modelMyItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (model != null) {
                    // read model.myCollerctAdapter
                    modelCollectAdapter = model.myCollerctAdapter;
                }
                updateRegistration(3, modelCollectAdapter);
                if (modelCollectAdapter != null) {
                    // read model.myCollerctAdapter.get()
                    modelCollectAdapterGet = modelCollectAdapter.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisible = model.loadingVisible;
                }
                updateRegistration(4, modelLoadingVisible);
                // read ViewDataBinding.safeUnbox(model.loadingVisible.get())
                modelLoadingVisibleGet = ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (modelLoadingVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                modelLoadingVisibleViewVISIBLEViewGONE = modelLoadingVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (model != null) {
                    // read model.onScrollerListener
                    modelOnScrollerListener = model.onScrollerListener;
                }
                updateRegistration(5, modelOnScrollerListener);
                if (modelOnScrollerListener != null) {
                    // read model.onScrollerListener.get()
                    modelOnScrollerListenerGet = modelOnScrollerListener.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
                updateRegistration(6, modelAdapter);
                if (modelAdapter != null) {
                    // read model.adapter.get()
                    modelAdapterGet = modelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (model != null) {
                    // read model.noNet
                    modelNoNet = model.noNet;
                }
                updateRegistration(7, modelNoNet);
                // read ViewDataBinding.safeUnbox(model.noNet.get())
                modelNoNetGet = ViewDataBinding.safeUnbox(modelNoNet != null ? modelNoNet.get() : null);
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (modelNoNetGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                modelNoNetViewVISIBLEViewGONE = modelNoNetGet ? View.VISIBLE : View.GONE;
            }
            // The 0x3900 mask joins isLogin (0x100), notEmptyCollect (0x800) and the model and
            // full bits, because both fields feed the single contentLayout visibility.
            if ((dirtyFlags & 0x3900L) != 0) {
                if (model != null) {
                    // read model.isLogin
                    modelIsLogin = model.isLogin;
                }
                updateRegistration(8, modelIsLogin);
                // read ViewDataBinding.safeUnbox(model.isLogin.get())
                modelIsLoginGet = ViewDataBinding.safeUnbox(modelIsLogin != null ? modelIsLogin.get() : null);
                // Bit 0x80000 records that isLogin is true in this pass. It is the only branch bit
                // tested later, and it gates the reading of notEmptyCollect.
                if ((dirtyFlags & 0x3900L) != 0) {
                    if (modelIsLoginGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (model != null) {
                    // read model.noNetListener
                    modelNoNetListener = model.noNetListener;
                }
                updateRegistration(9, modelNoNetListener);
                if (modelNoNetListener != null) {
                    // read model.noNetListener.get()
                    modelNoNetListenerGet = modelNoNetListener.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (model != null) {
                    // read model.manager
                    modelManager = model.manager;
                }
                updateRegistration(10, modelManager);
                if (modelManager != null) {
                    // read model.manager.get()
                    modelManagerGet = modelManager.get();
                }
            }
        }
        // notEmptyCollect is read and registered only when isLogin was true in this pass. When
        // isLogin is false, the visibility is decided without touching that field.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (model != null) {
                    // read model.notEmptyCollect
                    modelNotEmptyCollect = model.notEmptyCollect;
                }
                updateRegistration(11, modelNotEmptyCollect);
                if (modelNotEmptyCollect != null) {
                    // read model.notEmptyCollect.get()
                    modelNotEmptyCollectGet = modelNotEmptyCollect.get();
                }
        }
        if ((dirtyFlags & 0x3900L) != 0) {
            // read model.isLogin.get() ? model.notEmptyCollect.get() : false
            modelIsLoginModelNotEmptyCollectGet = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelIsLoginGet ? ViewDataBinding.safeUnbox(modelNotEmptyCollectGet) : false));
            if ((dirtyFlags & 0x3900L) != 0) {
                if (modelIsLoginModelNotEmptyCollectGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            modelIsLoginModelNotEmptyCollectViewVISIBLEViewGONE = modelIsLoginModelNotEmptyCollectGet ? View.VISIBLE : View.GONE;
        }
        // The click listeners and the rcvAnimation setting on choiceRecycler depend on no field.
        // They are applied only when invalidateAll has set 0x2000, which happens in the
        // constructor.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.image.setOnClickListener(callback2Listener);
            this.lookMoreText.setOnClickListener(callback1Listener);
            MyBindingAdapter.rcvAnimation(this.choiceRecycler, false);
        }
        // Each view update from here on uses the same mask as its read above, so a view is touched
        // only when a value it depends on was re-read. A null getter result is passed to
        // MyBindingAdapter as it is.
        if ((dirtyFlags & 0x3020L) != 0) {
            MyBindingAdapter.setNetScrollerListener(this.scrollRoot, modelOnScrollerListenerGet);
        }
        if ((dirtyFlags & 0x3900L) != 0) {
            this.contentLayout.setVisibility(modelIsLoginModelNotEmptyCollectViewVISIBLEViewGONE);
        }
        // collectRecycler takes its adapter, decoration and layout manager from
        // model.myCollerctAdapter, myItemDecoration and myLayoutManager. choiceRecycler takes them
        // from model.adapter, imgStickerGridDecoration and manager.
        if ((dirtyFlags & 0x3008L) != 0) {
            MyBindingAdapter.setAdapter(this.collectRecycler, modelCollectAdapterGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            MyBindingAdapter.setItemDecoration(this.collectRecycler, modelMyItemDecorationGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            MyBindingAdapter.setLayoutManager(this.collectRecycler, modelMyLayoutManagerGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            MyBindingAdapter.setAdapter(this.choiceRecycler, modelAdapterGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            MyBindingAdapter.setItemDecoration(this.choiceRecycler, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            MyBindingAdapter.setLayoutManager(this.choiceRecycler, modelManagerGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.noNetWidget.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            MyBindingAdapter.setOnNRefreshNetWork(this.noNetWidget, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.dotView.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing, because 0x2000 is inside every mask
                // that executeBindings tests, so all pending work is redone.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Ids outside 0 to 11 fall through
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onChangeModelMyLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangeModelMyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration>) object, fieldId);
            case 3 :
                return onChangeModelCollectAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter>) object, fieldId);
            case 4 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelOnScrollerListener((androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener>) object, fieldId);
            case 6 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter>) object, fieldId);
            case 7 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.RefreshListener>) object, fieldId);
            case 10 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 11 :
                return onChangeModelNotEmptyCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable, id 15, is accepted. Any other id leaves the binding unchanged
        // and returns false.
        if (15 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1000 is part of every field mask, so the next pass re-reads and re-registers all
            // twelve fields from the new model. A null model leaves every read value null or
            // false.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 is the image click and sourceId 1 is the lookMoreText click. Both run the
        // same call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // mModel is copied into a local before the null check, so a concurrent setModel
                // cannot change it between the check and the call. With a null model the click
                // does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.lookMore();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.lookMore();
                }
                break;
            }
        }
    }
}
