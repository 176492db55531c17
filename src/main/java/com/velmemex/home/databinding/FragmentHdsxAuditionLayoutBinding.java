/*
 * Declares the typed binding for fragment_hdsx_audition_layout. A subclass constructor passes in
 * the back image and the SmartRefreshLayout, which are kept as final fields. The view model
 * reaches the subclass through the abstract setViewModel and is read back from mViewModel. All
 * inflate and bind overloads resolve to that one layout id, using the default binding component
 * unless a component is passed.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HdsxAuditionViewModel;

/**
 * Binding for the audition class list screen: the title bar's back button and the refresh layout
 * that wraps the list.
 */
public abstract class FragmentHdsxAuditionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityCommonTitleBarLeft;

  @NonNull
  public final SmartRefreshLayout messageFresh;

  /**
   * Null until setViewModel runs; the subclass writes it before requesting a rebind.
   */
  @Bindable
  protected HdsxAuditionViewModel mViewModel;

  protected FragmentHdsxAuditionLayoutBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView activityCommonTitleBarLeft, SmartRefreshLayout messageFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCommonTitleBarLeft = activityCommonTitleBarLeft;
    this.messageFresh = messageFresh;
  }

  public abstract void setViewModel(@Nullable HdsxAuditionViewModel viewModel);

  @Nullable
  public HdsxAuditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHdsxAuditionLayoutBinding>inflateInternal(inflater,
        R.layout.fragment_hdsx_audition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<FragmentHdsxAuditionLayoutBinding>inflateInternal(inflater,
        R.layout.fragment_hdsx_audition_layout, null, false, component);
  }

  public static FragmentHdsxAuditionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHdsxAuditionLayoutBinding bind(@NonNull View view, @Nullable Object
      component) {
    // The view has to be the root of fragment_hdsx_audition_layout for the cast to this binding
    // type to match.
    return (FragmentHdsxAuditionLayoutBinding)bind(component, view,
        R.layout.fragment_hdsx_audition_layout);
  }
}
