/*
 * Binds a layout with a text view, fourteen check boxes and a second text view to an
 * InterestViewModel. Every check box receives the model's cheboxListener, the last text view takes
 * its selected state from buttonSelected, and clicks on the two text views call the model.
 * setInterestViewModel, a change in either observed ObservableField and invalidateAll each record
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and redoes only the view updates that the bits call for.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the two ClickCallback objects built in the constructor
 * pass clicks back to _internalCallbackOnClick.
 */
public class InterestBinding2 extends InterestBinding implements ClickCallback.Listener {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only view found by id: mapBindings places it in slot 17 of the bindings array, which
        // the second constructor hands to the superclass.
        sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 17);
    }

    /**
     * Bits: 0x1 cheboxListener content changed, 0x2 buttonSelected content changed, 0x4 view model
     * replaced, 0x8 full rebind; the all-ones start value is overwritten with 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.CheckBox mboundView10;
    @NonNull
    public final android.widget.CheckBox mboundView11;
    @NonNull
    public final android.widget.CheckBox mboundView12;
    @NonNull
    public final android.widget.CheckBox mboundView13;
    @NonNull
    public final android.widget.CheckBox mboundView14;
    @NonNull
    public final android.widget.CheckBox mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.CheckBox mboundView3;
    @NonNull
    public final android.widget.CheckBox mboundView4;
    @NonNull
    public final android.widget.CheckBox mboundView5;
    @NonNull
    public final android.widget.CheckBox mboundView6;
    @NonNull
    public final android.widget.CheckBox mboundView7;
    @NonNull
    public final android.widget.CheckBox mboundView8;
    @NonNull
    public final android.widget.CheckBox mboundView9;
    /**
     * Declared nullable but always assigned in the constructor, and attached to the views only
     * during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public InterestBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 16 hold the views cast below, and slot
        // 17 holds the view looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public InterestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, 0 for cheboxListener and 1 for buttonSelected,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // click callbacks for the skip button (id 1) and the confirm button (id 2)
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Runs last, after every view field and both callbacks exist, because the first binding
        // pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 lies inside every mask used in executeBindings
                // (0xd, 0xe and 0x8), so all views get rebound and any other bit would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between a call to setInterestViewModel and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id that setInterestViewModel reports to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setInterestViewModel((com.elvitec.picture.interest.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInterestViewModel(@Nullable com.elvitec.picture.interest.InterestViewModel InterestViewModel) {
        // The field is written before the dirty bit and the rebind request, so the next pass reads
        // the new model.
        this.mInterestViewModel = InterestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, 0 for the listener field and 1
        // for the selected flag; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInterestViewModelCheboxListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
            case 1 :
                return onChangeInterestViewModelButtonSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterestViewModelCheboxListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> InterestViewModelCheboxListener, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestViewModelButtonSelected(androidx.databinding.ObservableField<java.lang.Boolean> InterestViewModelButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being set adds a fresh bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean interestViewModelButtonSelectedGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener interestViewModelCheboxListenerGet = null;
        com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;
        boolean interestViewModelButtonSelectedBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> interestViewModelButtonSelected = null;
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> interestViewModelCheboxListener = null;

        // 0xf covers all four bits; if none is set, the model's fields are not read at all.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1, so the listener is reread after a full rebind, a new model or a
            // change in cheboxListener, but not when only buttonSelected changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (interestViewModel != null) {
                    // read InterestViewModel.cheboxListener
                    interestViewModelCheboxListener = interestViewModel.cheboxListener;
                }
                // Moves observation to the current field as local field 0, so its later changes
                // reach onFieldChange; with no model the field stays null, and so does the
                // listener read from it.
                updateRegistration(0, interestViewModelCheboxListener);

                if (interestViewModelCheboxListener != null) {
                    // read InterestViewModel.cheboxListener.get()
                    interestViewModelCheboxListenerGet = interestViewModelCheboxListener.get();
                }
            }
            // 0xe is 0x8|0x4|0x2. For example, a buttonSelected change sets only 0x2; 0x2 & 0xd is
            // 0, so the check boxes are skipped while this block and setSelected run.
            if ((dirtyFlags & 0xeL) != 0) {
                if (interestViewModel != null) {
                    // read InterestViewModel.buttonSelected
                    interestViewModelButtonSelected = interestViewModel.buttonSelected;
                }
                updateRegistration(1, interestViewModelButtonSelected);

                if (interestViewModelButtonSelected != null) {
                    // read InterestViewModel.buttonSelected.get()
                    interestViewModelButtonSelectedGet = interestViewModelButtonSelected.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(InterestViewModel.buttonSelected.get())
                interestViewModelButtonSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(interestViewModelButtonSelectedGet);
            }
        }
        // Listeners are attached only on a full rebind; a new model needs no reattachment because
        // the callbacks read mInterestViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView16.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or an empty field, null is passed as the listener for every check box.
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView10, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView11, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView12, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView13, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView14, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView15, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView2, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView3, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView4, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView5, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView6, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView7, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView8, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView9, interestViewModelCheboxListenerGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.mboundView16, interestViewModelButtonSelectedBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read the view model once so the null check and the call see the same instance
        boolean interestViewModelJavaLangObjectNull = false;
        com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;

        // Source ids other than 1 and 2 leave the switch without any effect.
        switch(sourceId) {
            case 1: {
                // A click before any model is set, or after it is set to null, does nothing.
                interestViewModelJavaLangObjectNull = (interestViewModel) != (null);
                if (interestViewModelJavaLangObjectNull) {
                    interestViewModel.skipInsertHome();
                }
                break;
            }
            case 2: {
                interestViewModelJavaLangObjectNull = (interestViewModel) != (null);
                if (interestViewModelJavaLangObjectNull) {
                    interestViewModel.openRetouchService();
                }
                break;
            }
        }
    }
}
