/*
 * Typed binding for item_schedule_course_list. It holds one bindable ScheduleCourseListViewModel
 * and offers static factories that inflate the layout or attach to an existing view through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component. The
 * subclass implements the setter and copies the course fields into the views.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.ScheduleCourseListViewModel;

public abstract class ItemScheduleCourseListBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleCourseListViewModel mCourseListViewModel;

  protected ItemScheduleCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseListViewModel(@Nullable ScheduleCourseListViewModel courseListViewModel);

  @Nullable
  public ScheduleCourseListViewModel getCourseListViewModel() {
    return mCourseListViewModel;
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed to item_schedule_course_list, and the default component is filled in
    // for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, null, false, component);
  }

  public static ItemScheduleCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_schedule_course_list instead of inflating a new
    // one.
    return (ItemScheduleCourseListBinding)bind(component, view, R.layout.item_schedule_course_list);
  }
}
