/*
 * Abstract binding type for one row in the downloaded-courses list. It exposes the name and
 * teacher labels, the delete button, the icon and the clickable row body as final view fields, and
 * holds the row's view model as a bindable property. A subclass supplies the setter that pushes
 * the model into those views. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the down_loaded_item layout; the shorter ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.DownLoadedItemViewModel;

/**
 * Binding for the down_loaded_item layout (one downloaded course on the download screen).
 */
public abstract class DownLoadedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTeacher;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemlayout;

  @Bindable
  protected DownLoadedItemViewModel mDownLoadedItemViewModel;

  protected DownLoadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView courseTeacher, TextView deletelayout, ImageView icon,
      RelativeLayout itemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
  }

  public abstract void setDownLoadedItemViewModel(@Nullable DownLoadedItemViewModel downLoadedItemViewModel);

  @Nullable
  public DownLoadedItemViewModel getDownLoadedItemViewModel() {
    return mDownLoadedItemViewModel;
  }

  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates down_loaded_item and casts the result; parent and attach flag behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller, typically an adapter, must add the
    // root view itself.
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, null, false, component);
  }

  @NonNull
  public static DownLoadedItemBinding bind(@NonNull View view) {
    // Binds a down_loaded_item view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownLoadedItemBinding)bind(component, view, R.layout.down_loaded_item);
  }
}
