/*
 * Declares the view fields, the bound view-model slot and the factory methods for the
 * teacher_detail_fragment layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The returned object is a concrete subclass that
 * supplies the view-model setter and the code that pushes values into the views.
 */
package com.velmemex.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.TeacherDetailFragmentViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * The view fields are final and set once, from views the subclass locates in the inflated layout,
 * so they point at the same views for the life of the binding.
 */
public abstract class TeacherDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TeacherDetailFragmentViewModel mTeacherDetailViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch, and it is passed
   * through to ViewDataBinding.
   */
  protected TeacherDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RoundImageView head, ImageView ic1, ImageView ic2,
      TextView introduce, TextView name, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.head = head;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.introduce = introduce;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model and schedules a rebind, so views update on the next
   * binding pass, not inside this call.
   */
  public abstract void setTeacherDetailViewModel(@Nullable TeacherDetailFragmentViewModel teacherDetailViewModel);

  @Nullable
  public TeacherDetailFragmentViewModel getTeacherDetailViewModel() {
    return mTeacherDetailViewModel;
  }

  @NonNull
  public static TeacherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherDetailFragmentBinding>inflateInternal(inflater, R.layout.teacher_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<TeacherDetailFragmentBinding>inflateInternal(inflater, R.layout.teacher_detail_fragment, null, false, component);
  }

  public static TeacherDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a teacher_detail_fragment layout.
    return (TeacherDetailFragmentBinding)bind(component, view, R.layout.teacher_detail_fragment);
  }
}
