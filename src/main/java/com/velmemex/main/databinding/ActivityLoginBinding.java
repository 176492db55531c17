/*
 * Holds typed, final references to the views with ids in activity_login, plus the login view model
 * variable. All static inflate and bind paths go through ViewDataBinding with
 * R.layout.activity_login, so this type and that layout must stay in step.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.LoginViewModel;

/**
 * Generated base for activity_login: holds the views with ids and the LoginViewModel variable,
 * and leaves the binding logic to ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, so it names the same view for the life of the
   * binding.
   */
  @NonNull
  public final EditText activityLoginCodeEdText;

  @NonNull
  public final ImageView activityLoginLogoImg;

  @NonNull
  public final EditText activityLoginPasswordEdText;

  @NonNull
  public final EditText activityLoginPhoneEdText;

  /**
   * Short names like button, cb and phoneStart come from the view ids. Renaming an id in the
   * layout renames the field and breaks every caller that uses it.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView loginPrivacyProtocol;

  @NonNull
  public final View loginStatusBar;

  @NonNull
  public final TextView loginUserAgreement;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView phoneStart;

  @NonNull
  public final View phoneStartDivider;

  @NonNull
  public final LinearLayout tipsBottom;

  @NonNull
  public final TextView tipsTop;

  /**
   * This field is Bindable, so a property change can be raised for it. It is null until
   * setLoginViewModel stores a model.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The views arrive in the same alphabetical order as the fields. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText activityLoginCodeEdText, ImageView activityLoginLogoImg,
      EditText activityLoginPasswordEdText, EditText activityLoginPhoneEdText, TextView button,
      CheckBox cb, TextView loginPrivacyProtocol, View loginStatusBar, TextView loginUserAgreement,
      ImageView passwordIcon, TextView phoneStart, View phoneStartDivider, LinearLayout tipsBottom,
      TextView tipsTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginCodeEdText = activityLoginCodeEdText;
    this.activityLoginLogoImg = activityLoginLogoImg;
    this.activityLoginPasswordEdText = activityLoginPasswordEdText;
    this.activityLoginPhoneEdText = activityLoginPhoneEdText;
    this.button = button;
    this.cb = cb;
    this.loginPrivacyProtocol = loginPrivacyProtocol;
    this.loginStatusBar = loginStatusBar;
    this.loginUserAgreement = loginUserAgreement;
    this.passwordIcon = passwordIcon;
    this.phoneStart = phoneStart;
    this.phoneStartDivider = phoneStartDivider;
    this.tipsBottom = tipsBottom;
    this.tipsTop = tipsTop;
  }

  /**
   * Left abstract for the subclass. getLoginViewModel only returns what that setter stored, so it
   * returns null before the first call.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the version without a parent, always with
    // activity_login as the layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a window or parent itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_login. A view from another layout will not
    // give this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
