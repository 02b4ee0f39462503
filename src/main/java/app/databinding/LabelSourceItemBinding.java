/*
 * Binds a category label card that shows an image, a title and a usage count built from two
 * download counters. setData marks bit 0x2, which makes executeBindings rebuild the count text.
 * The view model setter marks 0x1, which no bind step reads. Two click callbacks share one
 * dispatcher. Source id 1, the image, calls insertTemplate with the data. Source id 2, the title
 * text, calls insertGallery with five values read from the data. mDirtyFlags is read and written
 * under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

public class LabelSourceItemBinding extends CategoryLabelBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound values go to slots 4 to 6. Slots 1 to 3 hold bound views and slot 0
        // the card root, all cast in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvitec.puzzle.R.id.ly, 4);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.kp, 5);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.km, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView countText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public LabelSourceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LabelSourceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvitec.picture.widget.cardview.CardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every view that takes part in binding now that mapBindings has read
        // them.
        this.cardView.setTag(null);
        this.shapeableImage.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x6 mask in executeBindings() includes it, so the count text
                // is also refreshed.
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
        // Accepts variable ids 2 and 20 only, and returns false for any other.
        if (2 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (20 == variableId) {
            setPicGateGoryFragmentViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPicGateGoryFragmentViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel) {
        this.picGateGoryFragmentViewModel = PicGateGoryFragmentViewModel;
        synchronized(this) {
            // The view model bit 0x1 appears in no mask in executeBindings(), because the view model is only
            // read inside the click callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataGetRealDownloadDataGetInitDownloadInt0UsePeople = null;
        int dataGetRealDownloadDataGetInitDownloadInt0 = 0;
        int dataGetRealDownload = 0;
        int dataGetInitDownload = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data is read once after the lock, and the count text below is built from this snapshot.
        com.elvitec.picture.entity.LabelSourceEntity data = this.data;


        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both counters stay 0, so the text becomes "0" followed by the
                // fixed suffix.
                if (data != null) {
                    // read data.getRealDownload()
                    dataGetRealDownload = data.getRealDownload();
                    // read data.getInitDownload()
                    dataGetInitDownload = data.getInitDownload();
                }


                // read data.getRealDownload() + data.getInitDownload()
                dataGetRealDownloadDataGetInitDownloadInt0 = dataGetRealDownload + dataGetInitDownload;
                // read (data.getRealDownload() + data.getInitDownload()) + "人使用"
                dataGetRealDownloadDataGetInitDownloadInt0UsePeople = (dataGetRealDownloadDataGetInitDownloadInt0) + ("人使用");
        }
        // The click listeners are attached only on a full rebind, not when data or the view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shapeableImage.setOnClickListener(mCallback3);
            this.textView.setOnClickListener(mCallback4);
        }
        // The count text is refreshed on a data change or a full rebind, matching the read block
        // above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, dataGetRealDownloadDataGetInitDownloadInt0UsePeople);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // data
                com.elvitec.picture.entity.LabelSourceEntity data = this.data;
                // picGateGoryFragmentViewModel
                com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = this.picGateGoryFragmentViewModel;
                // picGateGoryFragmentViewModel != null
                boolean picGateGoryFragmentViewModelJavaLangObjectNull = false;



                // Without a view model the image click does nothing. data may be null and is
                // passed through unchanged.
                picGateGoryFragmentViewModelJavaLangObjectNull = (picGateGoryFragmentViewModel) != (null);
                if (picGateGoryFragmentViewModelJavaLangObjectNull) {




                    picGateGoryFragmentViewModel.insertTemplate(data);
                }
                break;
            }
            case 2: {
                // data
                com.elvitec.picture.entity.LabelSourceEntity data = this.data;
                // picGateGoryFragmentViewModel
                com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = this.picGateGoryFragmentViewModel;
                // picGateGoryFragmentViewModel != null
                boolean picGateGoryFragmentViewModelJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // This case needs both the view model and data, because it reads five getters from
                // data. If either is null the click does nothing.
                picGateGoryFragmentViewModelJavaLangObjectNull = (picGateGoryFragmentViewModel) != (null);
                if (picGateGoryFragmentViewModelJavaLangObjectNull) {


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {

                        picGateGoryFragmentViewModel.insertGallery(data.getLabelId(), data.getId(), data.getTemplateName(), data.getTemplateType(), data.getTemplateJsonBean());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picGateGoryFragmentViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
