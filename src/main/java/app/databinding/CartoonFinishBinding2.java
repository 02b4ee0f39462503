/*
 * Binds a CartoonFinishViewModel to the cartoon-finish screen. It keeps the views it looks up,
 * watches twelve ObservableField members of the model, and sends eight click sources to model
 * methods. Each change is recorded as a bit in dirtyFlags: one bit per watched field (0x1 to
 * 0x800), 0x1000 for a new model and 0x2000 for a full refresh. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. setModel and the field
 * callbacks only mark bits and request a rebind, so the views change when executeBindings runs,
 * not at the moment of the change.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.volcano.finish.CartoonFinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class CartoonFinishBinding2 extends CartoonFinishBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has only this layout's own views to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 20 to 27 are found through
     * this table. Slots 0 to 19 are found by mapBindings from the binding tags on those views.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.a1u, 20);
        viewIds.put(R.id.e0, 21);
        viewIds.put(R.id.ms, 22);
        viewIds.put(R.id.r9, 23);
        viewIds.put(R.id.a0f, 24);
        viewIds.put(R.id.vq, 25);
        viewIds.put(R.id.d3, 26);
        viewIds.put(R.id.bz, 27);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2000 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView cartoonImage;
    @NonNull
    public final RelativeLayout downloadLayout;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final LinearLayout pictureLayout;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RelativeLayout cartoonLayout;
    @NonNull
    public final FrameLayout shareLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final FrameLayout saveLayout;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final FrameLayout rePickLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;
    @Nullable
    public final android.view.View.OnClickListener likeClickListener;
    @Nullable
    public final android.view.View.OnClickListener leftClickListener;
    @Nullable
    public final android.view.View.OnClickListener cartoonClickListener;
    @Nullable
    public final android.view.View.OnClickListener rightClickListener;
    @Nullable
    public final android.view.View.OnClickListener centerClickListener;
    @Nullable
    public final android.view.View.OnClickListener rePickClickListener;

    /**
     * mapBindings fills an array of 28 slots (0 to 27) from the inflated root. The other
     * constructor reads views out of it by slot number.
     */
    public CartoonFinishBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIds));
    }
    public CartoonFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields. It matches ids 0 to 11, used by
        // updateRegistration in executeBindings and by the switch in onFieldChange. The remaining
        // slots go to the superclass in the order its constructor takes them.
        super(bindingComponent, root, 12
            , (LottieAnimationView) bindings[27]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[21]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[3]
            , (TextView) bindings[25]
            , (GalleryActionBar) bindings[1]
            , (RelativeLayout) bindings[24]
            , (View) bindings[20]
            );
        // icon, shareIcon and actionBar are superclass fields set by the call above. Clearing the
        // tag on each tagged view after lookup leaves the view's tag free.
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cartoonImage = (ImageView) bindings[10];
        this.cartoonImage.setTag(null);
        this.downloadLayout = (RelativeLayout) bindings[11];
        this.downloadLayout.setTag(null);
        this.likeLayout = (LinearLayout) bindings[12];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[13];
        this.likeIcon.setTag(null);
        this.pictureLayout = (LinearLayout) bindings[14];
        this.pictureLayout.setTag(null);
        this.downloadIcon = (ImageView) bindings[15];
        this.downloadIcon.setTag(null);
        this.titleText = (TextView) bindings[16];
        this.titleText.setTag(null);
        this.rightLayout = (LinearLayout) bindings[17];
        this.rightLayout.setTag(null);
        this.rightIcon = (ImageView) bindings[18];
        this.rightIcon.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[19];
        this.loadingLayout.setTag(null);
        this.cartoonLayout = (RelativeLayout) bindings[4];
        this.cartoonLayout.setTag(null);
        this.shareLayout = (FrameLayout) bindings[5];
        this.shareLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[6];
        this.leftIcon.setTag(null);
        this.saveLayout = (FrameLayout) bindings[7];
        this.saveLayout.setTag(null);
        this.centerIcon = (ImageView) bindings[8];
        this.centerIcon.setTag(null);
        this.rePickLayout = (FrameLayout) bindings[9];
        this.rePickLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.actionBar.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to this instance.
        setRootTag(root);
        // listeners
        this.shareClickListener = new ClickCallback(this, 5);
        this.saveClickListener = new ClickCallback(this, 4);
        this.likeClickListener = new ClickCallback(this, 6);
        this.leftClickListener = new ClickCallback(this, 7);
        this.cartoonClickListener = new ClickCallback(this, 1);
        this.rightClickListener = new ClickCallback(this, 8);
        this.centerClickListener = new ClickCallback(this, 3);
        this.rePickClickListener = new ClickCallback(this, 2);
        // Ensures the first executeBindings pass wires the click listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, including the initial -1.
                // 0x2000 is part of every mask in executeBindings, so every block runs: for
                // example, 0x2000 & 0x3001 is non-zero.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so it is also true before the first pass, while
            // dirtyFlags still holds -1 or 0x2000.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setModel reports through notifyPropertyChanged. Passing an object
        // that is not a CartoonFinishViewModel under this id throws ClassCastException. Any other
        // id changes nothing and returns false.
        if (15 == variableId) {
            setModel((CartoonFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CartoonFinishViewModel model) {
        // The model is stored before the bit is set, so the next pass reads the new instance.
        // 0x1000 is in every field mask, so all twelve fields are re-read and re-registered. It is
        // not in the 0x2000-only listener block. Example: with dirtyFlags 0x1000, 0x3001 & 0x1000
        // is non-zero, so the cartoon block runs.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // casts to the field type registered under that id. Ids outside 0 to 11 return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoon((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeDownloadRes((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeLikeRes((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeLeftRes((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeRightRes((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeCenterRes((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDownloadTile((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangePictureRes((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeImageThumbnail((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField.set reports. It sets bit 0x1, and returning true makes
     * the library schedule a rebind. Any other field id is ignored. The next eleven handlers
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeCartoon(ObservableField<Boolean> Cartoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the action-listener block and its setActionListener call.
     */
    private boolean onChangeActionListener(ObservableField<GalleryActionBar.ActionListener> ActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the downloadRes read and the downloadIcon background.
     */
    private boolean onChangeDownloadRes(ObservableField<Integer> DownloadRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the loading read and the loadingLayout visibility.
     */
    private boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the likeRes read, which feeds rightIcon.
     */
    private boolean onChangeLikeRes(ObservableField<Integer> LikeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftRes(ObservableField<Integer> LeftRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only the rightRes read, which feeds cartoonImage.
     */
    private boolean onChangeRightRes(ObservableField<Integer> RightRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterRes(ObservableField<Integer> CenterRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns only the title read and setCenterTitle on actionBar.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns only the downloadTile read, which feeds titleText.
     */
    private boolean onChangeDownloadTile(ObservableField<String> DownloadTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePictureRes(ObservableField<Integer> PictureRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns only the imageThumbnail read, which feeds icon.
     */
    private boolean onChangeImageThumbnail(ObservableField<Bitmap> ImageThumbnail, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every block in this pass uses the same instance even if
        // setModel runs meanwhile.
        CartoonFinishViewModel model = this.model;
        // These defaults are used only by setters whose mask did not match, and those setters are
        // skipped. Every value that is applied was computed in the block with the same mask.
        int cartoonLayoutVisibility = 0;
        String modelTitleGet = null;
        String modelDownloadTileGet = null;
        boolean modelCartoonValue = false;
        GalleryActionBar.ActionListener modelActionListenerGet = null;
        int cartoonButtonVisibility = 0;
        Bitmap modelImageThumbnailGet = null;
        Integer modelCenterResGet = null;
        Integer modelPictureResGet = null;
        int loadingVisibility = 0;
        Integer modelLeftResGet = null;
        Integer modelRightResGet = null;
        Integer modelDownloadResGet = null;
        Integer modelLikeResGet = null;

        // 0x3fff covers bits 0x1 through 0x2000. If none of them is set, no field is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs when the cartoon field changed, the model was replaced or a full refresh was
            // requested.
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<Boolean> modelCartoon = null;
                if (model != null) {
                    // read model.cartoon
                    modelCartoon = model.cartoon;
                }
                // With a null model this registers null under id 0. An earlier model's cartoon
                // field then no longer triggers rebinds.
                updateRegistration(0, modelCartoon);


                // read model.cartoon.get()
                modelCartoonValue = ViewDataBinding.safeUnbox(modelCartoon != null ? modelCartoon.get() : null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(modelCartoonValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // A true value hides cartoonLayout (8 is View.GONE) and shows shareIcon (0 is
                // View.VISIBLE). False does the reverse. A null field or value counts as false,
                // because safeUnbox turns null into false.
                if (modelCartoonValue) {
                        cartoonLayoutVisibility = 8;
                }
                else {
                        cartoonLayoutVisibility = 0;
                }
                if (modelCartoonValue) {
                        cartoonButtonVisibility = 0;
                }
                else {
                        cartoonButtonVisibility = 8;
                }
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<GalleryActionBar.ActionListener> modelActionListener = null;
                if (model != null) {
                    // read model.actionListener
                    modelActionListener = model.actionListener;
                }
                updateRegistration(1, modelActionListener);


                // A null field leaves the listener null, and that null is what setActionListener
                // receives.
                if (modelActionListener != null) {
                    // read model.actionListener.get()
                    modelActionListenerGet = modelActionListener.get();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableField<Integer> modelDownloadRes = null;
                if (model != null) {
                    // read model.downloadRes
                    modelDownloadRes = model.downloadRes;
                }
                updateRegistration(2, modelDownloadRes);


                if (modelDownloadRes != null) {
                    // read model.downloadRes.get()
                    modelDownloadResGet = modelDownloadRes.get();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<Boolean> modelLoading = null;
                if (model != null) {
                    // read model.loading
                    modelLoading = model.loading;
                }
                updateRegistration(3, modelLoading);


                // A null field or value unboxes to false here.
                boolean modelLoadingValue = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(modelLoadingValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: loading true gives 0, so loadingLayout is shown. Loading false or null
                // gives 8, so it is hidden.
                if (!modelLoadingValue) {
                        loadingVisibility = 8;
                }
                else {
                        loadingVisibility = 0;
                }
            }

            // Every remaining block repeats this shape: the model's field for that bit is read,
            // registered under its local id and then fetched. A null model or null field leaves
            // the fetched value null.
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableField<Integer> modelLikeRes = null;
                if (model != null) {
                    // read model.likeRes
                    modelLikeRes = model.likeRes;
                }
                updateRegistration(4, modelLikeRes);


                if (modelLikeRes != null) {
                    // read model.likeRes.get()
                    modelLikeResGet = modelLikeRes.get();
                }
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<Integer> modelLeftRes = null;
                if (model != null) {
                    // read model.leftRes
                    modelLeftRes = model.leftRes;
                }
                updateRegistration(5, modelLeftRes);


                if (modelLeftRes != null) {
                    // read model.leftRes.get()
                    modelLeftResGet = modelLeftRes.get();
                }
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<Integer> modelRightRes = null;
                if (model != null) {
                    // read model.rightRes
                    modelRightRes = model.rightRes;
                }
                updateRegistration(6, modelRightRes);


                if (modelRightRes != null) {
                    // read model.rightRes.get()
                    modelRightResGet = modelRightRes.get();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableField<Integer> modelCenterRes = null;
                if (model != null) {
                    // read model.centerRes
                    modelCenterRes = model.centerRes;
                }
                updateRegistration(7, modelCenterRes);


                if (modelCenterRes != null) {
                    // read model.centerRes.get()
                    modelCenterResGet = modelCenterRes.get();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableField<String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                updateRegistration(8, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableField<String> modelDownloadTile = null;
                if (model != null) {
                    // read model.downloadTile
                    modelDownloadTile = model.downloadTile;
                }
                updateRegistration(9, modelDownloadTile);


                if (modelDownloadTile != null) {
                    // read model.downloadTile.get()
                    modelDownloadTileGet = modelDownloadTile.get();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableField<Integer> modelPictureRes = null;
                if (model != null) {
                    // read model.pictureRes
                    modelPictureRes = model.pictureRes;
                }
                updateRegistration(10, modelPictureRes);


                if (modelPictureRes != null) {
                    // read model.pictureRes.get()
                    modelPictureResGet = modelPictureRes.get();
                }
            }

            // The Bitmap is passed on unchanged, and it is null when the model or field is null.
            if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableField<Bitmap> modelImageThumbnail = null;
                if (model != null) {
                    // read model.imageThumbnail
                    modelImageThumbnail = model.imageThumbnail;
                }
                updateRegistration(11, modelImageThumbnail);


                if (modelImageThumbnail != null) {
                    // read model.imageThumbnail.get()
                    modelImageThumbnailGet = modelImageThumbnail.get();
                }
            }
        }
        // Each setter is guarded by the same mask as its read, so a view is touched only when its
        // source was re-read. For example, bit 0x800 alone touches only icon.
        if ((dirtyFlags & 0x3800L) != 0) {
            MyBindingAdapter.setIvBitmap(this.icon, modelImageThumbnailGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // cartoonImage takes rightRes. A null value reaches setIvRes as 0 through safeUnbox.
            MyBindingAdapter.setIvRes(this.cartoonImage, ViewDataBinding.safeUnbox(modelRightResGet));
        }
        // Runs only on a full refresh. setModel does not need to rewire these listeners, because
        // each handler looks up this.model when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Routes by callback id: downloadLayout to 5 (shareDialog), likeLayout to 6 (rePick),
            // pictureLayout to 7 (savePicture(false)), rightLayout to 8 (insertAppMark),
            // shareLayout to 2 (choiceManba(0)), saveLayout to 3 (choiceManba(1)), rePickLayout to
            // 4 (choiceManba(2)) and shareIcon to 1 (shareDialog).
            this.downloadLayout.setOnClickListener(shareClickListener);
            this.likeLayout.setOnClickListener(likeClickListener);
            this.pictureLayout.setOnClickListener(leftClickListener);
            this.rightLayout.setOnClickListener(rightClickListener);
            this.shareLayout.setOnClickListener(rePickClickListener);
            this.saveLayout.setOnClickListener(centerClickListener);
            this.rePickLayout.setOnClickListener(saveClickListener);
            this.shareIcon.setOnClickListener(cartoonClickListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // likeIcon takes its background from pictureRes. Null becomes 0.
            MyBindingAdapter.setIvBG(this.likeIcon, ViewDataBinding.safeUnbox(modelPictureResGet));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // downloadIcon takes its background from downloadRes. Null becomes 0.
            MyBindingAdapter.setIvBG(this.downloadIcon, ViewDataBinding.safeUnbox(modelDownloadResGet));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // titleText shows downloadTile, not title. title goes to actionBar further below.
            TextViewBindingAdapter.setText(this.titleText, modelDownloadTileGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // rightIcon takes its background from likeRes. Null becomes 0.
            MyBindingAdapter.setIvBG(this.rightIcon, ViewDataBinding.safeUnbox(modelLikeResGet));
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Both visibilities come from the same flag, so exactly one of cartoonLayout and
            // shareIcon is visible after this pass.
            this.cartoonLayout.setVisibility(cartoonLayoutVisibility);
            this.shareIcon.setVisibility(cartoonButtonVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            MyBindingAdapter.setIvRes(this.leftIcon, ViewDataBinding.safeUnbox(modelLeftResGet));
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            MyBindingAdapter.setIvRes(this.centerIcon, ViewDataBinding.safeUnbox(modelCenterResGet));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // actionBar gets both the action listener here and the title below, each under its own
            // bit.
            MyBindingAdapter.setActionListener(this.actionBar, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            MyBindingAdapter.setCenterTitle(this.actionBar, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 to 8 come from the ClickCallback ids. Any other id falls through and does
        // nothing. Each case reads this.model at click time and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // model.shareDialog()
                boolean androidxDatabindingViewDataBindingSafeUnboxModel = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                androidxDatabindingViewDataBindingSafeUnboxModel = (model) != (null);


                if (androidxDatabindingViewDataBindingSafeUnboxModel) {



                    // Cases 1 and 5 both end here at shareDialog.
                    model.shareDialog();
                }
                break;
            }
            case 2: {
                // model.choiceManba(0)
                boolean modelJavaLangObjectNull = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {



                    // Cases 2, 3 and 4 call choiceManba with 0, 1 and 2 respectively.
                    model.choiceManba(0);
                }
                break;
            }
            case 3: {
                // model.choiceManba(1)
                boolean modelJavaLangObjectNull = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {



                    model.choiceManba(1);
                }
                break;
            }
            case 4: {
                // model.choiceManba(2)
                boolean androidxDatabindingViewDataBindingSafeUnboxModel = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                androidxDatabindingViewDataBindingSafeUnboxModel = (model) != (null);


                if (androidxDatabindingViewDataBindingSafeUnboxModel) {



                    model.choiceManba(2);
                }
                break;
            }
            case 5: {
                // model.shareDialog()
                boolean modelJavaLangObjectNull = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {



                    model.shareDialog();
                }
                break;
            }
            case 6: {
                // model.rePick()
                boolean modelJavaLangObjectNull = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {



                    // Reached from the likeLayout listener.
                    model.rePick();
                }
                break;
            }
            case 7: {
                // model.savePicture(false)
                boolean modelJavaLangObjectNull = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {



                    // Reached from the pictureLayout listener, always with false.
                    model.savePicture(false);
                }
                break;
            }
            case 8: {
                // model.insertAppMark()
                boolean modelJavaLangObjectNull = false;
                CartoonFinishViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {



                    // Reached from the rightLayout listener.
                    model.insertAppMark();
                }
                break;
            }
        }
    }
}
