/*
 * Declares the binding for the points_exchange_record_fragment layout, exposing its RecyclerView
 * and SmartRefreshLayout as final fields and holding a PointsExchangeRecordViewModel variable
 * whose setter a subclass supplies. The static inflate and bind methods without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand
 * the layout resource to ViewDataBinding, so every factory path ends at the same layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsExchangeRecordViewModel;

public abstract class PointsExchangeRecordFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout; being final, the reference
   * never changes for this binding.
   */
  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written by the subclass setter and read through getPointsExchangeRecordViewModel; null until a
   * value is set.
   */
  @Bindable
  protected PointsExchangeRecordViewModel mPointsExchangeRecordViewModel;

  protected PointsExchangeRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView moreChapterRecycler, SmartRefreshLayout srl) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreChapterRecycler = moreChapterRecycler;
    this.srl = srl;
  }

  public abstract void setPointsExchangeRecordViewModel(
      @Nullable PointsExchangeRecordViewModel pointsExchangeRecordViewModel);

  @Nullable
  public PointsExchangeRecordViewModel getPointsExchangeRecordViewModel() {
    return mPointsExchangeRecordViewModel;
  }

  @NonNull
  public static PointsExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent when attachToRoot is true.
    return ViewDataBinding.<PointsExchangeRecordFragmentBinding>inflateInternal(inflater, R.layout.points_exchange_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must add the returned root itself.
    return ViewDataBinding.<PointsExchangeRecordFragmentBinding>inflateInternal(inflater, R.layout.points_exchange_record_fragment, null, false, component);
  }

  public static PointsExchangeRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsExchangeRecordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from points_exchange_record_fragment.
    return (PointsExchangeRecordFragmentBinding)bind(component, view, R.layout.points_exchange_record_fragment);
  }
}
