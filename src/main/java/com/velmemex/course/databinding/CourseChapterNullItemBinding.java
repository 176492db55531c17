/*
 * Abstract data-binding class for the empty chapter row in the course list. It stores the row's
 * view model for the generated subclass and provides static factories that inflate
 * course_chapter_null_item or bind an existing view of it, all through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one, so every path uses the same layout id.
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
 * Binding for course_chapter_null_item: the empty row that stands for a section of a collapsed chapter.
 */
public abstract class CourseChapterNullItemBinding extends ViewDataBinding {
  /**
   * Changed only by the subclass setter, which also flags the binding dirty and asks for a rebind.
   */
  @Bindable
  protected com.velmemex.course.viewModel.CourseChapterNullViewModel mCourseChapterNullViewModel;

  /**
   * The generated subclass passes 0 as _localFieldCount because the layout observes no fields.
   */
  protected CourseChapterNullItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseChapterNullViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterNullViewModel courseChapterNullViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CourseChapterNullViewModel getCourseChapterNullViewModel() {
    return mCourseChapterNullViewModel;
  }

  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false; when attachToRoot is true the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the returned binding always belongs to
    // course_chapter_null_item.
    return ViewDataBinding.<CourseChapterNullItemBinding>inflateInternal(inflater, R.layout.course_chapter_null_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root element's layout_* attributes give no layout params
    // until the view is added.
    return ViewDataBinding.<CourseChapterNullItemBinding>inflateInternal(inflater, R.layout.course_chapter_null_item, null, false, component);
  }

  public static CourseChapterNullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterNullItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from course_chapter_null_item.
    return (CourseChapterNullItemBinding)bind(component, view, R.layout.course_chapter_null_item);
  }
}
