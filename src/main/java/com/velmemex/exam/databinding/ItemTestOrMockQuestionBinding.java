/*
 * Holds typed references to the question-count and paper-name text views of one list row, plus the
 * TestOrMockQuestionViewModel they show. Every inflate and bind overload ends in ViewDataBinding,
 * which returns the concrete subclass. That subclass fills these fields and implements
 * setTestOrMockViewModel. Set the view model after inflating so the row has data to display.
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
 * Binding for item_test_or_mock_question: a paper with wrong or collected questions.
 */
public abstract class ItemTestOrMockQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView questionCount;

  @NonNull
  public final android.widget.TextView questionPaperName;

  /**
   * Holds the last value given to setTestOrMockViewModel and is null until one is set; the
   * subclass reads it during each rebind.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.TestOrMockQuestionViewModel mTestOrMockViewModel;

  /**
   * Receives the two text views found by the subclass; both fields are final and never reassigned.
   */
  protected ItemTestOrMockQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView questionCount,
      android.widget.TextView questionPaperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionCount = questionCount;
    this.questionPaperName = questionPaperName;
  }

  /**
   * Implementations store the model and schedule a rebind instead of writing the texts
   * immediately.
   */
  public abstract void setTestOrMockViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockQuestionViewModel testOrMockViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.TestOrMockQuestionViewModel getTestOrMockViewModel() {
    return mTestOrMockViewModel;
  }

  @NonNull
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end here or in the parentless variant below, always with the same
    // layout.
    return ViewDataBinding.<ItemTestOrMockQuestionBinding>inflateInternal(inflater, R.layout.item_test_or_mock_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is never attached anywhere.
    return ViewDataBinding.<ItemTestOrMockQuestionBinding>inflateInternal(inflater, R.layout.item_test_or_mock_question, null, false, component);
  }

  public static ItemTestOrMockQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestOrMockQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout.
    return (ItemTestOrMockQuestionBinding)bind(component, view, R.layout.item_test_or_mock_question);
  }
}
