/*
 * Abstract data-binding class for the activity_my_points layout: it keeps final references to five
 * views and the bound MyPointsViewModel. The static inflate methods build the view tree from
 * R.layout.activity_my_points, and bind wraps a view that is already inflated; both go through
 * ViewDataBinding. A concrete subclass supplies the views to the constructor and implements
 * setMyPointsViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.MyPointsViewModel;

public abstract class ActivityMyPointsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView dailySignDo;

  @NonNull
  public final View mainStatusBarView;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final CustomTitleView myPointsTitle;

  @NonNull
  public final TextView textView;

  /**
   * Backing field for getMyPointsViewModel; it changes only through the subclass's
   * setMyPointsViewModel and is null until that runs.
   */
  @Bindable
  protected MyPointsViewModel mMyPointsViewModel;

  /**
   * The subclass finds the views and hands them in; because they are final, each reference stays
   * fixed for the life of the binding.
   */
  protected ActivityMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView dailySignDo, View mainStatusBarView, TextView myPoints,
      CustomTitleView myPointsTitle, TextView textView) {
    // _localFieldCount is passed straight to ViewDataBinding together with the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailySignDo = dailySignDo;
    this.mainStatusBarView = mainStatusBarView;
    this.myPoints = myPoints;
    this.myPointsTitle = myPointsTitle;
    this.textView = textView;
  }

  /**
   * Concrete subclasses store the model and trigger rebinding; null is allowed and clears the
   * model.
   */
  public abstract void setMyPointsViewModel(@Nullable MyPointsViewModel myPointsViewModel);

  @Nullable
  public MyPointsViewModel getMyPointsViewModel() {
    return mMyPointsViewModel;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, null, false, component);
  }

  public static ActivityMyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_points, since that layout
    // id is passed to the base bind.
    return (ActivityMyPointsBinding)bind(component, view, R.layout.activity_my_points);
  }
}
