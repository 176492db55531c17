/*
 * Declares the typed handle for live_play_eav: one bindable BaseViewModel slot plus static
 * factories. The factories inflate that layout or attach to a root that is already inflated, all
 * through ViewDataBinding with R.layout.live_play_eav. The forms without a component use
 * DataBindingUtil's default component, and the resolved subclass supplies the setter.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for live_play_eav, the evaluation page of the older fragment-based live player.
 */
public abstract class LivePlayEavBinding extends ViewDataBinding {
  /**
   * Null until setLivePlayEavViewModel stores a model. The getter hands back exactly what was
   * stored.
   */
  @Bindable
  protected BaseViewModel mLivePlayEavViewModel;

  protected LivePlayEavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLivePlayEavViewModel(@Nullable BaseViewModel livePlayEavViewModel);

  @Nullable
  public BaseViewModel getLivePlayEavViewModel() {
    return mLivePlayEavViewModel;
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only provides layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root without container layout parameters.
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, null, false, component);
  }

  public static LivePlayEavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayEavBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so view has to be the root of an inflated live_play_eav.
    return (LivePlayEavBinding)bind(component, view, R.layout.live_play_eav);
  }
}
