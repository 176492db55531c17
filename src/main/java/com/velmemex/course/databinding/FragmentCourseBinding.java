/*
 * Declares the abstract binding for the course fragment layout. It holds final references to the
 * layout's named views, among them two SmartRefreshLayout containers, two RecyclerViews and the
 * title view, together with the bound CourseViewModel. The static inflate and bind methods pass
 * R.layout.fragment_course to the data binding runtime. A concrete subclass supplies
 * setCourseViewModel and fills the view fields through the protected constructor.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class FragmentCourseBinding extends ViewDataBinding {

  public final SmartRefreshLayout allRefresh;
  public final SmartRefreshLayout courseFresh;
  public final TextView courseIntroduceTitle;
  public final CardView introduceLayout;
  public final RecyclerView moreChapterRecycler;
  public final ImageView moreCourseIcon;
  public final RecyclerView moreCourseRecycler;
  public final RoundImageView teacherIcon;
  public final TextView teacherName;
  public final TextView teacherTip;
  public final CustomTitleView titleView;
  @Bindable
  protected CourseViewModel mCourseViewModel;

  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout allRefresh, SmartRefreshLayout courseFresh,
      TextView courseIntroduceTitle, CardView introduceLayout, RecyclerView moreChapterRecycler,
      ImageView moreCourseIcon, RecyclerView moreCourseRecycler, RoundImageView teacherIcon,
      TextView teacherName, TextView teacherTip, CustomTitleView titleView) {
    // _localFieldCount is the number of observables the concrete binding tracks and is passed
    // unchanged to ViewDataBinding. The view arguments are stored as given, so callers must pass
    // them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.allRefresh = allRefresh;
    this.courseFresh = courseFresh;
    this.courseIntroduceTitle = courseIntroduceTitle;
    this.introduceLayout = introduceLayout;
    this.moreChapterRecycler = moreChapterRecycler;
    this.moreCourseIcon = moreCourseIcon;
    this.moreCourseRecycler = moreCourseRecycler;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.teacherTip = teacherTip;
    this.titleView = titleView;
  }

  /**
   * Left to the concrete binding. getCourseViewModel returns whatever that binding stores in
   * mCourseViewModel, which is null until a model is stored.
   */
  public abstract void setCourseViewModel(@Nullable CourseViewModel courseViewModel);

  public CourseViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course, null, false, bindingComponent);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the view must come
    // from the fragment_course layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCourseBinding)bind(bindingComponent, view, R.layout.fragment_course);
  }
}
