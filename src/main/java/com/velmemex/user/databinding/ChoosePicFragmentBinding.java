/*
 * Declares the typed binding for the choose_pic_fragment layout. Its inflate and bind helpers
 * return the concrete subclass that ViewDataBinding picks for that layout. No view is exposed as a
 * field, so callers work only through the ChoosePicViewModel setter and getter, and the subclass
 * handles every click.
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
import com.velmemex.user.viewmodel.ChoosePicViewModel;

/**
 * Binding of the avatar source picker (choose_pic_fragment); it exposes no view, only the bound
 * ChoosePicViewModel.
 */
public abstract class ChoosePicFragmentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected ChoosePicViewModel mChoosePicViewModel;

  /**
   * Takes no view arguments, because no view of this layout is kept as a public field.
   */
  protected ChoosePicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChoosePicViewModel(@Nullable ChoosePicViewModel choosePicViewModel);

  @Nullable
  public ChoosePicViewModel getChoosePicViewModel() {
    return mChoosePicViewModel;
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the root view where it
    // belongs.
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, null, false, component);
  }

  public static ChoosePicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from choose_pic_fragment.
    return (ChoosePicFragmentBinding)bind(component, view, R.layout.choose_pic_fragment);
  }
}
