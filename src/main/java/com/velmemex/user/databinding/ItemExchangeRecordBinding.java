/*
 * Typed access to the exchange record list item layout, holding only the bound
 * ItemExchangeRecordViewModel since it exposes no view fields. Its static factories inflate
 * item_exchange_record or attach to an already inflated view. Every overload ends in
 * inflateInternal or bind with that layout id, using the default binding component when none is
 * given. The setter is abstract so the concrete subclass can mark itself dirty and request a
 * rebind.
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
import com.velmemex.user.viewmodel.ItemExchangeRecordViewModel;

public abstract class ItemExchangeRecordBinding extends ViewDataBinding {
  @Bindable
  protected ItemExchangeRecordViewModel mItemExchangeRecordViewModel;

  /**
   * No views are passed up, so the subclass keeps its own references to the views it fills.
   */
  protected ItemExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemExchangeRecordViewModel(
      @Nullable ItemExchangeRecordViewModel itemExchangeRecordViewModel);

  @Nullable
  public ItemExchangeRecordViewModel getItemExchangeRecordViewModel() {
    return mItemExchangeRecordViewModel;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_exchange_record instead of inflating a new one.
   */
  public static ItemExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeRecordBinding)bind(component, view, R.layout.item_exchange_record);
  }
}
