/*
 * Abstract data-binding class for the empty play-screen row. It holds the row's view model and
 * offers static factories that inflate the course_capter_play_null_item layout or bind an existing
 * view of it; ViewDataBinding creates the concrete subclass. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one explicitly, so all paths end in inflateInternal or bind with the same layout id.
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
 * Binding for course_capter_play_null_item: the empty row that stands for a section of a collapsed chapter in the play screen.
 */
public abstract class CourseCapterPlayNullItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which also marks the binding dirty and schedules a
   * rebind; the getter just reads it back.
   */
  @Bindable
  protected com.velmemex.course.viewModel.CourseChapterPlayNullViewModel mCourseChapterPlayNullViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the generated
   * subclass passes 0.
   */
  protected CourseCapterPlayNullItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseChapterPlayNullViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterPlayNullViewModel courseChapterPlayNullViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CourseChapterPlayNullViewModel getCourseChapterPlayNullViewModel() {
    return mCourseChapterPlayNullViewModel;
  }

  @NonNull
  public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null only when
    // nothing is to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so the returned binding always matches
    // course_capter_play_null_item.
    return ViewDataBinding.<CourseCapterPlayNullItemBinding>inflateInternal(inflater, R.layout.course_capter_play_null_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_* attributes produce no layout params until the
    // view is added somewhere.
    return ViewDataBinding.<CourseCapterPlayNullItemBinding>inflateInternal(inflater, R.layout.course_capter_play_null_item, null, false, component);
  }

  public static CourseCapterPlayNullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCapterPlayNullItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from course_capter_play_null_item.
    return (CourseCapterPlayNullItemBinding)bind(component, view, R.layout.course_capter_play_null_item);
  }
}
