/*
 * Declares the typed binding for the change_phone_fragment layout. Its static inflate and bind
 * helpers build an instance through ViewDataBinding, which picks the concrete subclass for that
 * layout. Callers then hand it a ChangePhoneViewModel through the abstract setter. newPhone is
 * fixed at construction, while the view model field may be replaced or cleared at any time and is
 * read back by the getter.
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

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

/**
 * Holds the new phone number field of change_phone_fragment, which the screen formats while
 * typing, and the bound ChangePhoneViewModel.
 */
public abstract class ChangePhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText newPhone;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected ChangePhoneViewModel mChangePhoneViewModel;

  /**
   * Called only by the concrete subclass, which passes the EditText it found in the inflated tree,
   * so newPhone is assigned once and never changes.
   */
  protected ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText newPhone) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.newPhone = newPhone;
  }

  public abstract void setChangePhoneViewModel(@Nullable ChangePhoneViewModel changePhoneViewModel);

  @Nullable
  public ChangePhoneViewModel getChangePhoneViewModel() {
    return mChangePhoneViewModel;
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view comes back unattached.
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, null, false, component);
  }

  public static ChangePhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from change_phone_fragment.
    return (ChangePhoneFragmentBinding)bind(component, view, R.layout.change_phone_fragment);
  }
}
