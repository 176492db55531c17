/*
 * Exposes the three views of course_play_section_view and a CoursePlaySectionViewModel variable,
 * and provides static factories that inflate the layout or bind an already inflated view. The
 * subclass supplies the views through the constructor and implements the setter that applies a new
 * model.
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
 * Binding for course_play_section_view: one section row of the old play screen.
 */
public abstract class CoursePlaySectionViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sectionMaintain;

  @NonNull
  public final android.widget.TextView sectionName;

  @NonNull
  public final android.widget.ImageView sectionPlay;

  @Bindable
  protected com.velmemex.course.viewModel.CoursePlaySectionViewModel mCoursePlaySectionViewModel;

  /**
   * Arguments are matched to fields by position, so the subclass must pass the two text views
   * before the image view.
   */
  protected CoursePlaySectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView sectionMaintain,
      android.widget.TextView sectionName,
      android.widget.ImageView sectionPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionMaintain = sectionMaintain;
    this.sectionName = sectionName;
    this.sectionPlay = sectionPlay;
  }

  public abstract void setCoursePlaySectionViewModel(@Nullable com.velmemex.course.viewModel.CoursePlaySectionViewModel coursePlaySectionViewModel);

  /**
   * Returns the stored model without any rebind, so it reflects the last assignment even before
   * the views have been updated.
   */
  @Nullable
  public com.velmemex.course.viewModel.CoursePlaySectionViewModel getCoursePlaySectionViewModel() {
    return mCoursePlaySectionViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root may be null and only
   * supplies layout parameters.
   */
  @NonNull
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlaySectionViewBinding>inflateInternal(inflater, R.layout.course_play_section_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoursePlaySectionViewBinding>inflateInternal(inflater, R.layout.course_play_section_view, null, false, component);
  }

  public static CoursePlaySectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlaySectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a course_play_section_view layout.
    return (CoursePlaySectionViewBinding)bind(component, view, R.layout.course_play_section_view);
  }
}
