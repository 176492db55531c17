/*
 * Declares the typed binding for one famous-teacher row. The two view references are filled in by
 * the concrete subclass's constructor, and the teacher view model sits in a bindable field that
 * only the subclass's setter writes. All static inflate and bind overloads resolve to
 * R.layout.item_teacher_list. The short forms pass DataBindingUtil's default component on to the
 * deprecated long forms, so inflating a new row and binding an existing view give the same kind of
 * object.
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

import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeTeacherViewModel;
import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Binding for one row of the famous-teacher list, holding its head image and name views.
 */
public abstract class ItemTeacherListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view array the subclass passes in.
   */
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass's setTeacherViewModel, which also marks the binding dirty and requests
   * a rebind; assigning the field directly would skip both.
   */
  @Bindable
  protected HomeTeacherViewModel mTeacherViewModel;

  protected ItemTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView head, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
  }

  /**
   * Implementations must store the model and request a rebind. Null is accepted; on the next pass
   * the row's texts and image url are then bound as null.
   */
  public abstract void setTeacherViewModel(@Nullable HomeTeacherViewModel teacherViewModel);

  @Nullable
  public HomeTeacherViewModel getTeacherViewModel() {
    return mTeacherViewModel;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters for
    // the row's root view.
    return ViewDataBinding.<ItemTeacherListBinding>inflateInternal(inflater,
        R.layout.item_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a parent until it is added to
    // one.
    return ViewDataBinding.<ItemTeacherListBinding>inflateInternal(inflater,
        R.layout.item_teacher_list, null, false, component);
  }

  public static ItemTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding's fields match only if view is the root of an item_teacher_list layout.
    return (ItemTeacherListBinding)bind(component, view, R.layout.item_teacher_list);
  }
}
