/*
 * Declares the abstract binding for the fragment_course_practice layout. It holds the noData view
 * and the bindable practice view model, and offers static factories that inflate the layout or
 * bind an existing view. The overloads without a component delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent(). A concrete subclass must supply
 * setPracticeViewModel and the binding logic.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

public abstract class FragmentCoursePracticeBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  /**
   * getPracticeViewModel returns this field as it stands, null until a subclass's setter stores a
   * view model.
   */
  @Bindable
  protected CoursePracticeViewModel mPracticeViewModel;

  protected FragmentCoursePracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
  }

  public abstract void setPracticeViewModel(@Nullable CoursePracticeViewModel practiceViewModel);

  @Nullable
  public CoursePracticeViewModel getPracticeViewModel() {
    return mPracticeViewModel;
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_course_practice into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentCoursePracticeBinding>inflateInternal(inflater, R.layout.fragment_course_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCoursePracticeBinding>inflateInternal(inflater, R.layout.fragment_course_practice, null, false, component);
  }

  public static FragmentCoursePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (FragmentCoursePracticeBinding)bind(component, view, R.layout.fragment_course_practice);
  }
}
