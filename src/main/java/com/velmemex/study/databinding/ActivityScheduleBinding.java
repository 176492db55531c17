/*
 * Abstract binding type for the timetable screen. It exposes the calendar, the current-day label,
 * the month strip and the status bar spacer as final view fields, and the schedule view model as a
 * bindable property whose setter a subclass supplies. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with the activity_schedule layout; the shorter
 * ones pass DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.ScheduleViewModel;

/**
 * Binding for the activity_schedule layout (the timetable: month strip, calendar and the day's
 * lessons).
 */
public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final RecyclerView monthView;

  @NonNull
  public final View statusBarView;

  @Bindable
  protected ScheduleViewModel mScheduleVM;

  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView currentDay, RecyclerView monthView, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.currentDay = currentDay;
    this.monthView = monthView;
    this.statusBarView = statusBarView;
  }

  public abstract void setScheduleVM(@Nullable ScheduleViewModel scheduleVM);

  @Nullable
  public ScheduleViewModel getScheduleVM() {
    return mScheduleVM;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_schedule and casts the result; parent and attach flag behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View view) {
    // Binds an activity_schedule view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
