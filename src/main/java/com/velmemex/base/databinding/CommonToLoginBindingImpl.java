/*
 * Wires the click handling of the single ImageView inside a root LinearLayout to the toLogin
 * command of a RegisterOrBuyViewModel. Setting the view model sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads toLogin and passes it to ViewAdapter.onClickCommand.
 * invalidateAll reaches the same step through bit 0x2.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CommonToLoginBindingImpl extends CommonToLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public CommonToLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's binding tags. Slot 0 is the root
        // LinearLayout and slot 1 the ImageView. No view is looked up by id, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonToLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields because toLogin is read as a plain field, so
        // onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings pass attach the click binding even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them. Because 0x2 lies inside the 0x3
                // mask, a full invalidate still reaches the click binding.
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
        if (BR.registerViewModel == variableId) {
            // Any other variable id returns false. A value of the wrong type fails at this cast
            // with a ClassCastException.
            setRegisterViewModel((RegisterOrBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable RegisterOrBuyViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // registerViewModel
        RegisterOrBuyViewModel registerViewModel = mRegisterViewModel;
        // registerViewModel.toLogin
        BindingCommand registerViewModelToLogin = null;

        // Bit 0x1 (a new view model) or bit 0x2 (an invalidate) leads here. With a null view model
        // the command stays null, and onClickCommand receives that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (registerViewModel != null) {
                    // read registerViewModel.toLogin
                    registerViewModelToLogin = registerViewModel.toLogin;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, registerViewModelToLogin, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
