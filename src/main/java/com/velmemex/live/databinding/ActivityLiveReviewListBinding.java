/*
 * Abstract binding for the activity_live_review_list layout. It holds final references to the
 * review RecyclerView, the refresh layout, the status bar spacer and the title view, plus the
 * bound AuditionLiveListViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_live_review_list. The subclass
 * fills the view references and implements the model setter and the binding pass.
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

public abstract class ActivityLiveReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveReviewListRecycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Current model, written by the subclass's setLiveListModel, which also reports BR.liveListModel
   * as changed.
   */
  @Bindable
  protected AuditionLiveListViewModel mLiveListModel;

  /**
   * _localFieldCount is the number of observable model fields the subclass watches; the review
   * implementation passes 2.
   */
  protected ActivityLiveReviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView liveReviewListRecycleView,
      SmartRefreshLayout smartRefreshView, View statusBarView, CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveReviewListRecycleView = liveReviewListRecycleView;
    this.smartRefreshView = smartRefreshView;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind; null is accepted.
   */
  public abstract void setLiveListModel(@Nullable AuditionLiveListViewModel liveListModel);

  @Nullable
  public AuditionLiveListViewModel getLiveListModel() {
    // Returns null until a model has been set.
    return mLiveListModel;
  }

  @NonNull
  public static ActivityLiveReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReviewListBinding>inflateInternal(inflater, R.layout.activity_live_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // adds it to a view tree.
    return ViewDataBinding.<ActivityLiveReviewListBinding>inflateInternal(inflater, R.layout.activity_live_review_list, null, false, component);
  }

  public static ActivityLiveReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_live_review_list instead of inflating a new one.
    return (ActivityLiveReviewListBinding)bind(component, view, R.layout.activity_live_review_list);
  }
}
