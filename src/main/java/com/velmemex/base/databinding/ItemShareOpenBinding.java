/*
 * Abstract binding for one R.layout.item_share_open row, holding the ShareItemViewModel that a
 * subclass draws from. Its inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap a row that was already inflated.
 * The overloads lacking a component use DataBindingUtil.getDefaultComponent(). No view fields are
 * exposed, so the row's icon and name change only through the model.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareItemViewModel;

/**
 * Base binding for one share platform in the share panel.
 */
public abstract class ItemShareOpenBinding extends ViewDataBinding {
  /**
   * Null until setShareItemViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected ShareItemViewModel mShareItemViewModel;

  /**
   * A subclass passes how many observables it watches, which sizes the base class's listener
   * slots.
   */
  protected ItemShareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShareItemViewModel(@Nullable ShareItemViewModel shareItemViewModel);

  @Nullable
  public ShareItemViewModel getShareItemViewModel() {
    return mShareItemViewModel;
  }

  /**
   * Passing the container with attachToRoot false gives the row the container's layout parameters
   * without adding it.
   */
  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareOpenBinding>inflateInternal(inflater, R.layout.item_share_open, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's layout parameters stay unset until something adds it.
   */
  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareOpenBinding>inflateInternal(inflater, R.layout.item_share_open, null, false, component);
  }

  /**
   * The view must have been inflated from item_share_open.
   */
  public static ItemShareOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareOpenBinding)bind(component, view, R.layout.item_share_open);
  }
}
