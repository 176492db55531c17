/*
 * Holds the four TextViews of the exam_item_test_or_mock_paper layout and the bound
 * TestOrMockPaperItemViewModel. Copying model values into those views is left to the subclass that
 * implements setTestOrMockItemViewModel. Callers get an instance through inflate, which builds the
 * view tree from the layout, or through bind, which wraps a view already inflated from it. Every
 * path hands the same layout id to ViewDataBinding.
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
 * Binding for exam_item_test_or_mock_paper: one real or mock paper.
 */
public abstract class ExamItemTestOrMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paperDoneCount;

  @NonNull
  public final android.widget.TextView paperMaxScore;

  @NonNull
  public final android.widget.TextView paperName;

  @NonNull
  public final android.widget.TextView paperYear;

  /**
   * Null until a model is set. The subclass reads it when binding, and getTestOrMockItemViewModel
   * returns it unchanged.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel mTestOrMockItemViewModel;

  protected ExamItemTestOrMockPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView paperDoneCount,
      android.widget.TextView paperMaxScore,
      android.widget.TextView paperName,
      android.widget.TextView paperYear) {
    // The super call records how many observable slots ViewDataBinding tracks for this binding;
    // the final view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.paperDoneCount = paperDoneCount;
    this.paperMaxScore = paperMaxScore;
    this.paperName = paperName;
    this.paperYear = paperYear;
  }

  public abstract void setTestOrMockItemViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel testOrMockItemViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel getTestOrMockItemViewModel() {
    return mTestOrMockItemViewModel;
  }

  @NonNull
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, so this matches calling the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ExamItemTestOrMockPaperBinding>inflateInternal(inflater, R.layout.exam_item_test_or_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ExamItemTestOrMockPaperBinding>inflateInternal(inflater, R.layout.exam_item_test_or_mock_paper, null, false, component);
  }

  public static ExamItemTestOrMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamItemTestOrMockPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an exam_item_test_or_mock_paper layout for the cast to hold.
    return (ExamItemTestOrMockPaperBinding)bind(component, view, R.layout.exam_item_test_or_mock_paper);
  }
}
