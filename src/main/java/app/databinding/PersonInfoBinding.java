/*
 * Binds a person-editing screen to a PersonViewModel. Its name, birth and sex fields and its
 * action-bar listener flow into the views, typed text flows back into name, and four clicks call
 * checkGirl, checkBoy, checkBirth and savePerson. mDirtyFlags holds one bit per source: 0x1 sex,
 * 0x2 action listener, 0x4 name, 0x8 birth, 0x10 a new view model and 0x20 full invalidation.
 * Field changes and setPersonViewModel set bits, and executeBindings() takes and clears them under
 * the lock, re-reads only the fields whose mask matches, then writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.home.mypage.person.PersonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

public class PersonInfoBinding extends PersonBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces that with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * The four click listeners are ClickCallback instances whose ids 1 to 4 route back to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener girlClickListener;
    @Nullable
    public final View.OnClickListener birthClickListener;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener boyClickListener;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final GalleryActionBar actionBar;
    @NonNull
    public final RelativeLayout birthLayout;
    @NonNull
    public final TextView birthText;
    @NonNull
    public final TextView saveText;
    // Writes the edited text back into the view model's name field
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from editText. If there is no view model or its name field is
            // null, the edit is dropped.
            String textValue = TextViewBindingAdapter.getTextString(editText);
            PersonViewModel personViewModel = PersonInfoBinding.this.personViewModel;
            if (personViewModel != null) {
                ObservableField<String> name = personViewModel.name;
                if (name != null) {
                    // Setting name notifies its observers, including this binding through slot 2,
                    // which marks bit 0x4 so editText is rebound from the new value.
                    name.set(textValue);
                }
            }
        }
    };

    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots. Indices 8 to 12 come from the id table in the static block,
        // and the rest are views tagged for binding in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives registration slots 0-3. These match the
        // updateRegistration ids in executeBindings() and the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (EditText) bindings[2], (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[11]);

        // Clearing each mapped view's tag removes the binding tag it was found by, and setRootTag
        // then tags the root with this binding.
        this.editText.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.actionBar = (GalleryActionBar) bindings[1];
        this.actionBar.setTag(null);

        this.birthLayout = (RelativeLayout) bindings[5];
        this.birthLayout.setTag(null);

        this.birthText = (TextView) bindings[6];
        this.birthText.setTag(null);

        this.saveText = (TextView) bindings[7];
        this.saveText.setTag(null);

        this.ivEdit.setTag(null);

        this.ivDelete.setTag(null);

        setRootTag(root);

        // These ids are the sourceId values switched on in _internalCallbackOnClick: 1 girl, 2
        // boy, 3 birth, 4 save.
        this.girlClickListener = new ClickCallback(this, 1);
        this.birthClickListener = new ClickCallback(this, 3);
        this.saveClickListener = new ClickCallback(this, 4);
        this.boyClickListener = new ClickCallback(this, 2);

        // Schedules the first full pass, so every field is read and every listener attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings() includes it, so all values
            // and listeners are reapplied.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whichever source set it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 sex, 1 action listener, 2 name, 3
        // birth. Returning true makes the library schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0: {
                return onSexChanged((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onActionListenerChanged((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            }
            case 2: {
                return onNameChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onBirthChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onActionListenerChanged(ObservableField<GalleryActionBar.ActionListener> ObservableField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() changes it, so only that id
        // marks bit 0x2. The other three handlers follow the same rule for their own bits.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSexChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBirthChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 18 is handled. The cast throws ClassCastException if the object is not
        // a PersonViewModel, and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setPersonViewModel((PersonViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonViewModel(@Nullable PersonViewModel personViewModel) {
        this.personViewModel = personViewModel;
        synchronized (this) {
            // 0x10 is part of every field mask, so a new view model makes executeBindings() re-read and
            // re-register all four fields.
            this.mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged lets observers of this binding see variable 18 change, and
        // requestRebind schedules executeBindings().
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean notSexSelected = false;
        boolean sexSelected = false;
        @Nullable ObservableField<GalleryActionBar.ActionListener> viewModelActionListener = null;
        @Nullable ObservableField<String> viewModelName = null;
        @Nullable String viewModelNameGet = null;
        @Nullable GalleryActionBar.ActionListener viewModelActionListenerGet = null;
        @Nullable ObservableField<Boolean> viewModelSex = null;
        @Nullable ObservableField<String> viewModelBirth = null;
        @Nullable String viewModelBirthGet = null;
        @Nullable Boolean testSex = null;

        // Reading and zeroing the flags in one synchronized step means a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable PersonViewModel personViewModel = this.personViewModel;

        // 0x3f covers all six bits. Each inner mask pairs one field bit with 0x10 and 0x20, so a
        // field is re-read when it changed, when the view model was replaced, or on full
        // invalidation. Example: a birth change alone gives 0x8, and 0x8 & 0x38 is nonzero while
        // the other three masks give 0, so only birthText is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (personViewModel != null) {
                    viewModelSex = personViewModel.sex;
                }

                // Registering even a null field replaces whatever observer slot 0 held for an
                // earlier view model, so the old model's changes stop reaching this binding.
                updateRegistration(0, viewModelSex);

                if (viewModelSex != null) {
                    testSex = viewModelSex.get();
                }

                // safeUnbox turns a null Boolean into false, so with no view model or no sex
                // value, sexSelected is false and notSexSelected is true.
                sexSelected = ViewDataBinding.safeUnbox(testSex);

                // Always the opposite of sexSelected, because the boxing round trip keeps the
                // value.
                notSexSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!sexSelected));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (personViewModel != null) {
                    viewModelActionListener = personViewModel.actionListener;
                }

                updateRegistration(1, viewModelActionListener);

                if (viewModelActionListener != null) {
                    viewModelActionListenerGet = viewModelActionListener.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (personViewModel != null) {
                    viewModelName = personViewModel.name;
                }

                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (personViewModel != null) {
                    viewModelBirth = personViewModel.birth;
                }

                updateRegistration(3, viewModelBirth);

                if (viewModelBirth != null) {
                    viewModelBirthGet = viewModelBirth.get();
                }
            }
        }
        // On the first pass the text watcher below is not yet attached when this text is set, so
        // the initial value does not go through textChangeListener.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelNameGet);
        }
        // Listeners are attached only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textChangeListener);

            this.birthLayout.setOnClickListener(this.birthClickListener);

            this.saveText.setOnClickListener(this.saveClickListener);

            // ivEdit gets the callback with id 2, which calls checkBoy, and ivDelete gets id 1,
            // which calls checkGirl.
            this.ivEdit.setOnClickListener(this.boyClickListener);

            this.ivDelete.setOnClickListener(this.girlClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no view model or a null listener field, null is passed to
            // MyBindingAdapter.setActionListener.
            MyBindingAdapter.setActionListener(this.actionBar, viewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.birthText, viewModelBirthGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // ivEdit shows selected when sex is false and ivDelete when it is true, matching the
            // boy and girl callbacks attached to them.
            MyBindingAdapter.setImageViewSelected(this.ivEdit, notSexSelected);

            MyBindingAdapter.setImageViewSelected(this.ivDelete, sexSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor. Each case reads
        // personViewModel at click time, so a click while it is null does nothing.
        switch (sourceId) {
            case 1: {
                PersonViewModel personViewModel = this.personViewModel;
                if (personViewModel != null) {
                    personViewModel.checkGirl();
                }
                break;
            }
            case 2: {
                PersonViewModel personViewModel = this.personViewModel;
                if (personViewModel != null) {
                    personViewModel.checkBoy();
                }
                break;
            }
            case 3: {
                PersonViewModel personViewModel = this.personViewModel;
                if (personViewModel != null) {
                    personViewModel.checkBirth();
                }
                break;
            }
            case 4: {
                PersonViewModel personViewModel = this.personViewModel;
                if (personViewModel != null) {
                    personViewModel.savePerson();
                }
                break;
            }
        }
    }

    static {
        sIncludes = null;
        // Maps layout ids to binding slots 8 to 12. All five slots are handed to PersonBinding's
        // constructor and none is kept in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ii, 8);
        sViewsWithIds.put(R.id.a0k, 9);
        sViewsWithIds.put(R.id.yq, 10);
        sViewsWithIds.put(R.id.a0y, 11);
        sViewsWithIds.put(R.id.zv, 12);
    }

}
