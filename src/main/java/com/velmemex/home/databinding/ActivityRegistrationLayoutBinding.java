/*
 * Declares the typed binding for the activity_registration_layout screen. A subclass constructor
 * passes in the title bar view, which is kept as a final field, and the view model arrives through
 * the abstract setViewModel. Every static inflate and bind method ends in inflateInternal or the
 * inherited bind, keyed on the same layout id, so each instance they return comes from that
 * layout. The default binding component is used unless a component is passed explicitly.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.ActivityRegistrationViewModel;

/**
 * Binding for the activity registration screen, holding its title bar.
 */
public abstract class ActivityRegistrationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView titleView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ActivityRegistrationViewModel mViewModel;

  protected ActivityRegistrationLayoutBinding(Object _bindingComponent, View _root, int
      _localFieldCount, CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ActivityRegistrationViewModel viewModel);

  @Nullable
  public ActivityRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationLayoutBinding>inflateInternal(inflater,
        R.layout.activity_registration_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRegistrationLayoutBinding>inflateInternal(inflater,
        R.layout.activity_registration_layout, null, false, component);
  }

  public static ActivityRegistrationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationLayoutBinding bind(@NonNull View view, @Nullable Object
      component) {
    // Expects a view inflated from activity_registration_layout, since the cast assumes the
    // binding made for that layout.
    return (ActivityRegistrationLayoutBinding)bind(component, view,
        R.layout.activity_registration_layout);
  }
}
