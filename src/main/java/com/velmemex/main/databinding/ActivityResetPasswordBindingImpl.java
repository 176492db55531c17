/*
 * Keeps the reset-password screen and its view-model in step in both directions. Each observable
 * field of the view-model is registered under a slot from 0 to 5. A change sets the matching bit
 * in mDirtyFlags, requestRebind schedules executeBindings, and that pass copies only the dirty
 * values into the views. In the other direction, text watchers installed once push typed text
 * through four inverse listeners into the matching ObservableField. Replacing the view-model sets
 * bit 0x40 and invalidateAll sets 0x80, and since every mask includes both, either one makes the
 * next pass reread everything.
 */
package com.velmemex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.BR;
import com.velmemex.main.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take the slots after the tagged ones.
        sViewsWithIds.put(R.id.reset_password_status_bar, 10);
        // These indexes are the ones the constructor reads as bindings[10] and bindings[11].
        sViewsWithIds.put(R.id.reset_password_back, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its index in the bindings array. View 2 gets
     * isClearShow visibility and clearPhoneOnClickCommand, and view 4 shows codeCountDown and runs
     * getCode. Views 6 and 8 run clearNewCommand and clearSureCommand, and view 9 runs submit.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener resetPasswordPhoneEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of the phone EditText and copies its current text into the
        // view-model's phone field. The text is dropped when either the view-model or that field
        // is null.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.phone.get()
            //         is resetPwdViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetPasswordPhoneEdText);
            // localize variables for thread safety
            // resetPwdViewModel
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;
            // resetPwdViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelPhone = null;
            // resetPwdViewModel.phone != null
            boolean resetPwdViewModelPhoneJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelPhone = resetPwdViewModel.phone;
                resetPwdViewModelPhoneJavaLangObjectNull = (resetPwdViewModelPhone) != (null);
                if (resetPwdViewModelPhoneJavaLangObjectNull) {

                    // This set reports slot 0, which marks bit 0x1 and triggers a pass that calls
                    // setText with the same text. TextViewBindingAdapter.setText leaves an
                    // unchanged view alone, so the round trip does not loop or move the cursor.
                    resetPwdViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetPasswordCodeEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the phone listener, for the code field in slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.code.get()
            //         is resetPwdViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetPasswordCodeEdText);
            // localize variables for thread safety
            // resetPwdViewModel
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;
            // resetPwdViewModel.code
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCode = null;
            // resetPwdViewModel.code != null
            boolean resetPwdViewModelCodeJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelCode = resetPwdViewModel.code;
                resetPwdViewModelCodeJavaLangObjectNull = (resetPwdViewModelCode) != (null);
                if (resetPwdViewModelCodeJavaLangObjectNull) {

                    resetPwdViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetPasswordNewEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip, for newPassword in slot 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.newPassword.get()
            //         is resetPwdViewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetPasswordNewEdText);
            // localize variables for thread safety
            // resetPwdViewModel
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;
            // resetPwdViewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelNewPassword = null;
            // resetPwdViewModel.newPassword != null
            boolean resetPwdViewModelNewPasswordJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelNewPassword = resetPwdViewModel.newPassword;
                resetPwdViewModelNewPasswordJavaLangObjectNull = (resetPwdViewModelNewPassword) != (null);
                if (resetPwdViewModelNewPasswordJavaLangObjectNull) {

                    resetPwdViewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetPasswordConfirmEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip, for confirmPassword in slot 5 and bit 0x20.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.confirmPassword.get()
            //         is resetPwdViewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetPasswordConfirmEdText);
            // localize variables for thread safety
            // resetPwdViewModel
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;
            // resetPwdViewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelConfirmPassword = null;
            // resetPwdViewModel.confirmPassword != null
            boolean resetPwdViewModelConfirmPasswordJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelConfirmPassword = resetPwdViewModel.confirmPassword;
                resetPwdViewModelConfirmPasswordJavaLangObjectNull = (resetPwdViewModelConfirmPassword) != (null);
                if (resetPwdViewModelConfirmPasswordJavaLangObjectNull) {

                    resetPwdViewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once. It places each tagged view at its tag's index and
     * each id-only view at the index taken from sViewsWithIds.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 9 for tagged views, 10 and 11 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields, matching the localFieldId cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the layout carried for mapping, so the view's tag is free
        // again once the binding holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resetPasswordCodeEdText.setTag(null);
        this.resetPasswordConfirmEdText.setTag(null);
        this.resetPasswordNewEdText.setTag(null);
        this.resetPasswordPhoneEdText.setTag(null);
        // Links this binding to the root view so later lookups reuse it instead of mapping again.
        // The invalidateAll that follows schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, yet every mask in executeBindings includes 0x80. The next pass therefore
     * reads all six fields and the click bindings and installs the text watchers. Assigning rather
     * than OR-ing loses no pending work, because 0x80 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings copies and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by a BR id. Only BR.resetPwdViewModel is accepted; any other id returns
     * false and changes nothing. An object of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resetPwdViewModel == variableId) {
            setResetPwdViewModel((com.velmemex.main.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first and then flags 0x40 under the lock, so the scheduled pass reads the new object.
     * Every field mask contains 0x40, so all six fields are re-registered against the new
     * view-model and the click bindings are reset. With null, the texts become null and the
     * handlers are cleared.
     */
    @Override
    public void setResetPwdViewModel(@Nullable com.velmemex.main.viewmodel.ResetPasswordViewModel ResetPwdViewModel) {
        this.mResetPwdViewModel = ResetPwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resetPwdViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and slots 0 to 5
     * map to bits 0x1 to 0x20 in that order. Returning true makes the base class request a rebind;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetPwdViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResetPwdViewModelIsClearShow((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeResetPwdViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResetPwdViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResetPwdViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResetPwdViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1. Any
     * other property id is ignored and returns false, so no pass is scheduled.
     */
    private boolean onChangeResetPwdViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt in slot 1. Bit 0x2 refreshes only mboundView2's visibility.
     */
    private boolean onChangeResetPwdViewModelIsClearShow(androidx.databinding.ObservableInt ResetPwdViewModelIsClearShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelCode(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the text of mboundView4.
     */
    private boolean onChangeResetPwdViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a copy of the flags. They are cleared inside the lock, so a change arriving
        // during this pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below sees the same view-model even if the setter
        // runs meanwhile.
        com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelPhone = null;
        java.lang.String resetPwdViewModelPhoneGet = null;
        androidx.databinding.ObservableInt resetPwdViewModelIsClearShow = null;
        int resetPwdViewModelIsClearShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCode = null;
        java.lang.String resetPwdViewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCodeCountDown = null;
        java.lang.String resetPwdViewModelCodeCountDownGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelNewPassword = null;
        java.lang.String resetPwdViewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelConfirmPassword = null;
        java.lang.String resetPwdViewModelConfirmPasswordGet = null;
        android.view.View.OnClickListener resetPwdViewModelGetCode = null;
        android.view.View.OnClickListener resetPwdViewModelSubmit = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetPwdViewModelClearPhoneOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetPwdViewModelClearNewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetPwdViewModelClearSureCommand = null;

        // 0xff covers all eight bits. With none set, no field is read or registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 together, so this block runs on a full invalidate, a new
            // view-model or a phone change. For example, after a phone edit the flags are 0x1, 0x1
            // & 0xc1 is 0x1, and only this read and its setText below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.phone
                        resetPwdViewModelPhone = resetPwdViewModel.phone;
                    }
                    // Moves slot 0's listener onto the current phone field, or drops it when the
                    // field is null. This happens before the read, so every later set on that
                    // field reaches onFieldChange.
                    updateRegistration(0, resetPwdViewModelPhone);


                    if (resetPwdViewModelPhone != null) {
                        // read resetPwdViewModel.phone.get()
                        resetPwdViewModelPhoneGet = resetPwdViewModelPhone.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.isClearShow
                        resetPwdViewModelIsClearShow = resetPwdViewModel.isClearShow;
                    }
                    updateRegistration(1, resetPwdViewModelIsClearShow);


                    // Without a view-model or field this stays 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (resetPwdViewModelIsClearShow != null) {
                        // read resetPwdViewModel.isClearShow.get()
                        resetPwdViewModelIsClearShowGet = resetPwdViewModelIsClearShow.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.code
                        resetPwdViewModelCode = resetPwdViewModel.code;
                    }
                    updateRegistration(2, resetPwdViewModelCode);


                    if (resetPwdViewModelCode != null) {
                        // read resetPwdViewModel.code.get()
                        resetPwdViewModelCodeGet = resetPwdViewModelCode.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.codeCountDown
                        resetPwdViewModelCodeCountDown = resetPwdViewModel.codeCountDown;
                    }
                    updateRegistration(3, resetPwdViewModelCodeCountDown);


                    if (resetPwdViewModelCodeCountDown != null) {
                        // read resetPwdViewModel.codeCountDown.get()
                        resetPwdViewModelCodeCountDownGet = resetPwdViewModelCodeCountDown.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.newPassword
                        resetPwdViewModelNewPassword = resetPwdViewModel.newPassword;
                    }
                    updateRegistration(4, resetPwdViewModelNewPassword);


                    if (resetPwdViewModelNewPassword != null) {
                        // read resetPwdViewModel.newPassword.get()
                        resetPwdViewModelNewPasswordGet = resetPwdViewModelNewPassword.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.confirmPassword
                        resetPwdViewModelConfirmPassword = resetPwdViewModel.confirmPassword;
                    }
                    updateRegistration(5, resetPwdViewModelConfirmPassword);


                    if (resetPwdViewModelConfirmPassword != null) {
                        // read resetPwdViewModel.confirmPassword.get()
                        resetPwdViewModelConfirmPasswordGet = resetPwdViewModelConfirmPassword.get();
                    }
            }
            // The click handlers and commands are plain fields, not observables, so they get no
            // slot. They are refreshed only when the view-model is replaced or everything is
            // invalidated, and a later reassignment inside the view-model is not seen.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.getCode
                        resetPwdViewModelGetCode = resetPwdViewModel.getCode;
                        // read resetPwdViewModel.submit
                        resetPwdViewModelSubmit = resetPwdViewModel.submit;
                        // read resetPwdViewModel.clearPhoneOnClickCommand
                        resetPwdViewModelClearPhoneOnClickCommand = resetPwdViewModel.clearPhoneOnClickCommand;
                        // read resetPwdViewModel.clearNewCommand
                        resetPwdViewModelClearNewCommand = resetPwdViewModel.clearNewCommand;
                        // read resetPwdViewModel.clearSureCommand
                        resetPwdViewModelClearSureCommand = resetPwdViewModel.clearSureCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPasswordPhoneEdText, resetPwdViewModelPhoneGet);
        }
        // The int goes straight to setVisibility, so isClearShow must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(resetPwdViewModelIsClearShowGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPasswordCodeEdText, resetPwdViewModelCodeGet);
        }
        // mboundView4 both shows the countdown text and, further down, receives the getCode click
        // listener.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resetPwdViewModelCodeCountDownGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPasswordNewEdText, resetPwdViewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPasswordConfirmEdText, resetPwdViewModelConfirmPasswordGet);
        }
        // With a null view-model all five handlers are null here, which removes the previous
        // listeners. The false argument is passed to ViewAdapter.onClickCommand unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, resetPwdViewModelClearPhoneOnClickCommand, false);
            this.mboundView4.setOnClickListener(resetPwdViewModelGetCode);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, resetPwdViewModelClearNewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, resetPwdViewModelClearSureCommand, false);
            this.mboundView9.setOnClickListener(resetPwdViewModelSubmit);
        }
        // Only 0x80 installs the watchers, so this runs after invalidateAll but not when the
        // view-model is replaced. It does not need to, because each inverse listener reads
        // mResetPwdViewModel at every edit.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPasswordPhoneEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPasswordPhoneEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPasswordCodeEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPasswordCodeEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPasswordNewEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPasswordNewEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPasswordConfirmEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPasswordConfirmEdTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPwdViewModel.phone
        flag 1 (0x2L): resetPwdViewModel.isClearShow
        flag 2 (0x4L): resetPwdViewModel.code
        flag 3 (0x8L): resetPwdViewModel.codeCountDown
        flag 4 (0x10L): resetPwdViewModel.newPassword
        flag 5 (0x20L): resetPwdViewModel.confirmPassword
        flag 6 (0x40L): resetPwdViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
