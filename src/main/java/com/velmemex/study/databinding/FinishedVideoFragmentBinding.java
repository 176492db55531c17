/*
 * Binding base for the finished-video screen layout. It holds typed references to the title bar,
 * recycler list, a linear layout and a progress bar, plus a bindable FinishedVideoViewModel whose
 * setter a subclass supplies. Every static inflate and bind helper resolves to the
 * finished_video_fragment layout, either inflating it through ViewDataBinding.inflateInternal or
 * binding a view that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component to the longer ones. After getting a binding, a caller sets the view model so its
 * values reach the views.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.FinishedVideoViewModel;

public abstract class FinishedVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout downloadalllayout;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected FinishedVideoViewModel mFinishedVideoViewModel;

  /**
   * The subclass locates the views before this runs; _localFieldCount tells the base class how
   * many observable fields it may register listeners on.
   */
  protected FinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler,
      LinearLayout downloadalllayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.downloadRecycler = downloadRecycler;
    this.downloadalllayout = downloadalllayout;
    this.progress = progress;
  }

  /**
   * The implementing subclass stores the model, marks it dirty and requests a rebind, so the views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setFinishedVideoViewModel(@Nullable FinishedVideoViewModel finishedVideoViewModel);

  @Nullable
  public FinishedVideoViewModel getFinishedVideoViewModel() {
    return mFinishedVideoViewModel;
  }

  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, null, false, component);
  }

  public static FinishedVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a finished_video_fragment layout.
    return (FinishedVideoFragmentBinding)bind(component, view, R.layout.finished_video_fragment);
  }
}
