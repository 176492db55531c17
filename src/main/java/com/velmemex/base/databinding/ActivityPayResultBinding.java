/*
 * Declares the binding type for the activity_pay_result layout, exposing its title view and the
 * bound PayResultEntryViewModel. Its static inflate and bind helpers create instances through
 * ViewDataBinding with that layout id, and the default-component overloads delegate to the
 * deprecated ones that take an explicit component.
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
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.viewModel.PayResultEntryViewModel;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView titleView;

  /**
   * Written by the subclass's setPayResultViewModel; the getter returns it as set, possibly null.
   */
  @Bindable
  protected PayResultEntryViewModel mPayResultViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setPayResultViewModel(@Nullable PayResultEntryViewModel payResultViewModel);

  @Nullable
  public PayResultEntryViewModel getPayResultViewModel() {
    return mPayResultViewModel;
  }

  /**
   * Inflates the layout with root as parent; with attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
