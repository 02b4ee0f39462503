/*
 * Binds a photo preview screen to the nine ObservableFields of one PhotoPreViewModel: an action
 * bar, a view pager, back and edit controls, a count text and a horizontal picker list. Setting
 * the view model raises bit 0x200. Each field is registered under local id 0 to 8, and a change to
 * field n sets bit 1<<n through onFieldChange. executeBindings snapshots the flags, then re-reads
 * and re-registers only the fields whose own bit, the view-model bit or the invalidate bit 0x400
 * is set. It then pushes each value into its view through MyBindingAdapter. The two click
 * callbacks route back into the view model's picker and insertEdit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.puzzle.preview.MyImageAdapter;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.picture.puzzle.preview.PreviewPickerAdapter;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

public class PhotoPreviewBinding5 extends PhotoPreviewBinding4 implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two child views get slots 7 and 8 from this table; the bound views in slots 1 to 6 and
        // the root in slot 0 are found without it, making 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a02, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView editText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pickerList;
    @Nullable
    public final android.view.View.OnClickListener insertEditListener;
    @Nullable
    public final android.view.View.OnClickListener pickListener;

    public PhotoPreviewBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PhotoPreviewBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 9 is the number of observable fields the binding may register, matching local ids 0
        // to 8 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 9
                , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.elvitec.picture.widget.FixedViewPager) bindings[2]
                );
        // Tags are cleared on every bound view, including actionBar and viewPager held by the
        // parent class, before setRootTag marks the root.
        this.actionBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[3];
        this.backView.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.editText = (android.widget.TextView) bindings[5];
        this.editText.setTag(null);
        this.pickerList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.pickerList.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        insertEditListener = new ClickCallback(this, 2);
        pickListener = new ClickCallback(this, 1);
        // Sets bit 0x400, and every mask in executeBindings contains it, so the first pass runs
        // each branch and registers all nine fields.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x400 alone forces a full rebind, because each mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19, the id setPhotoPreViewModel passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (19 == variableId) {
            setPhotoPreViewModel((PhotoPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoPreViewModel(@Nullable PhotoPreViewModel photoPreViewModel) {
        this.mPhotoPreViewModel = photoPreViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask from 0x601 to 0x700, so swapping the view model
            // re-reads and re-registers all nine fields on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration, and each case
        // casts the object back to that field's type. A true result tells the base class to
        // schedule a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePickManager((ObservableField<LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangePickItemDecoration((ObservableField<PuzzleHorizontalItemDecoration>) object, fieldId);
            case 3 :
                return onChangeActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 4 :
                return onChangeVPagerAdapter((ObservableField<MyImageAdapter>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePickAdapter((ObservableField<PreviewPickerAdapter>) object, fieldId);
            case 7 :
                return onChangeVPageListener((ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
            case 8 :
                return onChangePickSize((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value changes; any other
     * property id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeCurrentIndex(ObservableField<Integer> CurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read pickManager and hand it to the picker list's layout
     * manager.
     */
    private boolean onChangePickManager(ObservableField<LinearLayoutManager> PickManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-applies the item decoration on the picker list.
     */
    private boolean onChangePickItemDecoration(ObservableField<PuzzleHorizontalItemDecoration> PickItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-applies the action bar listener.
     */
    private boolean onChangeActionListener(ObservableField<GalleryActionBar.ActionListener> ActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies the view pager adapter.
     */
    private boolean onChangeVPagerAdapter(ObservableField<MyImageAdapter> VPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies the centered action bar title.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-applies the picker list adapter.
     */
    private boolean onChangePickAdapter(ObservableField<PreviewPickerAdapter> PickAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-applies the page change listener.
     */
    private boolean onChangeVPageListener(ObservableField<ViewPager.OnPageChangeListener> VPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the count text and whether the edit text is enabled, since both come
     * from pickSize.
     */
    private boolean onChangePickSize(ObservableField<Integer> PickSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // mid-pass sets bits for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // photoPreViewModel
        PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
        // These defaults are what the views receive when the view model or a field is null: 0 for
        // the index, null for the objects, and false for editing.
        int currentIndexInt0 = 0;
        MyImageAdapter vPagerAdapter = null;
        String title = null;
        PreviewPickerAdapter pickAdapter = null;
        ViewPager.OnPageChangeListener vPageListener = null;
        String countPickSizeTemp = null;
        LinearLayoutManager pickManager = null;
        PuzzleHorizontalItemDecoration pickItemDecoration = null;
        boolean editEnabled = false;
        GalleryActionBar.ActionListener actionListener = null;

        // 0x7ff covers the nine field bits, the view-model bit and the invalidate bit; with none
        // of them set, nothing is read or registered.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each field mask is that field's bit plus 0x600; for example 0x601 is current index
            // 0x1 | view model 0x200 | invalidate 0x400.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Integer> photoPreViewModelCurrentIndex = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.currentIndex
                    photoPreViewModelCurrentIndex = photoPreViewModel.currentIndex;
                }
                // Registering null drops any earlier listener in slot 0, so a field of a replaced
                // view model stops triggering rebinds, while a non-null field is observed from now
                // on.
                updateRegistration(0, photoPreViewModelCurrentIndex);

                // read safeUnbox(photoPreViewModel.currentIndex.get())
                currentIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(photoPreViewModelCurrentIndex != null ? photoPreViewModelCurrentIndex.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<LinearLayoutManager> photoPreViewModelPickManager = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.pickManager
                    photoPreViewModelPickManager = photoPreViewModel.pickManager;
                }
                // Each of the following blocks repeats the same steps for its slot: read the
                // field, register it or clear the old registration, then take its value.
                updateRegistration(1, photoPreViewModelPickManager);

                if (photoPreViewModelPickManager != null) {
                    // read photoPreViewModel.pickManager.get()
                    pickManager = photoPreViewModelPickManager.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<PuzzleHorizontalItemDecoration> photoPreViewModelPickItemDecoration = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.pickItemDecoration
                    photoPreViewModelPickItemDecoration = photoPreViewModel.pickItemDecoration;
                }
                updateRegistration(2, photoPreViewModelPickItemDecoration);

                if (photoPreViewModelPickItemDecoration != null) {
                    // read photoPreViewModel.pickItemDecoration.get()
                    pickItemDecoration = photoPreViewModelPickItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<GalleryActionBar.ActionListener> photoPreViewModelActionListener = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.actionListener
                    photoPreViewModelActionListener = photoPreViewModel.actionListener;
                }
                updateRegistration(3, photoPreViewModelActionListener);

                if (photoPreViewModelActionListener != null) {
                    // read photoPreViewModel.actionListener.get()
                    actionListener = photoPreViewModelActionListener.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<MyImageAdapter> photoPreViewModelVPagerAdapter = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.vPagerAdapter
                    photoPreViewModelVPagerAdapter = photoPreViewModel.vPagerAdapter;
                }
                updateRegistration(4, photoPreViewModelVPagerAdapter);

                if (photoPreViewModelVPagerAdapter != null) {
                    // read photoPreViewModel.vPagerAdapter.get()
                    vPagerAdapter = photoPreViewModelVPagerAdapter.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> photoPreViewModelTitle = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.title
                    photoPreViewModelTitle = photoPreViewModel.title;
                }
                updateRegistration(5, photoPreViewModelTitle);

                if (photoPreViewModelTitle != null) {
                    // read photoPreViewModel.title.get()
                    title = photoPreViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<PreviewPickerAdapter> photoPreViewModelPickAdapter = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.pickAdapter
                    photoPreViewModelPickAdapter = photoPreViewModel.pickAdapter;
                }
                updateRegistration(6, photoPreViewModelPickAdapter);

                if (photoPreViewModelPickAdapter != null) {
                    // read photoPreViewModel.pickAdapter.get()
                    pickAdapter = photoPreViewModelPickAdapter.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<ViewPager.OnPageChangeListener> photoPreViewModelVPageListener = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.vPageListener
                    photoPreViewModelVPageListener = photoPreViewModel.vPageListener;
                }
                updateRegistration(7, photoPreViewModelVPageListener);

                if (photoPreViewModelVPageListener != null) {
                    // read photoPreViewModel.vPageListener.get()
                    vPageListener = photoPreViewModelVPageListener.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Integer> photoPreViewModelPickSize = null;
                Integer pickSize = null;
                if (photoPreViewModel != null) {
                    // read photoPreViewModel.pickSize
                    photoPreViewModelPickSize = photoPreViewModel.pickSize;
                }
                updateRegistration(8, photoPreViewModelPickSize);

                if (photoPreViewModelPickSize != null) {
                    // read photoPreViewModel.pickSize.get()
                    pickSize = photoPreViewModelPickSize.get();
                }

                // The count text is built in steps: a pickSize of 3 gives "(3", then "(3/9", and
                // after the enabled check "(3/9)". A null size is concatenated as "(null/9)".
                countPickSizeTemp = ("(") + (pickSize);
                // A null size unboxes to 0, which keeps editing disabled.
                int pickSizeInt = androidx.databinding.ViewDataBinding.safeUnbox(pickSize);
                countPickSizeTemp = countPickSizeTemp + ("/9");

                // editing needs at least two picked photos
                editEnabled = pickSizeInt >= 2;
                if ((dirtyFlags & 0x700L) != 0) {
                    if (editEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                countPickSizeTemp = countPickSizeTemp + (")");
            }
        }
        // A view is touched only when its mask bit is set, so a change to one field leaves the
        // other views alone.
        if ((dirtyFlags & 0x608L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, actionListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.actionBar, title);
        }
        // The click listeners depend on nothing in the view model, so they are attached only on
        // the invalidate pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backView.setOnClickListener(pickListener);
            this.editText.setOnClickListener(insertEditListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Count text and edit enablement are updated together because both were derived from
            // pickSize above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countPickSizeTemp);
            com.elvitec.picture.binding.MyBindingAdapter.setTextEnable(this.editText, editEnabled);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.pickerList, pickAdapter);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.pickerList, pickItemDecoration);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.pickerList, pickManager);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // On a full pass the page listener and the adapter are set before the current item, so
            // the index is applied to a pager that already has its new adapter.
            com.elvitec.picture.binding.MyBindingAdapter.setVPageListener(this.viewPager, vPageListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPagerAdapter(this.viewPager, vPagerAdapter);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPageCurrentItem(this.viewPager, currentIndexInt0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // photoPreViewModel != null
        boolean photoPreViewModelJavaLangObjectNull = false;
        // photoPreViewModel
        com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;



        // sourceId is the id given to each ClickCallback in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // photoPreViewModel != null
                photoPreViewModelJavaLangObjectNull = (photoPreViewModel) != (null);
                if (photoPreViewModelJavaLangObjectNull) {


                    photoPreViewModel.picker();
                }
                break;
            }
            case 2: {
                // photoPreViewModel != null
                photoPreViewModelJavaLangObjectNull = (photoPreViewModel) != (null);
                if (photoPreViewModelJavaLangObjectNull) {


                    photoPreViewModel.insertEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
