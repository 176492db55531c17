/*
 * Typed access to the income and consumption list item layout, holding only the bound
 * ItemIncomeConsumeViewModel and no view fields. Static factories inflate item_income_consume,
 * optionally into a parent, or attach to an already inflated view. Each overload ends in
 * inflateInternal or bind with that layout id and falls back to the default binding component. The
 * abstract setter leaves it to a concrete subclass to store the view model and schedule a rebind.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ItemIncomeConsumeViewModel;

public abstract class ItemIncomeConsumeBinding extends ViewDataBinding {
  /**
   * Null until a view model is set; the getter returns it as stored.
   */
  @Bindable
  protected ItemIncomeConsumeViewModel mItemIncomeConsumeViewModel;

  protected ItemIncomeConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemIncomeConsumeViewModel(
      @Nullable ItemIncomeConsumeViewModel itemIncomeConsumeViewModel);

  @Nullable
  public ItemIncomeConsumeViewModel getItemIncomeConsumeViewModel() {
    return mItemIncomeConsumeViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ItemIncomeConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeConsumeBinding>inflateInternal(inflater, R.layout.item_income_consume, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeConsumeBinding>inflateInternal(inflater, R.layout.item_income_consume, null, false, component);
  }

  public static ItemIncomeConsumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeConsumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncomeConsumeBinding)bind(component, view, R.layout.item_income_consume);
  }
}
