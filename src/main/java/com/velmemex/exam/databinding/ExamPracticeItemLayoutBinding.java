/*
 * Holds the two TextViews of the exam_practice_item_layout row and the bound
 * ExamBankPracticeItemViewModel. Copying model values into those views is left to the subclass
 * that implements setPracticeItemModel. inflate builds the views from the layout, and bind wraps a
 * view already inflated from it. Both pass the same layout id to ViewDataBinding, and the
 * overloads without a component use the default one.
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
 * Binding for exam_practice_item_layout: today's practice of one course.
 */
public abstract class ExamPracticeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView practiceCourseName;

  @NonNull
  public final android.widget.TextView practiceMethod;

  /**
   * Null until setPracticeItemModel runs. The subclass reads it when binding, and
   * getPracticeItemModel returns it unchanged.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel mPracticeItemModel;

  protected ExamPracticeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView practiceCourseName,
      android.widget.TextView practiceMethod) {
    // The super call records how many observable slots ViewDataBinding tracks; the final view
    // fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceCourseName = practiceCourseName;
    this.practiceMethod = practiceMethod;
  }

  public abstract void setPracticeItemModel(@Nullable com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel practiceItemModel);

  @Nullable
  public com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel getPracticeItemModel() {
    return mPracticeItemModel;
  }

  @NonNull
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, matching the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamPracticeItemLayoutBinding>inflateInternal(inflater, R.layout.exam_practice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<ExamPracticeItemLayoutBinding>inflateInternal(inflater, R.layout.exam_practice_item_layout, null, false, component);
  }

  public static ExamPracticeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamPracticeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an exam_practice_item_layout layout for the cast to hold.
    return (ExamPracticeItemLayoutBinding)bind(component, view, R.layout.exam_practice_item_layout);
  }
}
