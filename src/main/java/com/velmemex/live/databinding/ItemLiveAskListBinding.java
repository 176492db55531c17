/*
 * Defines the abstract binding type for the item_live_ask_list layout, whose only data variable is
 * a SameAskItemViewModel. The static inflate and bind helpers all reach ViewDataBinding with this
 * layout's id and return the concrete binding. That subclass's setter fills the protected model
 * field, and the getter reads the same field back.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.SameAskItemViewModel;

/**
 * Binding for item_live_ask_list, one question of the same-question list.
 */
public abstract class ItemLiveAskListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setSameAskModel, so getSameAskModel returns null until a model
   * has been set.
   */
  @Bindable
  protected SameAskItemViewModel mSameAskModel;

  protected ItemLiveAskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemLiveAskListBindingImpl stores the model, raises its dirty bit and requests a rebind, so
   * the views change on the next binding pass rather than inside this call.
   */
  public abstract void setSameAskModel(@Nullable SameAskItemViewModel sameAskModel);

  @Nullable
  public SameAskItemViewModel getSameAskModel() {
    return mSameAskModel;
  }

  @NonNull
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAskListBinding>inflateInternal(inflater, R.layout.item_live_ask_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated unattached and gets no parent layout params; the
    // caller has to add it to a container.
    return ViewDataBinding.<ItemLiveAskListBinding>inflateInternal(inflater, R.layout.item_live_ask_list, null, false, component);
  }

  public static ItemLiveAskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_ask_list, since bind looks up the
    // binding registered for that layout id.
    return (ItemLiveAskListBinding)bind(component, view, R.layout.item_live_ask_list);
  }
}
