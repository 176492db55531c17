/*
 * Keeps the change-password form in step with a ChangePasswordViewModel. Three
 * ObservableField<String> hold the old, new and confirming passwords, and three ObservableBoolean
 * hold the visibility of the icon beside each field. executeBindings pushes these into the
 * EditTexts and icons, and text watchers send typing back into the string fields. Observable
 * changes and setChangePasswordViewModel only set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes the bits under the lock and updates only the matching views. Bits 0x1
 * to 0x20 map to the six observables in slot order, 0x40 to the view model and 0x80 to a full
 * rebind.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the change-password form: the three password fields both ways, a clear icon beside
 * each that shows while its field has text, and the confirm button.
 */
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    /**
     * There are no included layouts; only the title is looked up by id, and all other views are
     * found by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only: they have no expression but back fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title gets index 8, one past the tagged views 0 to 7, which is why mapBindings below
        // asks for 9 entries.
        sViewsWithIds.put(com.velmemex.user.R.id.activity_reset_password_title, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener moldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from oldPassword's text watcher, attached on a full rebind, and stores the current
        // text in oldPassword; nothing happens while no view model or field is set.
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.oldPassword.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassword);
            // localize variables for thread safety
            com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            if (changePasswordViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = changePasswordViewModel.oldPassword;
                if (field != null) {
                    // The set notifies slot 0, and the rebind that follows gives the same text
                    // back to setText, which skips an unchanged value, so typing is not disturbed.
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mnewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the newPassword field, whose writes notify slot 1.
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.newPassword.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            if (changePasswordViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = changePasswordViewModel.newPassword;
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener msurePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for surePassword, slot 2.
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.surePassword.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surePassword);
            // localize variables for thread safety
            com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            if (changePasswordViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = changePasswordViewModel.surePassword;
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public ChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: the tagged indices 0 to 7 plus the title found by id at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, are reserved, one per ObservableField or ObservableBoolean
        // registered in executeBindings. Indices 1, 3 and 5 are the three EditTexts and 8 is the
        // title, all held by the base class.
        super(bindingComponent, root, 6
            , (com.velmemex.base.view.CustomTitleView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once the views are found; indices 2, 4 and 6 are the icons and 7 is the
        // confirm button kept here.
        this.topView.setTag(null);
        this.oldPassword.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.newPassword.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.surePassword.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // The following invalidateAll replaces the all-ones initial flags with 0x80.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone satisfies every mask used in executeBindings; for example 0x80 & 0xc1
                // = 0x80. A full pass therefore refreshes all views and attaches the watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including one that was requested but has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.changePasswordViewModel is accepted; any other id returns false and changes
        // nothing.
        if (BR.changePasswordViewModel == variableId) {
            setChangePasswordViewModel((com.velmemex.user.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordViewModel(@Nullable com.velmemex.user.viewmodel.ChangePasswordViewModel ChangePasswordViewModel) {
        // Bit 0x40 is part of every read mask. The next pass re-reads all six observables and four
        // commands from the new view model and moves the six registrations to its fields.
        this.mChangePasswordViewModel = ChangePasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.changePasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of each updateRegistration call, since each
        // case casts the object to that slot's type.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePasswordViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePasswordViewModelSurePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChangePasswordViewModelOldVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeChangePasswordViewModelNewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeChangePasswordViewModelSureVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers reacts only to BR._all, which a set on an ObservableField or
     * ObservableBoolean sends. Each ORs in its own bit (0x1, 0x2, 0x4, 0x8, 0x10 or 0x20 in slot
     * order) and returns true so the base schedules a rebind.
     */
    private boolean onChangeChangePasswordViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordViewModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelSurePassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordViewModelSurePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelOldVisible(androidx.databinding.ObservableBoolean ChangePasswordViewModelOldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelNewVisible(androidx.databinding.ObservableBoolean ChangePasswordViewModelNewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelSureVisible(androidx.databinding.ObservableBoolean ChangePasswordViewModelSureVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each observable at most once per pass into a local, then applies to the views only
     * what the consumed bits call for.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change that arrives mid-pass set
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // the setter runs meanwhile.
        com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePasswordViewModelClearOldPassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePasswordViewModelClearNewPassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePasswordViewModelClearSurePassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePasswordViewModelSureCommand = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelOldPassword = null;
        java.lang.String changePasswordViewModelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelNewPassword = null;
        java.lang.String changePasswordViewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelSurePassword = null;
        java.lang.String changePasswordViewModelSurePasswordGet = null;
        androidx.databinding.ObservableBoolean changePasswordViewModelOldVisible = null;
        boolean changePasswordViewModelOldVisibleGet = false;
        androidx.databinding.ObservableBoolean changePasswordViewModelNewVisible = null;
        boolean changePasswordViewModelNewVisibleGet = false;
        androidx.databinding.ObservableBoolean changePasswordViewModelSureVisible = null;
        boolean changePasswordViewModelSureVisibleGet = false;

        // 0xff covers all eight bits; any set bit means at least one read below is due.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each read mask is its own bit plus 0xc0, the view-model and full-rebind bits. Typing
            // in oldPassword sets 0x1: 0x1 & 0xc1 ≠ 0 while 0x1 & 0xc8 = 0, so only the
            // old-password text is re-read and reapplied.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.oldPassword
                        changePasswordViewModelOldPassword = changePasswordViewModel.oldPassword;
                    }
                    // With no view model the field is null, and registering null drops slot 0's
                    // subscription, so the old view model's field stops driving rebinds; the text
                    // then binds as null.
                    updateRegistration(0, changePasswordViewModelOldPassword);

                    if (changePasswordViewModelOldPassword != null) {
                        // read changePasswordViewModel.oldPassword.get()
                        changePasswordViewModelOldPasswordGet = changePasswordViewModelOldPassword.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.newPassword
                        changePasswordViewModelNewPassword = changePasswordViewModel.newPassword;
                    }
                    updateRegistration(1, changePasswordViewModelNewPassword);

                    if (changePasswordViewModelNewPassword != null) {
                        // read changePasswordViewModel.newPassword.get()
                        changePasswordViewModelNewPasswordGet = changePasswordViewModelNewPassword.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.surePassword
                        changePasswordViewModelSurePassword = changePasswordViewModel.surePassword;
                    }
                    updateRegistration(2, changePasswordViewModelSurePassword);

                    if (changePasswordViewModelSurePassword != null) {
                        // read changePasswordViewModel.surePassword.get()
                        changePasswordViewModelSurePasswordGet = changePasswordViewModelSurePassword.get();
                    }
            }

            // The visibility flags are read the same way; if they are missing, the icons default
            // to hidden.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.oldVisible
                        changePasswordViewModelOldVisible = changePasswordViewModel.oldVisible;
                    }
                    updateRegistration(3, changePasswordViewModelOldVisible);

                    if (changePasswordViewModelOldVisible != null) {
                        // read changePasswordViewModel.oldVisible.get()
                        changePasswordViewModelOldVisibleGet = changePasswordViewModelOldVisible.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.newVisible
                        changePasswordViewModelNewVisible = changePasswordViewModel.newVisible;
                    }
                    updateRegistration(4, changePasswordViewModelNewVisible);

                    if (changePasswordViewModelNewVisible != null) {
                        // read changePasswordViewModel.newVisible.get()
                        changePasswordViewModelNewVisibleGet = changePasswordViewModelNewVisible.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.sureVisible
                        changePasswordViewModelSureVisible = changePasswordViewModel.sureVisible;
                    }
                    updateRegistration(5, changePasswordViewModelSureVisible);

                    if (changePasswordViewModelSureVisible != null) {
                        // read changePasswordViewModel.sureVisible.get()
                        changePasswordViewModelSureVisibleGet = changePasswordViewModelSureVisible.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read only when the view
            // model is set again or on a full rebind. Replacing one in place does not reach the
            // views until then.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.clearOldPassCommand
                        changePasswordViewModelClearOldPassCommand = changePasswordViewModel.clearOldPassCommand;
                        // read changePasswordViewModel.clearNewPassCommand
                        changePasswordViewModelClearNewPassCommand = changePasswordViewModel.clearNewPassCommand;
                        // read changePasswordViewModel.clearSurePassCommand
                        changePasswordViewModelClearSurePassCommand = changePasswordViewModel.clearSurePassCommand;
                        // read changePasswordViewModel.sureCommand
                        changePasswordViewModelSureCommand = changePasswordViewModel.sureCommand;
                    }
            }
        }
        // setText leaves a field alone when its content already matches, so the value echoed back
        // from a watcher does not move the text.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, changePasswordViewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, changePasswordViewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surePassword, changePasswordViewModelSurePasswordGet);
        }
        // true shows the icon and false hides it without keeping its space.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setVisibility(changePasswordViewModelOldVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(changePasswordViewModelNewVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(changePasswordViewModelSureVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Each icon gets its own clear command and the button gets sureCommand; a null command
        // here only comes from a missing view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, changePasswordViewModelClearOldPassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, changePasswordViewModelClearNewPassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, changePasswordViewModelClearSurePassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, changePasswordViewModelSureCommand, false);
        }
        // 0x80 is set only by invalidateAll, so the three watchers are attached on a full rebind
        // and not on every change. They carry only the inverse listeners, with no before, on or
        // after callbacks.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moldPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, msurePasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordViewModel.oldPassword
        flag 1 (0x2L): changePasswordViewModel.newPassword
        flag 2 (0x4L): changePasswordViewModel.surePassword
        flag 3 (0x8L): changePasswordViewModel.oldVisible
        flag 4 (0x10L): changePasswordViewModel.newVisible
        flag 5 (0x20L): changePasswordViewModel.sureVisible
        flag 6 (0x40L): changePasswordViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
