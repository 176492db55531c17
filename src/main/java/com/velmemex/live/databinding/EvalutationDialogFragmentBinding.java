/*
 * Exposes the views of the evalutation_dialog_fragment layout and its single bound variable, an
 * EvalutationDialogViewModel. Every static inflate and bind path ends in ViewDataBinding with that
 * layout id and returns the concrete subclass. The caller then supplies a model through
 * setEvalutationDialogViewModel. This class holds the final view references and the stored model,
 * and the subclass implements the setter and all expression work.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

/**
 * Binding for evalutation_dialog_fragment: stars, feedback input with its counter, submit and close.
 */
public abstract class EvalutationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar evaRatingBar;

  @NonNull
  public final TextView evaStarTip;

  @NonNull
  public final RelativeLayout evaTitleLayout;

  /**
   * Written by the subclass's setter and read there on each rebind; the getter returns it
   * unchanged, and it is null until a model is set.
   */
  @Bindable
  protected EvalutationDialogViewModel mEvalutationDialogViewModel;

  protected EvalutationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar evaRatingBar,
      TextView evaStarTip,
      RelativeLayout evaTitleLayout) {
    // The rating bar, star tip and title layout arrive already located by the subclass, and
    // because they are final they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.evaRatingBar = evaRatingBar;
    this.evaStarTip = evaStarTip;
    this.evaTitleLayout = evaTitleLayout;
  }

  public abstract void setEvalutationDialogViewModel(@Nullable EvalutationDialogViewModel evalutationDialogViewModel);

  @Nullable
  public EvalutationDialogViewModel getEvalutationDialogViewModel() {
    return mEvalutationDialogViewModel;
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is attached to no group.
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, null, false, component);
  }

  public static EvalutationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvalutationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from evalutation_dialog_fragment.
    return (EvalutationDialogFragmentBinding)bind(component, view, R.layout.evalutation_dialog_fragment);
  }
}
