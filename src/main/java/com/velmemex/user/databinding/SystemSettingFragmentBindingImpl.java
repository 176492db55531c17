/*
 * Implements the settings binding by wiring three click commands from SystemSettingViewModel onto
 * activitySettingClearRl, activitySettingPlayRl and a third row held as mboundView3. No observable
 * fields are registered, so onFieldChange always returns false. Only setting the model or calling
 * invalidateAll triggers work, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask under the lock, reads the three commands and attaches
 * them to the rows.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SystemSettingViewModel;

public class SystemSettingFragmentBindingImpl extends SystemSettingFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and both toggles are found by id at slots 4, 5 and 6; no bound values reach
        // them from this class.
        sViewsWithIds.put(R.id.activity_reset_password_title, 4);
        sViewsWithIds.put(R.id.activity_setting_offiine_toggleBtn, 5);
        sViewsWithIds.put(R.id.activity_setting_message_toggleBtn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public SystemSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root layout, 1 to 3 for the rows, 4 to 6 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SystemSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zcw.togglebutton.ToggleButton) bindings[6]
            , (com.zcw.togglebutton.ToggleButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.activitySettingClearRl.setTag(null);
        this.activitySettingPlayRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 is kept in a private field because only the cancelAccountCommand click
        // targets it.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2; because the 0x3 test covers both bits, either invalidateAll or a new
                // model reruns the whole binding.
                mDirtyFlags = 0x2L;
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
        // Any other variable id changes nothing and returns false; a value of another type makes
        // the cast throw ClassCastException.
        if (BR.systemSettingViewModel == variableId) {
            setSystemSettingViewModel((SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemSettingViewModel(@Nullable SystemSettingViewModel SystemSettingViewModel) {
        // The field is written before bit 0x1 so the rebind reads the new model.
        this.mSystemSettingViewModel = SystemSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.systemSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is passed to updateRegistration here, so no field change can need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock keeps changes made during the rebind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand settingViewModelCleanCacheCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand settingViewModelSettingPlayCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand settingViewModelCancelAccountCommand = null;
        com.velmemex.user.viewmodel.SystemSettingViewModel systemSettingViewModel = mSystemSettingViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three commands stay null and are passed to the rows as
                // null.
                if (systemSettingViewModel != null) {
                    // read systemSettingViewModel.cleanCacheCommand
                    settingViewModelCleanCacheCommand = systemSettingViewModel.cleanCacheCommand;
                    // read systemSettingViewModel.settingPlayCommand
                    settingViewModelSettingPlayCommand = systemSettingViewModel.settingPlayCommand;
                    // read systemSettingViewModel.cancelAccountCommand
                    settingViewModelCancelAccountCommand = systemSettingViewModel.cancelAccountCommand;
                }
        }
        // The same 0x3 test as above, so the commands are reattached every time the model changes.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activitySettingClearRl, settingViewModelCleanCacheCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activitySettingPlayRl, settingViewModelSettingPlayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, settingViewModelCancelAccountCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemSettingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
