/*
 * Abstract binding for live_item_live_list that exposes eight of the row's views as final fields
 * and keeps a VideoListItemViewModel as its single data variable. The inflate and bind helpers all
 * pass the live_item_live_list id to ViewDataBinding. The subclass hands the views to the
 * constructor and implements setVideoListItem. Until that setter runs, the row shows only the
 * defaults from a pass with a null model.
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
import com.velmemex.live.viewmodel.VideoListItemViewModel;

/**
 * Binding for one row of the live tab's list (live or past); it exposes the row's views and its VideoListItemViewModel.
 */
public abstract class LiveItemLiveListBinding extends ViewDataBinding {
  /**
   * LiveItemLiveListBindingImpl loads the entity's image URL into this view, with
   * default_play_video_image as the fallback.
   */
  @NonNull
  public final ImageView itemLiveCover;

  @NonNull
  public final TextView itemLiveName;

  /**
   * Its visibility follows statusImageVisible, and its animated image is set only on a full
   * rebind.
   */
  @NonNull
  public final ImageView itemLiveStateImage;

  /**
   * Shown only when the entity's teacher name is not empty; the name itself goes into
   * itemLiveTeacherName.
   */
  @NonNull
  public final TextView itemLiveTeacher;

  @NonNull
  public final TextView itemLiveTeacherName;

  @NonNull
  public final TextView itemLiveTime;

  /**
   * The only exposed view with no binding expression; the subclass finds it by its id and never
   * updates it.
   */
  @NonNull
  public final ImageView itemLiveTimeImage;

  /**
   * Shares its visibility value with the status text and takes its alpha from liveMaskAlpha.
   */
  @NonNull
  public final ImageView liveMask;

  /**
   * Null until setVideoListItem is called; getVideoListItem returns the value last set.
   */
  @Bindable
  protected VideoListItemViewModel mVideoListItem;

  protected LiveItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLiveCover,
      TextView itemLiveName,
      ImageView itemLiveStateImage,
      TextView itemLiveTeacher,
      TextView itemLiveTeacherName,
      TextView itemLiveTime,
      ImageView itemLiveTimeImage,
      ImageView liveMask) {
    // The subclass passes 5 here, one local slot for each observable of the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLiveCover = itemLiveCover;
    this.itemLiveName = itemLiveName;
    this.itemLiveStateImage = itemLiveStateImage;
    this.itemLiveTeacher = itemLiveTeacher;
    this.itemLiveTeacherName = itemLiveTeacherName;
    this.itemLiveTime = itemLiveTime;
    this.itemLiveTimeImage = itemLiveTimeImage;
    this.liveMask = liveMask;
  }

  public abstract void setVideoListItem(@Nullable VideoListItemViewModel videoListItem);

  @Nullable
  public VideoListItemViewModel getVideoListItem() {
    return mVideoListItem;
  }

  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, null, false, component);
  }

  public static LiveItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is live_item_live_list.
    return (LiveItemLiveListBinding)bind(component, view, R.layout.live_item_live_list);
  }
}
