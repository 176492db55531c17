/*
 * Gives typed access to the more_course_fragment layout, whose one named view is the
 * moreCourseList RecyclerView, and holds a MoreCourseViewModel variable. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding and get back the
 * concrete subclass for that layout. That subclass implements setMoreCourseViewModel and feeds the
 * view model's list into the RecyclerView.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;

/**
 * Binding for more_course_fragment: all courses of the class.
 */
public abstract class MoreCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moreCourseList;

  /**
   * Null until setMoreCourseViewModel runs; the subclass reads it each time it rebinds.
   */
  @Bindable
  protected com.velmemex.course.viewModel.MoreCourseViewModel mMoreCourseViewModel;

  protected MoreCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView moreCourseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCourseList = moreCourseList;
  }

  public abstract void setMoreCourseViewModel(@Nullable com.velmemex.course.viewModel.MoreCourseViewModel moreCourseViewModel);

  @Nullable
  public com.velmemex.course.viewModel.MoreCourseViewModel getMoreCourseViewModel() {
    return mMoreCourseViewModel;
  }

  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<MoreCourseFragmentBinding>inflateInternal(inflater, R.layout.more_course_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoreCourseFragmentBinding>inflateInternal(inflater, R.layout.more_course_fragment, null, false, component);
  }

  public static MoreCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view hierarchy instead of inflating; the cast holds only if the view was
    // inflated from more_course_fragment.
    return (MoreCourseFragmentBinding)bind(component, view, R.layout.more_course_fragment);
  }
}
