/*
 * Holds final references to the fragment_exam_bank views (eight TextViews, a RecyclerView and a
 * SmartRefreshLayout) and the bound ExamBankViewModel. The subclass that implements
 * setExamBankViewModel copies model values into them. inflate builds the view tree from the
 * layout, and bind wraps a view already inflated from it. Every path hands the same layout id to
 * ViewDataBinding, and the overloads without a component use the default one.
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
 * Binding for fragment_exam_bank: the question bank home page.
 */
public abstract class FragmentExamBankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView examBankChapter;

  @NonNull
  public final android.widget.TextView examBankCollection;

  @NonNull
  public final android.widget.TextView examBankMock;

  @NonNull
  public final android.widget.TextView examBankMockCount;

  @NonNull
  public final android.widget.TextView examBankNoData;

  /**
   * Only the reference lives here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView examBankPracticeList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout examBankRefreshLayout;

  @NonNull
  public final android.widget.TextView examBankTest;

  @NonNull
  public final android.widget.TextView examBankTestCount;

  @NonNull
  public final android.widget.TextView examBankWrong;

  /**
   * Null until setExamBankViewModel runs; getExamBankViewModel returns it unchanged.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ExamBankViewModel mExamBankViewModel;

  protected FragmentExamBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView examBankChapter,
      android.widget.TextView examBankCollection,
      android.widget.TextView examBankMock,
      android.widget.TextView examBankMockCount,
      android.widget.TextView examBankNoData,
      androidx.recyclerview.widget.RecyclerView examBankPracticeList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout examBankRefreshLayout,
      android.widget.TextView examBankTest,
      android.widget.TextView examBankTestCount,
      android.widget.TextView examBankWrong) {
    // The super call records the count of observable slots the subclass tracks. The view fields
    // are then assigned once and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.examBankChapter = examBankChapter;
    this.examBankCollection = examBankCollection;
    this.examBankMock = examBankMock;
    this.examBankMockCount = examBankMockCount;
    this.examBankNoData = examBankNoData;
    this.examBankPracticeList = examBankPracticeList;
    this.examBankRefreshLayout = examBankRefreshLayout;
    this.examBankTest = examBankTest;
    this.examBankTestCount = examBankTestCount;
    this.examBankWrong = examBankWrong;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and schedule a rebind; this class only
   * stores nothing beyond the field.
   */
  public abstract void setExamBankViewModel(@Nullable com.velmemex.exam.viewModel.ExamBankViewModel examBankViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ExamBankViewModel getExamBankViewModel() {
    return mExamBankViewModel;
  }

  @NonNull
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so it matches calling the four-argument overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated page is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentExamBankBinding>inflateInternal(inflater, R.layout.fragment_exam_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentExamBankBinding>inflateInternal(inflater, R.layout.fragment_exam_bank, null, false, component);
  }

  public static FragmentExamBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_exam_bank layout for the cast to hold.
    return (FragmentExamBankBinding)bind(component, view, R.layout.fragment_exam_bank);
  }
}
