/*
 * Typed binding for the item_month_view layout: it holds one bindable MonthViewItemViewModel and
 * offers static factories that either inflate the layout or attach to an already inflated view.
 * Each factory goes through ViewDataBinding. The overloads without a component fall back to
 * DataBindingUtil's default component. The concrete subclass implements the setter and does the
 * view updates.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.MonthViewItemViewModel;

public abstract class ItemMonthViewBinding extends ViewDataBinding {
  @Bindable
  protected MonthViewItemViewModel mMonthViewModel;

  protected ItemMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonthViewModel(@Nullable MonthViewItemViewModel monthViewModel);

  @Nullable
  public MonthViewItemViewModel getMonthViewModel() {
    return mMonthViewModel;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed to item_month_view, and the default component is supplied so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, null, false, component);
  }

  public static ItemMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_month_view instead of inflating a new one.
    return (ItemMonthViewBinding)bind(component, view, R.layout.item_month_view);
  }
}
