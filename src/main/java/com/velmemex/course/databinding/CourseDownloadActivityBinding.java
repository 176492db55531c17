/*
 * Provides the typed handle for the course_download_activity layout. It exposes the recycler view,
 * holds the bindable download view model, and offers static factories that either inflate the
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.course_download_activity, so the base
 * class picks the concrete subclass from that layout id. The setter is abstract so the subclass
 * can mark its dirty bits and schedule a rebind.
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
 * Binding for course_download_activity: the chapter and section list of the download page.
 */
public abstract class CourseDownloadActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; the subclass fills it from slot 5 of its mapped
   * views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView downloadRecycler;

  @Bindable
  protected com.velmemex.course.viewModel.CourseDownloadViewModel mCourseDownloadViewModel;

  /**
   * Only stores the recycler handed in by the subclass; _localFieldCount tells the base class how
   * many observables it may watch.
   */
  protected CourseDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView downloadRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecycler = downloadRecycler;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setCourseDownloadViewModel(@Nullable com.velmemex.course.viewModel.CourseDownloadViewModel courseDownloadViewModel);

  @Nullable
  public com.velmemex.course.viewModel.CourseDownloadViewModel getCourseDownloadViewModel() {
    return mCourseDownloadViewModel;
  }

  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDownloadActivityBinding>inflateInternal(inflater, R.layout.course_download_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CourseDownloadActivityBinding>inflateInternal(inflater, R.layout.course_download_activity, null, false, component);
  }

  public static CourseDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from course_download_activity.
    return (CourseDownloadActivityBinding)bind(component, view, R.layout.course_download_activity);
  }
}
