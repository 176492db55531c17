/*
 * Abstract binding for live_ask_layout that gives callers the layout's ask button, its
 * RecyclerView and its SmartRefreshLayout as final fields. It also holds one data variable, a
 * LiveAskViewModel. Callers get an instance from the static inflate or bind helpers, which all
 * pass the live_ask_layout id to ViewDataBinding. They then set the model through the setter that
 * the subclass implements.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveAskViewModel;

/**
 * Binding for live_ask_layout: the same-question list of a live section, its ask button and refresh layout.
 */
public abstract class LiveAskLayoutBinding extends ViewDataBinding {
  /**
   * The three view fields are fixed once in the constructor from references the subclass passes
   * in, so they cannot be reassigned later.
   */
  @NonNull
  public final Button askButton;

  @NonNull
  public final RecyclerView askListRecycleView;

  @NonNull
  public final SmartRefreshLayout askSmartRefresh;

  /**
   * Holds the last model given to setLiveAskModel; it is null before the first call, and
   * getLiveAskModel returns it unchanged.
   */
  @Bindable
  protected LiveAskViewModel mLiveAskModel;

  protected LiveAskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button askButton,
      RecyclerView askListRecycleView,
      SmartRefreshLayout askSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askButton = askButton;
    this.askListRecycleView = askListRecycleView;
    this.askSmartRefresh = askSmartRefresh;
  }

  public abstract void setLiveAskModel(@Nullable LiveAskViewModel liveAskModel);

  @Nullable
  public LiveAskViewModel getLiveAskModel() {
    return mLiveAskModel;
  }

  @NonNull
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, the same as calling the component overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAskLayoutBinding>inflateInternal(inflater, R.layout.live_ask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params; the
    // caller must attach it.
    return ViewDataBinding.<LiveAskLayoutBinding>inflateInternal(inflater, R.layout.live_ask_layout, null, false, component);
  }

  public static LiveAskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from live_ask_layout, whose id selects the
    // binding that bind returns.
    return (LiveAskLayoutBinding)bind(component, view, R.layout.live_ask_layout);
  }
}
