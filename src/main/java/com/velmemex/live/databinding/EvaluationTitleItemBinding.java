/*
 * Exposes the evaluation_title_item layout with one bound variable, an ItemViewModel, kept apart
 * from the variable of the evaluation_item row binding. The static inflate and bind methods all
 * create instances through ViewDataBinding with this layout id, and the concrete subclass
 * implements the setter.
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
 * Binding for evaluation_title_item, the title row of an evaluation list.
 */
public abstract class EvaluationTitleItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setter; the getter returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected ItemViewModel mEvaluationTitleItemViewModel;

  /**
   * No views are exposed by id, so only the root and the observable slot count are forwarded.
   */
  protected EvaluationTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluationTitleItemViewModel(@Nullable ItemViewModel evaluationTitleItemViewModel);

  @Nullable
  public ItemViewModel getEvaluationTitleItemViewModel() {
    return mEvaluationTitleItemViewModel;
  }

  @NonNull
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated title row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvaluationTitleItemBinding>inflateInternal(inflater, R.layout.evaluation_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is attached to no group.
    return ViewDataBinding.<EvaluationTitleItemBinding>inflateInternal(inflater, R.layout.evaluation_title_item, null, false, component);
  }

  public static EvaluationTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from evaluation_title_item.
    return (EvaluationTitleItemBinding)bind(component, view, R.layout.evaluation_title_item);
  }
}
