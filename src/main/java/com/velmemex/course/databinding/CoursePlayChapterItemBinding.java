/*
 * Provides the typed handle for the course_play_chapter_item layout. It exposes the chapter
 * recycler, holds the bindable chapter view model, and offers static factories that inflate the
 * layout or wrap an already inflated view. Each factory goes through inflateInternal or bind with
 * R.layout.course_play_chapter_item, so the base class picks the concrete subclass by that layout
 * id. The setter is abstract so the subclass can mark its dirty bits and schedule a rebind.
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
 * Binding for course_play_chapter_item: the chapter page of the old play screen.
 */
public abstract class CoursePlayChapterItemBinding extends ViewDataBinding {
  /**
   * Never null after construction; the subclass fills it from slot 4 of the mapped views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chapterRecycler;

  @Bindable
  protected com.velmemex.course.viewModel.CoursePlayChapterItemViewModel mCoursePlayChapterItemViewModel;

  protected CoursePlayChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterRecycler = chapterRecycler;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setCoursePlayChapterItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayChapterItemViewModel coursePlayChapterItemViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CoursePlayChapterItemViewModel getCoursePlayChapterItemViewModel() {
    return mCoursePlayChapterItemViewModel;
  }

  @NonNull
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayChapterItemBinding>inflateInternal(inflater, R.layout.course_play_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<CoursePlayChapterItemBinding>inflateInternal(inflater, R.layout.course_play_chapter_item, null, false, component);
  }

  public static CoursePlayChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from course_play_chapter_item.
    return (CoursePlayChapterItemBinding)bind(component, view, R.layout.course_play_chapter_item);
  }
}
