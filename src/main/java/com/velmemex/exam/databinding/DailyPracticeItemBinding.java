/*
 * Declares the typed handle for one daily practice row: public references to its action,
 * correct-rate, date and title texts, plus one bindable DailyPracticeItemViewModel slot. The
 * static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.daily_practice_item. The subclass supplies the setter that stores the row's view model
 * and marks the views for rebinding.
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
 * Binding for daily_practice_item: one day of daily practice.
 */
public abstract class DailyPracticeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dailyAction;

  @NonNull
  public final android.widget.TextView dailyCorrectRate;

  @NonNull
  public final android.widget.TextView dailyDate;

  @NonNull
  public final android.widget.TextView dailyTitle;

  /**
   * Assigned only by the subclass setter and returned as-is by the getter; it is null until set.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.DailyPracticeItemViewModel mDailyPracticeItemViewModel;

  /**
   * The four text views come in alphabetical order of their names, each already taken from the
   * inflated row. The count reserves observable slots for the subclass.
   */
  protected DailyPracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dailyAction,
      android.widget.TextView dailyCorrectRate,
      android.widget.TextView dailyDate,
      android.widget.TextView dailyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyAction = dailyAction;
    this.dailyCorrectRate = dailyCorrectRate;
    this.dailyDate = dailyDate;
    this.dailyTitle = dailyTitle;
  }

  public abstract void setDailyPracticeItemViewModel(@Nullable com.velmemex.exam.viewModel.DailyPracticeItemViewModel dailyPracticeItemViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.DailyPracticeItemViewModel getDailyPracticeItemViewModel() {
    return mDailyPracticeItemViewModel;
  }

  @NonNull
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPracticeItemBinding>inflateInternal(inflater, R.layout.daily_practice_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row root comes back detached.
    return ViewDataBinding.<DailyPracticeItemBinding>inflateInternal(inflater, R.layout.daily_practice_item, null, false, component);
  }

  public static DailyPracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a daily_practice_item root, because the layout id selects the class this
    // cast expects.
    return (DailyPracticeItemBinding)bind(component, view, R.layout.daily_practice_item);
  }
}
