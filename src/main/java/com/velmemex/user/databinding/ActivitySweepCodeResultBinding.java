/*
 * Declares the view field, the bindable model field and the inflate and bind factories for the
 * activity_sweep_code_result layout; ActivitySweepCodeResultBindingImpl fills the fields and
 * applies the expressions. inflate builds a new view tree from the layout, and bind wraps a view
 * already inflated from it.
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

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SweepCodeResultViewModel;

/**
 * Holds the title of activity_sweep_code_result, which the screen names after the result, and the
 * bound SweepCodeResultViewModel.
 */
public abstract class ActivitySweepCodeResultBinding extends ViewDataBinding {
  /**
   * Taken by id from the bindings array and set once in the constructor; no expression in this
   * layout drives it.
   */
  @NonNull
  public final CustomTitleView title;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected SweepCodeResultViewModel mSweepCodeResultVm;

  protected ActivitySweepCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView title) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setSweepCodeResultVm(@Nullable SweepCodeResultViewModel sweepCodeResultVm);

  @Nullable
  public SweepCodeResultViewModel getSweepCodeResultVm() {
    return mSweepCodeResultVm;
  }

  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, adding the views to it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivitySweepCodeResultBinding>inflateInternal(inflater, R.layout.activity_sweep_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree with no parent; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout parameters against a
    // container, and the tree is returned unattached.
    return ViewDataBinding.<ActivitySweepCodeResultBinding>inflateInternal(inflater, R.layout.activity_sweep_code_result, null, false, component);
  }

  public static ActivitySweepCodeResultBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySweepCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sweep_code_result.
    return (ActivitySweepCodeResultBinding)bind(component, view, R.layout.activity_sweep_code_result);
  }
}
