/*
 * Typed holder for the item_points_class layout; it exposes no view fields, only the bound
 * ItemPointsCourseListViewModel. The inflate and bind factories return the concrete subclass the
 * data-binding runtime creates for the layout. A caller sets the model through the abstract setter
 * and reads it with the getter, and each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent().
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
import com.velmemex.user.viewmodel.ItemPointsCourseListViewModel;

/**
 * Row of the points class list; it exposes no view, only the bound ItemPointsCourseListViewModel.
 */
public abstract class ItemPointsClassBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected ItemPointsCourseListViewModel mItemPointsCourseListViewModel;

  /**
   * Only subclasses can construct this; the static factories below are the public way in.
   */
  protected ItemPointsClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass. Null is accepted.
   */
  public abstract void setItemPointsCourseListViewModel(@Nullable ItemPointsCourseListViewModel itemPointsCourseListViewModel);

  @Nullable
  public ItemPointsCourseListViewModel getItemPointsCourseListViewModel() {
    // Null until the setter has run.
    return mItemPointsCourseListViewModel;
  }

  @NonNull
  public static ItemPointsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_points_class under root, attaching it only when attachToRoot is true, and
    // returns the binding for that tree.
    return ViewDataBinding.<ItemPointsClassBinding>inflateInternal(inflater, R.layout.item_points_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and gets no container layout params.
    return ViewDataBinding.<ItemPointsClassBinding>inflateInternal(inflater, R.layout.item_points_class, null, false, component);
  }

  public static ItemPointsClassBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_points_class.
    return (ItemPointsClassBinding)bind(component, view, R.layout.item_points_class);
  }
}
