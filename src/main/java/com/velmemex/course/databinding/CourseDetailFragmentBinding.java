/*
 * Abstract data-binding class for the course detail screen. It exposes the introduction WebView as
 * a public field and holds the detail view model. Static factories inflate course_detail_fragment
 * or bind an existing view of it; ViewDataBinding builds the generated subclass. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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
 * Binding for course_detail_fragment: course name, teacher and the introduction web view.
 */
public abstract class CourseDetailFragmentBinding extends ViewDataBinding {
  /**
   * The WebView has an id but no binding expression, so it is only exposed here for other code to
   * fill; the generated subclass supplies it from mapping slot 6.
   */
  @NonNull
  public final android.webkit.WebView courseIntroduce;

  /**
   * Set only through the subclass setter, which marks the view-model bit and schedules a rebind.
   */
  @Bindable
  protected com.velmemex.course.viewModel.CourseDetailViewModel mCourseDetailViewModel;

  /**
   * The generated subclass passes 5 as _localFieldCount, one for each observable it registers.
   */
  protected CourseDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView courseIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIntroduce = courseIntroduce;
  }

  public abstract void setCourseDetailViewModel(@Nullable com.velmemex.course.viewModel.CourseDetailViewModel courseDetailViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CourseDetailViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false; if attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id.
    return ViewDataBinding.<CourseDetailFragmentBinding>inflateInternal(inflater, R.layout.course_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root element's layout_* attributes produce no layout
    // params yet.
    return ViewDataBinding.<CourseDetailFragmentBinding>inflateInternal(inflater, R.layout.course_detail_fragment, null, false, component);
  }

  public static CourseDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from course_detail_fragment.
    return (CourseDetailFragmentBinding)bind(component, view, R.layout.course_detail_fragment);
  }
}
