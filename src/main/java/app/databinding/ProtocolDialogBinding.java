/*
 * Binds a two-stage agreement dialog to one ProtocolViewModel. The model's four ObservableFields
 * drive the visibility and text of a protocol section and a deterrent section. Four click
 * listeners send agree and disagree taps for each section back to the model. Setting the model, or
 * a change in one of its observed fields reported through onFieldChange, ORs a bit into
 * mDirtyFlags. executeBindings then re-reads only the affected fields and re-registers observers
 * on them. Listeners and text setup are applied only on a rebind-all pass, which the constructor
 * starts through invalidateAll.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.protocol.ProtocolViewModel;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class ProtocolDialogBinding extends ProtocolBinding implements ClickCallback.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 15 hold views reached by id. Slots 0 to 8 are views the layout itself tags,
        // so mapBindings finds them without this table.
        sViewsWithIds.put(R.id.r9, 9);
        sViewsWithIds.put(R.id.co, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.a0q, 12);
        sViewsWithIds.put(R.id.ub, 13);
        sViewsWithIds.put(R.id.kk, 14);
        sViewsWithIds.put(R.id.kl, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView protocolUnAgreeView;
    @NonNull
    public final android.widget.TextView protocolAgreeView;
    @NonNull
    public final android.widget.LinearLayout deterrentContainer;
    @NonNull
    public final android.widget.TextView deterrentText;
    @NonNull
    public final android.widget.TextView deterrentUnAgreeView;
    @NonNull
    public final android.widget.TextView deterrentAgreeView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener deterrentUnAgreeListener;
    @Nullable
    public final android.view.View.OnClickListener protocolUnAgreeListener;
    @Nullable
    public final android.view.View.OnClickListener deterrentAgreeListener;
    @Nullable
    public final android.view.View.OnClickListener protocolAgreeListener;
    public long mDirtyFlags = -1L;
    public ProtocolDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 to 15, cover every view passed to the superclass or kept as a field
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ProtocolDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, which matches the local
        // field ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.protocolUnAgreeView = (android.widget.TextView) bindings[3];
        this.protocolUnAgreeView.setTag(null);
        this.protocolAgreeView = (android.widget.TextView) bindings[4];
        this.protocolAgreeView.setTag(null);
        this.deterrentContainer = (android.widget.LinearLayout) bindings[5];
        this.deterrentContainer.setTag(null);
        this.deterrentText = (android.widget.TextView) bindings[6];
        this.deterrentText.setTag(null);
        this.deterrentUnAgreeView = (android.widget.TextView) bindings[7];
        this.deterrentUnAgreeView.setTag(null);
        this.deterrentAgreeView = (android.widget.TextView) bindings[8];
        this.deterrentAgreeView.setTag(null);
        // Clearing the tags on linearContainer and subtitleText, which the superclass holds, and
        // on each view above keeps them from being taken for layout tags later.
        this.linearContainer.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        deterrentUnAgreeListener = new ClickCallback(this, 3);
        protocolUnAgreeListener = new ClickCallback(this, 1);
        deterrentAgreeListener = new ClickCallback(this, 4);
        protocolAgreeListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setProtocolViewModel((ProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtocolViewModel(@Nullable ProtocolViewModel ProtocolViewModel) {
        this.mProtocolViewModel = ProtocolViewModel;
        synchronized(this) {
            // 0x10 is included in every section's mask in executeBindings, so replacing the model
            // refreshes all four sections and moves the observers to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that field, so case 0 is
        // protocolVisible, 1 mProtocolSpan, 2 deterrentVisible and 3 deterrentSpan. Returning true
        // tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProtocolViewModelProtocolVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProtocolViewModelProtocolSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeProtocolViewModelDeterrentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProtocolViewModelDeterrentSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProtocolViewModelProtocolVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolViewModelProtocolVisible, int fieldId) {
        // An ObservableField reports a change of its value with field id 0. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelProtocolSpan(androidx.databinding.ObservableField<android.text.SpannableString> ProtocolViewModelProtocolSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelDeterrentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolViewModelDeterrentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelDeterrentSpan(androidx.databinding.ObservableField<android.text.SpannableString> ProtocolViewModelDeterrentSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProtocolViewModel protocolViewModel = mProtocolViewModel;
        SpannableString protocolViewModelDeterrentSpanGet = null;
        int protocolVisibility = 0;
        SpannableString protocolViewModelProtocolSpanGet = null;
        int deterrentVisibility = 0;

        // 0x3f covers flags 0 to 5, the four fields, the model and rebind-all. Each section below
        // then tests its own field bit together with 0x10 and 0x20. For example, 0x31 is
        // protocolVisible (0x1) plus model (0x10) plus rebind-all (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Boolean> protocolViewModelProtocolVisible = null;
                if (protocolViewModel != null) {
                    protocolViewModelProtocolVisible = protocolViewModel.protocolVisible;
                }
                // Registering under local id 0 links this field to onFieldChange case 0. Passing
                // null when there is no model removes any earlier observer in that slot.
                updateRegistration(0, protocolViewModelProtocolVisible);

                // safeUnbox turns a null Boolean into false. So with no model, an unset field or a
                // null value, the section below is GONE. A true value gives VISIBLE.
                boolean protocolViewModelProtocolVisibleGet = ViewDataBinding.safeUnbox(protocolViewModelProtocolVisible != null ? protocolViewModelProtocolVisible.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (protocolViewModelProtocolVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
                protocolVisibility = protocolViewModelProtocolVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<SpannableString> protocolViewModelProtocolSpan = null;
                if (protocolViewModel != null) {
                    protocolViewModelProtocolSpan = protocolViewModel.mProtocolSpan;
                }
                updateRegistration(1, protocolViewModelProtocolSpan);

                // A null field leaves the text variable null, and the null then goes to setText
                // below.
                if (protocolViewModelProtocolSpan != null) {
                    protocolViewModelProtocolSpanGet = protocolViewModelProtocolSpan.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> protocolViewModelDeterrentVisible = null;
                if (protocolViewModel != null) {
                    protocolViewModelDeterrentVisible = protocolViewModel.deterrentVisible;
                }
                updateRegistration(2, protocolViewModelDeterrentVisible);

                boolean protocolViewModelDeterrentVisibleGet = ViewDataBinding.safeUnbox(protocolViewModelDeterrentVisible != null ? protocolViewModelDeterrentVisible.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (protocolViewModelDeterrentVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                deterrentVisibility = protocolViewModelDeterrentVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<SpannableString> protocolViewModelDeterrentSpan = null;
                if (protocolViewModel != null) {
                    protocolViewModelDeterrentSpan = protocolViewModel.mDeterrentSpan;
                }
                updateRegistration(3, protocolViewModelDeterrentSpan);

                if (protocolViewModelDeterrentSpan != null) {
                    protocolViewModelDeterrentSpanGet = protocolViewModelDeterrentSpan.get();
                }
            }
        }
        // On a rebind-all pass all four listeners are attached and spanTextConfig is applied to
        // both text views. This happens once from the constructor and again on any later
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.protocolUnAgreeView.setOnClickListener(protocolUnAgreeListener);
            this.protocolAgreeView.setOnClickListener(protocolAgreeListener);
            MyBindingAdapter.spanTextConfig(this.deterrentText, true);
            this.deterrentUnAgreeView.setOnClickListener(deterrentUnAgreeListener);
            this.deterrentAgreeView.setOnClickListener(deterrentAgreeListener);
            MyBindingAdapter.spanTextConfig(this.subtitleText, true);
        }
        // Views are updated only for sections whose bits are set. For example, a deterrentSpan
        // change alone sets 0x8, which matches 0x38, so only deterrentText is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {
            this.deterrentContainer.setVisibility(deterrentVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.deterrentText, protocolViewModelDeterrentSpanGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // linearContainer is the protocol section, and its visibility follows protocolVisible.
            // deterrentContainer above follows deterrentVisible.
            this.linearContainer.setVisibility(protocolVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, protocolViewModelProtocolSpanGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ProtocolViewModel protocolViewModel = mProtocolViewModel;
        boolean protocolViewModelNotNull = false;

        // Each case reads the model held at tap time and does nothing when it is null. A sourceId
        // outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                protocolViewModelNotNull = (protocolViewModel) != null;
                if (protocolViewModelNotNull) {

                    protocolViewModel.clickProtocolUnAgree();
                }
                break;
            }
            case 2: {
                protocolViewModelNotNull = (protocolViewModel) != null;
                if (protocolViewModelNotNull) {

                    protocolViewModel.clickProtocolAgree();
                }
                break;
            }
            case 3: {
                protocolViewModelNotNull = (protocolViewModel) != null;
                if (protocolViewModelNotNull) {

                    protocolViewModel.clickDeterrentUnAgree();
                }
                break;
            }
            case 4: {
                protocolViewModelNotNull = (protocolViewModel) != null;
                if (protocolViewModelNotNull) {

                    protocolViewModel.clickDeterrentAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): protocolViewModel.protocolVisible
        flag 1 (0x2L): protocolViewModel.mProtocolSpan
        flag 2 (0x4L): protocolViewModel.deterrentVisible
        flag 3 (0x8L): protocolViewModel.mDeterrentSpan
        flag 4 (0x10L): protocolViewModel
        flag 5 (0x20L): rebind all
        flag 6 (0x40L): protocolViewModel.deterrentVisible is false
        flag 7 (0x80L): protocolViewModel.deterrentVisible is true
        flag 8 (0x100L): protocolViewModel.protocolVisible is false
        flag 9 (0x200L): protocolViewModel.protocolVisible is true
    flag mapping end*/
}
