/*
 * Declares the typed handle for the daily practice layout: public references to the course-name
 * text, the practice list and the empty-state text, plus one bindable DailyPracticeViewModel slot.
 * The inflate and bind overloads all resolve through ViewDataBinding to
 * R.layout.daily_practice_fragment. The abstract setter is left to the subclass, which stores the
 * view model and schedules a rebind.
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
 * Binding for daily_practice_fragment: the daily practice history of a course.
 */
public abstract class DailyPracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dailyPracticeCourseName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dailyPracticeList;

  @NonNull
  public final android.widget.TextView dailyPracticeNoData;

  /**
   * Only the subclass setter assigns it. The getter returns it unchanged, and it is null until a
   * view model is set.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.DailyPracticeViewModel mDailyPracticeViewModel;

  /**
   * The count reserves observable slots for the subclass. The three views are already located and
   * are kept in final fields.
   */
  protected DailyPracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dailyPracticeCourseName,
      androidx.recyclerview.widget.RecyclerView dailyPracticeList,
      android.widget.TextView dailyPracticeNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyPracticeCourseName = dailyPracticeCourseName;
    this.dailyPracticeList = dailyPracticeList;
    this.dailyPracticeNoData = dailyPracticeNoData;
  }

  public abstract void setDailyPracticeViewModel(@Nullable com.velmemex.exam.viewModel.DailyPracticeViewModel dailyPracticeViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.DailyPracticeViewModel getDailyPracticeViewModel() {
    return mDailyPracticeViewModel;
  }

  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPracticeFragmentBinding>inflateInternal(inflater, R.layout.daily_practice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<DailyPracticeFragmentBinding>inflateInternal(inflater, R.layout.daily_practice_fragment, null, false, component);
  }

  public static DailyPracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPracticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a daily_practice_fragment layout; the layout id chooses the binding
    // class the cast relies on.
    return (DailyPracticeFragmentBinding)bind(component, view, R.layout.daily_practice_fragment);
  }
}
