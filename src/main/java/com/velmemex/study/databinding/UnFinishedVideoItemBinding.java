/*
 * Holds the views of one unfinished-video list row and its UnFinishedVideoItemViewModel, and
 * offers the static ways to create a binding for that row layout. The inflate overloads without a
 * component fill in the default component and go through the base class's inflate for
 * un_finished_video_item. bind wraps a view already inflated from that layout. Any rebinding after
 * the model is set lives in the concrete subclass behind the abstract setter; this class only
 * stores the views and exposes the model field.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.UnFinishedVideoItemViewModel;

/**
 * Binding for the un_finished_video_item layout; view fields are set once in the constructor.
 */
public abstract class UnFinishedVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caching;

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

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected UnFinishedVideoItemViewModel mUnFinishedVideoItemViewModel;

  /**
   * Takes the seven row views already found in the inflated row. _localFieldCount is how many
   * observables the subclass will watch for the row.
   */
  protected UnFinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caching, TextView courseName, TextView courseTeacher, TextView deletelayout,
      ImageView icon, RelativeLayout itemlayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caching = caching;
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.progress = progress;
  }

  /**
   * The getter below returns whatever the subclass last stored here, or null before any model has
   * been set.
   */
  public abstract void setUnFinishedVideoItemViewModel(@Nullable UnFinishedVideoItemViewModel unFinishedVideoItemViewModel);

  @Nullable
  public UnFinishedVideoItemViewModel getUnFinishedVideoItemViewModel() {
    return mUnFinishedVideoItemViewModel;
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the row view itself, and no parent's layout
    // params are applied to it.
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, null, false, component);
  }

  @NonNull
  public static UnFinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from un_finished_video_item, because the binding is looked up by that
    // layout id.
    return (UnFinishedVideoItemBinding)bind(component, view, R.layout.un_finished_video_item);
  }
}
