/*
 * Provides the typed handle for the down_loading_item layout: its three views with ids (delete
 * button, icon and row container) and the @Bindable view model slot that the concrete subclass
 * fills. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.down_loading_item. The layout id is therefore fixed here, and callers choose only
 * the parent, the attach flag and the binding component.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.DownLoadingItemViewModel;

/**
 * Binding for the down_loading_item layout (the row gathering all unfinished downloads).
 */
public abstract class DownLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemlayout;

  @Bindable
  protected DownLoadingItemViewModel mDownLoadingItemViewModel;

  /**
   * The subclass finds the views and passes them in. Because the fields are final, a binding
   * points at the same views for its whole life.
   */
  protected DownLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletelayout, ImageView icon, RelativeLayout itemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setDownLoadingItemViewModel(@Nullable DownLoadingItemViewModel downLoadingItemViewModel);

  @Nullable
  public DownLoadingItemViewModel getDownLoadingItemViewModel() {
    return mDownLoadingItemViewModel;
  }

  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached here.
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, null, false, component);
  }

  @NonNull
  public static DownLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by this layout id, so the cast holds only for views inflated from
    // down_loading_item.
    return (DownLoadingItemBinding)bind(component, view, R.layout.down_loading_item);
  }
}
