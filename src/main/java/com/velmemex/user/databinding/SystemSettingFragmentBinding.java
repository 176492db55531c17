/*
 * Declares the typed handle for the system settings layout. It exposes the title bar, two
 * clickable RelativeLayout rows, two ToggleButtons and the bound SystemSettingViewModel. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those inflate or bind the
 * system_setting_fragment layout through ViewDataBinding. Subclasses implement
 * setSystemSettingViewModel, which has to store the model in mSystemSettingViewModel for
 * getSystemSettingViewModel to return it.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SystemSettingViewModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class SystemSettingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CustomTitleView activityResetPasswordTitle;
    @NonNull
    public final RelativeLayout activitySettingClearRl;
    @NonNull
    public final ToggleButton activitySettingMessageToggleBtn;
    @NonNull
    public final ToggleButton activitySettingOffiineToggleBtn;
    @NonNull
    public final RelativeLayout activitySettingPlayRl;

    /**
     * Stays null until setSystemSettingViewModel runs; the getter returns this field directly.
     */
    @Bindable
    protected SystemSettingViewModel mSystemSettingViewModel;

    /**
     * The five views arrive already found by the caller; SystemSettingFragmentBindingImpl passes 0
     * for _localFieldCount because it watches no observable fields.
     */
    protected SystemSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CustomTitleView activityResetPasswordTitle, RelativeLayout activitySettingClearRl,
         ToggleButton activitySettingMessageToggleBtn, ToggleButton activitySettingOffiineToggleBtn,
         RelativeLayout activitySettingPlayRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.activitySettingClearRl = activitySettingClearRl;
        this.activitySettingMessageToggleBtn = activitySettingMessageToggleBtn;
        this.activitySettingOffiineToggleBtn = activitySettingOffiineToggleBtn;
        this.activitySettingPlayRl = activitySettingPlayRl;
    }

    public abstract void setSystemSettingViewModel(@Nullable SystemSettingViewModel systemSettingViewModel);

    @Nullable
    public SystemSettingViewModel getSystemSettingViewModel() {
        return mSystemSettingViewModel;
    }

    @NonNull
    public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // serves as the parent context for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    @NonNull
    public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    @NonNull
    public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // All inflate overloads end here or in the four-argument form, both keyed on the
        // system_setting_fragment layout.
        return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, null, false, component);
    }

    public static SystemSettingFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    public static SystemSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (SystemSettingFragmentBinding)bind(component, view, R.layout.system_setting_fragment);
    }
}
