/*
 * Declares the binding type for the address picker layout. It keeps the RecyclerView and the bound
 * view model, and its static inflate and bind methods go through ViewDataBinding, which returns
 * the concrete subclass for points_receive_goods_address_fargment. A caller inflates or binds
 * first, then sets the view model through the abstract setter, which lets the subclass mark the
 * change dirty and rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsReceiveGoodsAddressViewModel;

/**
 * Holds the address list of points_receive_goods_address_fargment and the bound
 * PointsReceiveGoodsAddressViewModel; the concrete subclass does the binding.
 */
public abstract class PointsReceiveGoodsAddressFargmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found when the layout is inflated or bound.
   */
  @NonNull
  public final RecyclerView addressRecycler;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected PointsReceiveGoodsAddressViewModel mPointsReceiveGoodsAddressViewModel;

  protected PointsReceiveGoodsAddressFargmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressRecycler) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecycler = addressRecycler;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; null is allowed.
   */
  public abstract void setPointsReceiveGoodsAddressViewModel(@Nullable PointsReceiveGoodsAddressViewModel pointsReceiveGoodsAddressViewModel);

  @Nullable
  public PointsReceiveGoodsAddressViewModel getPointsReceiveGoodsAddressViewModel() {
    // Returns the last view model set, or null before any set; reading it triggers no binding.
    return mPointsReceiveGoodsAddressViewModel;
  }

  @NonNull
  public static PointsReceiveGoodsAddressFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsReceiveGoodsAddressFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; either way the binding for them
    // is returned.
    return ViewDataBinding.<PointsReceiveGoodsAddressFargmentBinding>inflateInternal(inflater, R.layout.points_receive_goods_address_fargment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsReceiveGoodsAddressFargmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsReceiveGoodsAddressFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<PointsReceiveGoodsAddressFargmentBinding>inflateInternal(inflater, R.layout.points_receive_goods_address_fargment, null, false, component);
  }

  public static PointsReceiveGoodsAddressFargmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsReceiveGoodsAddressFargmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from points_receive_goods_address_fargment.
    return (PointsReceiveGoodsAddressFargmentBinding)bind(component, view, R.layout.points_receive_goods_address_fargment);
  }
}
