/*
 * Abstract binding for the R.layout.common_to_login layout, holding the RegisterOrBuyViewModel for
 * a subclass to bind. It declares no view fields and takes only the component, the root and the
 * local field count, so this class reaches nothing in the layout but the root. The inflate
 * overloads inflate this layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from it. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Base binding for the "to login" banner, holding the register view model whose toLogin command the
 * banner runs.
 */
public abstract class CommonToLoginBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setRegisterViewModel and null until that runs.
   */
  @Bindable
  protected RegisterOrBuyViewModel mRegisterViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may register.
   */
  protected CommonToLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRegisterViewModel(@Nullable RegisterOrBuyViewModel registerViewModel);

  @Nullable
  public RegisterOrBuyViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToLoginBinding>inflateInternal(inflater, R.layout.common_to_login, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonToLoginBinding>inflateInternal(inflater, R.layout.common_to_login, null, false, component);
  }

  /**
   * The view must have been inflated from common_to_login.
   */
  public static CommonToLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonToLoginBinding)bind(component, view, R.layout.common_to_login);
  }
}
