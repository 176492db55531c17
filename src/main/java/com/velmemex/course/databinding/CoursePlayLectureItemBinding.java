/*
 * Exposes the BridgeWebView of the course_play_lecture_item layout and a
 * CoursePlayLectureItemViewModel variable, with factories that inflate that layout or bind an
 * existing view. CoursePlayLectureItemBindingImpl implements the setter and pushes the model's URL
 * and no-data flag into the views.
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
 * Binding for course_play_lecture_item: the lecture page of the old play screen.
 */
public abstract class CoursePlayLectureItemBinding extends ViewDataBinding {
  /**
   * Only the web view gets a public field; the root FrameLayout and the no-data TextView are held
   * privately by CoursePlayLectureItemBindingImpl.
   */
  @NonNull
  public final com.velmemex.base.jsBridge.BridgeWebView lectureWebView;

  /**
   * Written by CoursePlayLectureItemBindingImpl's setter, which also marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  protected com.velmemex.course.viewModel.CoursePlayLectureItemViewModel mCoursePlayLectureItemViewModel;

  /**
   * CoursePlayLectureItemBindingImpl passes 2 for _localFieldCount: one slot for the URL
   * observable and one for the no-data flag.
   */
  protected CoursePlayLectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velmemex.base.jsBridge.BridgeWebView lectureWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lectureWebView = lectureWebView;
  }

  public abstract void setCoursePlayLectureItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayLectureItemViewModel coursePlayLectureItemViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CoursePlayLectureItemViewModel getCoursePlayLectureItemViewModel() {
    return mCoursePlayLectureItemViewModel;
  }

  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CoursePlayLectureItemBinding>inflateInternal(inflater, R.layout.course_play_lecture_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayLectureItemBinding>inflateInternal(inflater, R.layout.course_play_lecture_item, null, false, component);
  }

  public static CoursePlayLectureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayLectureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a course_play_lecture_item layout for the cast to hold.
    return (CoursePlayLectureItemBinding)bind(component, view, R.layout.course_play_lecture_item);
  }
}
