/*
 * Abstract binding type for the local-play screen. It exposes the included player binding as a
 * final field and the player view model as a bindable property, and leaves the setter to a
 * subclass, which pushes the model into the views. All the static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with the activity_local_play layout. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

/**
 * Binding for the activity_local_play layout, which includes the play_local_video_fragment
 * player as localPlay and hands the view model on to it.
 */
public abstract class ActivityLocalPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayLocalVideoFragmentBinding localPlay;

  @Bindable
  protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

  protected ActivityLocalPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayLocalVideoFragmentBinding localPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localPlay = localPlay;
  }

  public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel playLocalVideoViewModel);

  @Nullable
  public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
    return mPlayLocalVideoViewModel;
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalPlayBinding>inflateInternal(inflater, R.layout.activity_local_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLocalPlayBinding>inflateInternal(inflater, R.layout.activity_local_play, null, false, component);
  }

  @NonNull
  public static ActivityLocalPlayBinding bind(@NonNull View view) {
    // Binds an activity_local_play view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalPlayBinding)bind(component, view, R.layout.activity_local_play);
  }
}
