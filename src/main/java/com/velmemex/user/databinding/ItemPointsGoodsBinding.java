/*
 * Declares the binding type for the item_points_goods layout: it holds the PointsGoodItemViewModel
 * variable and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. A subclass supplies the setter and the view updates.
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
import com.velmemex.user.viewmodel.PointsGoodItemViewModel;

public abstract class ItemPointsGoodsBinding extends ViewDataBinding {
  @Bindable
  protected PointsGoodItemViewModel mPointsGoodItemViewModel;

  protected ItemPointsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPointsGoodItemViewModel(
      @Nullable PointsGoodItemViewModel pointsGoodItemViewModel);

  @Nullable
  public PointsGoodItemViewModel getPointsGoodItemViewModel() {
    return mPointsGoodItemViewModel;
  }

  @NonNull
  public static ItemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPointsGoodsBinding>inflateInternal(inflater, R.layout.item_points_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemPointsGoodsBinding>inflateInternal(inflater, R.layout.item_points_goods, null, false, component);
  }

  public static ItemPointsGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_points_goods layout, and the cast relies on
    // the result being this type.
    return (ItemPointsGoodsBinding)bind(component, view, R.layout.item_points_goods);
  }
}
