/*
 * Declares the binding type for the course_chapter_item layout: it exposes the expandView image
 * and the line view, holds the bound CourseChapterViewModel, and offers inflate and bind
 * factories. Each overload without a component passes DataBindingUtil's default component to its
 * component-taking counterpart, which calls inflateInternal or bind with
 * R.layout.course_chapter_item.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseChapterViewModel;

public abstract class CourseChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandView;

  @NonNull
  public final View line;

  @Bindable
  protected CourseChapterViewModel mCourseChapterViewModel;

  protected CourseChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandView = expandView;
    this.line = line;
  }

  /**
   * Implemented by the concrete binding class.
   */
  public abstract void setCourseChapterViewModel(@Nullable CourseChapterViewModel courseChapterViewModel);

  @Nullable
  public CourseChapterViewModel getCourseChapterViewModel() {
    return mCourseChapterViewModel;
  }

  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseChapterItemBinding>inflateInternal(inflater, R.layout.course_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<CourseChapterItemBinding>inflateInternal(inflater, R.layout.course_chapter_item, null, false, component);
  }

  public static CourseChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseChapterItemBinding)bind(component, view, R.layout.course_chapter_item);
  }
}
