/*
 * Declares the binding type for user_class_item_layout. Public fields expose eight named views of
 * the row, and a @Bindable field holds the item view model. Static inflate and bind methods create
 * instances through ViewDataBinding, and the concrete subclass fills the fields and applies the
 * view model.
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
import com.velmemex.user.viewmodel.UserClassItemViewModel;

public abstract class UserClassItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final TextView fitPeople;

  @NonNull
  public final TextView include;

  @NonNull
  public final TextView peopleCount;

  /**
   * Written only by the subclass's setter and read by the getter and by the subclass when bindings
   * run; it may be null.
   */
  @Bindable
  protected UserClassItemViewModel mUserClassItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and each view
   * argument is stored exactly as passed.
   */
  protected UserClassItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classImage, TextView className, TextView courseCount, TextView deletelayout,
      ImageView fire, TextView fitPeople, TextView include, TextView peopleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImage = classImage;
    this.className = className;
    this.courseCount = courseCount;
    this.deletelayout = deletelayout;
    this.fire = fire;
    this.fitPeople = fitPeople;
    this.include = include;
    this.peopleCount = peopleCount;
  }

  /**
   * Implementations store the model, mark it dirty and queue a rebind, so views update on the next
   * binding pass rather than at once.
   */
  public abstract void setUserClassItemViewModel(UserClassItemViewModel userClassItemViewModel);

  public UserClassItemViewModel getUserClassItemViewModel() {
    return mUserClassItemViewModel;
  }

  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, then inflates the item layout and attaches it to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, null, false, component);
  }

  public static UserClassItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserClassItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, and the cast assumes the view came from
    // user_class_item_layout.
    return (UserClassItemLayoutBinding)bind(component, view, R.layout.user_class_item_layout);
  }
}
