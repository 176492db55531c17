/*
 * Declares the binding type for item_section_statistics and the ways to obtain one. inflate
 * creates the views from that layout, and bind attaches to views already inflated from it. Both
 * hand the optional component to ViewDataBinding, and ItemSectionStatisticsBindingImpl implements
 * setViewModel and performs the view updates.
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
import com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel;

/**
 * Row of the per-course study details; it exposes no view, only the bound
 * StudyStatDetailAdapterViewModel.
 */
public abstract class ItemSectionStatisticsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected StudyStatDetailAdapterViewModel mViewModel;

  protected ItemSectionStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemSectionStatisticsBindingImpl stores the value, sets its view-model bit and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StudyStatDetailAdapterViewModel viewModel);

  @Nullable
  public StudyStatDetailAdapterViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionStatisticsBinding>inflateInternal(inflater, R.layout.item_section_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from one and is not attached.
    return ViewDataBinding.<ItemSectionStatisticsBinding>inflateInternal(inflater, R.layout.item_section_statistics, null, false, component);
  }

  public static ItemSectionStatisticsBinding bind(@NonNull View view) {
    // Same default-component rule as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_section_statistics.
    return (ItemSectionStatisticsBinding)bind(component, view, R.layout.item_section_statistics);
  }
}
