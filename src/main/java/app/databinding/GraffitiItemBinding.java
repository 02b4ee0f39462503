/*
 * Binds one graffiti list item. The constructor takes the views found under the root, clears their
 * binding tags and sets up one click listener. The model, position and data setters only store
 * values and mark dirty bits. executeBindings acts only on the full-rebind bit 0x8, so the
 * listener is attached to the image view once. On click, _internalCallbackOnClick reads the
 * current position, data and model and passes them to the model's itemClick. Later setter calls
 * therefore take effect without rebinding any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.puzzle.R;

public class GraffitiItemBinding extends GraffitiBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Maps that id to slot 2 of the bindings array, which the constructor casts to ImageView.
        // Slot 0 is the root layout and slot 1 the shapeable image.
        viewsWithIds.put(R.id.ut, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public GraffitiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views into an array indexed as the id map and binding tags give, then hands
        // the array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public GraffitiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this layout registers no observable fields, which matches an
        // onFieldChange that returns false for every input.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        imageView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickCallback = new ClickCallback(this, 1); // for onClick event
        // Sets dirtyFlags to 0x8, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x8 bit from invalidateAll changes a view. Bits 0x1, 0x2 and 0x4 from the
        // setters are cleared here without effect, because the click handler reads those fields
        // itself at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            imageView.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (15 == variableId) {//model
            setModel((GraffitiFragmentViewModel) variable);
        } else if (23 == variableId) {//position
            setPosition((Integer) variable);
        } else if (2 == variableId) {//data
            setData((GraffitiEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable GraffitiFragmentViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable GraffitiEntity data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Integer pos = position;
        GraffitiEntity entityData = data;
        // viewModel != null
        GraffitiFragmentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The fallback flag is always false, so a click with no model set is ignored. pos and
        // entityData may still be null and are passed on as they are.
        if ((viewModel != null ? true : viewModelJavaLangObjectNull)) {
            viewModel.itemClick(entityData, pos);
        }
    }

    /**
     * Bit layout: 0x1 model, 0x2 position, 0x4 data, 0x8 full rebind. invalidateAll in the
     * constructor replaces this all-ones start value before any binding runs.
     */
    public long dirtyFlags = -1L;
}
