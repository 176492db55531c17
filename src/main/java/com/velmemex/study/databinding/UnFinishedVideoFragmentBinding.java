/*
 * Declares the typed view handles and the view-model slot for the unfinished-video fragment
 * layout, along with the static entry points that create a binding for it. The inflate overloads
 * that take no component pass the default component to the overloads that do, and those inflate
 * the layout resource through the base class. bind does the same for a view already inflated from
 * that layout. The concrete subclass fills the view fields through the constructor and holds the
 * rebinding logic behind the abstract setter.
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
import com.velmemex.study.viewmodel.UnFinishedVideoViewModel;

/**
 * Binding for the un_finished_video_fragment layout (the unfinished downloads screen).
 */
public abstract class UnFinishedVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout downloadalllayout;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected UnFinishedVideoViewModel mUnFinishedVideoViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive already
   * found in the inflated tree, so the final fields are set once here and never change.
   */
  protected UnFinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler,
      LinearLayout downloadalllayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.downloadRecycler = downloadRecycler;
    this.downloadalllayout = downloadalllayout;
    this.progress = progress;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and asks for a rebind.
   * Null is accepted and clears the model values from the views on the next binding pass.
   */
  public abstract void setUnFinishedVideoViewModel(@Nullable UnFinishedVideoViewModel unFinishedVideoViewModel);

  @Nullable
  public UnFinishedVideoViewModel getUnFinishedVideoViewModel() {
    return mUnFinishedVideoViewModel;
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its usual inflater meaning: with true, the new views are added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, null, false, component);
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from un_finished_video_fragment, because the binding is looked up by that
    // layout id before the cast.
    return (UnFinishedVideoFragmentBinding)bind(component, view, R.layout.un_finished_video_fragment);
  }
}
