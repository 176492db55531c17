/*
 * Typed binding for item_recent_study_new. It exposes two bindable variables, a
 * RecentStudyResponse and its click listener, plus the progress bar as a public view field. Static
 * inflate and bind factories create the binding or attach it to an existing view through
 * ViewDataBinding. They use DataBindingUtil's default component when none is given. The subclass
 * implements both setters and the view updates.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.response.RecentStudyResponse;

public abstract class ItemRecentStudyNewBinding extends ViewDataBinding {
  @Bindable
  protected RecentStudyResponse.RecentStudyListener mListener;

  /**
   * Public so callers can reach the progress bar directly; the subclass also writes the item's
   * progress into it on each rebind.
   */
  public final ProgressBar fragmentHomeProgressBar;
  @Bindable
  protected RecentStudyResponse mRecent;

  protected ItemRecentStudyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fragmentHomeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in the base constructor, before any subclass code runs, so the subclass constructor
    // can already clear its tag.
    this.fragmentHomeProgressBar = fragmentHomeProgressBar;
  }

  public abstract void setListener(@Nullable RecentStudyResponse.RecentStudyListener listener);

  @Nullable
  public RecentStudyResponse.RecentStudyListener getListener() {
    return mListener;
  }

  public abstract void setRecent(@Nullable RecentStudyResponse recent);

  @Nullable
  public RecentStudyResponse getRecent() {
    return mRecent;
  }

  @NonNull
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to item_recent_study_new.
    return ViewDataBinding.<ItemRecentStudyNewBinding>inflateInternal(inflater, R.layout.item_recent_study_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentStudyNewBinding>inflateInternal(inflater, R.layout.item_recent_study_new, null, false, component);
  }

  public static ItemRecentStudyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentStudyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_recent_study_new rather than creating one.
    return (ItemRecentStudyNewBinding)bind(component, view, R.layout.item_recent_study_new);
  }
}
