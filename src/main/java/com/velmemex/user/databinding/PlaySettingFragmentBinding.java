/*
 * Declares the binding type for play_setting_fragment. It exposes the two ToggleButton views as
 * final fields filled once by the constructor, and keeps the bound PlaySettingViewModel for its
 * getter and the subclass. Its inflate and bind entry points all end in ViewDataBinding with
 * R.layout.play_setting_fragment. PlaySettingFragmentBindingImpl supplies the toggles from its
 * lookup array and implements the setter.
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
import com.velmemex.user.viewmodel.PlaySettingViewModel;
import com.zcw.togglebutton.ToggleButton;

/**
 * Holds the two switches of play_setting_fragment, which the screen wires to the settings, and the
 * bound PlaySettingViewModel.
 */
public abstract class PlaySettingFragmentBinding extends ViewDataBinding {
  /**
   * Located by id; no binding expression touches either toggle, so its state is left to code that
   * holds this binding.
   */
  @NonNull
  public final ToggleButton autoPlayToggleBtn;

  @NonNull
  public final ToggleButton videoModeToggleBtn;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected PlaySettingViewModel mPlaySettingViewModel;

  /**
   * The toggles arrive already located, so both fields are set before any rebind can run.
   */
  protected PlaySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton autoPlayToggleBtn, ToggleButton videoModeToggleBtn) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayToggleBtn = autoPlayToggleBtn;
    this.videoModeToggleBtn = videoModeToggleBtn;
  }

  /**
   * PlaySettingFragmentBindingImpl stores the value, sets bit 0x2 and schedules a rebind; null is
   * accepted.
   */
  public abstract void setPlaySettingViewModel(@Nullable PlaySettingViewModel playSettingViewModel);

  @Nullable
  public PlaySettingViewModel getPlaySettingViewModel() {
    // Null until the setter runs, or after it is given null.
    return mPlaySettingViewModel;
  }

  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, null, false, component);
  }

  public static PlaySettingFragmentBinding bind(@NonNull View view) {
    // Same default-component rule as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from play_setting_fragment.
    return (PlaySettingFragmentBinding)bind(component, view, R.layout.play_setting_fragment);
  }
}
