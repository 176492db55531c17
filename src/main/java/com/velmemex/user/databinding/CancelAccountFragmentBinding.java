/*
 * Declares the check box field, the bindable model field and the inflate and bind factories for
 * cancel_account_fragment; a concrete subclass does the wiring and binding. inflate builds the
 * views from the layout, and bind attaches to views already built from it.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.CancelAccountViewModel;

/**
 * Holds the notice check box of cancel_account_fragment and the bound CancelAccountViewModel; the
 * concrete subclass does the binding.
 */
public abstract class CancelAccountFragmentBinding extends ViewDataBinding {
  /**
   * Taken from the layout's views and set once in the constructor.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected CancelAccountViewModel mViewModel;

  protected CancelAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching the views only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<CancelAccountFragmentBinding>inflateInternal(inflater, R.layout.cancel_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the new tree is returned unattached.
    return ViewDataBinding.<CancelAccountFragmentBinding>inflateInternal(inflater, R.layout.cancel_account_fragment, null, false, component);
  }

  public static CancelAccountFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cancel_account_fragment.
    return (CancelAccountFragmentBinding)bind(component, view, R.layout.cancel_account_fragment);
  }
}
