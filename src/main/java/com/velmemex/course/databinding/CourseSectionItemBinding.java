/*
 * Declares the section-row layout's views that carry ids, the bindable CourseSectionViewModel
 * slot, and static entry points that inflate or bind course_section_item. The view fields are set
 * once by the constructor and never reassigned. The view model is read through the getter and
 * written through the abstract setter, so a subclass decides how setting it schedules view
 * updates.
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
 * Binding for course_section_item: one section row of the course page's chapter list.
 */
public abstract class CourseSectionItemBinding extends ViewDataBinding {
  /**
   * Public and final so holders of the binding can reach the row's views directly without a
   * lookup.
   */
  @NonNull
  public final android.widget.TextView sectionExercise;

  @NonNull
  public final android.widget.TextView sectionKnowledgePoints;

  @NonNull
  public final android.widget.TextView sectionLecture;

  @NonNull
  public final android.widget.TextView sectionLimitTime;

  @NonNull
  public final android.widget.TextView sectionMaintain;

  @NonNull
  public final android.widget.TextView sectionName;

  @NonNull
  public final android.widget.ImageView sectionPlay;

  @NonNull
  public final android.widget.TextView tvRemainProgress0;

  @NonNull
  public final android.widget.TextView tvRemainTime;

  @Bindable
  protected com.velmemex.course.viewModel.CourseSectionViewModel mCourseSectionViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass will
   * watch; the views arrive in this fixed parameter order, so a subclass must pass its view array
   * entries in the same order.
   */
  protected CourseSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView sectionExercise,
      android.widget.TextView sectionKnowledgePoints,
      android.widget.TextView sectionLecture,
      android.widget.TextView sectionLimitTime,
      android.widget.TextView sectionMaintain,
      android.widget.TextView sectionName,
      android.widget.ImageView sectionPlay,
      android.widget.TextView tvRemainProgress0,
      android.widget.TextView tvRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionExercise = sectionExercise;
    this.sectionKnowledgePoints = sectionKnowledgePoints;
    this.sectionLecture = sectionLecture;
    this.sectionLimitTime = sectionLimitTime;
    this.sectionMaintain = sectionMaintain;
    this.sectionName = sectionName;
    this.sectionPlay = sectionPlay;
    this.tvRemainProgress0 = tvRemainProgress0;
    this.tvRemainTime = tvRemainTime;
  }

  /**
   * Abstract: the subclass controls how storing a view model leads to a view update; the getter
   * only returns mCourseSectionViewModel, null before any set.
   */
  public abstract void setCourseSectionViewModel(@Nullable com.velmemex.course.viewModel.CourseSectionViewModel courseSectionViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CourseSectionViewModel getCourseSectionViewModel() {
    return mCourseSectionViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot true the row is added to
   * root, with false root only supplies layout parameters.
   */
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, null, false, component);
  }

  /**
   * Binds a view already inflated from course_section_item; the cast in the overload assumes the
   * view comes from that layout.
   */
  public static CourseSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseSectionItemBinding)bind(component, view, R.layout.course_section_item);
  }
}
