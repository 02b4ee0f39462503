/*
 * Binds a detail page that holds a TextureVideoView, a VideoLoading view and two ImageViews inside
 * a root RelativeLayout, and hands all five views to WallerDetailBinding. It accepts a model
 * (variable id 15) and a WallerDetailEntity (variable id 2), but the setters only keep the
 * references. No observable is registered, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public class WallerVideoBinding extends WallerDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.r7, 1);
        sViewsWithIds.put(R.id.a1y, 2);
        sViewsWithIds.put(R.id.lp, 3);
        sViewsWithIds.put(R.id.a1z, 4);
    }

    public long mDirtyFlags = -1L;

    public WallerVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WallerVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed out of order to match WallerDetailBinding's parameter list. The
        // root, in slot 0, is the third view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.elvitec.picture.widget.TextureVideoView) bindings[2]
                , (com.cyranor.widget.VideoLoading) bindings[4]
                );
        // rootLayout is the superclass field set from slot 0. Its tag is cleared, and setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 15 and 2 returns false. Both accepted variables are stored without
        // setting a dirty bit or requesting a rebind.
        if (15 == variableId) {
            setModel((com.elvitec.picture.waller.detail.WallerDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.elvitec.picture.entity.WallerDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.WallerDetailEntity Data) {
        this.data = Data;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.detail.WallerDetailViewModel Model) {
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
