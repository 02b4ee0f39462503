/*
 * Binds a list row whose root RelativeLayout forwards clicks to the bound view model. The
 * constructor maps the layout into a three-slot array. It hands slots 2 and 1 to the superclass,
 * keeps slot 0 as the root, and invalidates everything. executeBindings only attaches the click
 * callback, and only on a full rebind. The data and model fields are read at click time in
 * _internalCallbackOnClick, which passes data to openFilterGallery when a model is set. The
 * setters, invalidateAll and executeBindings all share mDirtyFlags and touch it only under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

public class FilterListItemBinding extends MyFilterItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 1 and 2 here must match the indices cast in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.vo, 1);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.pq, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FilterListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FilterListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that it has been read into the bindings array; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Replaces the initial all-ones mDirtyFlags with the single full-rebind bit and schedules
        // the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings() tests, and it only attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only variable ids 2, 15 and 23 are accepted. Any other id returns false so the caller
        // learns this layout has no such variable.
        if (2 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else if (15 == variableId) {
            setModel((com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
        this.data = Data;
        synchronized(this) {
            // This bit and the model bit 0x1 are never tested in executeBindings(). Data and model are read when
            // the click happens, not at bind time.
            mDirtyFlags |= 0x4L;
        }
        // The variable id is reused as the property id, so observers of this binding are told the
        // data changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. It sets no dirty bit, notifies no observer and requests no
        // rebind.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x8, so the listener is attached once per full invalidation and
        // not on each data or model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel model = this.model;
        // data
        com.elvitec.picture.entity.SourceEntity data = this.data;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Without a model the click does nothing. data may still be null and is passed through
        // unchanged.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.openFilterGallery(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
