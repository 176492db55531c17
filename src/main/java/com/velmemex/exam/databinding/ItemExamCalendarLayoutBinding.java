/*
 * Holds the four TextViews of an exam calendar row together with the ExamCalendarItemViewModel
 * they show. Static factories inflate item_exam_calendar_layout or attach to an existing view of
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout ID, which
 * yields the concrete subclass. setItemVm is left to the subclass, which records the model and
 * schedules the view writes.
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
 * Binding for item_exam_calendar_layout: one exam of the calendar.
 */
public abstract class ItemExamCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView calendarAddress;

  @NonNull
  public final android.widget.TextView calendarEnrollTime;

  @NonNull
  public final android.widget.TextView calendarExamName;

  @NonNull
  public final android.widget.TextView calendarExamTime;

  /**
   * Written by the subclass's setItemVm, which raises BR.itemVm after storing it; getItemVm hands
   * back this reference as is, null included.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ExamCalendarItemViewModel mItemVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The four views
   * must be passed in this parameter order, since each is stored by position.
   */
  protected ItemExamCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calendarAddress,
      android.widget.TextView calendarEnrollTime,
      android.widget.TextView calendarExamName,
      android.widget.TextView calendarExamTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAddress = calendarAddress;
    this.calendarEnrollTime = calendarEnrollTime;
    this.calendarExamName = calendarExamName;
    this.calendarExamTime = calendarExamTime;
  }

  public abstract void setItemVm(@Nullable com.velmemex.exam.viewModel.ExamCalendarItemViewModel itemVm);

  @Nullable
  public com.velmemex.exam.viewModel.ExamCalendarItemViewModel getItemVm() {
    return mItemVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.item_exam_calendar_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row gets no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.item_exam_calendar_layout, null, false, component);
  }

  /**
   * The view must come from item_exam_calendar_layout, because that layout ID is what the base
   * bind uses to pick the binding class.
   */
  public static ItemExamCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExamCalendarLayoutBinding)bind(component, view, R.layout.item_exam_calendar_layout);
  }
}
