/*
 * Declares typed references to the calendar layout's views and the calendarVM variable, and leaves
 * flag and update logic to a subclass that implements setCalendarVM. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_exam_calendar_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for fragment_exam_calendar_layout: the exam calendar with its two tabs.
 */
public abstract class FragmentExamCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarAllList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarMineList;

  @NonNull
  public final android.widget.TextView calendarNoData;

  @NonNull
  public final android.widget.TextView calendarTabAll;

  @NonNull
  public final android.widget.TextView calendarTabMine;

  @Bindable
  protected com.velmemex.exam.viewModel.ExamCalendarViewModel mCalendarVM;

  /**
   * _localFieldCount is how many observables the subclass can register. The five views come from
   * the subclass's mapped array and are stored once, since the fields are final.
   */
  protected FragmentExamCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView calendarAllList,
      androidx.recyclerview.widget.RecyclerView calendarMineList,
      android.widget.TextView calendarNoData,
      android.widget.TextView calendarTabAll,
      android.widget.TextView calendarTabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAllList = calendarAllList;
    this.calendarMineList = calendarMineList;
    this.calendarNoData = calendarNoData;
    this.calendarTabAll = calendarTabAll;
    this.calendarTabMine = calendarTabMine;
  }

  public abstract void setCalendarVM(@Nullable com.velmemex.exam.viewModel.ExamCalendarViewModel calendarVM);

  @Nullable
  public com.velmemex.exam.viewModel.ExamCalendarViewModel getCalendarVM() {
    return mCalendarVM;
  }

  @NonNull
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_calendar_layout, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_exam_calendar_layout, because the layout id
   * passed along selects which binding class is built.
   */
  public static FragmentExamCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamCalendarLayoutBinding)bind(component, view, R.layout.fragment_exam_calendar_layout);
  }
}
