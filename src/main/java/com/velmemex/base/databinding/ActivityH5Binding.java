/*
 * Holds typed references to the views of the activity_h5 layout and the H5ActivityViewModel
 * variable. Its static factories either inflate that layout or bind a view that is already
 * inflated. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * longer ones, and those hand the layout id to ViewDataBinding. Each view field is final and is
 * set once in the constructor, so a subclass must pass every view already resolved. The view model
 * is written only through the abstract setter.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.viewModel.H5ActivityViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Base binding for the general H5 page: title bar, load progress, the bridge web view and the
 * sign-up button.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers read them directly and they never change for
   * the life of the binding.
   */
  @NonNull
  public final TextView immediatelySignUp;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final BridgeWebView webView;

  /**
   * This field is protected so the subclass setter can store the value. getH5ActivityViewModel
   * returns the last value set, or null before any call.
   */
  @Bindable
  protected H5ActivityViewModel mH5ActivityViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks.
   */
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView immediatelySignUp, MaterialProgressBar progressBar, View statusBarView, CustomTitleView titleView, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immediatelySignUp = immediatelySignUp;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, or the views keep
   * their old values.
   */
  public abstract void setH5ActivityViewModel(@Nullable H5ActivityViewModel h5ActivityViewModel);

  @Nullable
  public H5ActivityViewModel getH5ActivityViewModel() {
    return mH5ActivityViewModel;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding registered for the activity_h5 layout. The cast assumes that
    // layout maps to this type.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
