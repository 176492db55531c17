/*
 * Exposes the views of the activity_submit_ask_dialog layout and its single bound variable, a
 * SubmitAskDialogViewModel. Every static inflate and bind path ends in ViewDataBinding with that
 * layout id, which returns the concrete subclass. The caller then passes a model through
 * setSubmitAskDialogModel. The subclass implements that setter and all expression work, while this
 * class holds the final view references and the stored model.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

/**
 * Binding for activity_submit_ask_dialog: the ask-a-question dialog with its close and submit buttons.
 */
public abstract class ActivitySubmitAskDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout askParentView;

  @NonNull
  public final Button submitAskButton;

  @NonNull
  public final ImageView submitAskClose;

  /**
   * Written by the subclass's setter and read there on each rebind; the getter returns it
   * unchanged, and it stays null until a model is set.
   */
  @Bindable
  protected SubmitAskDialogViewModel mSubmitAskDialogModel;

  protected ActivitySubmitAskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout askParentView,
      Button submitAskButton,
      ImageView submitAskClose) {
    // The views arrive already located by the subclass from the inflated tree, and because they
    // are final they stay the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.askParentView = askParentView;
    this.submitAskButton = submitAskButton;
    this.submitAskClose = submitAskClose;
  }

  public abstract void setSubmitAskDialogModel(@Nullable SubmitAskDialogViewModel submitAskDialogModel);

  @Nullable
  public SubmitAskDialogViewModel getSubmitAskDialogModel() {
    return mSubmitAskDialogModel;
  }

  @NonNull
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the inflated view is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAskDialogBinding>inflateInternal(inflater, R.layout.activity_submit_ask_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAskDialogBinding>inflateInternal(inflater, R.layout.activity_submit_ask_dialog, null, false, component);
  }

  public static ActivitySubmitAskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitAskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_submit_ask_dialog; the cast relies on the view
    // matching that layout.
    return (ActivitySubmitAskDialogBinding)bind(component, view, R.layout.activity_submit_ask_dialog);
  }
}
