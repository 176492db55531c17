/*
 * Holds typed references to the login and register buttons of the common_live_register layout and
 * the RegisterOrBuyViewModel variable. Its static factories inflate that layout or bind a view
 * that is already inflated. The short overloads pass DataBindingUtil's default component to the
 * longer ones. The button fields are final and set once in the constructor, and the view model
 * changes only through the abstract setter that a subclass implements.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;

/**
 * Base binding for the live tab hint shown when the user is logged out or has no class.
 */
public abstract class CommonLiveRegisterBinding extends ViewDataBinding {
  /**
   * The button fields are public and final, so callers reach the buttons directly and the
   * references never change.
   */
  @NonNull
  public final TextView liveLoginButton;

  @NonNull
  public final TextView liveRegisterButton;

  /**
   * This field is protected so the subclass setter can store it. getRegisterViewModel returns null
   * until a value is set.
   */
  @Bindable
  protected RegisterOrBuyViewModel mRegisterViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register with the base
   * class.
   */
  protected CommonLiveRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView liveLoginButton, TextView liveRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLoginButton = liveLoginButton;
    this.liveRegisterButton = liveRegisterButton;
  }

  /**
   * An implementation must store the value and request a rebind so that both buttons get the new
   * model's handlers.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterOrBuyViewModel registerViewModel);

  @Nullable
  public RegisterOrBuyViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<CommonLiveRegisterBinding>inflateInternal(inflater, R.layout.common_live_register, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached.
    return ViewDataBinding.<CommonLiveRegisterBinding>inflateInternal(inflater, R.layout.common_live_register, null, false, component);
  }

  public static CommonLiveRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLiveRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding registered for the common_live_register layout. The cast assumes
    // that layout maps to this type.
    return (CommonLiveRegisterBinding)bind(component, view, R.layout.common_live_register);
  }
}
