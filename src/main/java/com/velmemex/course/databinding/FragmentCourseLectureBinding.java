/*
 * Holds the lecture screen's single bridge web view and a CourseLectureViewModel slot, and
 * inflates or binds fragment_course_lecture into a typed binding. The web view is a public final
 * field, set once in the constructor, so the holder of the binding can work with it directly.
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
 * Binding for fragment_course_lecture: the lecture web page of the play screen.
 */
public abstract class FragmentCourseLectureBinding extends ViewDataBinding {
  @NonNull
  public final com.velmemex.base.jsBridge.BridgeWebView lectureWebView;

  @Bindable
  protected com.velmemex.course.viewModel.course.CourseLectureViewModel mLectureViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields a
   * subclass will watch.
   */
  protected FragmentCourseLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velmemex.base.jsBridge.BridgeWebView lectureWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lectureWebView = lectureWebView;
  }

  /**
   * Abstract, so the subclass controls how a new view model is stored and applied;
   * getLectureViewModel returns the stored field, null before any set.
   */
  public abstract void setLectureViewModel(@Nullable com.velmemex.course.viewModel.course.CourseLectureViewModel lectureViewModel);

  @Nullable
  public com.velmemex.course.viewModel.course.CourseLectureViewModel getLectureViewModel() {
    return mLectureViewModel;
  }

  @NonNull
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<FragmentCourseLectureBinding>inflateInternal(inflater, R.layout.fragment_course_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentCourseLectureBinding>inflateInternal(inflater, R.layout.fragment_course_lecture, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_course_lecture using the default component.
   */
  public static FragmentCourseLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseLectureBinding)bind(component, view, R.layout.fragment_course_lecture);
  }
}
