/*
 * Abstract binding for the R.layout.common_study_register layout: it exposes the layout's login
 * and register TextViews as final fields and holds a RegisterOrBuyViewModel that a subclass pushes
 * into the views. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view that was already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Callers create the binding first, then
 * hand it the view model through the abstract setter.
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
 * Base binding for the study tab hint shown when the user is logged out or has no class.
 */
public abstract class CommonStudyRegisterBinding extends ViewDataBinding {
  /**
   * Filled from the view array that the subclass constructor collects, so it is the layout's own
   * view and is never reassigned.
   */
  @NonNull
  public final TextView studyLoginButton;

  @NonNull
  public final TextView studyRegisterButton;

  /**
   * Read by the subclass whenever it rebinds and written only by its setRegisterViewModel, so
   * getRegisterViewModel returns null until a model is set.
   */
  @Bindable
  protected RegisterOrBuyViewModel mRegisterViewModel;

  protected CommonStudyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView studyLoginButton, TextView studyRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyLoginButton = studyLoginButton;
    this.studyRegisterButton = studyRegisterButton;
  }

  public abstract void setRegisterViewModel(@Nullable RegisterOrBuyViewModel registerViewModel);

  @Nullable
  public RegisterOrBuyViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static CommonStudyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static CommonStudyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonStudyRegisterBinding>inflateInternal(inflater, R.layout.common_study_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static CommonStudyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonStudyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonStudyRegisterBinding>inflateInternal(inflater, R.layout.common_study_register, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, because bind builds the binding for the layout
   * id given below.
   */
  public static CommonStudyRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonStudyRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonStudyRegisterBinding)bind(component, view, R.layout.common_study_register);
  }
}
