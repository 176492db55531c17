/*
 * Declares the typed binding for the teacher list item layout, exposing its round head image, its
 * name text and one bindable teacher view model. Callers get an instance through inflate or bind,
 * then assign the model with setTeacherViewModel, and the concrete subclass turns that model into
 * view content. Each factory without a component argument forwards to its deprecated twin with the
 * default data binding component, and that twin resolves the layout by its fixed resource id.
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

public abstract class ItemBailongHomeTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView name;

  /**
   * Backing store for the bound model. getTeacherViewModel reads it, the concrete setter writes
   * it, and it stays null until a model is assigned.
   */
  @Bindable
  protected HomeTeacherViewModel mTeacherViewModel;

  protected ItemBailongHomeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView head, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
  }

  /**
   * The implementation stores the model, marks it changed and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setTeacherViewModel(@Nullable HomeTeacherViewModel teacherViewModel);

  @Nullable
  public HomeTeacherViewModel getTeacherViewModel() {
    return mTeacherViewModel;
  }

  @NonNull
  public static ItemBailongHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBailongHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBailongHomeTeacherBinding>inflateInternal(inflater, R.layout.item_bailong_home_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBailongHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBailongHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBailongHomeTeacherBinding>inflateInternal(inflater, R.layout.item_bailong_home_teacher, null, false, component);
  }

  public static ItemBailongHomeTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the library's generic result to this
   * type.
   */
  @Deprecated
  public static ItemBailongHomeTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBailongHomeTeacherBinding)bind(component, view, R.layout.item_bailong_home_teacher);
  }
}
