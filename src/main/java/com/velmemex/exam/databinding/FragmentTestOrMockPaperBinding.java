/*
 * Holds final references to five views of the paper layout, plus the paperListViewModel variable,
 * and leaves update logic to a subclass that implements setPaperListViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_test_or_mock_paper. Those without a component pass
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
 * Binding for fragment_test_or_mock_paper: course tabs and the real or mock paper list.
 */
public abstract class FragmentTestOrMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final com.velmemex.base.view.CustomTitleView customTitle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout fragmentTestOrMockRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView testCourseNameList;

  @NonNull
  public final android.widget.TextView testOrMockNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView testOrMockPaperList;

  @Bindable
  protected com.velmemex.exam.viewModel.TestOrMockPaperViewModel mPaperListViewModel;

  /**
   * Stores the views the subclass unpacks from its mapped array. _localFieldCount sizes the
   * observable slots the subclass may register.
   */
  protected FragmentTestOrMockPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velmemex.base.view.CustomTitleView customTitle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout fragmentTestOrMockRefreshLayout,
      androidx.recyclerview.widget.RecyclerView testCourseNameList,
      android.widget.TextView testOrMockNoData,
      androidx.recyclerview.widget.RecyclerView testOrMockPaperList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.fragmentTestOrMockRefreshLayout = fragmentTestOrMockRefreshLayout;
    this.testCourseNameList = testCourseNameList;
    this.testOrMockNoData = testOrMockNoData;
    this.testOrMockPaperList = testOrMockPaperList;
  }

  public abstract void setPaperListViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockPaperViewModel paperListViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.TestOrMockPaperViewModel getPaperListViewModel() {
    return mPaperListViewModel;
  }

  @NonNull
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. This form also lets a caller
   * pass its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestOrMockPaperBinding>inflateInternal(inflater, R.layout.fragment_test_or_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestOrMockPaperBinding>inflateInternal(inflater, R.layout.fragment_test_or_mock_paper, null, false, component);
  }

  /**
   * The view must come from fragment_test_or_mock_paper, since that layout id chooses the binding
   * class that is built.
   */
  public static FragmentTestOrMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestOrMockPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestOrMockPaperBinding)bind(component, view, R.layout.fragment_test_or_mock_paper);
  }
}
