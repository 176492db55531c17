/*
 * Declares the binding type for the common_to_sign_up layout. It holds the nullable
 * RegisterOrBuyViewModel slot that subclasses fill in. Its static inflate and bind factories all
 * resolve to that one layout and cast the result to this type.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;

public abstract class CommonToSignUpBinding extends ViewDataBinding {
    @Bindable
    protected RegisterOrBuyViewModel mRegisterViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected CommonToSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRegisterViewModel(@Nullable RegisterOrBuyViewModel RegisterViewModel);

    @Nullable
    public RegisterOrBuyViewModel getRegisterViewModel() {
        return mRegisterViewModel;
    }

    public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent(), so any
        // globally set DataBindingComponent applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommonToSignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_to_sign_up, root, attachToRoot, bindingComponent);
    }
    public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // carries no layout params from a parent.
        return (CommonToSignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_to_sign_up, null, false, bindingComponent);
    }
    public static CommonToSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonToSignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from the
        // common_to_sign_up layout.
        return (CommonToSignUpBinding)bind(bindingComponent, view, R.layout.common_to_sign_up);
    }
}
