/*
 * Provides the typed handle for the download_fragment layout: four views with ids (title bar,
 * list, empty view and storage progress bar) and the @Bindable DownLoadViewModel slot that the
 * concrete subclass fills. All static inflate and bind overloads end in inflateInternal or bind
 * with R.layout.download_fragment, so callers pick only the parent, the attach flag and the
 * binding component.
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
import com.velmemex.study.viewmodel.DownLoadViewModel;

/**
 * Binding for the download_fragment layout (the offline cache screen).
 */
public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected DownLoadViewModel mDownLoadViewModel;

  /**
   * The views arrive already found by the subclass and are kept in final fields, so the handle
   * always refers to the same title bar, list, empty view and bar.
   */
  protected DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler,
      LinearLayout noDataView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.downloadRecycler = downloadRecycler;
    this.noDataView = noDataView;
    this.progress = progress;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setDownLoadViewModel(@Nullable DownLoadViewModel downLoadViewModel);

  @Nullable
  public DownLoadViewModel getDownLoadViewModel() {
    return mDownLoadViewModel;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached here.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
  }

  @NonNull
  public static DownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by this layout id, so the cast holds only for views inflated from
    // download_fragment.
    return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
  }
}
