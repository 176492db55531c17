/*
 * Holds typed references to the RecyclerView and the no-data text of one page of the wrong or
 * collected questions screen, plus the ViewPagerItemViewModel behind them. Every inflate and bind
 * overload ends in ViewDataBinding, which returns the concrete subclass. That subclass fills the
 * fields and implements setPagerItemModel. Once the model is set, the subclass drives the list
 * contents and the no-data text from it.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for item_wrong_or_collection_view_pager: one page of the wrong/collected questions screen.
 */
public abstract class ItemWrongOrCollectionViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pagerList;

  @NonNull
  public final android.widget.TextView pagerNoData;

  /**
   * Holds the model most recently passed to setPagerItemModel; it is null until one is set, and
   * the subclass reads it on each rebind.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ViewPagerItemViewModel mPagerItemModel;

  /**
   * The subclass passes the list and no-data views it found, and both fields are final.
   */
  protected ItemWrongOrCollectionViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView pagerList,
      android.widget.TextView pagerNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerList = pagerList;
    this.pagerNoData = pagerNoData;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind.
   */
  public abstract void setPagerItemModel(@Nullable com.velmemex.exam.viewModel.ViewPagerItemViewModel pagerItemModel);

  @Nullable
  public com.velmemex.exam.viewModel.ViewPagerItemViewModel getPagerItemModel() {
    return mPagerItemModel;
  }

  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root there is no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ItemWrongOrCollectionViewPagerBinding>inflateInternal(inflater, R.layout.item_wrong_or_collection_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemWrongOrCollectionViewPagerBinding>inflateInternal(inflater, R.layout.item_wrong_or_collection_view_pager, null, false, component);
  }

  public static ItemWrongOrCollectionViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout.
    return (ItemWrongOrCollectionViewPagerBinding)bind(component, view, R.layout.item_wrong_or_collection_view_pager);
  }
}
