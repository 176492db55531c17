/*
 * Declares the typed binding for one item of the home icon menu. It exposes no view references, so
 * callers reach the views through getRoot. The item's data enters only through the bindable
 * HomeYdyIconViewModel, which the concrete subclass's setter stores. The inflate and bind
 * overloads mirror one another: the short forms supply DataBindingUtil's default component and all
 * of them end in inflateInternal or bind on R.layout.item_ydy_home_menu.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeYdyIconViewModel;

/**
 * Binding for one icon of the home icon menu; it has no view fields, the row is reached only
 * through the concrete binding.
 */
public abstract class ItemYdyHomeMenuBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setHomeYdyIconViewModel; the getter below only reads it.
   */
  @Bindable
  protected HomeYdyIconViewModel mHomeYdyIconViewModel;

  protected ItemYdyHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setHomeYdyIconViewModel(@Nullable HomeYdyIconViewModel homeYdyIconViewModel);

  @Nullable
  public HomeYdyIconViewModel getHomeYdyIconViewModel() {
    return mHomeYdyIconViewModel;
  }

  @NonNull
  public static ItemYdyHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdyHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemYdyHomeMenuBinding>inflateInternal(inflater,
        R.layout.item_ydy_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYdyHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdyHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemYdyHomeMenuBinding>inflateInternal(inflater,
        R.layout.item_ydy_home_menu, null, false, component);
  }

  public static ItemYdyHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYdyHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_ydy_home_menu layout.
    return (ItemYdyHomeMenuBinding)bind(component, view, R.layout.item_ydy_home_menu);
  }
}
