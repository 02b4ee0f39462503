/*
 * Binds a template-detail layout whose root is a RelativeLayout holding one PhotoView. The model
 * and data setters only store their values: they set no dirty bit and request no rebind, and
 * executeBindings just clears the flags. As a result, neither value is pushed into the views by
 * this class. With zero observable slots, onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.puzzle.R;

public class LabelDetailBinding extends TemplateDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The PhotoView is found by its id R.id.r7 and placed at index 1 of the bindings array,
        // the index the second constructor reads.
        sViewsWithIds.put(R.id.r7, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public LabelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 holds the root layout and slot 1 the
        // PhotoView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LabelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
                , (PhotoView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 selects the view model and 2 the data entity. Any other id returns false and stores
        // nothing.
        if (30 == variableId) {
            setTemplateDetailViewModel(
                    (TemplateDetailViewModel) variable);
        } else if (2 == variableId) {
            setData(
                    (LabelSourceEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel TemplateDetailViewModel) {
        this.mTemplateDetailViewModel = TemplateDetailViewModel;
    }

    @Override
    public void setData(@Nullable LabelSourceEntity Data) {
        this.mData = Data;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit ever set, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
