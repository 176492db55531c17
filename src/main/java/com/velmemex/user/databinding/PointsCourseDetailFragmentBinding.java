/*
 * Declares the binding type for the points_course_detail_fragment layout. It holds the two views
 * the layout exposes and the bindable course-detail view model, and leaves setting the model to a
 * subclass. Each inflate and bind factory fills in DataBindingUtil's default component when none
 * is passed, then ends in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsCourseDetailViewModel;

public abstract class PointsCourseDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsIntroduce;

  @NonNull
  public final RoundLinearLayout llWeb;

  /**
   * Stays null until a setter assigns it; the getter returns it as is.
   */
  @Bindable
  protected PointsCourseDetailViewModel mPointsCourseDetailViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the concrete binding registers.
   */
  protected PointsCourseDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout goodsIntroduce, RoundLinearLayout llWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIntroduce = goodsIntroduce;
    this.llWeb = llWeb;
  }

  public abstract void setPointsCourseDetailViewModel(
      @Nullable PointsCourseDetailViewModel pointsCourseDetailViewModel);

  @Nullable
  public PointsCourseDetailViewModel getPointsCourseDetailViewModel() {
    return mPointsCourseDetailViewModel;
  }

  @NonNull
  public static PointsCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsCourseDetailFragmentBinding>inflateInternal(inflater, R.layout.points_course_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<PointsCourseDetailFragmentBinding>inflateInternal(inflater, R.layout.points_course_detail_fragment, null, false, component);
  }

  public static PointsCourseDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsCourseDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from points_course_detail_fragment.
    return (PointsCourseDetailFragmentBinding)bind(component, view, R.layout.points_course_detail_fragment);
  }
}
