/*
 * Exposes the BridgeWebView of the course_play_practice_item layout and a
 * CoursePlayPracticeItemViewModel variable, with factories that inflate that layout or bind an
 * existing view. CoursePlayPracticeItemBindingImpl implements the setter and drives the views from
 * the model's URL and no-data flag.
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
 * Binding for course_play_practice_item: the practice page of the old play screen.
 */
public abstract class CoursePlayPracticeItemBinding extends ViewDataBinding {
  /**
   * This is the only public view field; CoursePlayPracticeItemBindingImpl keeps the root
   * FrameLayout and the no-data TextView private.
   */
  @NonNull
  public final com.velmemex.base.jsBridge.BridgeWebView practiceWebView;

  /**
   * Set by CoursePlayPracticeItemBindingImpl's setter, which also raises the model's dirty bit and
   * requests a rebind.
   */
  @Bindable
  protected com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel mCoursePlayPracticeItemViewModel;

  /**
   * CoursePlayPracticeItemBindingImpl passes 2 here, one observable slot for practiceUrl and one
   * for noData.
   */
  protected CoursePlayPracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velmemex.base.jsBridge.BridgeWebView practiceWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceWebView = practiceWebView;
  }

  public abstract void setCoursePlayPracticeItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel getCoursePlayPracticeItemViewModel() {
    return mCoursePlayPracticeItemViewModel;
  }

  @NonNull
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<CoursePlayPracticeItemBinding>inflateInternal(inflater, R.layout.course_play_practice_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayPracticeItemBinding>inflateInternal(inflater, R.layout.course_play_practice_item, null, false, component);
  }

  public static CoursePlayPracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayPracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a course_play_practice_item layout.
    return (CoursePlayPracticeItemBinding)bind(component, view, R.layout.course_play_practice_item);
  }
}
