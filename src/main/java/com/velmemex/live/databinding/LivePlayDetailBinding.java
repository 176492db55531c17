/*
 * Declares the typed handle for the live_play_detail layout. It holds one bindable BaseViewModel
 * slot and static factories that either inflate the layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding's internal inflate or bind, keyed by
 * R.layout.live_play_detail, and that key picks the concrete subclass. The overloads without a
 * component fill in DataBindingUtil's default component.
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
 * Binding for live_play_detail, the course detail page of the older fragment-based live player.
 */
public abstract class LivePlayDetailBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to the setter. The subclass writes it, the getter returns it, and
   * it stays null until a model is set.
   */
  @Bindable
  protected BaseViewModel mLivePlayDetailViewModel;

  protected LivePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLivePlayDetailViewModel(@Nullable BaseViewModel livePlayDetailViewModel);

  @Nullable
  public BaseViewModel getLivePlayDetailViewModel() {
    return mLivePlayDetailViewModel;
  }

  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayDetailBinding>inflateInternal(inflater, R.layout.live_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout parameters from a
    // container and is not attached anywhere.
    return ViewDataBinding.<LivePlayDetailBinding>inflateInternal(inflater, R.layout.live_play_detail, null, false, component);
  }

  public static LivePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so view must be the root of an inflated
    // live_play_detail.
    return (LivePlayDetailBinding)bind(component, view, R.layout.live_play_detail);
  }
}
