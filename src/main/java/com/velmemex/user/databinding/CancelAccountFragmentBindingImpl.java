/*
 * Keeps the cancellation views in step with a CancelAccountViewModel. executeBindings reads the
 * view model's two ObservableBooleans and its command and pushes them to the check box, the two
 * panels and the button. A listener on the check box writes the user's ticks back into
 * checkBoxStatus. Observable changes and setViewModel only set a bit in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the lock and refreshes just the
 * matching views. The bits are 0x1 for the check box state, 0x2 for success, 0x4 for the view
 * model and 0x8 for a full rebind.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the account cancellation page: the notice with its check box (both ways) before the
 * account is closed, the confirmation after it, and one button whose label follows the state.
 */
public class CancelAccountFragmentBindingImpl extends CancelAccountFragmentBinding {

    /**
     * Both tables are null because the layout includes no other layouts and every view is found
     * through its tag, not by id.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mcheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the listener attached on a full rebind and copies the box's new state into
        // checkBoxStatus; the tick is dropped while no view model or field is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxStatus.get()
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            com.velmemex.user.viewmodel.CancelAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean field = viewModel.checkBoxStatus;
                if (field != null) {
                    // The set notifies slot 0, so the rebind that follows hands the same value
                    // back to setChecked, which leaves the box alone when its state already
                    // matches.
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public CancelAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CancelAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for checkBoxStatus and 1 for cancelAccountSuccess,
        // matching the ids used by updateRegistration and onFieldChange; index 2 is the check box
        // held by the base class.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // The invalidateAll that follows replaces the all-ones initial flags with 0x8, so the
        // first pass binds everything and attaches the listener.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x8 alone hits every mask in executeBindings; for
        // example 0x8 & 0xd = 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel returns false, so a caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velmemex.user.viewmodel.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmemex.user.viewmodel.CancelAccountViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read every field and move both slot registrations to the
        // new view model. A null view model leaves the defaults: box unchecked, notice shown,
        // confirmation hidden, submit label.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCancelAccountSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which a set on the ObservableBoolean sends, marks the bit; returning true
     * makes the base schedule a rebind.
     */
    private boolean onChangeViewModelCheckBoxStatus(androidx.databinding.ObservableBoolean ViewModelCheckBoxStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelAccountSuccess(androidx.databinding.ObservableBoolean ViewModelCancelAccountSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step lets a change that arrives mid-pass set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.CancelAccountViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelAccountCommand = null;
        androidx.databinding.ObservableBoolean viewModelCheckBoxStatus = null;
        boolean viewModelCheckBoxStatusGet = false;
        androidx.databinding.ObservableBoolean viewModelCancelAccountSuccess = null;
        boolean viewModelCancelAccountSuccessGet = false;

        // 0xd = 0x1|0x4|0x8, so the box is re-read only for its own field, a new view model or a
        // full rebind. 0xe works the same way for cancelAccountSuccess, and 0xc reads the command
        // only on a new view model or a full rebind.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkBoxStatus
                        viewModelCheckBoxStatus = viewModel.checkBoxStatus;
                    }
                    // When the view model or field is missing, registering null drops slot 0's old
                    // subscription.
                    updateRegistration(0, viewModelCheckBoxStatus);

                    if (viewModelCheckBoxStatus != null) {
                        // read viewModel.checkBoxStatus.get()
                        viewModelCheckBoxStatusGet = viewModelCheckBoxStatus.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelAccountSuccess
                        viewModelCancelAccountSuccess = viewModel.cancelAccountSuccess;
                    }
                    updateRegistration(1, viewModelCancelAccountSuccess);

                    if (viewModelCancelAccountSuccess != null) {
                        // read viewModel.cancelAccountSuccess.get()
                        viewModelCancelAccountSuccessGet = viewModelCancelAccountSuccess.get();
                    }
            }
            // The command is a plain field, so replacing it inside the same view model reaches the
            // button only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelAccountCommand
                        viewModelCancelAccountCommand = viewModel.cancelAccountCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelCheckBoxStatusGet);
        }
        // After the server closed the account the notice gives way to the confirmation and the
        // button restarts the app.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelCancelAccountSuccessGet ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView3.setVisibility(viewModelCancelAccountSuccessGet ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(viewModelCancelAccountSuccessGet ? com.velmemex.user.R.string.cancel_account_restart : com.velmemex.user.R.string.cancel_account_submit));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCancelAccountCommand, false);
        }
        // Bit 0x8 comes only from invalidateAll, so the inverse listener is attached on a full
        // rebind, not on each change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mcheckboxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkBoxStatus
        flag 1 (0x2L): viewModel.cancelAccountSuccess
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
