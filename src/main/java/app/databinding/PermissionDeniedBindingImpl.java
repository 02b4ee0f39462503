/*
 * Binds a permission-denied screen to its view model: the title shows the string in the model's
 * content ObservableField, and the setting button forwards clicks to goSetting on whatever model
 * is current at click time. Changes arrive three ways, a new model through
 * setPermissionDeniedViewModel, a new content value through onFieldChange, and a full refresh
 * through invalidateAll. Each sets a bit in dirtyFlags and asks for a rebind, and executeBindings
 * then takes and resets those bits under the instance lock and updates only the views the set bits
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel;

public class PermissionDeniedBindingImpl extends PermissionDeniedBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null: no view is looked up by id, so mapBindings fills all three slots from views carrying
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView settingButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener settingClickListener;

    // property field id which is dirty - all bits set means all are dirty
    public long dirtyFlags = -1L;

    public PermissionDeniedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the title and 2 the setting button,
        // matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    public PermissionDeniedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the content ObservableField registered
        // in executeBindings.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each setTag(null) clears a tag that only served to locate the view while mapping.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.settingButton = (TextView) bindings[2];
        this.settingButton.setTag(null);
        setRootTag(root);
        // listeners
        this.settingClickListener = new ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first pass both fills the title and attaches
        // settingClickListener, which must already exist at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 alone still passes the 0x7 test in executeBindings,
            // so the title is refreshed too.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id used for the view model both here and in notifyPropertyChanged; any other
        // id returns false.
        if (17 == variableId) {
            setPermissionDeniedViewModel((PermissionDeniedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPermissionDeniedViewModel(@Nullable PermissionDeniedViewModel PermissionDeniedViewModel) {
        // The model is stored and flagged before observers are notified, so a rebind they trigger
        // already sees the new model and the 0x2 bit.
        this.mPermissionDeniedViewModel = PermissionDeniedViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 17 changed, then schedules a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content ObservableField registered by updateRegistration(0,
        // content), which is why the cast holds.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> content, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id an ObservableField reports when its value changes; any other id
            // is ignored and returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentGet = null;
        com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel PermissionDeniedViewModel = mPermissionDeniedViewModel;
        ObservableField<java.lang.String> content = null;

        // 0x7 covers content (0x1), the model (0x2) and a full rebind (0x4), so any of the three
        // re-reads the title text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (PermissionDeniedViewModel != null) {
                    // read PermissionDeniedViewModel.content
                    content = PermissionDeniedViewModel.content;
                }
                // Runs even when content is null: re-registering slot 0 detaches from a previous
                // ObservableField and attaches to the current one, so content changes keep
                // reaching onFieldChange after the model is swapped.
                updateRegistration(0, content);

                if (content != null) {
                    // read PermissionDeniedViewModel.content.get()
                    contentGet = content.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or null content, contentGet stays null and the title gets null
            // text. Example: content.set on the current model makes onContentChanged set 0x1; here
            // 0x1 & 0x7 is nonzero so the title updates, while below 0x1 & 0x4 is zero so the
            // listener is left as is.
            TextViewBindingAdapter.setText(this.titleText, contentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.settingButton.setOnClickListener(settingClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // PermissionDeniedViewModel != null
        boolean PermissionDeniedViewModelJavaLangObjectNull = false;
        // PermissionDeniedViewModel
        com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel PermissionDeniedViewModel = mPermissionDeniedViewModel;

        // The model is read when the click happens, so clicks follow the current model and a click
        // with no model does nothing; sourceId is not checked because the only ClickCallback uses
        // id 1.
        PermissionDeniedViewModelJavaLangObjectNull = (PermissionDeniedViewModel) != (null);
        if (PermissionDeniedViewModelJavaLangObjectNull) {

            PermissionDeniedViewModel.goSetting();
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): PermissionDeniedViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
