/*
 * Abstract binding for the activity_live_list layout. It holds final references to the tab
 * indicator, the list RecyclerView, the refresh layout, the status bar spacer and the title view,
 * plus the AuditionLiveListViewModel currently bound. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_live_list. The concrete
 * subclass looks up the views, implements the model setter and runs the pass that copies model
 * values into the views.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLiveListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView liveListRecycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleView titleView;

  @Bindable
  protected AuditionLiveListViewModel mLiveListModel;

  /**
   * _localFieldCount is how many observable model fields the subclass tracks; the list
   * implementation passes 2, for the items list and the noDataVisibility flag.
   */
  protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, RecyclerView liveListRecycleView,
      SmartRefreshLayout smartRefreshView, View statusBarView, CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.liveListRecycleView = liveListRecycleView;
    this.smartRefreshView = smartRefreshView;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setLiveListModel(@Nullable AuditionLiveListViewModel liveListModel);

  @Nullable
  public AuditionLiveListViewModel getLiveListModel() {
    // Returns null until a model has been set.
    return mLiveListModel;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as its child.
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root stays detached, and the caller must add
    // it to a view tree.
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, null, false, component);
  }

  public static ActivityLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_live_list instead of inflating a new one.
    return (ActivityLiveListBinding)bind(component, view, R.layout.activity_live_list);
  }
}
