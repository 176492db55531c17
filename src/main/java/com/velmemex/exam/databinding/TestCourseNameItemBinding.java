/*
 * Declares the views and the bound view model of the course tab layout, plus the static factories
 * that inflate or bind it; a generated subclass does the actual binding. The inflate and bind
 * overloads without a component pass the default binding component to the overloads that take one.
 * Those overloads hand the test_course_name_item layout id to ViewDataBinding, which inflates the
 * layout or wraps an existing view.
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
 * Binding for test_course_name_item: one course tab above the paper list.
 */
public abstract class TestCourseNameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View testCourseLine;

  @NonNull
  public final android.widget.TextView testCourseName;

  @Bindable
  protected com.velmemex.exam.viewModel.TestCourseNameViewModel mTestCourseNameViewModel;

  /**
   * The generated subclass calls this with the views it found in the inflated tree;
   * localFieldCount is how many observable fields the binding may watch.
   */
  protected TestCourseNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View testCourseLine,
      android.widget.TextView testCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testCourseLine = testCourseLine;
    this.testCourseName = testCourseName;
  }

  public abstract void setTestCourseNameViewModel(@Nullable com.velmemex.exam.viewModel.TestCourseNameViewModel testCourseNameViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.TestCourseNameViewModel getTestCourseNameViewModel() {
    return mTestCourseNameViewModel;
  }

  @NonNull
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TestCourseNameItemBinding>inflateInternal(inflater, R.layout.test_course_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<TestCourseNameItemBinding>inflateInternal(inflater, R.layout.test_course_name_item, null, false, component);
  }

  public static TestCourseNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestCourseNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a test_course_name_item layout.
    return (TestCourseNameItemBinding)bind(component, view, R.layout.test_course_name_item);
  }
}
