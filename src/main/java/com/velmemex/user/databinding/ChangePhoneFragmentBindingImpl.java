/*
 * Keeps change_phone_fragment in step with a ChangePhoneViewModel. The phone, code and
 * codeCountDown observable fields are pushed into three text views, and two of those views write
 * user edits back through text watchers. Three commands are wired to the clear icon, the
 * count-down label and the confirm button. Every source of change sets a bit in mDirtyFlags under
 * the object lock and then requests a rebind; executeBindings later takes and clears the bits and
 * refreshes only the views those bits touch. Construction ends with invalidateAll, so the first
 * pass writes every view and attaches the watchers.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the change-phone form: the new number and the SMS code both ways, the count-down label
 * that asks for a code, the clear icon and the confirm button.
 */
public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding {

    /**
     * Both stay null because the layout has no included layouts and no views that are found only
     * by id; mapBindings receives them as null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mnewPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of newPhone once setTextWatcher has installed it. The typed text goes
        // into phone, which notifies, sets flag 0x1 and triggers a rebind; that rebind's setText
        // call finds the text unchanged, so typing does not loop. With no view model or a null
        // field, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of changePhoneViewModel.phone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPhone);
            // localize variables for thread safety
            com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
            if (changePhoneViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = changePhoneViewModel.phone;
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mmboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as for newPhone, but for the code field: edits in mboundView3 go into
        // code and come back through flag 0x2.
        @Override
        public void onChange() {
            // Inverse of changePhoneViewModel.code.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
            if (changePhoneViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = changePhoneViewModel.code;
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public ChangePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of bound views, indices 0 to 5, which mapBindings fills by walking the
        // tree and reading the views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves registration slots 0 to 2 for phone, code and codeCountDown; bindings[1]
        // becomes newPhone in the parent.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then stores this binding on the root, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        this.newPhone.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings, so
                // the next pass refreshes all views and reattaches both text watchers, which only
                // that bit does.
                mDirtyFlags = 0x10L;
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
        // Only BR.changePhoneViewModel is accepted; any other id returns false and leaves the
        // binding untouched. A value of the wrong type under the right id fails at the cast.
        boolean variableSet = true;
        if (BR.changePhoneViewModel == variableId) {
            setChangePhoneViewModel((com.velmemex.user.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePhoneViewModel(@Nullable com.velmemex.user.viewmodel.ChangePhoneViewModel ChangePhoneViewModel) {
        this.mChangePhoneViewModel = ChangePhoneViewModel;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18. A new or null view model
            // therefore re-reads all three fields, re-registers them and rebinds all commands.
            mDirtyFlags |= 0x8L;
        }
        // Because the field is @Bindable, this tells listeners on the binding itself about the
        // change before the rebind is scheduled.
        notifyPropertyChanged(BR.changePhoneViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings; a true
        // return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePhoneViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePhoneViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; other
        // ids are ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelCode(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model even if the setter
        // runs meanwhile.
        com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelDeletePhoneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelCodeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelSureCommand = null;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelPhone = null;
        java.lang.String changePhoneViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelCode = null;
        java.lang.String changePhoneViewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelCodeCountDown = null;
        java.lang.String changePhoneViewModelCodeCountDownGet = null;

        // 0x1f covers every flag, and each block below tests its own field bit plus 0x8 and 0x10.
        // For example, a phone change leaves dirtyFlags at 0x1, which matches 0x19 but not 0x1a,
        // 0x1c or 0x18, so only newPhone is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (changePhoneViewModel != null) {
                        // read changePhoneViewModel.phone
                        changePhoneViewModelPhone = changePhoneViewModel.phone;
                    }
                    // Moves slot 0's listener to the current phone field; passing null drops the
                    // listener left on a replaced view model's field.
                    updateRegistration(0, changePhoneViewModelPhone);

                    if (changePhoneViewModelPhone != null) {
                        // read changePhoneViewModel.phone.get()
                        changePhoneViewModelPhoneGet = changePhoneViewModelPhone.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    if (changePhoneViewModel != null) {
                        // read changePhoneViewModel.code
                        changePhoneViewModelCode = changePhoneViewModel.code;
                    }
                    updateRegistration(1, changePhoneViewModelCode);

                    if (changePhoneViewModelCode != null) {
                        // read changePhoneViewModel.code.get()
                        changePhoneViewModelCodeGet = changePhoneViewModelCode.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    if (changePhoneViewModel != null) {
                        // read changePhoneViewModel.codeCountDown
                        changePhoneViewModelCodeCountDown = changePhoneViewModel.codeCountDown;
                    }
                    updateRegistration(2, changePhoneViewModelCodeCountDown);

                    if (changePhoneViewModelCodeCountDown != null) {
                        // read changePhoneViewModel.codeCountDown.get()
                        changePhoneViewModelCodeCountDownGet = changePhoneViewModelCodeCountDown.get();
                    }
            }
            // Commands are re-read only when the view model is set or everything is invalidated,
            // never on a field change. A command object replaced inside the same view model
            // therefore does not reach the views.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (changePhoneViewModel != null) {
                        // read changePhoneViewModel.deletePhoneCommand
                        changePhoneViewModelDeletePhoneCommand = changePhoneViewModel.deletePhoneCommand;
                        // read changePhoneViewModel.codeCommand
                        changePhoneViewModelCodeCommand = changePhoneViewModel.codeCommand;
                        // read changePhoneViewModel.sureCommand
                        changePhoneViewModelSureCommand = changePhoneViewModel.sureCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when phone changed or on the 0x8 or 0x10 bits; with no view model, the adapter
            // receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPhone, changePhoneViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, changePhoneViewModelCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, changePhoneViewModelCodeCountDownGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, changePhoneViewModelDeletePhoneCommand, false);
            // The count-down label also acts as the control that asks for a code, so mboundView4
            // gets both the codeCountDown text and codeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, changePhoneViewModelCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, changePhoneViewModelSureCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under 0x10, that is, once per invalidateAll. A new view model needs
            // no new watcher because the listener reads mChangePhoneViewModel at each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnewPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mmboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneViewModel.phone
        flag 1 (0x2L): changePhoneViewModel.code
        flag 2 (0x4L): changePhoneViewModel.codeCountDown
        flag 3 (0x8L): changePhoneViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
