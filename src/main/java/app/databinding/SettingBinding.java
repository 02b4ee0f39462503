/*
 * Holds the eight ImageView references and the SettingViewModel variable for the settings layout,
 * and offers static helpers that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. A subclass
 * supplies setSettingViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.setting.SettingViewModel;
import com.elvitec.puzzle.R;

public abstract class SettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView clearCacheIcon;
    @NonNull
    public final ImageView feedbackIcon;
    @NonNull
    public final ImageView aboutIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView rateIcon;
    @NonNull
    public final ImageView versionIcon;
    @NonNull
    public final ImageView privacyIcon;
    @NonNull
    public final ImageView logoutIcon;
    // variables
    @Bindable
    public SettingViewModel settingViewModel;

    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clearCacheIcon
        , ImageView feedbackIcon
        , ImageView aboutIcon
        , ImageView shareIcon
        , ImageView rateIcon
        , ImageView versionIcon
        , ImageView privacyIcon
        , ImageView logoutIcon
    ) {
        // _localFieldCount is forwarded to ViewDataBinding as it is, and each view is stored
        // exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearCacheIcon = clearCacheIcon;
        this.feedbackIcon = feedbackIcon;
        this.aboutIcon = aboutIcon;
        this.shareIcon = shareIcon;
        this.rateIcon = rateIcon;
        this.versionIcon = versionIcon;
        this.privacyIcon = privacyIcon;
        this.logoutIcon = logoutIcon;
    }

    /**
     * getSettingViewModel returns only the settingViewModel field, so an implementation has to
     * assign that field for the getter to see the new value.
     */
    public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

    @Nullable
    public SettingViewModel getSettingViewModel() {
        return settingViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_setting_layout hierarchy for the result to be this
     * type.
     */
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind path uses layout R.layout.activity_setting_layout, which is why the result can be cast
        // to this type.
        return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached and the caller has
        // to add it to a parent.
        return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the layout id, then casts the result.
        return (SettingBinding)bind(bindingComponent, view, R.layout.activity_setting_layout);
    }
}
