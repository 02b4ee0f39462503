/*
 * Binds one LUT label item whose root is a ScrollerWidget, with three child views found by id. The
 * position, data and view model setters store their values and mark dirty bits, but
 * executeBindings acts only on the full-rebind bit 0x8. That pass attaches a single click listener
 * to the root scroller. On click, _internalCallbackOnClick reads the current position, data and
 * view model and forwards them to updateLut. A value set after the first pass therefore applies to
 * the next click with no view being rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.puzzle.R;

public class LutLabelItemBinding extends LutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The three ids fill slots 1 to 3, which the constructor casts to ImageView, TextView and
        // ImageView. Slot 0 is the root ScrollerWidget.
        viewsWithIds.put(R.id.j3, 1);
        viewsWithIds.put(R.id.nj, 2);
        viewsWithIds.put(R.id.ur, 3);
    }

    @Nullable
    public final View.OnClickListener clickCallback;

    public LutLabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root and the three id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public LutLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ScrollerWidget) bindings[0]
                , (ImageView) bindings[3]
        );
        // Clears the root's binding tag; setRootTag then records this binding on the root view so
        // it can be found from there.
        scroller.setTag(null);
        setRootTag(root);
        clickCallback = new ClickCallback(this, 1); // for onClick event
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener goes on the root scroller and is set only after invalidateAll. Setter bits
        // 0x1, 0x2 and 0x4 are dropped here, since the click handler reads the fields itself.
        if ((dirtyFlags & 0x8L) != 0) {
            scroller.setOnClickListener(clickCallback);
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
        // Any id other than 23, 2 and 14 returns false, telling the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException in the cast.
        if (23 == variableId) {//position
            setPosition((Integer) variable);
        } else if (2 == variableId) {//data
            setData((LabelSourceEntity) variable);
        } else if (14 == variableId) {//lutViewModel
            setLutFragmentViewModel((LutFragmentViewModel) variable);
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
    public void setData(@Nullable LabelSourceEntity data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLutFragmentViewModel(@Nullable LutFragmentViewModel lutFragmentViewModel) {
        this.lutViewModel = lutFragmentViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Integer pos = position;
        LabelSourceEntity entityData = data;
        // lutViewModel != null
        LutFragmentViewModel viewModel = this.lutViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped. Otherwise updateLut receives the data and
        // position current at this click, and either of them may be null.
        if ((viewModel != null ? true : viewModelJavaLangObjectNull)) {
            viewModel.updateLut(entityData, pos);
        }
    }

    /**
     * Bit layout: 0x1 position, 0x2 data, 0x4 view model, 0x8 full rebind. The all-ones start
     * value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
}
