/*
 * Data binding for the activity_online_exam layout: it holds the back image, the exam list and the
 * no-data text, plus the bound OnlineExamViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_online_exam. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a concrete subclass carries the model into the views.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for activity_online_exam: the online exam list.
 */
public abstract class ActivityOnlineExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView onlineExamBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView onlineExamList;

  @NonNull
  public final android.widget.TextView onlineExamNoData;

  /**
   * getViewModel reads this field; it stays null until a model is assigned.
   */
  @Bindable
  protected com.velmemex.exam.online.viewModel.OnlineExamViewModel mViewModel;

  protected ActivityOnlineExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView onlineExamBack,
      androidx.recyclerview.widget.RecyclerView onlineExamList,
      android.widget.TextView onlineExamNoData) {
    // The superclass gets the root view and the number of observed local fields, and sets up
    // change tracking from them.
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineExamBack = onlineExamBack;
    this.onlineExamList = onlineExamList;
    this.onlineExamNoData = onlineExamNoData;
  }

  public abstract void setViewModel(@Nullable com.velmemex.exam.online.viewModel.OnlineExamViewModel viewModel);

  @Nullable
  public com.velmemex.exam.online.viewModel.OnlineExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineExamBinding>inflateInternal(inflater, R.layout.activity_online_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityOnlineExamBinding>inflateInternal(inflater, R.layout.activity_online_exam, null, false, component);
  }

  public static ActivityOnlineExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_online_exam, because bind looks
    // up the binding by that layout id.
    return (ActivityOnlineExamBinding)bind(component, view, R.layout.activity_online_exam);
  }
}
