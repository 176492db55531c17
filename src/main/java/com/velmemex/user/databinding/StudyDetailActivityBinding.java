/*
 * Declares the binding type for the study detail layout. It keeps the course RecyclerView and the
 * bound StudyStatisticsDetailViewModel, and its static inflate and bind helpers return the
 * subclass for study_detail_activity. A caller inflates or binds first, then sets the view model
 * through the abstract setter so the subclass can mark it dirty and rebind.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel;

/**
 * Holds the course list of study_detail_activity and the bound StudyStatisticsDetailViewModel; the
 * concrete subclass does the binding.
 */
public abstract class StudyDetailActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found when the layout is inflated or bound.
   */
  @NonNull
  public final RecyclerView courseRecycleView;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected StudyStatisticsDetailViewModel mStudyDetailViewModel;

  protected StudyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView courseRecycleView) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecycleView = courseRecycleView;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; null is allowed.
   */
  public abstract void setStudyDetailViewModel(@Nullable StudyStatisticsDetailViewModel studyDetailViewModel);

  @Nullable
  public StudyStatisticsDetailViewModel getStudyDetailViewModel() {
    // Returns the last view model set, or null before any set.
    return mStudyDetailViewModel;
  }

  @NonNull
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<StudyDetailActivityBinding>inflateInternal(inflater, R.layout.study_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root view itself.
    return ViewDataBinding.<StudyDetailActivityBinding>inflateInternal(inflater, R.layout.study_detail_activity, null, false, component);
  }

  public static StudyDetailActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from study_detail_activity.
    return (StudyDetailActivityBinding)bind(component, view, R.layout.study_detail_activity);
  }
}
