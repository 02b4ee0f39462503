/*
 * Binds a page of feature entries: six Boolean observable fields on the page view model set the
 * visibility of five entry views and one badge image, and seven click listeners route to view
 * model methods by source id. setModel and the field change handlers set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-reads each affected field and registers it
 * again under its local id, so later changes come back through onFieldChange, then applies VISIBLE
 * or GONE. Listeners are attached only on full invalidation (0x80), which the constructor
 * triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class FindFragmentBinding2 extends FindFragmentBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are views found by id and handed to the super constructor without
        // expressions; slots 0 to 8 are views this class binds.
        sViewsWithIds.put(R.id.a1u, 9);
        sViewsWithIds.put(R.id.cb, 10);
        sViewsWithIds.put(R.id.e0, 11);
        sViewsWithIds.put(R.id.jb, 12);
        sViewsWithIds.put(R.id.ju, 13);
        sViewsWithIds.put(R.id.m0, 14);
    }
    /**
     * Bit layout: 0x1 cameraShow, 0x2 wallerShow, 0x4 cartoonNew, 0x8 smartShow, 0x10 puzzleShow,
     * 0x20 volcanoShow, 0x40 model, 0x80 full invalidation. Higher bits from 0x100 to 0x80000 are
     * only ever set on the local copy inside executeBindings. It starts as -1 until the
     * constructor's invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout volcanoEntry;
    @androidx.annotation.NonNull
    public final android.widget.ImageView cartoonBadge;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout cameraEntry;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout wallerEntry;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout smartEntry;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout puzzleEntry;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener galleryClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener smartClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener wallerClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener cartoonClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener puzzleClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener cameraClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener lookMoreClickListener;

    public FindFragmentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the bindings array size, matching slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FindFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching local ids 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.zhpan.indicator.IndicatorView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[9]
            );
        // titleText is the super-class view from slot 8; it is cleared here because this class
        // attaches a listener to it.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.volcanoEntry = (android.widget.RelativeLayout) bindings[2];
        this.volcanoEntry.setTag(null);
        this.cartoonBadge = (android.widget.ImageView) bindings[3];
        this.cartoonBadge.setTag(null);
        this.cameraEntry = (android.widget.LinearLayout) bindings[4];
        this.cameraEntry.setTag(null);
        this.wallerEntry = (android.widget.RelativeLayout) bindings[5];
        this.wallerEntry.setTag(null);
        this.smartEntry = (android.widget.LinearLayout) bindings[6];
        this.smartEntry.setTag(null);
        this.puzzleEntry = (android.widget.LinearLayout) bindings[7];
        this.puzzleEntry.setTag(null);
        setRootTag(root);
        // listeners
        galleryClickListener = new ClickCallback(this, 7);
        smartClickListener = new ClickCallback(this, 5);
        wallerClickListener = new ClickCallback(this, 4);
        cartoonClickListener = new ClickCallback(this, 2);
        puzzleClickListener = new ClickCallback(this, 6);
        cameraClickListener = new ClickCallback(this, 3);
        lookMoreClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask below includes 0x80, so this one bit recomputes all six
                // visibilities and attaches all seven listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15, the model, is accepted; any other id returns false.
        if (15 == variableId) {
            setModel((com.elvitec.picture.home.page.FindFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.elvitec.picture.home.page.FindFragmentViewModel Model) {
        mModel = Model;
        synchronized(this) {
            // 0x40 is in every section mask, so a new model recomputes all six visibilities and
            // moves each registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 cameraShow, 1 wallerShow, 2
        // cartoonNew, 3 smartShow, 4 puzzleShow, 5 volcanoShow. A true result reports that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCameraShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelWallerShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCartoonNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSmartShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePuzzleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelVolcanoShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCameraShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelCameraShow, int fieldId) {
        // An ObservableField reports a set value with field id 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWallerShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelWallerShow, int fieldId) {
        // Slot 1 marks wallerShow with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCartoonNew(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoonNew, int fieldId) {
        // Slot 2 marks cartoonNew with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSmartShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelSmartShow, int fieldId) {
        // Slot 3 marks smartShow with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleShow(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleShow, int fieldId) {
        // Slot 4 marks puzzleShow with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVolcanoShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelVolcanoShow, int fieldId) {
        // Slot 5 marks volcanoShow with bit 0x20.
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
            // Taking and clearing under the lock keeps field changes that arrive during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelVolcanoShow = null;
        int modelSmartShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCartoonNew = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleShow = null;
        int modelWallerShowViewVISIBLEViewGONE = 0;
        com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCameraShow = null;
        int modelCartoonNewViewVISIBLEViewGONE = 0;
        int modelCameraShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelVolcanoShowGet = null;
        java.lang.Boolean modelSmartShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelWallerShow = null;
        int modelVolcanoShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean puzzleShowGet = null;
        int puzzleShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSmartShow = null;
        java.lang.Boolean modelCartoonNewGet = null;
        java.lang.Boolean modelWallerShowGet = null;
        java.lang.Boolean modelCameraShowGet = null;
        boolean modelCameraShowGetSafeUnbox = false;
        boolean modelWallerShowGetSafeUnbox = false;
        boolean modelCartoonNewGetSafeUnbox = false;
        boolean modelSmartShowGetSafeUnbox = false;
        boolean puzzleShowGetSafeUnbox = false;
        boolean modelVolcanoShowGetSafeUnbox = false;

        // 0xff covers every input bit, so a pass with none set computes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section runs when its own field bit, the model bit 0x40 or the invalidation bit
            // 0x80 is set. Example: setting cameraShow calls onFieldChange(0), which sets 0x1, and
            // 0x1 & 0xc1 is non-zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                        // read model.cameraShow
                        modelCameraShow = model != null ? model.cameraShow : null;
                        // Registration is repeated on each pass because the model may have been
                        // replaced; slot 0 leads back to onFieldChange case 0.
                        updateRegistration(0, modelCameraShow);


                        if (modelCameraShow != null) {
                            // read model.cameraShow.get()
                            modelCameraShowGet = modelCameraShow.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.cameraShow.get())
                        modelCameraShowGetSafeUnbox = ViewDataBinding.safeUnbox(modelCameraShowGet);
                // These bits go only into the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelCameraShowGetSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // true gives VISIBLE; false or null gives GONE, so a hidden entry takes no layout
                // space.
                modelCameraShowViewVISIBLEViewGONE = modelCameraShowGetSafeUnbox ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                        // read model.wallerShow
                        modelWallerShow = model != null ? model.wallerShow : null;
                        // Slot 1 ties wallerShow changes to onChangeModelWallerShow.
                        updateRegistration(1, modelWallerShow);


                        if (modelWallerShow != null) {
                            // read model.wallerShow.get()
                            modelWallerShowGet = modelWallerShow.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.wallerShow.get())
                        modelWallerShowGetSafeUnbox = ViewDataBinding.safeUnbox(modelWallerShowGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelWallerShowGetSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Null or false hides the waller entry.
                modelWallerShowViewVISIBLEViewGONE = modelWallerShowGetSafeUnbox ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                        // read model.cartoonNew
                        modelCartoonNew = model != null ? model.cartoonNew : null;
                        // Slot 2 ties cartoonNew changes to onChangeModelCartoonNew.
                        updateRegistration(2, modelCartoonNew);


                        if (modelCartoonNew != null) {
                            // read model.cartoonNew.get()
                            modelCartoonNewGet = modelCartoonNew.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.cartoonNew.get())
                        modelCartoonNewGetSafeUnbox = ViewDataBinding.safeUnbox(modelCartoonNewGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelCartoonNewGetSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // This value drives the cartoon badge image, not an entry row.
                modelCartoonNewViewVISIBLEViewGONE = modelCartoonNewGetSafeUnbox ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                        // read model.smartShow
                        modelSmartShow = model != null ? model.smartShow : null;
                        // Slot 3 ties smartShow changes to onChangeModelSmartShow.
                        updateRegistration(3, modelSmartShow);


                        if (modelSmartShow != null) {
                            // read model.smartShow.get()
                            modelSmartShowGet = modelSmartShow.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.smartShow.get())
                        modelSmartShowGetSafeUnbox = ViewDataBinding.safeUnbox(modelSmartShowGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelSmartShowGetSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                modelSmartShowViewVISIBLEViewGONE = modelSmartShowGetSafeUnbox ? View.VISIBLE : View.GONE;
            }


            // puzzleShow uses bit 0x10, so its mask is 0x10 + 0x40 + 0x80 = 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {

                        // read model.puzzleShow
                        puzzleShow = model != null ? model.puzzleShow : null;
                        // Slot 4 ties puzzleShow changes to onChangePuzzleShow.
                        updateRegistration(4, puzzleShow);


                        if (puzzleShow != null) {
                            // read model.puzzleShow.get()
                            puzzleShowGet = puzzleShow.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.puzzleShow.get())
                        puzzleShowGetSafeUnbox = ViewDataBinding.safeUnbox(puzzleShowGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(puzzleShowGetSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                puzzleShowViewVISIBLEViewGONE = puzzleShowGetSafeUnbox ? View.VISIBLE : View.GONE;
            }


            // volcanoShow uses bit 0x20, so its mask is 0x20 + 0x40 + 0x80 = 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {

                        // read model.volcanoShow
                        modelVolcanoShow = model != null ? model.volcanoShow : null;
                        // Slot 5 ties volcanoShow changes to onChangeModelVolcanoShow.
                        updateRegistration(5, modelVolcanoShow);


                        if (modelVolcanoShow != null) {
                            // read model.volcanoShow.get()
                            modelVolcanoShowGet = modelVolcanoShow.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.volcanoShow.get())
                        modelVolcanoShowGetSafeUnbox = ViewDataBinding.safeUnbox(modelVolcanoShowGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelVolcanoShowGetSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                modelVolcanoShowViewVISIBLEViewGONE = modelVolcanoShowGetSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners never change after construction, so they are attached only on full
            // invalidation; titleText opens the gallery (id 7).
            this.titleText.setOnClickListener(galleryClickListener);
            // titleView runs lookMore (id 1).
            this.titleView.setOnClickListener(lookMoreClickListener);
            // volcanoEntry is wired to cartoonClickListener, so tapping it runs openCartoon (id
            // 2).
            this.volcanoEntry.setOnClickListener(cartoonClickListener);
            this.cameraEntry.setOnClickListener(cameraClickListener);
            this.wallerEntry.setOnClickListener(wallerClickListener);
            this.smartEntry.setOnClickListener(smartClickListener);
            this.puzzleEntry.setOnClickListener(puzzleClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Each view update uses the same mask as its computing section, so the value applied
            // was computed in this same pass.
            this.volcanoEntry.setVisibility(modelVolcanoShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The badge follows cartoonNew, while the volcano entry around it follows volcanoShow.
            this.cartoonBadge.setVisibility(modelCartoonNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cameraEntry.setVisibility(modelCameraShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.wallerEntry.setVisibility(modelWallerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.smartEntry.setVisibility(modelSmartShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.puzzleEntry.setVisibility(puzzleShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action. Each case copies mModel into a local and does nothing when it
        // is null; an id outside 1 to 7 falls through to default.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from titleView.
                    model.lookMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from volcanoEntry.
                    model.openCartoon();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from cameraEntry.
                    model.startCamera();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from wallerEntry.
                    model.openWaller();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from smartEntry.
                    model.openSmart();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from puzzleEntry.
                    model.openPuzzleGallery();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Reached from titleText.
                    model.openGallery();
                }
                break;
            }
            // No listener is created with any other id, so this case does nothing.
            default:
                break;
        }
    }
}
