/*
 * Declares the typed handle for one live_review_item_audition_live_list row. It exposes the cover
 * ImageView and three TextViews as final fields and holds two bindable variables: the LiveReview
 * row data and the click listener. The concrete subclass fills the views from the LiveReview and
 * routes clicks to the listener. Factories inflate or attach through ViewDataBinding with
 * R.layout.live_review_item_audition_live_list.
 */
package com.velmemex.live.databinding;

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

import com.velmemex.live.R;
import com.velmemex.live.response.LiveReviewListResponse;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

/**
 * Binding for one row of the live review list: the replay and the click listener shared by all rows.
 */
public abstract class LiveReviewItemAuditionLiveListBinding extends ViewDataBinding {
  /**
   * The subclass writes the image and text into these views, so anything set on them directly is
   * overwritten on the next pass that finds the row data dirty.
   */
  @NonNull
  public final ImageView itemLiveCover;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final TextView itemLiveTeacherName;

  @NonNull
  public final TextView itemLiveTime;

  /**
   * Row data. When it is null, the subclass shows the placeholder image and sets all three texts
   * to null.
   */
  @Bindable
  protected LiveReviewListResponse.LiveReview mLiveReview;

  /**
   * Receives the row's LiveReview on a click. While it is null, clicks do nothing.
   */
  @Bindable
  protected AuditionLiveListViewModel.OnLiveReviewItemClickListener mListener;

  protected LiveReviewItemAuditionLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLiveCover,
      TextView itemLiveName,
      TextView itemLiveTeacherName,
      TextView itemLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLiveCover = itemLiveCover;
    this.itemLiveName = itemLiveName;
    this.itemLiveTeacherName = itemLiveTeacherName;
    this.itemLiveTime = itemLiveTime;
  }

  /**
   * The subclass marks the row data dirty and requests a rebind, so the views change on the
   * scheduled pass or on executePendingBindings.
   */
  public abstract void setLiveReview(@Nullable LiveReviewListResponse.LiveReview liveReview);

  @Nullable
  public LiveReviewListResponse.LiveReview getLiveReview() {
    return mLiveReview;
  }

  /**
   * May be set before or after the row data, because the click handler reads this field only when
   * the click happens.
   */
  public abstract void setListener(@Nullable AuditionLiveListViewModel.OnLiveReviewItemClickListener listener);

  @Nullable
  public AuditionLiveListViewModel.OnLiveReviewItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; a list adapter
    // normally passes its parent this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveReviewItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_review_item_audition_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root carries no container layout parameters.
    return ViewDataBinding.<LiveReviewItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_review_item_audition_live_list, null, false, component);
  }

  public static LiveReviewItemAuditionLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveReviewItemAuditionLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of an inflated row layout.
    return (LiveReviewItemAuditionLiveListBinding)bind(component, view, R.layout.live_review_item_audition_live_list);
  }
}
