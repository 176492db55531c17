/*
 * Concrete binding that wires the two buttons of the study register layout to click commands on
 * the RegisterOrBuyViewModel. Setting the model marks a dirty bit and asks for a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under the lock, reads
 * registerClick and toLogin from the model, and hands each to ViewAdapter.onClickCommand. The
 * constructor calls invalidateAll, so the first pass always runs. No observable fields are
 * tracked, so only a new model triggers later work.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the study tab hint: slot 1 runs the view model's registerClick, slot 2 its toLogin.
 */
public class CommonStudyRegisterBindingImpl extends CommonStudyRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CommonStudyRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the LinearLayout root, 1 the register text and 2
        // the login text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonStudyRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0; slot 2 becomes studyLoginButton and slot 1 becomes
        // studyRegisterButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.studyLoginButton.setTag(null);
        this.studyRegisterButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; invalidateAll replaces them with just 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setRegisterViewModel((RegisterOrBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other variable id, so callers can tell that this layout has no
            // such variable.
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable RegisterOrBuyViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerViewModel);
        // The model is stored before the bit is set, so the pass that follows reads the new
        // reference.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter running during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterOrBuyViewModel registerViewModel = mRegisterViewModel;
        BindingCommand registerViewModelRegisterClick = null;
        BindingCommand registerViewModelToLogin = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null, and null is what the click adapter
                // receives for both buttons.
                if (registerViewModel != null) {
                    // read registerViewModel.registerClick
                    registerViewModelRegisterClick = registerViewModel.registerClick;
                    // read registerViewModel.toLogin
                    registerViewModelToLogin = registerViewModel.toLogin;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.studyLoginButton, registerViewModelToLogin, false);
            ViewAdapter.onClickCommand(this.studyRegisterButton, registerViewModelRegisterClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
