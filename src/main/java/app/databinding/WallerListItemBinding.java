/*
 * Binds one list item layout to a WallerListViewModel and a WallerListEntity. Setting either
 * variable only marks a bit and requests a rebind. executeBindings acts only on the full-refresh
 * bit, attaching a click listener to shapeImage, and a tap then calls the model's openDetail with
 * the entity current at that moment.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.puzzle.R;
import app.generated.callback.ClickCallback;

public class WallerListItemBinding extends WallerItemBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ly, 2);
        VIEWS_WITH_IDS.put(R.id.kp, 3);
        VIEWS_WITH_IDS.put(R.id.l3, 4);
        VIEWS_WITH_IDS.put(R.id.a1c, 5);
    }

    @NonNull
    public final RelativeLayout root;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new model, 0x2 new data and 0x4 a full refresh; it starts at -1 so a binding
     * is pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public WallerListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public WallerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 1 is a tagged view and slots 2 to 5 come from the id map. The 0 means no observable
        // fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ShapeableImageView) objects[1], (RelativeLayout) objects[3], (ImageView) objects[4], (RelativeLayout) objects[2], (TextView) objects[5]);
        this.shapeImage.setTag(null);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 carries the view model and 2 the entity; any other id returns false.
        if (15 == variableId) {
            setModel((WallerListViewModel) variable);
        }
        else if (2 == variableId) {
            setData((WallerListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WallerListViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // This bit is recorded, but executeBindings ignores 0x1 and 0x2, so a new model or
            // entity changes no view; both are read only when the item is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable WallerListEntity Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the refresh bit has work, so the listener is attached on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shapeImage.setOnClickListener(this.clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Model and entity are read at click time, so an item that has since received new data
        // opens that data. With no model the click does nothing, while a null entity is still
        // passed to openDetail.
        final WallerListViewModel Model = this.model;
        final WallerListEntity Data = this.data;
        final boolean hasModel = (Model != null);
        if (hasModel) {
            Model.openDetail(Data);
        }
    }
}
