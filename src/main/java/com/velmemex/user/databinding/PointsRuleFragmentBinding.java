/*
 * Declares the binding type for points_rule_fragment. It holds only the PointsRuleViewModel
 * reference, and its static inflate and bind helpers return the subclass that ViewDataBinding
 * picks for that layout. It exposes no view fields, so a caller reaches the views only through
 * getRoot.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsRuleViewModel;

/**
 * Binding of the static points rule page; it exposes no view, only the bound PointsRuleViewModel.
 */
public abstract class PointsRuleFragmentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected PointsRuleViewModel mPointsRuleViewModel;

  protected PointsRuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setPointsRuleViewModel(@Nullable PointsRuleViewModel pointsRuleViewModel);

  @Nullable
  public PointsRuleViewModel getPointsRuleViewModel() {
    // Returns the last view model set, or null if none has been set.
    return mPointsRuleViewModel;
  }

  @NonNull
  public static PointsRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root before the binding is
    // returned.
    return ViewDataBinding.<PointsRuleFragmentBinding>inflateInternal(inflater, R.layout.points_rule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<PointsRuleFragmentBinding>inflateInternal(inflater, R.layout.points_rule_fragment, null, false, component);
  }

  public static PointsRuleFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsRuleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from points_rule_fragment.
    return (PointsRuleFragmentBinding)bind(component, view, R.layout.points_rule_fragment);
  }
}
