/*
 * Binds a fourteen-slot template detail screen and routes taps on five of its layouts to a
 * TemplateDetailViewModel. Setting the view model or the LabelSourceEntity data stores it, marks
 * bit 0x1 or 0x2, notifies observers and requests a rebind. A full invalidation sets bit 0x4, and
 * only then does executeBindings attach the five ClickCallback listeners and turn zoom off on
 * photoView. A click reaches _internalCallbackOnClick with the callback's source id, which picks
 * the view model method. The data is read at click time and passed to each method except
 * insertGallery.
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

import app.generated.callback.ClickCallback;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.puzzle.R;

public class TemplateDetailBinding4 extends TemplateDetailBinding3 implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 come from these ids; slots 0 to 6 hold views mapped without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f8, 7);
        sViewsWithIds.put(R.id.xr, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.g3, 10);
        sViewsWithIds.put(R.id.g4, 11);
        sViewsWithIds.put(R.id.g1, 12);
        sViewsWithIds.put(R.id.g2, 13);
    }
    @Nullable
    public final View.OnClickListener mCallbackTexture;
    @Nullable
    public final View.OnClickListener mCallbackSticker;
    @Nullable
    public final View.OnClickListener mCallbackTextSticker;
    @Nullable
    public final View.OnClickListener mCallbackFilter;
    @Nullable
    public final View.OnClickListener mCallbackGallery;

    /**
     * Bits: 0x1 view model, 0x2 data, 0x4 invalidate all.
     */
    public long mDirtyFlags = -1L;


    public TemplateDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    public TemplateDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[3]
            , (PhotoView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[9]
            );
        // Clears the tag on each of the seven views this class binds directly, now that they are
        // in their slots.
        this.layoutPhoto.setTag(null);
        this.photoView.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTexture = new ClickCallback(this, 5);
        mCallbackSticker = new ClickCallback(this, 3);
        mCallbackTextSticker = new ClickCallback(this, 4);
        mCallbackFilter = new ClickCallback(this, 2);
        // Source ids 1, 2 and 5 go to layoutFirst (insertGallery), layoutPhoto (insertFilter) and
        // layoutFifth (insertTexture) in executeBindings; the ids only need to be unique, not
        // ordered.
        mCallbackGallery = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit executeBindings tests.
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
        // 30 sets the view model and 2 the data; other ids return false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (30 == variableId) {
            setTemplateDetailViewModel((TemplateDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setData((LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel TemplateDetailViewModel) {
        this.templateDetailViewModel = TemplateDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 30 is the same one setVariable maps to the view model, so observers of that
        // id see the change.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LabelSourceEntity Data) {
        this.data = Data;
        synchronized(this) {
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; a data or view model change alone clears its bit and
        // leaves the listeners and the zoom setting as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutFifth.setOnClickListener(mCallbackTexture);
            this.layoutFirst.setOnClickListener(mCallbackGallery);
            this.layoutFourth.setOnClickListener(mCallbackTextSticker);
            this.layoutPhoto.setOnClickListener(mCallbackFilter);
            // Called with false on each full pass, not on data or view model changes.
            MyBindingAdapter.setZoomEnable(this.photoView, false);
            this.layoutThird.setOnClickListener(mCallbackSticker);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the fields it needs into locals, so the null check and the call use the
        // same view model even if a setter runs meanwhile; a null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                TemplateDetailViewModel templateDetailViewModel = this.templateDetailViewModel;
                // data may be null and is passed unchanged to insertTexture.
                LabelSourceEntity data = this.data;
                boolean templateDetailViewModelJavaLangObjectNull = false;
                templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {
                    templateDetailViewModel.insertTexture(data);
                }
                break;
            }
            // Source id 3, set on layoutThird through mCallbackSticker, calls insertSticker.
            case 3: {
                // localize variables for thread safety
                TemplateDetailViewModel templateDetailViewModel = this.templateDetailViewModel;
                LabelSourceEntity data = this.data;
                boolean templateDetailViewModelJavaLangObjectNull = false;
                templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {
                    templateDetailViewModel.insertSticker(data);
                }
                break;
            }
            // Source id 4, set on layoutFourth through mCallbackTextSticker, calls insertTextSticker.
            case 4: {
                // localize variables for thread safety
                TemplateDetailViewModel templateDetailViewModel = this.templateDetailViewModel;
                LabelSourceEntity data = this.data;
                boolean templateDetailViewModelJavaLangObjectNull = false;
                templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {
                    templateDetailViewModel.insertTextSticker(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TemplateDetailViewModel templateDetailViewModel = this.templateDetailViewModel;
                LabelSourceEntity data = this.data;
                boolean templateDetailViewModelJavaLangObjectNull = false;
                templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {
                    // Taps on layoutPhoto end here with the current data.
                    templateDetailViewModel.insertFilter(data);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean templateDetailViewModelJavaLangObjectNull = false;
                // insertGallery takes no argument, so data is not read in this case.
                TemplateDetailViewModel templateDetailViewModel = this.templateDetailViewModel;
                templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {
                    templateDetailViewModel.insertGallery();
                }
                break;
            }
        }
    }
}
