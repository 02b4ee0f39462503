/*
 * Binds a CartoonViewModel's four observable fields (cartoon, actionListener, loading, title) to
 * the views of one layout and sends two view clicks back to the model. Setters and field-change
 * callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock and refreshes only the views whose bits are set. Bits 0x1,
 * 0x2, 0x4 and 0x8 stand for the four fields, 0x10 for a new model and 0x20 for a full
 * invalidation, so each view's mask is its field bit plus 0x30.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.volcano.CartoonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

import app.generated.callback.ClickCallback;

public class CartoonBinding2 extends CartoonBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings handles only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to slots 7 to 12 of the bindings array,
     * which is why mapBindings is asked for 13 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 7);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.center, 8);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.cw, 9);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kt, 10);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.k4, 11);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.bz, 12);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final RelativeLayout mboundView4;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Every later write happens under synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor; ids 1 and 2 are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Finds the 13 bound views under root and hands the resulting array to the three-argument
     * constructor.
     */
    public CartoonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CartoonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching registration ids 0
        // to 3. Each cast assumes its slot holds that view type; if a view moves in the layout,
        // the cast throws ClassCastException.
        super(bindingComponent, root, 4
                , (LottieAnimationView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (GalleryActionBar) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[7]
        );
        // Clears the marker tags that mapBindings read to find these views.
        this.shareImage.setTag(null);

        // The field names do not follow the slots: mboundView1 holds slot 2, mboundView2 holds
        // slot 4 and mboundView4 holds slot 6.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);

        this.mboundView2 = (RelativeLayout) bindings[4];
        this.mboundView2.setTag(null);

        this.mboundView4 = (RelativeLayout) bindings[6];
        this.mboundView4.setTag(null);

        this.actionBar.setTag(null);
        this.hintText.setTag(null);
        // Attaches this binding to root so that a later lookup on the same view can return it.
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Runs last so that the first pass sees every view assigned and both callbacks created.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Reading and zeroing the flags in one locked step keeps any change that arrives during
        // the pass. It sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int modelCartoonViewVisibleViewGone = 0;
        Boolean modelCartoonGet = null;
        int modelCartoonViewGoneViewVisible = 0;
        int modelLoadingViewVisibleViewGone = 0;
        Boolean modelLoadingGet = null;
        java.lang.String modelTitleGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;

        com.elvitec.picture.volcano.CartoonViewModel model = this.model;
        ObservableField<Boolean> modelCartoon = null;
        ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        ObservableField<Boolean> modelLoading = null;
        ObservableField<java.lang.String> modelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Re-read on a cartoon change, a new model or a full invalidation; with a null model
            // the field stays null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.cartoon
                    modelCartoon = model.cartoon;
                }
                // Moves registration id 0 to the current field and drops any previous one, so set
                // calls on it reach onFieldChange; passing null only unregisters.
                updateRegistration(0, modelCartoon);


                if (modelCartoon != null) {
                    // read model.cartoon.get()
                    modelCartoonGet = modelCartoon.get();

                }
                // safeUnbox turns a null Boolean into false. With no model or no value, slot 2 is
                // therefore GONE and slot 4 is VISIBLE.
                boolean cartoon = ViewDataBinding.safeUnbox(modelCartoonGet);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (cartoon) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // read cartoon ? View.GONE : View.VISIBLE
                modelCartoonViewGoneViewVisible = cartoon ? View.GONE : View.VISIBLE;
                // read cartoon ? View.VISIBLE : View.GONE
                modelCartoonViewVisibleViewGone = cartoon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.actionListener
                    modelActionListener = model.actionListener;
                }
                updateRegistration(1, modelActionListener);


                if (modelActionListener != null) {
                    // read model.actionListener.get()
                    modelActionListenerGet = modelActionListener.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.loading;
                }
                updateRegistration(2, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.get()
                    modelLoadingGet = modelLoading.get();

                }
                // As with cartoon, a null loading value counts as false, so slot 6 is GONE.
                boolean loading = ViewDataBinding.safeUnbox(modelLoadingGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read loading ? View.VISIBLE : View.GONE
                modelLoadingViewVisibleViewGone = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                updateRegistration(3, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
        }
        // Only a full invalidation, including the one from the constructor, sets 0x20. The click
        // listeners are therefore attached once and are not re-attached for a new model; the
        // callbacks read the model at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {

            this.shareImage.setOnClickListener(mCallback1);
            this.hintText.setOnClickListener(mCallback2);
        }
        // Each view setter uses the same mask as the block that computed its value, so a value
        // left at its default is never applied. Example: a title change sets only 0x8, and 0x8 &
        // 0x38 is nonzero while 0x8 & 0x31, 0x32 and 0x34 are zero, so only setCenterTitle runs.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(modelCartoonViewVisibleViewGone);
            this.mboundView2.setVisibility(modelCartoonViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(modelLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no model, or no value in the field, null is passed to the adapter.
            MyBindingAdapter.setActionListener(this.actionBar, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            MyBindingAdapter.setCenterTitle(this.actionBar, modelTitleGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x20, which
            // matches every mask in executeBindings and refreshes all views.
            dirtyFlags = 0x20L;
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
        // 15 is the model variable id that setModel also reports. Any other id returns false, and
        // a value of the wrong type fails the cast.
        if (15 == variableId) {
            setModel((CartoonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CartoonViewModel Model) {
        // The model reference is written outside the lock; only the flag update is synchronized.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of variable 15, then schedules the pass that reads the new model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelCartoon(((ObservableField<Boolean>) object), fieldId);
            case 1:
                return onChangeModelActionListener(((ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object), fieldId);
            case 2:
                return onChangeModelLoading(((ObservableField<Boolean>) object), fieldId);
            case 3:
                return onChangeModelTitle(((ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeModelCartoon(ObservableField<Boolean> ModelCartoon, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. Other ids are
        // ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelActionListener(ObservableField<GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableField<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both click ids call openGallery(false) on the current model and do nothing while no
        // model is set; other ids are ignored.
        boolean modelNotNull1 = false;
        switch (sourceId) {
            case 1: {
                boolean modelNotNull = false;

                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.openGallery(false);
                }
                break;
            }
            case 2: {
                modelNotNull1 = (model) != (null);
                if (modelNotNull1) {


                    model.openGallery(false);
                }
                break;
            }
        }
    }
}
