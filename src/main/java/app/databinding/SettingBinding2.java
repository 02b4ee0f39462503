/*
 * Concrete binding for the settings screen. It maps the layout's views into an 18-slot array,
 * observes three ObservableFields of SettingViewModel, and forwards eight click listeners to
 * view-model methods. The observers and setSettingViewModel set bits in dirtyFlags and request a
 * rebind. executeBindings then takes those bits and updates only the views whose inputs changed.
 * All reads and writes of dirtyFlags happen inside synchronized(this). This lets change
 * notifications arrive from another thread while a bind pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.home.mypage.setting.SettingViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Also implements ClickCallback.Listener, so the ClickCallback objects created in the constructor
 * hold this binding. _internalCallbackOnClick is the method that receives their source ids.
 */
public class SettingBinding2 extends SettingBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression.
     * mapBindings puts each such view at the slot number given here. Slots 11 to 17 later become
     * ImageView arguments of the super constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pp, 11);
        sViewsWithIds.put(R.id.pj, 12);
        sViewsWithIds.put(R.id.pk, 13);
        sViewsWithIds.put(R.id.pm, 14);
        sViewsWithIds.put(R.id.pn, 15);
        sViewsWithIds.put(R.id.po, 16);
        sViewsWithIds.put(R.id.pl, 17);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final GalleryActionBar actionBar;
    @NonNull
    public final TextView loginOutButton;
    @NonNull
    public final RelativeLayout privateItem;
    @NonNull
    public final RelativeLayout protocolItem;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout writeOffItem;
    @NonNull
    public final RelativeLayout orderItem;
    @NonNull
    public final RelativeLayout personItem;
    @NonNull
    public final RelativeLayout phoneItem;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener privateClickListener;
    @Nullable
    public final android.view.View.OnClickListener phoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener orderClickListener;
    @Nullable
    public final android.view.View.OnClickListener protocolClickListener;
    @Nullable
    public final android.view.View.OnClickListener loginOutClickListener;
    @Nullable
    public final android.view.View.OnClickListener servicePhoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener personClickListener;
    @Nullable
    public final android.view.View.OnClickListener writeOffClickListener;

    // one bit per observed field and variable, 0x10 requests a full rebind
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills 18 slots, matching the highest index read in the
     * next constructor. Slots 0 to 10 hold views found by their binding tags. Slots 11 to 17 hold
     * views located through sViewsWithIds.
     */
    public SettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SettingBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable slots, matching the registrations 0, 1 and 2 in
        // executeBindings. Slot 9 and slots 11 to 17 go to the superclass as ImageViews. The cast
        // fails if the layout changes the type of a view in those slots.
        super(bindingComponent, root, 3
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[11]
        );
        // Each setTag(null) clears a view's tag after mapBindings has already used it to locate
        // the view.
        this.clearCacheIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionBar = (GalleryActionBar) bindings[1];
        this.actionBar.setTag(null);
        this.loginOutButton = (TextView) bindings[10];
        this.loginOutButton.setTag(null);
        this.privateItem = (RelativeLayout) bindings[2];
        this.privateItem.setTag(null);
        this.protocolItem = (RelativeLayout) bindings[3];
        this.protocolItem.setTag(null);
        this.versionText = (TextView) bindings[4];
        this.versionText.setTag(null);
        this.writeOffItem = (RelativeLayout) bindings[5];
        this.writeOffItem.setTag(null);
        this.orderItem = (RelativeLayout) bindings[6];
        this.orderItem.setTag(null);
        this.personItem = (RelativeLayout) bindings[7];
        this.personItem.setTag(null);
        this.phoneItem = (RelativeLayout) bindings[8];
        this.phoneItem.setTag(null);
        // setRootTag stores this binding on the root view, so ViewDataBinding lookups from that
        // view can find it.
        setRootTag(root);
        // listeners
        privateClickListener = new ClickCallback(this, 1);
        phoneClickListener = new ClickCallback(this, 6);
        orderClickListener = new ClickCallback(this, 4);
        protocolClickListener = new ClickCallback(this, 2);
        loginOutClickListener = new ClickCallback(this, 8);
        servicePhoneClickListener = new ClickCallback(this, 7);
        personClickListener = new ClickCallback(this, 5);
        writeOffClickListener = new ClickCallback(this, 3);
        // Sets only the 0x10 bit and schedules a rebind. The first executeBindings therefore sets
        // every click listener and also runs all three observable blocks, since 0x10 is in each of
        // their masks.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. Any change that arrives during
        // this pass sets bits in the field and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int age1IsLoginVisibilityAPhone = 0;
        ObservableField<Boolean> isLogin = null;
        String versionNameGet = null;
        boolean isLoginGet = false;
        GalleryActionBar.ActionListener actionListenerGet = null;
        SettingViewModel settingViewModel = this.settingViewModel;
        ObservableField<GalleryActionBar.ActionListener> actionListener = null;
        ObservableField<String> versionName = null;

        // 0x1f covers bits 0x1 to 0x10, so this skips all view-model reads when nothing relevant
        // is dirty. The sub-masks 0x19, 0x1a and 0x1c each add the view-model bit 0x8 and the
        // full-rebind bit 0x10 to one field's own bit. For example, after setSettingViewModel sets
        // 0x8, all three sub-blocks run. A change only to versionName sets 0x4, which passes 0x1c
        // alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (settingViewModel != null) {
                    // read settingViewModel.isLogin
                    isLogin = settingViewModel.isLogin;
                }
                // Registration happens even when isLogin is null. That keeps observer slot 0 tied
                // to whatever view model is current after a swap.
                updateRegistration(0, isLogin);

                if (isLogin != null) {
                    // read settingViewModel.isLogin.get()
                    isLoginGet = safeUnbox(isLogin.get());
                }
                // Sets 0x40 for logged in and 0x20 otherwise. It only changes the local copy, not
                // the field.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isLoginGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read isLogin ? View.VISIBLE : View.GONE
                age1IsLoginVisibilityAPhone = ((isLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (settingViewModel != null) {
                    // read settingViewModel.actionListener
                    actionListener = settingViewModel.actionListener;
                }
                // Registration for slot 1 is refreshed in the same way, so actionListener changes
                // on the current view model set bit 0x2.
                updateRegistration(1, actionListener);


                if (actionListener != null) {
                    // read settingViewModel.actionListener.get()
                    actionListenerGet = actionListener.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (settingViewModel != null) {
                    // read settingViewModel.versionName
                    versionName = settingViewModel.versionName;
                }
                // Slot 2 observes versionName. With no view model, versionNameGet stays null and
                // that null is what versionText receives below.
                updateRegistration(2, versionName);


                if (versionName != null) {
                    // read settingViewModel.versionName.get()
                    versionNameGet = versionName.get();
                }
            }
        }
        // Click listeners never depend on view-model data, so they are set only on a full rebind.
        // Setting a new view model does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearCacheIcon.setOnClickListener(servicePhoneClickListener);
            this.loginOutButton.setOnClickListener(loginOutClickListener);
            this.privateItem.setOnClickListener(privateClickListener);
            this.protocolItem.setOnClickListener(protocolClickListener);
            this.writeOffItem.setOnClickListener(writeOffClickListener);
            this.orderItem.setOnClickListener(orderClickListener);
            this.personItem.setOnClickListener(personClickListener);
            this.phoneItem.setOnClickListener(phoneClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes actionListenerGet to MyBindingAdapter, which receives null when there is no
            // view model or the field is empty.
            MyBindingAdapter.setActionListener(this.actionBar, actionListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.loginOutButton.setVisibility(age1IsLoginVisibilityAPhone);
            this.writeOffItem.setVisibility(age1IsLoginVisibilityAPhone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, versionNameGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Any pending bits are dropped, but 0x10 already
            // selects every block that depends on them.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only the 0x20/0x40 bits, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration, which decides the cast. Returning
     * true tells ViewDataBinding that a dirty bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIsLoginChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onActionListenerChanged((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 2:
                return onVersionNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property changed
    private boolean onIsLoginChanged(ObservableField<Boolean> SettingViewModelIsLogin, int fieldId) {
        // Only fieldId 0, meaning the whole field changed, marks bit 0x1. Other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onActionListenerChanged(ObservableField<GalleryActionBar.ActionListener> SettingViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVersionNameChanged(ObservableField<String> SettingViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettingViewModel(@Nullable SettingViewModel settingViewModel) {
        // The field is assigned before the bit is set. A pass started by requestRebind therefore
        // reads the new view model, even if it is null.
        this.settingViewModel = settingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Uses the same id 27 that setVariable maps to setSettingViewModel.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted. Any other id returns false, leaving that variable unset.
        if (27 == variableId) {
            setSettingViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read once into a local, so every case tests and calls the same
        // instance. With no view model set, each click does nothing.
        SettingViewModel settingViewModel = this.settingViewModel;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull1 = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull2 = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull3 = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull4 = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull5 = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull6 = false;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull7 = false;


        switch (sourceId) {
            case 6: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull6 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull6) {
                    settingViewModel.clickPhone();
                }
                break;
            }
            case 7: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull5 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull5) {
                    settingViewModel.clickPhone();
                }
                break;
            }
            case 5: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull3 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull3) {
                    settingViewModel.personInventory();
                }
                break;
            }
            case 4: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull1 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull1) {
                    settingViewModel.orderInventory();
                }
                break;
            }
            case 8: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull4 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull4) {
                    settingViewModel.loginOut();
                }
                break;
            }
            case 1: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.privateClick();
                }
                break;
            }
            case 3: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull2 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull2) {
                    settingViewModel.writeOff();
                }
                break;
            }
            case 2: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull7 = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull7) {
                    settingViewModel.protocolClick();
                }
                break;
            }
        }
    }

}
