/*
 * Declares the typed handle for live_play_fragment: one bindable BaseViewModel slot and static
 * factories. The factories either inflate the layout or attach to an inflated root, each
 * delegating to ViewDataBinding with R.layout.live_play_fragment. Overloads that omit the
 * component pass DataBindingUtil's default, and the subclass found through the layout id
 * implements the setter.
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
 * Binding for live_play_fragment, the page of the older fragment-based live player.
 */
public abstract class LivePlayFragmentBinding extends ViewDataBinding {
  /**
   * Holds whatever model the setter last received; null before any call.
   */
  @Bindable
  protected BaseViewModel mLivePlayViewModel;

  protected LivePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLivePlayViewModel(@Nullable BaseViewModel livePlayViewModel);

  @Nullable
  public BaseViewModel getLivePlayViewModel() {
    return mLivePlayViewModel;
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout parameters; the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, null, false, component);
  }

  public static LivePlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of an inflated
    // live_play_fragment.
    return (LivePlayFragmentBinding)bind(component, view, R.layout.live_play_fragment);
  }
}
