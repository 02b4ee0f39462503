/*
 * Binds a permission row. Two TextViews show the name and the content of a PermissionEntity, and
 * an image view from the id table is passed to the superclass. setData sets bit 0x2 and requests a
 * rebind, and invalidateAll sets 0x4. Whenever either bit is set, executeBindings reads both
 * strings from the entity and writes them. setProtocolViewModel only stores its value and marks
 * nothing dirty, so it never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.protocol.ProtocolViewModel;
import com.elvitec.puzzle.R;

public class PermissionItemBinding extends PermissionProtocolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id kk maps to slot 3; slots 0 to 2 are the root and the two text views, found by their
        // binding tags.
        sViewsWithIds.put(R.id.kk, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView permissionName;
    @NonNull
    public final android.widget.TextView permissionContent;

    public PermissionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots: root layout, permissionName, permissionContent and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives only the image view; the root and both text views are fields of
        // this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.permissionName = (android.widget.TextView) bindings[1];
        this.permissionName.setTag(null);
        this.permissionContent = (android.widget.TextView) bindings[2];
        this.permissionContent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside mask 0x6, so the text is
                // written on the first bind.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 24 sets the protocol model and id 2 sets the entity; any other id returns false.
            if (24 == variableId) {
                setProtocolViewModel((ProtocolViewModel) variable);
            }
            else if (2 == variableId) {
                setData((com.elvitec.picture.entity.PermissionEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProtocolViewModel(@Nullable ProtocolViewModel ProtocolViewModel) {
        // Stores the model only: no bit, no notification, no rebind.
        this.mProtocolViewModel = ProtocolViewModel;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.PermissionEntity Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 marks the entity as changed, so the next pass rewrites both texts.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPermissionName = null;
        com.elvitec.picture.entity.PermissionEntity data = this.data;
        java.lang.String dataPermissionContent = null;

        // 0x6 is the data bit 0x2 or the full bit 0x4. With null data both strings stay null, and
        // both TextViews are given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.permissionName
                    dataPermissionName = data.getPermissionName();
                    // read data.permissionContent
                    dataPermissionContent = data.getPermissionContent();
                }
        }
        // Same mask as the read block, so the strings written here were always read in this same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionName, dataPermissionName);
            // Content is written together with the name; one entity change always refreshes both
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionContent, dataPermissionContent);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
