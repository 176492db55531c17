/*
 * Declares the binding for the points_course_list_fragment layout, exposing its SmartRefreshLayout
 * and holding a PointsCourseListViewModel variable whose setter a subclass supplies. Each static
 * factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads hand the layout resource to
 * ViewDataBinding, so every inflate and bind path ends at the same layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsCourseListViewModel;

public abstract class PointsCourseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Filled by setPointsCourseListViewModel in the subclass; the getter below returns it and gives
   * null until a value is set.
   */
  @Bindable
  protected PointsCourseListViewModel mPointsCourseListViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected PointsCourseListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
  }

  public abstract void setPointsCourseListViewModel(
      @Nullable PointsCourseListViewModel pointsCourseListViewModel);

  @Nullable
  public PointsCourseListViewModel getPointsCourseListViewModel() {
    return mPointsCourseListViewModel;
  }

  @NonNull
  public static PointsCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent when attachToRoot is true.
    return ViewDataBinding.<PointsCourseListFragmentBinding>inflateInternal(inflater, R.layout.points_course_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the inflated root has no parent and the caller
    // must add it.
    return ViewDataBinding.<PointsCourseListFragmentBinding>inflateInternal(inflater, R.layout.points_course_list_fragment, null, false, component);
  }

  public static PointsCourseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsCourseListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from points_course_list_fragment.
    return (PointsCourseListFragmentBinding)bind(component, view, R.layout.points_course_list_fragment);
  }
}
