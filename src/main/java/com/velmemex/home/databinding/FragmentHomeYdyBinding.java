/*
 * Exposes the views of the fragment_home_ydy layout as typed, non-null fields and holds the
 * HomeViewModel variable that drives them. Callers get an instance from the inflate overloads,
 * which create the layout, or from bind, which wraps a view already inflated from it. Each of
 * these routes through ViewDataBinding, and the two-argument bind and the overloads without a
 * component use the default binding component. The final view fields are assigned once, in the
 * constructor. The concrete subclass supplies setHomeViewModel and the code that pushes view-model
 * values into these views.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeYdyBinding extends ViewDataBinding {
  @NonNull
  public final TextView clCourseKind;

  @NonNull
  public final TextView clHotSellCourseTitle;

  @NonNull
  public final TextView clRecommendCourse;

  @NonNull
  public final TextView clTeacher;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshView;

  @NonNull
  public final RecyclerView hotClassRecycleGridView;

  @NonNull
  public final RecyclerView hotClassRecycleView;

  @NonNull
  public final RecyclerView iconsGridView;

  @NonNull
  public final ConstraintLayout llHotCourse;

  @NonNull
  public final TextView moreTech;

  @NonNull
  public final RecyclerView rv;

  /**
   * The last model passed to setHomeViewModel, read by the subclass each time it rebinds; it stays
   * null until a model is set.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the base class tracks for change listeners, and the subclass passes 7.
   */
  protected FragmentHomeYdyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clCourseKind, TextView clHotSellCourseTitle, TextView clRecommendCourse,
      TextView clTeacher, Banner homeBanner, SmartRefreshLayout homeSmartRefreshView,
      RecyclerView hotClassRecycleGridView, RecyclerView hotClassRecycleView,
      RecyclerView iconsGridView, ConstraintLayout llHotCourse, TextView moreTech, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCourseKind = clCourseKind;
    this.clHotSellCourseTitle = clHotSellCourseTitle;
    this.clRecommendCourse = clRecommendCourse;
    this.clTeacher = clTeacher;
    this.homeBanner = homeBanner;
    this.homeSmartRefreshView = homeSmartRefreshView;
    this.hotClassRecycleGridView = hotClassRecycleGridView;
    this.hotClassRecycleView = hotClassRecycleView;
    this.iconsGridView = iconsGridView;
    this.llHotCourse = llHotCourse;
    this.moreTech = moreTech;
    this.rv = rv;
  }

  /**
   * The subclass stores the model, marks it changed and schedules a rebind; null is accepted.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeYdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeYdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeYdyBinding>inflateInternal(inflater, R.layout.fragment_home_ydy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeYdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeYdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentHomeYdyBinding>inflateInternal(inflater, R.layout.fragment_home_ydy, null, false, component);
  }

  public static FragmentHomeYdyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeYdyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id tells ViewDataBinding which
    // binding to build for that view.
    return (FragmentHomeYdyBinding)bind(component, view, R.layout.fragment_home_ydy);
  }
}
