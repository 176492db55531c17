/*
 * Gives callers the cover image and name views of the item_teacher_courses layout and holds its
 * one bindable variable, an ItemTeacherDetailViewModel. The setter is abstract, so the subclass
 * decides how a new view model reaches the views; the getter only returns the protected field. The
 * static inflate and bind methods are the ways to obtain an instance, all tied to
 * R.layout.item_teacher_courses.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.ItemTeacherDetailViewModel;

/**
 * Binding for one course of a teacher's course grid, holding its cover and name views.
 */
public abstract class ItemTeacherCoursesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes and never replaced.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  /**
   * Null until setItemTeacherDetail runs; getItemTeacherDetail returns it as it is.
   */
  @Bindable
  protected ItemTeacherDetailViewModel mItemTeacherDetail;

  /**
   * _localFieldCount tells the base class how many observed values the subclass may register.
   */
  protected ItemTeacherCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setItemTeacherDetail(@Nullable ItemTeacherDetailViewModel itemTeacherDetail);

  @Nullable
  public ItemTeacherDetailViewModel getItemTeacherDetail() {
    return mItemTeacherDetail;
  }

  @NonNull
  public static ItemTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemTeacherCoursesBinding>inflateInternal(inflater,
        R.layout.item_teacher_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemTeacherCoursesBinding>inflateInternal(inflater,
        R.layout.item_teacher_courses, null, false, component);
  }

  public static ItemTeacherCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_teacher_courses layout.
    return (ItemTeacherCoursesBinding)bind(component, view, R.layout.item_teacher_courses);
  }
}
