/*
 * Exposes the evaluation_item layout together with one bound variable, an ItemViewModel. The
 * static inflate and bind methods all create instances through ViewDataBinding with that layout
 * id, and the concrete subclass implements the setter that stores the variable.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Binding for evaluation_item, one row of an evaluation list.
 */
public abstract class EvaluationItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setter; the getter returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected ItemViewModel mEvaluationItemViewModel;

  /**
   * The layout exposes no views by id, so only the root and the count of observable slots are
   * forwarded.
   */
  protected EvaluationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluationItemViewModel(@Nullable ItemViewModel evaluationItemViewModel);

  @Nullable
  public ItemViewModel getEvaluationItemViewModel() {
    return mEvaluationItemViewModel;
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, null, false, component);
  }

  public static EvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from evaluation_item.
    return (EvaluationItemBinding)bind(component, view, R.layout.evaluation_item);
  }
}
