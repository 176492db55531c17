/*
 * Typed handle to the activity_examinationa layout. It holds final fields for the web view,
 * progress bar and status-bar view, the bindable ExaminationViewModel, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind checks an
 * existing view against that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setExaminationViewModel.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for activity_examinationa: the exam web page with its load progress.
 */
public abstract class ActivityExaminationaBinding extends ViewDataBinding {
  @NonNull
  public final com.velmemex.base.jsBridge.BridgeWebView examinationWebView;

  @NonNull
  public final me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBar;

  @NonNull
  public final android.view.View statusBarView;

  /**
   * Written by the subclass setter; the getter only returns it, and it is null until set.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ExaminationViewModel mExaminationViewModel;

  /**
   * _localFieldCount is how many observables the binding can track. The views arrive already
   * looked up by the subclass.
   */
  protected ActivityExaminationaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velmemex.base.jsBridge.BridgeWebView examinationWebView,
      me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBar,
      android.view.View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examinationWebView = examinationWebView;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
  }

  /**
   * Implementations store the model and schedule a rebind; null clears what the views show.
   */
  public abstract void setExaminationViewModel(@Nullable com.velmemex.exam.viewModel.ExaminationViewModel examinationViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ExaminationViewModel getExaminationViewModel() {
    return mExaminationViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationaBinding>inflateInternal(inflater, R.layout.activity_examinationa, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationaBinding>inflateInternal(inflater, R.layout.activity_examinationa, null, false, component);
  }

  /**
   * The view must be the root of an activity_examinationa layout.
   */
  public static ActivityExaminationaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExaminationaBinding)bind(component, view, R.layout.activity_examinationa);
  }
}
