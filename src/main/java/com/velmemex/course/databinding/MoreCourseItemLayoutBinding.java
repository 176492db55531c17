/*
 * Gives typed access to the more_course_item_layout row, with its course-name TextView and its
 * selection ImageView, and holds a MoreCourseItemViewModel variable. Instances come only from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding and return the
 * concrete subclass for that layout. That subclass implements setMoreCourseItemViewModel and maps
 * the view model's name, selection flag and click command onto the row.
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
 * Binding for more_course_item_layout: one course of the "more courses" list.
 */
public abstract class MoreCourseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView moreCourseName;

  @NonNull
  public final android.widget.ImageView moreCourseSelected;

  /**
   * Null until setMoreCourseItemViewModel runs; the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected com.velmemex.course.viewModel.MoreCourseItemViewModel mMoreCourseItemViewModel;

  /**
   * Both views arrive already located inside _root; _localFieldCount is how many observables the
   * subclass watches.
   */
  protected MoreCourseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView moreCourseName,
      android.widget.ImageView moreCourseSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCourseName = moreCourseName;
    this.moreCourseSelected = moreCourseSelected;
  }

  public abstract void setMoreCourseItemViewModel(@Nullable com.velmemex.course.viewModel.MoreCourseItemViewModel moreCourseItemViewModel);

  @Nullable
  public com.velmemex.course.viewModel.MoreCourseItemViewModel getMoreCourseItemViewModel() {
    return mMoreCourseItemViewModel;
  }

  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is inflated with root's layout parameters but is not added
    // to root.
    return ViewDataBinding.<MoreCourseItemLayoutBinding>inflateInternal(inflater, R.layout.more_course_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<MoreCourseItemLayoutBinding>inflateInternal(inflater, R.layout.more_course_item_layout, null, false, component);
  }

  public static MoreCourseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCourseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view instead of inflating; the cast holds only when that view was
    // inflated from more_course_item_layout.
    return (MoreCourseItemLayoutBinding)bind(component, view, R.layout.more_course_item_layout);
  }
}
