/*
 * Declares the reset-password screen's views that carry ids and its single view-model slot, and
 * offers static inflate and bind entry points. Every entry point passes
 * R.layout.activity_reset_password to ViewDataBinding, which builds the concrete binding for that
 * layout. The view references are fixed once in the constructor. The view-model changes only
 * through the abstract setter and is read back through the getter.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

/**
 * Generated base for activity_reset_password: holds the views with ids and the
 * ResetPasswordViewModel variable, and leaves the binding logic to the Impl.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resetPasswordBack;

  @NonNull
  public final EditText resetPasswordCodeEdText;

  @NonNull
  public final EditText resetPasswordConfirmEdText;

  @NonNull
  public final EditText resetPasswordNewEdText;

  @NonNull
  public final EditText resetPasswordPhoneEdText;

  @NonNull
  public final View resetPasswordStatusBar;

  @Bindable
  protected ResetPasswordViewModel mResetPwdViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from the array that the layout mapping fills.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView resetPasswordBack, EditText resetPasswordCodeEdText,
      EditText resetPasswordConfirmEdText, EditText resetPasswordNewEdText,
      EditText resetPasswordPhoneEdText, View resetPasswordStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPasswordBack = resetPasswordBack;
    this.resetPasswordCodeEdText = resetPasswordCodeEdText;
    this.resetPasswordConfirmEdText = resetPasswordConfirmEdText;
    this.resetPasswordNewEdText = resetPasswordNewEdText;
    this.resetPasswordPhoneEdText = resetPasswordPhoneEdText;
    this.resetPasswordStatusBar = resetPasswordStatusBar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setResetPwdViewModel(@Nullable ResetPasswordViewModel resetPwdViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPwdViewModel() {
    return mResetPwdViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attached only when attachToRoot is true, and returns the
    // binding created for it. A view of another layout makes the generic cast fail.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding built for the layout id. The cast fails if the view was inflated from a
    // different layout.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
