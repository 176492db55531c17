/*
 * Declares the views and view model slot of change_id_fragment and creates bindings for it, either
 * by inflating that layout or by binding an already inflated view, using the default binding
 * component unless one is passed.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

/**
 * Holds the title and the input field of change_id_fragment and the bound ChangeIdViewModel; the
 * concrete subclass does the binding.
 */
public abstract class ChangeIdFragmentBinding extends ViewDataBinding {
  /**
   * Title bar of the layout; like etId it is set once by the constructor.
   */
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final EditText etId;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected ChangeIdViewModel mChangeIdViewModel;

  protected ChangeIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle, EditText etId) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.etId = etId;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setChangeIdViewModel(@Nullable ChangeIdViewModel changeIdViewModel);

  @Nullable
  public ChangeIdViewModel getChangeIdViewModel() {
    // Returns null until a view model has been set.
    return mChangeIdViewModel;
  }

  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and gets no layout params from a container.
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, null, false, component);
  }

  public static ChangeIdFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a change_id_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from change_id_fragment.
    return (ChangeIdFragmentBinding)bind(component, view, R.layout.change_id_fragment);
  }
}
