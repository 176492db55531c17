/*
 * Provides the typed handle for the course_name_item layout. It exposes the name text and its
 * underline view, holds the bindable course name view model, and offers static factories that
 * inflate the layout or wrap a view already inflated from it. All factories route through
 * inflateInternal or bind with R.layout.course_name_item, so the concrete subclass comes from that
 * layout id. The abstract setter lets the subclass mark the model dirty and request a rebind.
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
 * Binding for course_name_item: one course name in the course page strip.
 */
public abstract class CourseNameItemBinding extends ViewDataBinding {
  /**
   * Never null; the subclass fills it from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView courseName;

  /**
   * Filled from slot 2, which the subclass locates by its id rather than by a binding tag.
   */
  @NonNull
  public final android.view.View courseNameLine;

  @Bindable
  protected com.velmemex.course.viewModel.CourseNameViewModel mCourseNameViewModel;

  protected CourseNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView courseName,
      android.view.View courseNameLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseNameLine = courseNameLine;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setCourseNameViewModel(@Nullable com.velmemex.course.viewModel.CourseNameViewModel courseNameViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CourseNameViewModel getCourseNameViewModel() {
    return mCourseNameViewModel;
  }

  @NonNull
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseNameItemBinding>inflateInternal(inflater, R.layout.course_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view where it belongs.
    return ViewDataBinding.<CourseNameItemBinding>inflateInternal(inflater, R.layout.course_name_item, null, false, component);
  }

  public static CourseNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from course_name_item.
    return (CourseNameItemBinding)bind(component, view, R.layout.course_name_item);
  }
}
