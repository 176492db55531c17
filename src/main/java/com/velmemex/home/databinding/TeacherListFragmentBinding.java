/*
 * Declares the view fields, the bound view-model slot and the factory methods for the
 * teacher_list_fragment layout. Each inflate and bind overload passes that layout id to
 * ViewDataBinding.inflateInternal or bind, with the default component when none is given. A
 * concrete subclass supplies the setter and the binding logic.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.TeacherListFragmentViewModel;

/**
 * Only the title view and the refresh layout are exposed here; the list inside them is held by the
 * subclass.
 */
public abstract class TeacherListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshView;

  /**
   * Null until the setter runs; the getter returns it as stored.
   */
  @Bindable
  protected TeacherListFragmentViewModel mTeacherListViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected TeacherListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, SmartRefreshLayout homeSmartRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.homeSmartRefreshView = homeSmartRefreshView;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating views at once.
   */
  public abstract void setTeacherListViewModel(@Nullable TeacherListFragmentViewModel teacherListViewModel);

  @Nullable
  public TeacherListFragmentViewModel getTeacherListViewModel() {
    return mTeacherListViewModel;
  }

  @NonNull
  public static TeacherListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherListFragmentBinding>inflateInternal(inflater, R.layout.teacher_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<TeacherListFragmentBinding>inflateInternal(inflater, R.layout.teacher_list_fragment, null, false, component);
  }

  public static TeacherListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a teacher_list_fragment layout.
    return (TeacherListFragmentBinding)bind(component, view, R.layout.teacher_list_fragment);
  }
}
