/*
 * Binding base for the new study screen. It exposes a nested CommonStudyRegisterBinding for an
 * included layout, a SmartRefreshLayout, a CirclePageIndicator and a ViewPager, and holds a
 * bindable StudyViewModel whose setter a subclass supplies. The static inflate methods inflate
 * fragment_new_study through ViewDataBinding.inflateInternal, and bind attaches to an existing
 * root view; the overloads without a component use DataBindingUtil's default. Callers set the
 * study view model after creating the binding, so its bound values reach the views.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.databinding.CommonStudyRegisterBinding;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.StudyViewModel;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentNewStudyBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is itself a binding for an included layout, so that layout's
   * views are reached through it rather than directly.
   */
  @NonNull
  public final CommonStudyRegisterBinding commonRegister;

  @NonNull
  public final SmartRefreshLayout fragmentHomeRefreshLayout;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected StudyViewModel mStudyViewModel;

  /**
   * Receives the nested binding and the views that the subclass has already resolved;
   * _localFieldCount sizes the base class's observable-field tracking.
   */
  protected FragmentNewStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonStudyRegisterBinding commonRegister,
      SmartRefreshLayout fragmentHomeRefreshLayout, CirclePageIndicator indicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRegister = commonRegister;
    this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind, so the views pick up its
   * values on the next binding pass.
   */
  public abstract void setStudyViewModel(@Nullable StudyViewModel studyViewModel);

  @Nullable
  public StudyViewModel getStudyViewModel() {
    return mStudyViewModel;
  }

  @NonNull
  public static FragmentNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentNewStudyBinding>inflateInternal(inflater, R.layout.fragment_new_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<FragmentNewStudyBinding>inflateInternal(inflater, R.layout.fragment_new_study, null, false, component);
  }

  public static FragmentNewStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_new_study layout.
    return (FragmentNewStudyBinding)bind(component, view, R.layout.fragment_new_study);
  }
}
