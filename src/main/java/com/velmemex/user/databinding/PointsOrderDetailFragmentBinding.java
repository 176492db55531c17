/*
 * Declares the view fields and view model slot of the points order detail layout, with factory
 * methods that inflate or bind that layout. Every inflate and bind overload ends at
 * R.layout.points_order_detail_fragment and the default binding component unless one is passed in.
 * setPointsOrderDetailViewModel is abstract, so storing the model and rebinding are left to the
 * concrete subclass.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsOrderDetailViewModel;

public abstract class PointsOrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView copyLogisticsNo;

  @NonNull
  public final RoundTextView copyOrderNo;

  @NonNull
  public final TextView logisticsNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Set through the subclass's setter; the getter below returns it as last set, which is null
   * before any call.
   */
  @Bindable
  protected PointsOrderDetailViewModel mPointsOrderDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The view arguments
   * must be the views tagged for those names in the layout.
   */
  protected PointsOrderDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView copyLogisticsNo, RoundTextView copyOrderNo,
      TextView logisticsNo, TextView name, TextView orderNo, TextView phone,
      CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLogisticsNo = copyLogisticsNo;
    this.copyOrderNo = copyOrderNo;
    this.logisticsNo = logisticsNo;
    this.name = name;
    this.orderNo = orderNo;
    this.phone = phone;
    this.titleView = titleView;
  }

  public abstract void setPointsOrderDetailViewModel(
      @Nullable PointsOrderDetailViewModel pointsOrderDetailViewModel);

  @Nullable
  public PointsOrderDetailViewModel getPointsOrderDetailViewModel() {
    return mPointsOrderDetailViewModel;
  }

  @NonNull
  public static PointsOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which lets the deprecated overload below do the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<PointsOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.points_order_detail_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static PointsOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new views are added to root.
    return ViewDataBinding.<PointsOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.points_order_detail_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * view is expected to be the root of the points_order_detail_fragment layout; the default
   * component is supplied.
   */
  public static PointsOrderDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsOrderDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is looked up by the layout id, and its result is cast to this type.
    return (PointsOrderDetailFragmentBinding)bind(bindingComponent, view, R.layout.points_order_detail_fragment);
  }
}
