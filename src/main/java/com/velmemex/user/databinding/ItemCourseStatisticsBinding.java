/*
 * Typed access to the course statistics list item layout. It keeps final references to the status
 * text, cover image and title views, together with the bound StudyStatisticsAdapterViewModel. Its
 * static factories either inflate item_course_statistics or attach to a view already inflated from
 * it. Each factory overload ends in ViewDataBinding.inflateInternal or bind with that same layout
 * id, and uses DataBindingUtil's default component when the caller passes none. Setting the view
 * model is abstract, so the concrete subclass can mark its bindings dirty and schedule a rebind;
 * the getter just returns the stored field.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel;

public abstract class ItemCourseStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView classStatus;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleName;

  /**
   * Null until a view model is set. The subclass setter writes it and its binding pass reads it,
   * leaving the views with empty contents when it is null.
   */
  @Bindable
  protected StudyStatisticsAdapterViewModel mStudyStatisticsAdapterViewModel;

  /**
   * The subclass finds the three views in its mapped bindings array and passes them in.
   * _localFieldCount is the number of observable slots it can register listeners in.
   */
  protected ItemCourseStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classStatus, ImageView coverImage, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classStatus = classStatus;
    this.coverImage = coverImage;
    this.titleName = titleName;
  }

  public abstract void setStudyStatisticsAdapterViewModel(
      @Nullable StudyStatisticsAdapterViewModel studyStatisticsAdapterViewModel);

  @Nullable
  public StudyStatisticsAdapterViewModel getStudyStatisticsAdapterViewModel() {
    return mStudyStatisticsAdapterViewModel;
  }

  @NonNull
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStatisticsBinding>inflateInternal(inflater, R.layout.item_course_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStatisticsBinding>inflateInternal(inflater, R.layout.item_course_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_course_statistics instead of inflating a new one.
   */
  public static ItemCourseStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseStatisticsBinding)bind(component, view, R.layout.item_course_statistics);
  }
}
