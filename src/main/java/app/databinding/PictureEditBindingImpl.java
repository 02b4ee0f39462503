/*
 * Binds a PictureEditViewModel to the picture-editing screen and updates only the views whose
 * inputs changed. It listens to the model's ObservableFields and turns each change into a dirty
 * bit. Three paths set bits in dirtyFlags under this object's lock and then ask for a rebind:
 * onFieldChange for field changes, setPictureEditViewModel for a new model, and invalidateAll for
 * a full refresh. executeBindings takes and clears those bits, reads the flagged fields and
 * derives visibilities and flags from them. It then passes the results to view setters or
 * MyBindingAdapter methods. A click on ivDelete comes back through _internalCallbackOnClick and
 * calls the model's deleteFinish.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.generated.callback.ClickCallback;
import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.edit.PictureEditViewModel;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Implements ClickCallback.Listener so the single click handler built in the constructor can call
 * back into this binding. After construction, every read or write of the dirtyFlags field happens
 * inside synchronized(this). This holds for the notification paths as well as for executeBindings.
 */
public class PictureEditBindingImpl extends PictureEditBinding implements ClickCallback.Listener {

    /**
     * With no included layouts, mapBindings creates no nested bindings and this class has no child
     * bindings to refresh.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array. These
     * six take slots 15 to 20, after slots 0 to 14, which hold the views that the expressions
     * update.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a layout id with a slot index. The constructor casts bindings at those
        // same indices, so the two must stay in step.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 15);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.i9, 16);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.op, 17);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a22, 18);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.hv, 19);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.hu, 20);
    }
    /**
     * The views from here down are declared in this class rather than the base class, and
     * executeBindings writes to each of them. The constructor fills each one from a fixed slot:
     * rlText 10, ivDelete 11, rlFlip 14, rlGraffiti 4, rlMogic 5, rlFunction 6, seekBarLut 8.
     */
    @NonNull
    public final RelativeLayout rlText;
    /**
     * Carries clickCallback. setOnClick makes it clickable only while the model's downloading
     * field is false, and its visibility follows topVisible.
     */
    @NonNull
    public final ImageView ivDelete;
    /**
     * Gets its touch setting from MyBindingAdapter.setRlTouch, and that value is true when either
     * downloading or compare is true.
     */
    @NonNull
    public final RelativeLayout rlFlip;
    /**
     * GONE when graffitiVisible is false and VISIBLE when it is true. A null model or null field
     * counts as false, so the view is then GONE.
     */
    @NonNull
    public final RelativeLayout rlGraffiti;
    /**
     * VISIBLE only while mogicVisible is true, and GONE otherwise, including when the field or
     * model is null.
     */
    @NonNull
    public final RelativeLayout rlMogic;
    /**
     * Shown only while downloading is true, in step with dotAlternatelyView.
     */
    @NonNull
    public final RelativeLayout rlFunction;
    /**
     * VISIBLE only when lutVisible is true and animationStarting is false. Otherwise it is
     * INVISIBLE, so it keeps its space in the layout. Its listener and progress come from separate
     * model fields.
     */
    @NonNull
    public final NewSeekBarTab seekBarLut;
    /**
     * The one click handler, created in the constructor with source id 1. setOnClick attaches it
     * to ivDelete, and clicks lead to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener clickCallback;
    // bits 0-23: observed fields of the view model, bit 24: the view model itself, bit 25: the initial binding
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array: 15 expression-bound
     * views plus the 6 id-only views in sViewsWithIds. The array constructor then casts each slot
     * to its view type.
     */
    public PictureEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The 24 passed to the base class is the number of observable slots. It matches the
     * localFieldId values 0 to 23 that onFieldChange switches on and that executeBindings passes
     * to updateRegistration.
     */
    public PictureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
                , (BottomTab) bindings[13]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[19]
                , (PhotoEditorView) bindings[16]
                , (MoveView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[3]
                , (DrawMosaicView) bindings[17]
                , (DotAlternatelyView) bindings[7]
                , (StickerView) bindings[1]
                , (View) bindings[15]
                , (View) bindings[18]
                );
        // The tags only served to locate these views while mapping. Clearing them leaves each
        // view's tag free for other use.
        this.bottomTab.setTag(null);
        this.moveView.setTag(null);
        this.undoImageView.setTag(null);
        this.redoImageView.setTag(null);
        this.canvasLayout.setTag(null);
        this.mosaicToggleView.setTag(null);
        // The fields declared here are assigned from their slots first, and their tags are cleared
        // right after, in the same way as the base-class views above.
        this.rlText = (RelativeLayout) bindings[10];
        this.rlText.setTag(null);
        this.ivDelete = (ImageView) bindings[11];
        this.ivDelete.setTag(null);
        this.rlFlip = (RelativeLayout) bindings[14];
        this.rlFlip.setTag(null);
        this.rlGraffiti = (RelativeLayout) bindings[4];
        this.rlGraffiti.setTag(null);
        this.rlMogic = (RelativeLayout) bindings[5];
        this.rlMogic.setTag(null);
        this.rlFunction = (RelativeLayout) bindings[6];
        this.rlFunction.setTag(null);
        this.seekBarLut = (NewSeekBarTab) bindings[8];
        this.seekBarLut.setTag(null);
        this.dotAlternatelyView.setTag(null);
        this.stickerView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The handler is built once and reused on every pass. Because the field is final, it can
        // only be set here, before the first executeBindings run hands it to
        // ViewDataBinding.setOnClick.
        clickCallback = new ClickCallback(this, 1);
        // Schedules the first full pass. Bit 25 is part of every field mask in executeBindings, so
        // every value is computed and every view is written on that pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing into them. Bit 25 alone is enough, because every
     * mask such as 0x3000501 or 0x3220000 contains both 0x1000000 and 0x2000000. It is also the
     * only bit that setStickConfig checks, so that call repeats on each invalidateAll but not when
     * only the model is replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000000L;
        }
        // Called after the lock is released. The rebind only needs to be scheduled, because
        // executeBindings reads the bits set here when it runs.
        requestRebind();
    }

    /**
     * Returns true while any bit, whether for a field, the model or a full refresh, has not yet
     * been taken by executeBindings. There are no included bindings, so nothing else needs
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 22 and casts the value to PictureEditViewModel, so an object of
     * another type under that id throws ClassCastException. null is passed through to
     * setPictureEditViewModel. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPictureEditViewModel((PictureEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 24, so the next pass re-reads the fields from the new model and moves their
     * registrations over to it. Fields that are read only under a condition, such as
     * newTextVisible, move only when that condition holds. With a null model each field read
     * yields null, and safeUnbox turns those into false or 0.
     */
    @Override
    public void setPictureEditViewModel(@Nullable PictureEditViewModel PictureEditViewModel) {
        this.pictureEditViewModel = PictureEditViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000000L;
        }
        // Tells listeners of this binding's own properties that the model changed. The id is the
        // same 22 that setVariable accepts.
        notifyPropertyChanged(22);
        // Schedules the pass that consumes bit 24. Several calls before that pass merge into one,
        // because they only OR the same bit.
        super.requestRebind();
    }

    /**
     * Called by the library with the slot that updateRegistration gave an observable. Each slot
     * owns the bit 1 << slot; for example, slot 9 sets 0x200 and slot 17 sets 0x20000. Returning
     * true makes the library schedule a rebind. Any slot outside 0 to 23 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteIcon((ObservableField<BitmapStickerIcon>) object, fieldId);
            case 1 :
                return onChangeTouchListener((ObservableField<View.OnTouchListener>) object, fieldId);
            case 2 :
                return onChangeMoveData((ObservableField<MoveData>) object, fieldId);
            case 3 :
                return onChangeLutSeekBarProgress((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeStickShow((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeLocalVisible((ObservableField<Boolean>) object, fieldId);
            // Slot 6 is registered in executeBindings for the model's newTextVisible field, so
            // changes to that field arrive here despite the handler's name.
            case 6 :
                return onChangeTemplateVisible((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeTemplateBitmap((ObservableField<Bitmap>) object, fieldId);
            case 8 :
                return onChangeZoomIcon((ObservableField<BitmapStickerIcon>) object, fieldId);
            case 9 :
                return onChangeGraffitiVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeFlipIcon((ObservableField<BitmapStickerIcon>) object, fieldId);
            case 11 :
                return onChangeLocalBitmap((ObservableField<Bitmap>) object, fieldId);
            case 12 :
                return onChangeSbNewListener((ObservableField<NewSeekBarTab.OnSeekBarListener>) object, fieldId);
            case 13 :
                return onChangeMoveBodyShow((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeMoveListener((ObservableField<MoveView.MoveListener>) object, fieldId);
            case 15 :
                return onChangeResetVisible((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeAnimationStarting((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeDownloading((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeTopVisible((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeBottomTabListener((ObservableField<BottomTab.OnBottomTabListener>) object, fieldId);
            case 20 :
                return onChangeMogicVisible((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeCompare((ObservableField<Boolean>) object, fieldId);
            case 22 :
                return onChangeLutVisible((ObservableField<Boolean>) object, fieldId);
            case 23 :
                return onChangeStickerListener((ObservableField<StickerView.OnStickerOperationListener>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField sends when its value is set.
     * Other ids return false and set nothing. Each handler below follows this pattern with its own
     * bit, and the lock keeps the OR from interleaving with the read-and-clear in executeBindings.
     */
    private boolean onChangeDeleteIcon(ObservableField<BitmapStickerIcon> PictureEditViewModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTouchListener(ObservableField<View.OnTouchListener> PictureEditViewModelTouchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only MyBindingAdapter.setMoveData on moveView.
     */
    private boolean onChangeMoveData(ObservableField<MoveData> PictureEditViewModelMoveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLutSeekBarProgress(ObservableField<Integer> PictureEditViewModelLutSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickShow(ObservableField<Boolean> PictureEditViewModelStickShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalVisible(ObservableField<Boolean> PictureEditViewModelLocalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to the field registered in slot 6, newTextVisible. It is part of the rlText
     * mask 0x3000240 and the graffiti block mask 0x3008240.
     */
    private boolean onChangeTemplateVisible(ObservableField<Boolean> PictureEditViewModelTemplateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateBitmap(ObservableField<Bitmap> PictureEditViewModelTemplateBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoomIcon(ObservableField<BitmapStickerIcon> PictureEditViewModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches the most derived values: rlGraffiti visibility, moveView selection, rlText
     * visibility and redo visibility.
     */
    private boolean onChangeGraffitiVisible(ObservableField<Boolean> PictureEditViewModelGraffitiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlipIcon(ObservableField<BitmapStickerIcon> PictureEditViewModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalBitmap(ObservableField<Bitmap> PictureEditViewModelLocalBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbNewListener(ObservableField<NewSeekBarTab.OnSeekBarListener> PictureEditViewModelSbNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoveBodyShow(ObservableField<Boolean> PictureEditViewModelMoveBodyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoveListener(ObservableField<MoveView.MoveListener> PictureEditViewModelMoveListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is in both the undo mask 0x3018000 and the redo mask 0x3008200, so one change can
     * update both images.
     */
    private boolean onChangeResetVisible(ObservableField<Boolean> PictureEditViewModelResetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 writes to no view directly. It appears in the undo mask 0x3018000 and the
     * seekBarLut mask 0x3410000, because both visibilities depend on it.
     */
    private boolean onChangeAnimationStarting(ObservableField<Boolean> PictureEditViewModelAnimationStarting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 updates bottomTab and ivDelete clickability, rlFunction and dotAlternatelyView
     * visibility, and rlFlip's touch value together with compare.
     */
    private boolean onChangeDownloading(ObservableField<Boolean> PictureEditViewModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopVisible(ObservableField<Boolean> PictureEditViewModelTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTabListener(ObservableField<BottomTab.OnBottomTabListener> PictureEditViewModelBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMogicVisible(ObservableField<Boolean> PictureEditViewModelMogicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 updates the selected state of the undo and redo images and, together with
     * downloading, rlFlip's touch value.
     */
    private boolean onChangeCompare(ObservableField<Boolean> PictureEditViewModelCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 affects only seekBarLut visibility, which also depends on animationStarting.
     */
    private boolean onChangeLutVisible(ObservableField<Boolean> PictureEditViewModelLutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 leads only to MyBindingAdapter.setStickerListener on stickerView.
     */
    private boolean onChangeStickerListener(ObservableField<StickerView.OnStickerOperationListener> PictureEditViewModelStickerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass rather than being lost. The local copy then gains bits
     * above 25 that record which branch of a boolean was taken. Four of them gate later reads: bit
     * 28 allows reading newTextVisible, bit 35 allows reading resetVisible, bits 33 or 53 allow
     * reading animationStarting, and bit 50 allows reading compare.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the model once, so every field read in this pass comes from the same model even if
        // setPictureEditViewModel runs at the same time.
        PictureEditViewModel pictureEditViewModel = this.pictureEditViewModel;
        boolean graffitiVisibleValue;
        boolean moveBodeShowValue;
        boolean downloadingValue;
        Boolean resetVisibleGet;
        boolean lutVisibleValue;
        int moveViewVisibility;
        int mosaicToggleViewVisibility;
        MoveData moveDataValue;
        boolean canSelected;
        boolean notDownloading;
        int downloadingVisibility;
        int ivDeleteVisibility;
        boolean notGraffitiVisible;
        boolean resetVisibleValue;
        int rlMogicVisibility;
        Boolean compareGet;
        Bitmap templateBitmapValue;
        BitmapStickerIcon zoomIconValue;
        BottomTab.OnBottomTabListener bottomTabListenerValue;
        Bitmap localBitmapValue;
        BitmapStickerIcon flipIconValue;
        int lutSeekBarProgressValue;
        int rlGraffitiVisibility;
        BitmapStickerIcon deleteIconValue;
        NewSeekBarTab.OnSeekBarListener sbNewListenerValue;
        StickerView.OnStickerOperationListener stickerListenerValue;
        MoveView.MoveListener moveListenerValue;
        ObservableField<Boolean> resetVisible;
        ObservableField<Boolean> compare;
        boolean compareValue;
        View.OnTouchListener touchListenerValue;
        boolean stickShowValue;

        // 0x3ffffff covers bits 0 to 25. If none is set, only the defaults in the else branch are
        // assigned and every later write check fails, so the pass changes no view.
        if ((dirtyFlags & 0x3ffffffL) != 0L) {
            // Mask 0x3000501 joins bits 0, 8 and 10. The three icons are read together because
            // setStickIcon at the end takes all three, so a change to any one of them re-sends the
            // others as well.
            if ((dirtyFlags & 0x3000501L) != 0L) {
                ObservableField<BitmapStickerIcon> deleteIcon;
                ObservableField<BitmapStickerIcon> zoomIcon;
                ObservableField<BitmapStickerIcon> flipIcon;
                if (pictureEditViewModel != null) {
                    deleteIcon = pictureEditViewModel.deleteIcon;
                    zoomIcon = pictureEditViewModel.zoomIcon;
                    flipIcon = pictureEditViewModel.flipIcon;
                } else {
                    deleteIcon = null;
                    zoomIcon = null;
                    flipIcon = null;
                }
                // updateRegistration listens to the given field under its slot. It replaces any
                // field registered earlier in that slot and drops the listener when the field is
                // null, for example when the model is null.
                updateRegistration(0, deleteIcon);
                updateRegistration(8, zoomIcon);
                updateRegistration(10, flipIcon);
                if (deleteIcon != null) {
                    deleteIconValue = deleteIcon.get();
                } else {
                    deleteIconValue = null;
                }
                if (zoomIcon != null) {
                    zoomIconValue = zoomIcon.get();
                } else {
                    zoomIconValue = null;
                }
                if (flipIcon != null) {
                    flipIconValue = flipIcon.get();
                } else {
                    flipIconValue = null;
                }
            } else {
                deleteIconValue = null;
                zoomIconValue = null;
                flipIconValue = null;
            }
            // The touch listener read here goes to both the undo and redo images, each through
            // MyBindingAdapter.setTouch.
            if ((dirtyFlags & 0x3000002L) != 0L) {
                ObservableField<View.OnTouchListener> touchListener;
                if (pictureEditViewModel != null) {
                    touchListener = pictureEditViewModel.touchListener;
                } else {
                    touchListener = null;
                }
                updateRegistration(1, touchListener);
                if (touchListener != null) {
                    touchListenerValue = touchListener.get();
                } else {
                    touchListenerValue = null;
                }
            } else {
                touchListenerValue = null;
            }
            if ((dirtyFlags & 0x3000004L) != 0L) {
                ObservableField<MoveData> moveData;
                if (pictureEditViewModel != null) {
                    moveData = pictureEditViewModel.moveData;
                } else {
                    moveData = null;
                }
                updateRegistration(2, moveData);
                if (moveData != null) {
                    moveDataValue = moveData.get();
                } else {
                    moveDataValue = null;
                }
            } else {
                moveDataValue = null;
            }
            if ((dirtyFlags & 0x3000008L) != 0L) {
                ObservableField<Integer> lutSeekBarProgress;
                if (pictureEditViewModel != null) {
                    lutSeekBarProgress = pictureEditViewModel.lutSeekBarProgress;
                } else {
                    lutSeekBarProgress = null;
                }
                updateRegistration(3, lutSeekBarProgress);
                // safeUnbox turns a null Integer into 0, so a missing model or unset progress
                // sends 0 to setSeekBarProgress.
                lutSeekBarProgressValue = ViewDataBinding.safeUnbox(lutSeekBarProgress != null ? lutSeekBarProgress.get() : null);
            } else {
                lutSeekBarProgressValue = 0;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                ObservableField<Boolean> stickShow;
                if (pictureEditViewModel != null) {
                    stickShow = pictureEditViewModel.stickShow;
                } else {
                    stickShow = null;
                }
                updateRegistration(4, stickShow);
                // A null Boolean unboxes to false, which turns off both the border and the icons
                // of stickerView.
                stickShowValue = ViewDataBinding.safeUnbox(stickShow != null ? stickShow.get() : null);
            } else {
                stickShowValue = false;
            }
            // One flag drives two views in opposite directions. localVisible true shows
            // mosaicToggleView and makes moveView GONE; false or null does the reverse.
            long localVisibleFlags = dirtyFlags & 0x3000020L;
            if (localVisibleFlags != 0L) {
                ObservableField<Boolean> localVisible;
                if (pictureEditViewModel != null) {
                    localVisible = pictureEditViewModel.localVisible;
                } else {
                    localVisible = null;
                }
                updateRegistration(5, localVisible);
                boolean localVisibleValue = ViewDataBinding.safeUnbox(localVisible != null ? localVisible.get() : null);
                if (localVisibleFlags != 0L) {
                    if (localVisibleValue) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 144115188075855872L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 72057594037927936L;
                    }
                }
                mosaicToggleViewVisibility = localVisibleValue ? View.VISIBLE : View.GONE;
                moveViewVisibility = localVisibleValue ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never written to a view, because the views are updated only
                // under the same 0x3000020 mask, and that mask is clear whenever this branch runs.
                moveViewVisibility = 0;
                mosaicToggleViewVisibility = 0;
            }
            if ((dirtyFlags & 0x3000080L) != 0L) {
                ObservableField<Bitmap> templateBitmap;
                if (pictureEditViewModel != null) {
                    templateBitmap = pictureEditViewModel.templateBitmap;
                } else {
                    templateBitmap = null;
                }
                updateRegistration(7, templateBitmap);
                if (templateBitmap != null) {
                    templateBitmapValue = templateBitmap.get();
                } else {
                    templateBitmapValue = null;
                }
            } else {
                templateBitmapValue = null;
            }
            // Mask 0x3008240 adds bits 6 and 15 to bit 9. graffitiVisible also feeds rlText,
            // together with slot 6, and redo, together with resetVisible, so it must be read again
            // when either of those partners changes.
            if ((dirtyFlags & 0x3008240L) != 0L) {
                ObservableField<Boolean> graffitiVisible;
                if (pictureEditViewModel != null) {
                    graffitiVisible = pictureEditViewModel.graffitiVisible;
                } else {
                    graffitiVisible = null;
                }
                updateRegistration(9, graffitiVisible);
                graffitiVisibleValue = ViewDataBinding.safeUnbox(graffitiVisible != null ? graffitiVisible.get() : null);
                // Bit 28 is set only when graffitiVisible is false, and later it lets
                // newTextVisible be read. When graffitiVisible is true, rlText is GONE whatever
                // newTextVisible holds, so that read is skipped.
                if ((dirtyFlags & 0x3000240L) != 0L) {
                    if (graffitiVisibleValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3000200L) != 0L) {
                    dirtyFlags |= graffitiVisibleValue ? 36028797018963968L : 18014398509481984L;
                }
                // notGraffitiVisible feeds both redo visibility and moveView selection. Bit 35,
                // set when it is true, lets resetVisible be fetched further down, even in a pass
                // where only graffitiVisible changed.
                long graffitiFlags = dirtyFlags & 0x3008200L;
                if (graffitiFlags != 0L) {
                    notGraffitiVisible = !graffitiVisibleValue;
                    if (graffitiFlags != 0L) {
                        if (notGraffitiVisible) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3000200L) != 0L) {
                        // moveView can be selected only while graffitiVisible is false; null
                        // counts as false here, so selection stays allowed.
                        canSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(notGraffitiVisible));
                    } else {
                        canSelected = false;
                    }
                } else {
                    canSelected = false;
                    notGraffitiVisible = false;
                }
                // Example: bit 9 set and graffitiVisible false gives GONE. If the block ran only
                // for bit 6 or 15, VISIBLE is assigned, but it is not written, because rlGraffiti
                // is updated only under 0x3000200.
                if ((dirtyFlags & 0x3000200L) != 0L && !graffitiVisibleValue) {
                    rlGraffitiVisibility = View.GONE;
                } else {
                    rlGraffitiVisibility = View.VISIBLE;
                }
            } else {
                graffitiVisibleValue = false;
                canSelected = false;
                notGraffitiVisible = false;
                rlGraffitiVisibility = 0;
            }
            // localBitmap goes to mosaicToggleView through MyBindingAdapter.setIvBitmap, and null
            // is passed through as is.
            if ((dirtyFlags & 0x3000800L) != 0L) {
                ObservableField<Bitmap> localBitmap;
                if (pictureEditViewModel != null) {
                    localBitmap = pictureEditViewModel.localBitmap;
                } else {
                    localBitmap = null;
                }
                updateRegistration(11, localBitmap);
                if (localBitmap != null) {
                    localBitmapValue = localBitmap.get();
                } else {
                    localBitmapValue = null;
                }
            } else {
                localBitmapValue = null;
            }
            if ((dirtyFlags & 0x3001000L) != 0L) {
                ObservableField<NewSeekBarTab.OnSeekBarListener> sbNewListener;
                if (pictureEditViewModel != null) {
                    sbNewListener = pictureEditViewModel.sbNewListener;
                } else {
                    sbNewListener = null;
                }
                updateRegistration(12, sbNewListener);
                if (sbNewListener != null) {
                    sbNewListenerValue = sbNewListener.get();
                } else {
                    sbNewListenerValue = null;
                }
            } else {
                sbNewListenerValue = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0L) {
                ObservableField<Boolean> moveBodeShow;
                if (pictureEditViewModel != null) {
                    moveBodeShow = pictureEditViewModel.moveBodeShow;
                } else {
                    moveBodeShow = null;
                }
                updateRegistration(13, moveBodeShow);
                moveBodeShowValue = ViewDataBinding.safeUnbox(moveBodeShow != null ? moveBodeShow.get() : null);
            } else {
                moveBodeShowValue = false;
            }
            if ((dirtyFlags & 0x3004000L) != 0L) {
                ObservableField<MoveView.MoveListener> moveListener;
                if (pictureEditViewModel != null) {
                    moveListener = pictureEditViewModel.moveListener;
                } else {
                    moveListener = null;
                }
                updateRegistration(14, moveListener);
                if (moveListener != null) {
                    moveListenerValue = moveListener.get();
                } else {
                    moveListenerValue = null;
                }
            } else {
                moveListenerValue = null;
            }
            // Keeps both the field and its raw Boolean. redo unboxes resetVisibleGet again further
            // down, and the lookup under bit 35 may fill both when this block was skipped.
            long resetVisibleFlags = dirtyFlags & 0x3018000L;
            if (resetVisibleFlags != 0L) {
                if (pictureEditViewModel != null) {
                    resetVisible = pictureEditViewModel.resetVisible;
                } else {
                    resetVisible = null;
                }
                updateRegistration(15, resetVisible);
                if (resetVisible != null) {
                    resetVisibleGet = resetVisible.get();
                } else {
                    resetVisibleGet = null;
                }
                resetVisibleValue = ViewDataBinding.safeUnbox(resetVisibleGet);
                if (resetVisibleFlags != 0L) {
                    // Bit 33, set when resetVisible is true, is one of the two conditions for
                    // reading animationStarting later.
                    dirtyFlags |= resetVisibleValue ? 8589934592L : 4294967296L;
                }
            } else {
                resetVisible = null;
                resetVisibleGet = null;
                resetVisibleValue = false;
            }
            // Mask 0x3220000 brings in compare, bit 21, because rlFlip's touch value combines
            // downloading and compare.
            if ((dirtyFlags & 0x3220000L) != 0L) {
                ObservableField<Boolean> downloading;
                if (pictureEditViewModel != null) {
                    downloading = pictureEditViewModel.downloading;
                } else {
                    downloading = null;
                }
                updateRegistration(17, downloading);
                downloadingValue = ViewDataBinding.safeUnbox(downloading != null ? downloading.get() : null);
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    if (downloadingValue) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 549755813888L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 274877906944L;
                    }
                }
                // Bit 50, set when downloading is false, later forces compare to be read. While
                // downloading is true, rlFlip's touch value is true whatever compare holds.
                if ((dirtyFlags & 0x3220000L) != 0L) {
                    if (downloadingValue) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Downloading shows rlFunction and dotAlternatelyView. notDownloading, its
                // opposite, enables bottomTab clicks and ivDelete clicks.
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    downloadingVisibility = downloadingValue ? View.VISIBLE : View.GONE;
                    notDownloading = !downloadingValue;
                } else {
                    downloadingVisibility = 0;
                    notDownloading = false;
                }
            } else {
                downloadingValue = false;
                downloadingVisibility = 0;
                notDownloading = false;
            }
            long topVisibleFlags = dirtyFlags & 0x3040000L;
            if (topVisibleFlags != 0L) {
                ObservableField<Boolean> topVisible;
                if (pictureEditViewModel != null) {
                    topVisible = pictureEditViewModel.topVisible;
                } else {
                    topVisible = null;
                }
                updateRegistration(18, topVisible);
                boolean topVisibleValue = ViewDataBinding.safeUnbox(topVisible != null ? topVisible.get() : null);
                if (topVisibleFlags != 0L) {
                    dirtyFlags |= topVisibleValue ? 140737488355328L : 70368744177664L;
                }
                // ivDelete is VISIBLE only while topVisible is true, and GONE for false or null.
                ivDeleteVisibility = topVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                ivDeleteVisibility = 0;
            }
            if ((dirtyFlags & 0x3080000L) != 0L) {
                ObservableField<BottomTab.OnBottomTabListener> onBottomTabListener;
                if (pictureEditViewModel != null) {
                    onBottomTabListener = pictureEditViewModel.onBottomTabListener;
                } else {
                    onBottomTabListener = null;
                }
                updateRegistration(19, onBottomTabListener);
                if (onBottomTabListener != null) {
                    bottomTabListenerValue = onBottomTabListener.get();
                } else {
                    bottomTabListenerValue = null;
                }
            } else {
                bottomTabListenerValue = null;
            }
            long mogicVisibleFlags = dirtyFlags & 0x3100000L;
            if (mogicVisibleFlags != 0L) {
                ObservableField<Boolean> mogicVisible;
                if (pictureEditViewModel != null) {
                    mogicVisible = pictureEditViewModel.mogicVisible;
                } else {
                    mogicVisible = null;
                }
                updateRegistration(20, mogicVisible);
                boolean mogicVisibleValue = ViewDataBinding.safeUnbox(mogicVisible != null ? mogicVisible.get() : null);
                if (mogicVisibleFlags != 0L) {
                    dirtyFlags |= mogicVisibleValue ? 2147483648L : 1073741824L;
                }
                // rlMogic uses GONE rather than INVISIBLE, so it gives up its layout space while
                // mogicVisible is false.
                rlMogicVisibility = mogicVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                rlMogicVisibility = 0;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                if (pictureEditViewModel != null) {
                    compare = pictureEditViewModel.compare;
                } else {
                    compare = null;
                }
                updateRegistration(21, compare);
                if (compare != null) {
                    compareGet = compare.get();
                } else {
                    compareGet = null;
                }
                // This value sets the selected state of the undo and redo images. It may be
                // re-read below under bit 50 for rlFlip.
                compareValue = ViewDataBinding.safeUnbox(compareGet);
            } else {
                compare = null;
                compareGet = null;
                compareValue = false;
            }
            // Mask 0x3410000 includes animationStarting, bit 16, because seekBarLut visibility
            // needs both values.
            long lutVisibleFlags = dirtyFlags & 0x3410000L;
            if (lutVisibleFlags != 0L) {
                ObservableField<Boolean> lutVisible;
                if (pictureEditViewModel != null) {
                    lutVisible = pictureEditViewModel.lutVisible;
                } else {
                    lutVisible = null;
                }
                updateRegistration(22, lutVisible);
                lutVisibleValue = ViewDataBinding.safeUnbox(lutVisible != null ? lutVisible.get() : null);
                if (lutVisibleFlags != 0L) {
                    // Bit 53, set when lutVisible is true, is the second condition for reading
                    // animationStarting.
                    dirtyFlags |= lutVisibleValue ? 9007199254740992L : 4503599627370496L;
                }
            } else {
                lutVisibleValue = false;
            }
            if ((dirtyFlags & 0x3800000L) != 0L) {
                ObservableField<StickerView.OnStickerOperationListener> stickerListener;
                if (pictureEditViewModel != null) {
                    stickerListener = pictureEditViewModel.stickerListener;
                } else {
                    stickerListener = null;
                }
                updateRegistration(23, stickerListener);
                if (stickerListener != null) {
                    stickerListenerValue = stickerListener.get();
                } else {
                    stickerListenerValue = null;
                }
            } else {
                stickerListenerValue = null;
            }
        } else {
            templateBitmapValue = null;
            bottomTabListenerValue = null;
            moveListenerValue = null;
            moveDataValue = null;
            touchListenerValue = null;
            compareGet = null;
            deleteIconValue = null;
            zoomIconValue = null;
            flipIconValue = null;
            stickerListenerValue = null;
            sbNewListenerValue = null;
            resetVisible = null;
            localBitmapValue = null;
            resetVisibleGet = null;
            compare = null;
            moveViewVisibility = 0;
            lutVisibleValue = false;
            notDownloading = false;
            rlGraffitiVisibility = 0;
            mosaicToggleViewVisibility = 0;
            canSelected = false;
            downloadingVisibility = 0;
            graffitiVisibleValue = false;
            moveBodeShowValue = false;
            lutSeekBarProgressValue = 0;
            rlMogicVisibility = 0;
            notGraffitiVisible = false;
            downloadingValue = false;
            ivDeleteVisibility = 0;
            resetVisibleValue = false;
            compareValue = false;
            stickShowValue = false;
        }
        boolean newTextVisibleValue;
        // Reached only when graffitiVisible is false in a pass that touched bit 6, 9, 24 or 25.
        // The value decides rlText below.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ObservableField<Boolean> newTextVisible;
            if (pictureEditViewModel != null) {
                newTextVisible = pictureEditViewModel.newTextVisible;
            } else {
                newTextVisible = null;
            }
            updateRegistration(6, newTextVisible);
            newTextVisibleValue = ViewDataBinding.safeUnbox(newTextVisible != null ? newTextVisible.get() : null);
        } else {
            newTextVisibleValue = false;
        }
        // Reached when graffitiVisible is false. It fetches resetVisible now if the earlier block
        // skipped it, so redo has a value. With a null model the earlier null stays, and redo
        // treats it as false.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (pictureEditViewModel != null) {
                resetVisible = pictureEditViewModel.resetVisible;
            }
            updateRegistration(15, resetVisible);
            if (resetVisible != null) {
                resetVisibleGet = resetVisible.get();
            }
        }
        boolean notAnimationStarting;
        // Read only when resetVisible or lutVisible is true, bits 33 and 53, the only cases where
        // undo or seekBarLut depend on it. Otherwise the false default is correct, because both
        // views are then hidden anyway.
        if ((dirtyFlags & 0x20000200000000L) != 0L) {
            ObservableField<Boolean> animationStarting;
            if (pictureEditViewModel != null) {
                animationStarting = pictureEditViewModel.animationStarting;
            } else {
                animationStarting = null;
            }
            updateRegistration(16, animationStarting);
            notAnimationStarting = !ViewDataBinding.safeUnbox(animationStarting != null ? animationStarting.get() : null);
        } else {
            notAnimationStarting = false;
        }
        // Bit 50 means downloading is false, so rlFlip's touch value rests on compare. The field
        // is fetched here in case the compare block was skipped, and compareGet is the fallback
        // when the model is null.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (pictureEditViewModel != null) {
                compare = pictureEditViewModel.compare;
            }
            updateRegistration(21, compare);
            compareValue = ViewDataBinding.safeUnbox(compare != null ? compare.get() : compareGet);
        }
        // rlText is VISIBLE only when graffitiVisible and newTextVisible are both false;
        // graffitiVisible true forces GONE. Example: graffitiVisible false and newTextVisible true
        // gives GONE.
        long rlTextFlags = dirtyFlags & 0x3000240L;
        int rlTextVisibility;
        if (rlTextFlags != 0L) {
            if (graffitiVisibleValue) {
                newTextVisibleValue = true;
            }
            if (rlTextFlags != 0L) {
                dirtyFlags |= newTextVisibleValue ? 8796093022208L : 4398046511104L;
            }
            rlTextVisibility = newTextVisibleValue ? View.GONE : View.VISIBLE;
        } else {
            rlTextVisibility = 0;
        }
        // undo is VISIBLE when resetVisible is true and animationStarting is false, and INVISIBLE
        // otherwise. This must run before the seekBarLut block, which overwrites
        // notAnimationStarting.
        long undoFlags = dirtyFlags & 0x3018000L;
        int undoVisibility;
        if (undoFlags != 0L) {
            boolean showUndo;
            if (resetVisibleValue) {
                showUndo = notAnimationStarting;
            } else {
                showUndo = false;
            }
            if (undoFlags != 0L) {
                dirtyFlags |= showUndo ? 137438953472L : 68719476736L;
            }
            undoVisibility = showUndo ? View.VISIBLE : View.INVISIBLE;
        } else {
            undoVisibility = 0;
        }
        // redo is VISIBLE when graffitiVisible is false and resetVisible is true. Example:
        // graffitiVisible false and resetVisible null gives INVISIBLE, because safeUnbox maps null
        // to false.
        long redoFlags = dirtyFlags & 0x3008200L;
        int redoVisibility;
        if (redoFlags != 0L) {
            boolean showRedo = ViewDataBinding.safeUnbox(Boolean.valueOf(notGraffitiVisible ? ViewDataBinding.safeUnbox(resetVisibleGet) : false));
            if (redoFlags != 0L) {
                dirtyFlags |= showRedo ? 576460752303423488L : 288230376151711744L;
            }
            redoVisibility = showRedo ? View.VISIBLE : View.INVISIBLE;
        } else {
            redoVisibility = 0;
        }
        // rlFlipTouch is downloading OR compare. Example: downloading false and compare true gives
        // true; downloading true gives true without using compare.
        long rlFlipFlags = dirtyFlags & 0x3220000L;
        boolean rlFlipTouch;
        if (rlFlipFlags != 0L) {
            if (downloadingValue) {
                rlFlipTouch = true;
            } else {
                rlFlipTouch = compareValue;
            }
            if (rlFlipFlags != 0L) {
                dirtyFlags |= rlFlipTouch ? 562949953421312L : 281474976710656L;
            }
        } else {
            rlFlipTouch = false;
        }
        // Reuses notAnimationStarting as the result. Clearing it when lutVisible is false leaves
        // lutVisible AND NOT animationStarting, so seekBarLut is VISIBLE only in that case.
        long seekBarLutFlags = dirtyFlags & 0x3410000L;
        int seekBarLutVisibility;
        if (seekBarLutFlags != 0L) {
            if (!lutVisibleValue) {
                notAnimationStarting = false;
            }
            if (seekBarLutFlags != 0L) {
                dirtyFlags |= notAnimationStarting ? 35184372088832L : 17592186044416L;
            }
            seekBarLutVisibility = notAnimationStarting ? View.VISIBLE : View.INVISIBLE;
        } else {
            seekBarLutVisibility = 0;
        }

        // Each view is written only when one of the bits its value depends on is set, so unchanged
        // views are left alone. These masks match the ones used to compute the values above.
        if ((dirtyFlags & 0x3020000L) != 0L) {
            MyBindingAdapter.setBottomTabClickEnable(this.bottomTab, notDownloading);
            // ViewDataBinding.setOnClick attaches clickCallback and sets clickability from
            // notDownloading, so clicks on ivDelete stop while downloading is true.
            ViewBindingAdapter.setOnClick(this.ivDelete, clickCallback, notDownloading);
            this.rlFunction.setVisibility(downloadingVisibility);
            this.dotAlternatelyView.setVisibility(downloadingVisibility);
        }
        if ((dirtyFlags & 0x3080000L) != 0L) {
            MyBindingAdapter.setOnBottomTabListener(this.bottomTab, bottomTabListenerValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            this.moveView.setVisibility(moveViewVisibility);
            this.mosaicToggleView.setVisibility(mosaicToggleViewVisibility);
        }
        // Both values come from graffitiVisible. moveView selection is allowed and rlGraffiti is
        // GONE while it is false.
        if ((dirtyFlags & 0x3000200L) != 0L) {
            MyBindingAdapter.setCanSelected(this.moveView, canSelected);
            this.rlGraffiti.setVisibility(rlGraffitiVisibility);
        }
        // The template bitmap goes to moveView; a null model or field sends null.
        if ((dirtyFlags & 0x3000080L) != 0L) {
            MyBindingAdapter.setBitmap(this.moveView, templateBitmapValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            MyBindingAdapter.setMoveData(this.moveView, moveDataValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0L) {
            MyBindingAdapter.setMoveListener(this.moveView, moveListenerValue);
        }
        if ((dirtyFlags & 0x3018000L) != 0L) {
            this.undoImageView.setVisibility(undoVisibility);
        }
        // Both images share one selected state taken from compare.
        if ((dirtyFlags & 0x3200000L) != 0L) {
            MyBindingAdapter.setImageViewSelected(this.undoImageView, compareValue);
            MyBindingAdapter.setImageViewSelected(this.redoImageView, compareValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            MyBindingAdapter.setTouch(this.undoImageView, touchListenerValue);
            MyBindingAdapter.setTouch(this.redoImageView, touchListenerValue);
        }
        // Uses the redo mask 0x3008200, so a change in graffitiVisible or resetVisible refreshes
        // redo without touching undo's own mask.
        if ((dirtyFlags & 0x3008200L) != 0L) {
            this.redoImageView.setVisibility(redoVisibility);
        }
        if ((dirtyFlags & 0x3000800L) != 0L) {
            MyBindingAdapter.setIvBitmap(this.mosaicToggleView, localBitmapValue);
        }
        if ((dirtyFlags & 0x3000240L) != 0L) {
            this.rlText.setVisibility(rlTextVisibility);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            this.ivDelete.setVisibility(ivDeleteVisibility);
        }
        if ((dirtyFlags & 0x3220000L) != 0L) {
            MyBindingAdapter.setRlTouch(this.rlFlip, rlFlipTouch);
        }
        if ((dirtyFlags & 0x3100000L) != 0L) {
            this.rlMogic.setVisibility(rlMogicVisibility);
        }
        if ((dirtyFlags & 0x3410000L) != 0L) {
            this.seekBarLut.setVisibility(seekBarLutVisibility);
        }
        // The listener and the progress use separate bits, so setting progress does not re-send
        // the listener.
        if ((dirtyFlags & 0x3001000L) != 0L) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.seekBarLut, sbNewListenerValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0L) {
            MyBindingAdapter.setSeekBarProgress(this.seekBarLut, lutSeekBarProgressValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0L) {
            MyBindingAdapter.moveBodeShow(this.stickerView, moveBodeShowValue);
        }
        // The same value drives both border and icons, so they always show or hide together.
        if ((dirtyFlags & 0x3000010L) != 0L) {
            this.stickerView.setShowBorder(stickShowValue);
            this.stickerView.setShowIcons(stickShowValue);
        }
        // Checks bit 25 alone, so it runs after construction and invalidateAll, but not after
        // setPictureEditViewModel.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            MyBindingAdapter.setStickConfig(this.stickerView, true);
        }
        if ((dirtyFlags & 0x3800000L) != 0L) {
            MyBindingAdapter.setStickerListener(this.stickerView, stickerListenerValue);
        }
        // All three icons are sent in one call. Any that were null, or that came from a null
        // model, are passed as null.
        if ((dirtyFlags & 0x3000501L) != 0L) {
            MyBindingAdapter.setStickIcon(this.stickerView, deleteIconValue, zoomIconValue, flipIconValue);
        }
    }

    /**
     * Only ivDelete uses clickCallback, so sourceId and view are not looked at. With no model set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // local copy so the null check and the call see the same view model
        PictureEditViewModel pictureEditViewModel = this.pictureEditViewModel;
        boolean pictureEditViewModelBoolean = (pictureEditViewModel) != (null);
        if (pictureEditViewModelBoolean) {
            pictureEditViewModel.deleteFinish();
        }
    }
}
