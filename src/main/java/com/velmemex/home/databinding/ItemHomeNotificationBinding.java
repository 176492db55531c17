/*
 * Provides the static ways to get a binding for the item_home_notification layout: inflate it with
 * or without a parent, or bind a view already inflated from it. Each path uses the default binding
 * component unless one is passed and ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_notification.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;

/**
 * Binding for one line of the home rolling notice. The layout binds no variables; its root is the
 * TextView that ViewAdapter.produceList fills.
 */
public abstract class ItemHomeNotificationBinding extends ViewDataBinding {
  /**
   * With no variables and no view fields, the constructor only hands its arguments to the base
   * class.
   */
  protected ItemHomeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemHomeNotificationBinding>inflateInternal(inflater,
        R.layout.item_home_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemHomeNotificationBinding>inflateInternal(inflater,
        R.layout.item_home_notification, null, false, component);
  }

  public static ItemHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // item_home_notification layout.
    return (ItemHomeNotificationBinding)bind(component, view, R.layout.item_home_notification);
  }
}
