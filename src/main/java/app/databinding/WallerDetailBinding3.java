/*
 * Binds the Waller detail layout to a WallerDetailViewModel. Ten observable fields on the model
 * control the visibility of the loading, progress, video, dot indicator, content and no-network
 * views, along with the pager's adapter and page callback, the no-network refresh listener, the
 * success text and the progress value. Four click listeners forward taps to model methods. Each
 * observable is registered under its own slot index, and a change on slot n sets dirty bit 1
 * shifted left by n. executeBindings takes and clears the bits under the lock, recomputes every
 * section whose own bit, the model bit or the full-refresh bit is set, and writes only those
 * sections to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.generated.callback.ClickCallback;

import com.cyranor.widget.NotNetWidget;
import com.cyranor.widget.ProcessLoading;
import com.cyranor.widget.ScrollerWidget;
import com.cyranor.widget.SuccessLoading;
import com.cyranor.widget.VideoLoading;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.waller.detail.WallerDetailAdapter;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public class WallerDetailBinding3  extends WallerDetailBinding2  implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id and placed into slots 12, 13 and 14. The remaining slots
        // come from the layout's binding tags.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.cm, 12);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kd, 13);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a07, 14);
    }
    /**
     * Bits 0x1 to 0x200 follow observable slots 0 to 9: downloading, loadingVisible,
     * wallerAdapter, noNet, successContentName, noNetListener, setWallerIng, pageListener,
     * successLoading and process. Bit 0x400 is the model and 0x800 is a full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final NotNetWidget noNetWidget;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final LinearLayout lockLayout;
    @NonNull
    public final LinearLayout launcherLayout;
    @NonNull
    public final ProcessLoading processLoading;
    @NonNull
    public final SuccessLoading successLoading;
    @NonNull
    public final VideoLoading videoLoading;
    // variables
    @Nullable
    public final View.OnClickListener mCallback168;
    @Nullable
    public final View.OnClickListener mCallback166;
    @Nullable
    public final View.OnClickListener mCallback167;
    @Nullable
    public final View.OnClickListener mCallback165;

    public WallerDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public WallerDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable slots, which are the indexes used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (ScrollerWidget) bindings[12]
            , (ImageView) bindings[13]
            , (DotAlternatelyView) bindings[11]
            , (ScrollerWidget) bindings[6]
            , (TextView) bindings[14]
            , (ViewPager2) bindings[1]
            );
        // These views are held in this class rather than the superclass, and each one's binding
        // tag is cleared once it is stored.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetWidget = (NotNetWidget) bindings[10];
        this.noNetWidget.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.downloadLayout = (LinearLayout) bindings[3];
        this.downloadLayout.setTag(null);
        this.lockLayout = (LinearLayout) bindings[4];
        this.lockLayout.setTag(null);
        this.launcherLayout = (LinearLayout) bindings[5];
        this.launcherLayout.setTag(null);
        this.processLoading = (ProcessLoading) bindings[7];
        this.processLoading.setTag(null);
        this.successLoading = (SuccessLoading) bindings[8];
        this.successLoading.setTag(null);
        this.videoLoading = (VideoLoading) bindings[9];
        this.videoLoading.setTag(null);
        this.dotIndicator.setTag(null);
        this.primaryScroller.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new ClickCallback(this, 1);
        // Source ids: 1 is download, 2 is lock, 3 is launcher and 4 is the primary scroller, as
        // wired in executeBindings and switched on in _internalCallbackOnClick. The numbers in the
        // field names do not follow the ids.
        mCallback166 = new ClickCallback(this, 4);
        mCallback167 = new ClickCallback(this, 2);
        mCallback165 = new ClickCallback(this, 3);
        // The first pass therefore registers all ten observables and attaches the four click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true while any bit is set, including a full refresh that has not been
            // processed yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x800 is part of every section mask and is the only bit that attaches the click
            // listeners, so on its own it recomputes and rewrites everything. Overwriting the old
            // bits therefore loses nothing.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable WallerDetailViewModel model) {
        // Bit 0x400 is in every section mask but not in the listener check. A new model therefore
        // rereads and re-registers all ten observables while the click listeners stay as they are;
        // those listeners read the model only at click time.
        mWallerDetailViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 15 is handled, which matches the id setModel notifies. Any other id returns
        // false.
        if (15 == variableId) {
            setModel((WallerDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the model when the click arrives and does nothing while the model is
        // null.
        switch(sourceId) {
            case 1:
            {
                com.elvitec.picture.waller.detail.WallerDetailViewModel viewModel = mWallerDetailViewModel;
                // inline bound variable requires null check
                boolean viewModelWallerDetailViewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelWallerDetailViewModelJavaLangObjectNull) {


                    viewModel.downloadToGallery();
                }
                break;
            }
            case 4:
            {
                com.elvitec.picture.waller.detail.WallerDetailViewModel viewModel = mWallerDetailViewModel;
                // inline bound variable requires null check
                boolean viewModelWallerDetailViewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelWallerDetailViewModelJavaLangObjectNull) {
                    viewModel.finish();
                }
                break;
            }
            case 2:
            {
                com.elvitec.picture.waller.detail.WallerDetailViewModel viewModel = mWallerDetailViewModel;
                // inline bound variable requires null check
                boolean viewModelWallerDetailViewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelWallerDetailViewModelJavaLangObjectNull) {
                    viewModel.userLock();
                }
                break;
            }
            case 3:
            {
                com.elvitec.picture.waller.detail.WallerDetailViewModel viewModel = mWallerDetailViewModel;
                // inline bound variable requires null check
                boolean viewModelWallerDetailViewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelWallerDetailViewModelJavaLangObjectNull) {
                    viewModel.useLauncher();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // This runs when an observable registered under a slot index reports a change, and the
        // index picks the dirty bit to set. A true return makes the framework request a rebind. An
        // index outside 0 to 9 returns false.
        switch (index) {
            case 0 :
                return localFieldDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObj, fieldId);
            case 1 :
                return localFieldLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObj, fieldId);
            case 2 :
                return localFieldWallerAdapter((androidx.databinding.ObservableField<WallerDetailAdapter>) localFieldObj, fieldId);
            case 3 :
                return localFieldNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObj, fieldId);
            case 4 :
                return localFieldSuccessContentName((androidx.databinding.ObservableField<java.lang.String>) localFieldObj, fieldId);
            case 5 :
                return localFieldNoNetListener((androidx.databinding.ObservableField<NotNetWidget.RefreshListener>) localFieldObj, fieldId);
            case 6 :
                return localFieldSetWallerIng((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObj, fieldId);
            case 7 :
                return localFieldPageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) localFieldObj, fieldId);
            case 8 :
                return localFieldSuccessLoading((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObj, fieldId);
            case 9 :
                return localFieldProcess((androidx.databinding.ObservableField<java.lang.Integer>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean localFieldDownloading(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id
        // leaves the flags unchanged and returns false, and every handler below follows this
        // pattern.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldWallerAdapter(androidx.databinding.ObservableField<WallerDetailAdapter> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldNoNet(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
        // Setting 0x8 matters only to the 0xc08 section, so a noNet change rewrites just the
        // no-network widget and content layout visibilities.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldSuccessContentName(androidx.databinding.ObservableField<java.lang.String> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldNoNetListener(androidx.databinding.ObservableField<NotNetWidget.RefreshListener> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldSetWallerIng(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldPageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> localFieldObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldSuccessLoading(androidx.databinding.ObservableField<java.lang.Boolean> localFieldObj, int fieldId) {
        // Bit 0x100 falls only in the 0xd00 mask, so this updates the success view's visibility
        // but not its text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldProcess(androidx.databinding.ObservableField<java.lang.Integer> localFieldObj, int fieldId) {
        // Bit 0x200 falls only in the 0xe00 mask, so a progress change calls setIprocess without
        // touching the progress view's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once so every section in this pass uses the same model even if
        // setModel runs meanwhile.
        WallerDetailViewModel viewModel = mWallerDetailViewModel;
        int processLoadingVisibility;
        int dotIndicatorVisibility;
        int contentLayoutVisibility;
        int videoLoadingVisibility;
        ViewPager2.OnPageChangeCallback pageListenerGet;
        int successLoadingVisibility;
        int processGet;
        String successContentNameGet;
        NotNetWidget.RefreshListener noNetListenerGet;
        int noNetWidgetVisibility;
        WallerDetailAdapter wallerAdapterGet;
        // Mask 0xfff covers all twelve stored bits. When none is set, every value takes its
        // default and no view is written, because each write below tests a mask inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each section tests its own bit together with the model and full-refresh bits. It
            // then reads its field from the model, using null when there is no model, registers
            // that field under its slot and unboxes the value.
            long downloadingDirty = dirtyFlags & 0xc01L;
            if (downloadingDirty != 0L) {
                ObservableField<Boolean> viewModelDownloading;
                if (viewModel != null) {
                    // read viewModel.downloading
                    viewModelDownloading = viewModel.downloading;
                } else {
                    viewModelDownloading = null;
                }
                // Registering null drops the earlier listener for slot 0, so a replaced model's
                // field stops marking this binding dirty.
                updateRegistration(0, viewModelDownloading);
                // safeUnbox turns a null field or a null value into false.
                boolean downloadingGet = ViewDataBinding.safeUnbox(viewModelDownloading != null ? viewModelDownloading.get() : null);
                if (downloadingDirty != 0L) {
                    dirtyFlags |= downloadingGet ? 8388608L : 4194304L;
                }
                // For example, downloading true gives the progress loader View.VISIBLE (0), while
                // false or null gives View.GONE (8).
                if (!downloadingGet) {
                    processLoadingVisibility = 8;
                } else {
                    processLoadingVisibility = 0;
                }
            } else {
                // A section that is not dirty keeps its default, and that default is never applied
                // because each view write below checks the same mask as its section.
                processLoadingVisibility = 0;
            }
            long loadingVisibleDirty = dirtyFlags & 0xc02L;
            if (loadingVisibleDirty != 0L) {
                ObservableField<Boolean> viewModelLoadingVisible;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.loadingVisible;
                } else {
                    viewModelLoadingVisible = null;
                }
                updateRegistration(1, viewModelLoadingVisible);
                boolean loadingVisibleGet = ViewDataBinding.safeUnbox(viewModelLoadingVisible != null ? viewModelLoadingVisible.get() : null);
                if (loadingVisibleDirty != 0L) {
                    dirtyFlags |= loadingVisibleGet ? 131072L : 65536L;
                }
                // loadingVisible controls the dot indicator: true shows it, while false or null
                // hides it with GONE.
                if (!loadingVisibleGet) {
                    dotIndicatorVisibility = 8;
                } else {
                    dotIndicatorVisibility = 0;
                }
            } else {
                dotIndicatorVisibility = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<WallerDetailAdapter> viewModelWallerAdapter;
                if (viewModel != null) {
                    // read viewModel.wallerAdapter
                    viewModelWallerAdapter = viewModel.wallerAdapter;
                } else {
                    viewModelWallerAdapter = null;
                }
                updateRegistration(2, viewModelWallerAdapter);
                // A missing field gives a null adapter, which is still passed on to
                // setViewPagerTer in this pass.
                if (viewModelWallerAdapter != null) {
                    wallerAdapterGet = viewModelWallerAdapter.get();
                } else {
                    wallerAdapterGet = null;
                }
            } else {
                wallerAdapterGet = null;
            }
            long noNetDirty = dirtyFlags & 0xc08L;
            if (noNetDirty != 0L) {
                ObservableField<Boolean> viewModelNoNet;
                if (viewModel != null) {
                    // read viewModel.noNet
                    viewModelNoNet = viewModel.noNet;
                } else {
                    viewModelNoNet = null;
                }
                updateRegistration(3, viewModelNoNet);
                boolean noNetGet = ViewDataBinding.safeUnbox(viewModelNoNet != null ? viewModelNoNet.get() : null);
                if (noNetDirty != 0L) {
                    if (noNetGet) {
                        dirtyFlags = dirtyFlags | 0x8000L | 2097152L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 1048576L;
                    }
                }
                // the content is hidden and the no-network widget shown while offline
                contentLayoutVisibility = noNetGet ? 8 : 0;
                noNetWidgetVisibility = noNetGet ? 0 : 8;
            } else {
                noNetWidgetVisibility = 0;
                contentLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> viewModelSuccessContentName;
                if (viewModel != null) {
                    // read viewModel.successContentName
                    viewModelSuccessContentName = viewModel.successContentName;
                } else {
                    viewModelSuccessContentName = null;
                }
                updateRegistration(4, viewModelSuccessContentName);
                // A null field or a null string is passed on as null to setSuccessContentName.
                if (viewModelSuccessContentName != null) {
                    successContentNameGet = viewModelSuccessContentName.get();
                } else {
                    successContentNameGet = null;
                }
            } else {
                successContentNameGet = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<NotNetWidget.RefreshListener> viewModelNoNetListener;
                if (viewModel != null) {
                    // read viewModel.noNetListener
                    viewModelNoNetListener = viewModel.noNetListener;
                } else {
                    viewModelNoNetListener = null;
                }
                updateRegistration(5, viewModelNoNetListener);
                if (viewModelNoNetListener != null) {
                    noNetListenerGet = viewModelNoNetListener.get();
                } else {
                    noNetListenerGet = null;
                }
            } else {
                noNetListenerGet = null;
            }
            long setWallerIngDirty = dirtyFlags & 0xc40L;
            if (setWallerIngDirty != 0L) {
                ObservableField<Boolean> viewModelSetWallerIng;
                if (viewModel != null) {
                    // read viewModel.setWallerIng
                    viewModelSetWallerIng = viewModel.setWallerIng;
                } else {
                    viewModelSetWallerIng = null;
                }
                updateRegistration(6, viewModelSetWallerIng);
                boolean setWallerIngGet = ViewDataBinding.safeUnbox(viewModelSetWallerIng != null ? viewModelSetWallerIng.get() : null);
                if (setWallerIngDirty != 0L) {
                    dirtyFlags |= setWallerIngGet ? 8192L : 4096L;
                }
                // setWallerIng controls the video loader: it is visible only when the value is
                // true.
                if (!setWallerIngGet) {
                    videoLoadingVisibility = 8;
                } else {
                    videoLoadingVisibility = 0;
                }
            } else {
                videoLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<ViewPager2.OnPageChangeCallback> viewModelPageListener;
                if (viewModel != null) {
                    // read viewModel.pageListener
                    viewModelPageListener = viewModel.pageListener;
                } else {
                    viewModelPageListener = null;
                }
                updateRegistration(7, viewModelPageListener);
                if (viewModelPageListener != null) {
                    pageListenerGet = viewModelPageListener.get();
                } else {
                    pageListenerGet = null;
                }
            } else {
                pageListenerGet = null;
            }
            // Mask 0xd00 is successLoading's 0x100 combined with the model and full-refresh bits.
            long successLoadingDirty = dirtyFlags & 0xd00L;
            if (successLoadingDirty != 0L) {
                ObservableField<Boolean> viewModelSuccessLoading;
                if (viewModel != null) {
                    // read viewModel.successLoading
                    viewModelSuccessLoading = viewModel.successLoading;
                } else {
                    viewModelSuccessLoading = null;
                }
                // The value starts as GONE and becomes VISIBLE only for true, which gives the same
                // result as the other boolean sections.
                successLoadingVisibility = 8;
                updateRegistration(8, viewModelSuccessLoading);
                boolean successLoadingGet = ViewDataBinding.safeUnbox(viewModelSuccessLoading != null ? viewModelSuccessLoading.get() : null);
                if (successLoadingDirty != 0L) {
                    dirtyFlags |= successLoadingGet ? 524288L : 262144L;
                }
                if (successLoadingGet) {
                    successLoadingVisibility = 0;
                }
            } else {
                successLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableField<Integer> viewModelProcess;
                if (viewModel != null) {
                    // read viewModel.process
                    viewModelProcess = viewModel.process;
                } else {
                    viewModelProcess = null;
                }
                updateRegistration(9, viewModelProcess);
                // A null field or a null value gives a progress of 0.
                processGet = ViewDataBinding.safeUnbox(viewModelProcess != null ? viewModelProcess.get() : null);
            } else {
                processGet = 0;
            }
        } else {
            processGet = 0;
            successContentNameGet = null;
            successLoadingVisibility = 0;
            processLoadingVisibility = 0;
            dotIndicatorVisibility = 0;
            wallerAdapterGet = null;
            contentLayoutVisibility = 0;
            videoLoadingVisibility = 0;
            pageListenerGet = null;
            noNetWidgetVisibility = 0;
            noNetListenerGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0L) {
            // Both visibilities come from noNet, so after each write exactly one of the content
            // layout and the no-network widget is visible.
            this.noNetWidget.setVisibility(noNetWidgetVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The refresh listener has its own mask 0xc20, so it is re-sent independently of the
            // noNet visibility.
            MyBindingAdapter.setOnNRefreshNetWork(this.noNetWidget, noNetListenerGet);
        }
        // Only a full refresh attaches these listeners. A new model keeps the same callbacks
        // because they read the model at click time.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.downloadLayout.setOnClickListener(mCallback168);
            this.lockLayout.setOnClickListener(mCallback167);
            this.launcherLayout.setOnClickListener(mCallback165);
            this.primaryScroller.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.processLoading.setVisibility(processLoadingVisibility);
        }
        // The progress view's visibility follows downloading under 0xc01, while its value follows
        // process under 0xe00, so either one can change without re-sending the other.
        if ((dirtyFlags & 0xe00L) != 0L) {
            MyBindingAdapter.setIprocess(this.processLoading, processGet);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // The success view's visibility and its text use separate masks, 0xd00 and 0xc10, so
            // each is updated only when its own field changes.
            this.successLoading.setVisibility(successLoadingVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            MyBindingAdapter.setSuccessContentName(this.successLoading, successContentNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.videoLoading.setVisibility(videoLoadingVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.dotIndicator.setVisibility(dotIndicatorVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The page callback and the adapter reach the same pager through separate adapter
            // methods and separate masks. When the model changes, both are sent with the callback
            // first.
            MyBindingAdapter.setVpListener(this.pager, pageListenerGet);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            MyBindingAdapter.setViewPagerTer(this.pager, wallerAdapterGet);
        }
    }

}
