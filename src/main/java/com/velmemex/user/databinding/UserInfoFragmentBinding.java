/*
 * Base binding type for the user_info_fragment layout. It keeps the avatar view and the bound view
 * model. All its static inflate and bind methods go through ViewDataBinding with the layout id
 * fixed, so callers get an instance of the concrete subclass that performs the view updates.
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
import com.velmemex.user.viewmodel.UserInfoViewModel;
import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Holds the avatar of user_info_fragment and the bound UserInfoViewModel; the concrete subclass
 * does the binding.
 */
public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the subclass clears its tag and loads the picture URL into
   * it on each rebind.
   */
  @NonNull
  public final RoundImageView userHead;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView userHead) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  /**
   * Implementations store the model, set its dirty flag and request a rebind; passing null blanks
   * the bound texts and commands on the next pass.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; the inflated view is not
   * added to it.
   */
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static UserInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_info_fragment.
    return (UserInfoFragmentBinding)bind(component, view, R.layout.user_info_fragment);
  }
}
