/*
 * Binds the login screen's views to a LoginViewModel in both directions. Setting the view model,
 * calling invalidateAll, or a change in one of eight observed fields sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the mask and clears it, reads only
 * the dirty values and works out extra per-pass bits that pick branches. It then pushes text,
 * visibility, checked state, an icon resource and click commands onto the views. Four inverse
 * listeners copy user edits in the code, password and phone fields and the check box back into the
 * view model.
 */
package com.velmemex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.BR;
import com.velmemex.main.R;

/**
 * Views that the layout exposes by id are handed to the superclass constructor. Views reached only
 * through expressions are kept here as mboundView fields, each named after its slot in the
 * bindings array.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 18 through 25 in the bindings array. mapBindings stores
        // those views there, and the private constructor can then cast bindings[18] to
        // bindings[25] into the id-based fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_status_bar, 18);
        sViewsWithIds.put(R.id.activity_login_logo_img, 19);
        sViewsWithIds.put(R.id.phone_start, 20);
        sViewsWithIds.put(R.id.phone_start_divider, 21);
        sViewsWithIds.put(R.id.tips_bottom, 22);
        sViewsWithIds.put(R.id.login_user_agreement, 23);
        sViewsWithIds.put(R.id.login_privacy_protocol, 24);
        sViewsWithIds.put(R.id.tips_top, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the closeWindow command as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView11 and mboundView16 are always given the same visibility value in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Receives toRegisterClick as its click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives forgetPassWordClick as its click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 and mboundView6 share one visibility value: GONE when weChatBind is true,
     * VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shown only while register is true. Its visibility value also decides mboundView3's
     * visibility when weChatBind is false. It fires directLoginClick.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Receives weiChatLoginClick as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * VISIBLE whenever weChatBind is true; otherwise it copies mboundView15's computed visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shows the codeCountDown text and fires getCodeClick, so one view serves as both the
     * countdown label and the request button.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityLoginCodeEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes. The watcher is installed by executeBindings
        // only on a full invalidate (bit 0x200), and it reads mLoginViewModel at event time, so a
        // later setLoginViewModel needs no new watcher.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.get()
            //         is loginViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginCodeEdText);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.code
            androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
            // loginViewModel.code != null
            boolean loginViewModelCodeJavaLangObjectNull = false;
            // loginViewModel
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // With no view model bound, or a null code field, the typed text stays in the EditText
            // only and the model is not updated.
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelCode = loginViewModel.code;
                // loginViewModel.code != null
                loginViewModelCodeJavaLangObjectNull = (loginViewModelCode) != (null);
                if (loginViewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies onChangeLoginViewModelCode, which marks bit 0x80.
                    // The next pass writes the same string back through
                    // TextViewBindingAdapter.setText, and that adapter skips text equal to what is
                    // already shown.
                    loginViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the code listener, for the password field and loginViewModel.passWord.
     */
    private androidx.databinding.InverseBindingListener activityLoginPasswordEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passWord.get()
            //         is loginViewModel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginPasswordEdText);
            // localize variables for thread safety
            // loginViewModel
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPassWord = null;
            // loginViewModel.passWord != null
            boolean loginViewModelPassWordJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // Both the model and its passWord field must be non-null; otherwise the edit is not
            // stored in the model.
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassWord = loginViewModel.passWord;

                loginViewModelPassWordJavaLangObjectNull = (loginViewModelPassWord) != (null);
                if (loginViewModelPassWordJavaLangObjectNull) {




                    // This set reaches onChangeLoginViewModelPassWord, which marks bit 0x40 for
                    // the round trip back to the field.
                    loginViewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for the phone field and loginViewModel.phone.
     */
    private androidx.databinding.InverseBindingListener activityLoginPhoneEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginPhoneEdText);
            // localize variables for thread safety
            // loginViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
            // loginViewModel.phone != null
            boolean loginViewModelPhoneJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPhone = loginViewModel.phone;
                // loginViewModel.phone != null
                loginViewModelPhoneJavaLangObjectNull = (loginViewModelPhone) != (null);
                if (loginViewModelPhoneJavaLangObjectNull) {




                    // Marks bit 0x4 through onChangeLoginViewModelPhone, so the phone text is
                    // written back on the next pass.
                    loginViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Wired through CompoundButtonBindingAdapter.setListeners on a full invalidate. It copies the
     * check box state into loginViewModel.checkBoxChecked.
     */
    private androidx.databinding.InverseBindingListener cbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.checkBoxChecked.get()
            //         is loginViewModel.checkBoxChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cb.isChecked();
            // localize variables for thread safety
            // loginViewModel
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.checkBoxChecked
            androidx.databinding.ObservableBoolean loginViewModelCheckBoxChecked = null;
            // loginViewModel.checkBoxChecked != null
            boolean loginViewModelCheckBoxCheckedJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelCheckBoxChecked = loginViewModel.checkBoxChecked;

                loginViewModelCheckBoxCheckedJavaLangObjectNull = (loginViewModelCheckBoxChecked) != (null);
                if (loginViewModelCheckBoxCheckedJavaLangObjectNull) {




                    // The set marks bit 0x2, after which executeBindings calls setChecked with the
                    // value just read, keeping view and model in step.
                    loginViewModelCheckBoxChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array. Tagged views land in slots 0
     * to 17 and the id-only views from sViewsWithIds in slots 18 to 25.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local observable slots. It matches localFieldIds 0 to
     * 7 used by updateRegistration and onFieldChange.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that mapBindings used to find each view, so they do not remain on the
        // views after mapping.
        this.activityLoginCodeEdText.setTag(null);
        this.activityLoginPasswordEdText.setTag(null);
        this.activityLoginPhoneEdText.setTag(null);
        this.button.setTag(null);
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordIcon.setTag(null);
        // Links the root view to this binding so the binding can later be found from its root.
        setRootTag(root);
        // Forces the first executeBindings to read every value and install the listeners. The
        // all-ones initial value of mDirtyFlags is replaced here.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it, because 0x200 lies in every mask executeBindings tests
     * (0x3ff, 0x300, 0x301 and so on). That one bit therefore refreshes every view, and it is also
     * the only bit that installs the text watchers and check box listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit remains in mDirtyFlags. executeBindings clears the mask at its start.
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
     * Only BR.loginViewModel is accepted. Any other id returns false and leaves state unchanged. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.velmemex.main.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every per-field mask includes, so the next pass re-reads all fields
     * from the new model and moves each observer registration to it. A null model makes all reads
     * fall back to null text, false, VISIBLE and no click commands.
     */
    @Override
    public void setLoginViewModel(@Nullable com.velmemex.main.viewmodel.LoginViewModel loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 uc.pSwitchObservable, 1
     * checkBoxChecked, 2 phone, 3 weChatBind, 4 register, 5 codeCountDown, 6 passWord, 7 code.
     * Slot n maps to dirty bit 1 shifted left by n, so slot 3 gives 0x8. Unknown slots return
     * false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelUcPSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelCheckBoxChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelWeChatBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginViewModelRegister((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableBoolean or ObservableField reports when its value is set,
     * marks bit 0x1. Returning true tells the base class a rebind is needed; other property ids
     * are ignored.
     */
    private boolean onChangeLoginViewModelUcPSwitchObservable(androidx.databinding.ObservableBoolean LoginViewModelUcPSwitchObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives the check box's checked state.
     */
    private boolean onChangeLoginViewModelCheckBoxChecked(androidx.databinding.ObservableBoolean LoginViewModelCheckBoxChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which drives the phone field's text.
     */
    private boolean onChangeLoginViewModelPhone(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8. That bit is in the 0x308 and 0x318 masks, so it affects the button text and
     * several visibilities.
     */
    private boolean onChangeLoginViewModelWeChatBind(androidx.databinding.ObservableBoolean LoginViewModelWeChatBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which is in the 0x310 and 0x318 masks: mboundView15 visibility, button text
     * and mboundView11/16/3 visibility.
     */
    private boolean onChangeLoginViewModelRegister(androidx.databinding.ObservableBoolean LoginViewModelRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which drives mboundView5's countdown text.
     */
    private boolean onChangeLoginViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which drives the password field's text.
     */
    private boolean onChangeLoginViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which drives the code field's text.
     */
    private boolean onChangeLoginViewModelCode(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty inputs, works out display values and then writes only the views whose mask
     * matches. Bits above 0x200 are set only on the local dirtyFlags copy, to record which branch
     * each condition took within this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit in mDirtyFlags and is handled by a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A missing model or field therefore yields null
        // text, unchecked, no click command and visibility 0, which is View.VISIBLE.
        com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        com.velmemex.main.viewmodel.LoginViewModel.UIChangeObservable loginViewModelUc = null;
        androidx.databinding.ObservableBoolean loginViewModelUcPSwitchObservable = null;
        boolean loginViewModelUcPSwitchObservableGet = false;
        androidx.databinding.ObservableBoolean loginViewModelCheckBoxChecked = null;
        boolean loginViewModelCheckBoxCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
        java.lang.String loginViewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean loginViewModelWeChatBind = null;
        boolean loginViewModelWeChatBindGet = false;
        androidx.databinding.ObservableBoolean loginViewModelRegister = null;
        boolean loginViewModelRegisterGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeCountDown = null;
        java.lang.String loginViewModelCodeCountDownGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassWord = null;
        java.lang.String loginViewModelPassWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
        java.lang.String loginViewModelCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelWeiChatLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDirectLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseWindow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelGetCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelForgetPassWordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelDeletePassCommandClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRegisterClick = null;
        int mboundView14Visibility = 0;
        int mboundView15Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView3Visibility = 0;
        java.lang.String buttonText = null;
        int passwordIconClose = 0;
        int passwordIconOpen = 0;
        int passwordIconSrc = 0;

        // 0x3ff covers bits 0x1 through 0x200: any observed field, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The commands are plain fields with no observer, so they are re-read only when the
            // model is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {
                if (loginViewModel != null) {
                    loginViewModelWeiChatLoginClick = loginViewModel.weiChatLoginClick;
                    viewModelDirectLoginClick = loginViewModel.directLoginClick;
                    viewModelCloseWindow = loginViewModel.closeWindow;
                    loginViewModelLoginClick = loginViewModel.loginClick;
                    loginViewModelGetCodeClick = loginViewModel.getCodeClick;
                    loginViewModelForgetPassWordClick = loginViewModel.forgetPassWordClick;
                    loginViewModelDeletePassCommandClick = loginViewModel.deletePassCommandClick;
                    viewModelToRegisterClick = loginViewModel.toRegisterClick;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.checkBoxChecked
                    loginViewModelCheckBoxChecked = loginViewModel.checkBoxChecked;
                }
                // Moves the listener for slot 1 from the previously observed object to the current
                // one, or drops it when null, so later set calls reach onFieldChange.
                updateRegistration(1, loginViewModelCheckBoxChecked);

                if (loginViewModelCheckBoxChecked != null) {
                    // read loginViewModel.checkBoxChecked.get()
                    loginViewModelCheckBoxCheckedGet = loginViewModelCheckBoxChecked.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.phone
                    loginViewModelPhone = loginViewModel.phone;
                }
                updateRegistration(2, loginViewModelPhone);

                if (loginViewModelPhone != null) {
                    // read loginViewModel.phone.get()
                    loginViewModelPhoneGet = loginViewModelPhone.get();
                }
            }
            // pSwitchObservable is reached through uc. If either is null the slot is unregistered
            // and the value stays false, which selects password_close.
            if ((dirtyFlags & 0x301L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.uc
                    loginViewModelUc = loginViewModel.uc;
                }
                if (loginViewModelUc != null) {
                    // read loginViewModel.uc.pSwitchObservable
                    loginViewModelUcPSwitchObservable = loginViewModelUc.pSwitchObservable;
                }
                updateRegistration(0, loginViewModelUcPSwitchObservable);

                if (loginViewModelUcPSwitchObservable != null) {
                    // read loginViewModel.uc.pSwitchObservable.get()
                    loginViewModelUcPSwitchObservableGet = loginViewModelUcPSwitchObservable.get();
                }
                // Records the icon branch on the local copy: 0x20000 when the switch is true,
                // 0x10000 when false. Only the matching resource id is loaded further down.
                if((dirtyFlags & 0x301L) != 0) {
                    if(loginViewModelUcPSwitchObservableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // weChatBind is read when it or register changes (0x318 = 0x8 | 0x10 | 0x300), because
            // the button text and mboundView11/16/3 visibility depend on both values.
            if ((dirtyFlags & 0x318L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.weChatBind
                    loginViewModelWeChatBind = loginViewModel.weChatBind;
                }
                updateRegistration(3, loginViewModelWeChatBind);

                if (loginViewModelWeChatBind != null) {
                    // read loginViewModel.weChatBind.get()
                    loginViewModelWeChatBindGet = loginViewModelWeChatBind.get();
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(loginViewModelWeChatBindGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // When weChatBind is false, bits 0x1000, 0x40000 and 0x100000 are set. These three
                // make up mask 0x141000, which triggers the second register read after this batch.
                if((dirtyFlags & 0x318L) != 0) {
                    if(loginViewModelWeChatBindGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Under 0x308 only, so mboundView14 and mboundView6 are recomputed when weChatBind
                // or the model changes, not for register alone.
                if ((dirtyFlags & 0x308L) != 0) {
                    // read loginViewModel.weChatBind.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    mboundView14Visibility = ((loginViewModelWeChatBindGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Runs for a register change, a new model or a full invalidate. mboundView15Visibility
            // is always computed when this block runs, so mboundView3 can copy it later.
            if ((dirtyFlags & 0x310L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.register
                    loginViewModelRegister = loginViewModel.register;
                }
                updateRegistration(4, loginViewModelRegister);

                if (loginViewModelRegister != null) {
                    // read loginViewModel.register.get()
                    loginViewModelRegisterGet = loginViewModelRegister.get();
                }
                // 0x100310 includes the weChatBind-false bit, so the register branch is recorded
                // whenever register is read here or weChatBind was just found false.
                if((dirtyFlags & 0x100310L) != 0) {
                    if(loginViewModelRegisterGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(loginViewModelRegisterGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(loginViewModelRegisterGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read loginViewModel.register.get() ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView15Visibility = ((loginViewModelRegisterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The countdown string becomes mboundView5's text. A null field or model leaves the
            // text null.
            if ((dirtyFlags & 0x320L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.codeCountDown
                    loginViewModelCodeCountDown = loginViewModel.codeCountDown;
                }
                updateRegistration(5, loginViewModelCodeCountDown);

                if (loginViewModelCodeCountDown != null) {
                    // read loginViewModel.codeCountDown.get()
                    loginViewModelCodeCountDownGet = loginViewModelCodeCountDown.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.passWord
                    loginViewModelPassWord = loginViewModel.passWord;
                }
                updateRegistration(6, loginViewModelPassWord);

                if (loginViewModelPassWord != null) {
                    // read loginViewModel.passWord.get()
                    loginViewModelPassWordGet = loginViewModelPassWord.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.code
                    loginViewModelCode = loginViewModel.code;
                }
                updateRegistration(7, loginViewModelCode);

                if (loginViewModelCode != null) {
                    // read loginViewModel.code.get()
                    loginViewModelCodeGet = loginViewModelCode.get();
                }
            }
        // batch finished
        }
        // Runs only if weChatBind was false this pass. Example: flags 0x8 alone with weChatBind
        // false skips the register block above, since 0x310 does not match, but sets 0x1000; this
        // block then reads register so the button text and visibilities use its current value.
        if ((dirtyFlags & 0x141000L) != 0) {
            if (loginViewModel != null) {
                // read loginViewModel.register
                loginViewModelRegister = loginViewModel.register;
            }
            // Registering the same object in the same slot keeps the existing listener, so
            // repeating the earlier call does no harm.
            updateRegistration(4, loginViewModelRegister);

            if (loginViewModelRegister != null) {
                // read loginViewModel.register.get()
                loginViewModelRegisterGet = loginViewModelRegister.get();
            }
            if((dirtyFlags & 0x100310L) != 0) {
                if(loginViewModelRegisterGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(loginViewModelRegisterGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(loginViewModelRegisterGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                mboundView15Visibility = ((loginViewModelRegisterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With weChatBind false and register true, mboundView11 and mboundView16 are hidden.
            // With both false, they keep the default 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1000L) != 0 && loginViewModelRegisterGet) {
                mboundView11Visibility = android.view.View.GONE;
            }
            // Example: weChatBind false and register true give R.string.register; register false
            // gives R.string.string_text_login.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read loginViewModel.register.get() ? @string/register : @string/string_text_login
                if (loginViewModelRegisterGet) {
                    buttonText = button.getResources().getString(R.string.register);
                }
                else {
                    buttonText = button.getResources().getString(R.string.string_text_login);
                }
            }
        }
        // Only the resource for the branch taken is assigned; the other stays 0 and is not used
        // below.
        if ((dirtyFlags & 0x10000L) != 0) {
            passwordIconClose = com.velmemex.res.R.mipmap.password_close;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            passwordIconOpen = com.velmemex.res.R.mipmap.password_open;
        }
        // A true weChatBind overrides the register-based choices: mboundView11/16 are hidden and
        // the button shows R.string.title_bind. mboundView3 is VISIBLE then; otherwise it copies
        // mboundView15Visibility, for example GONE when register is false.
        if ((dirtyFlags & 0x318L) != 0) {
            if (loginViewModelWeChatBindGet) {
                mboundView11Visibility = android.view.View.GONE;
                // read @string/title_bind
                buttonText = button.getResources().getString(R.string.title_bind);
            }
            mboundView3Visibility = ((loginViewModelWeChatBindGet) ? (android.view.View.VISIBLE) : (mboundView15Visibility));
        }
        // True selects password_open and false selects password_close, using the bits chosen
        // earlier.
        if ((dirtyFlags & 0x301L) != 0) {
            // read loginViewModel.uc.pSwitchObservable.get() ? password_open : password_close
            passwordIconSrc = ((loginViewModelUcPSwitchObservableGet) ? (passwordIconOpen) : (passwordIconClose));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginCodeEdText, loginViewModelCodeGet);
        }
        // Listeners are installed only when 0x200 is set, that is after construction or a later
        // invalidateAll, and not on a plain model change.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginCodeEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    activityLoginCodeEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginPasswordEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    activityLoginPasswordEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginPhoneEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    activityLoginPhoneEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginPasswordEdText, loginViewModelPassWordGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginPhoneEdText, loginViewModelPhoneGet);
        }
        // The button text and the three layout visibilities are written together because all of
        // them come from weChatBind and register.
        if ((dirtyFlags & 0x318L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView16.setVisibility(mboundView11Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Click commands are rebound only when the model is replaced or everything is invalidated.
        // passwordIcon passes true as the third argument where every other view passes false.
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, loginViewModelLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCloseWindow, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelToRegisterClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, loginViewModelForgetPassWordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelDirectLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, loginViewModelWeiChatLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, loginViewModelGetCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordIcon, loginViewModelDeletePassCommandClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        // Writes the value read from checkBoxChecked, so the check box and the model agree after
        // each change.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, loginViewModelCheckBoxCheckedGet);
        }
        // mboundView14 and mboundView6 receive the same value, GONE when weChatBind is true.
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView6.setVisibility(mboundView14Visibility);
        }
        // Applies mboundView15's visibility from the register value, VISIBLE only when register is
        // true.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView15.setVisibility(mboundView15Visibility);
        }
        // mboundView5 shows the countdown string, or null text when the field or model is missing.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginViewModelCodeCountDownGet);
        }
        // Sets the password icon from the resource id chosen from pSwitchObservable.
        if ((dirtyFlags & 0x301L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.passwordIcon, passwordIconSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
