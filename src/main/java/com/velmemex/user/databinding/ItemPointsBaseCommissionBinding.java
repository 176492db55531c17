/*
 * Typed holder for the item_points_base_commission layout; it keeps no view fields, only the bound
 * ItemPointsSignBaseViewModel. The inflate and bind factories return the concrete subclass the
 * runtime creates for that layout. A caller sets the model through the abstract setter and reads
 * it with the getter, and the overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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
import com.velmemex.user.viewmodel.ItemPointsSignBaseViewModel;

/**
 * Row of the basic points tasks; it exposes no view, only the bound ItemPointsSignBaseViewModel.
 */
public abstract class ItemPointsBaseCommissionBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected ItemPointsSignBaseViewModel mItemPointsSignBaseViewModel;

  /**
   * Only subclasses can construct this; the static factories below are the public way in.
   */
  protected ItemPointsBaseCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass. Null is accepted.
   */
  public abstract void setItemPointsSignBaseViewModel(@Nullable ItemPointsSignBaseViewModel itemPointsSignBaseViewModel);

  @Nullable
  public ItemPointsSignBaseViewModel getItemPointsSignBaseViewModel() {
    // Null until a model has been set.
    return mItemPointsSignBaseViewModel;
  }

  @NonNull
  public static ItemPointsBaseCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBaseCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding for that tree.
    return ViewDataBinding.<ItemPointsBaseCommissionBinding>inflateInternal(inflater, R.layout.item_points_base_commission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsBaseCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBaseCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no container layout params and stays detached.
    return ViewDataBinding.<ItemPointsBaseCommissionBinding>inflateInternal(inflater, R.layout.item_points_base_commission, null, false, component);
  }

  public static ItemPointsBaseCommissionBinding bind(@NonNull View view) {
    // Binds a row that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsBaseCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_points_base_commission.
    return (ItemPointsBaseCommissionBinding)bind(component, view, R.layout.item_points_base_commission);
  }
}
