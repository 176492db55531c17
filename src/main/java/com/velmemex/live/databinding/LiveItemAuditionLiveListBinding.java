/*
 * Declares typed handles for the eight views of one audition live-list item and a slot for its
 * ItemAuditionLiveListViewModel. It also gives static entry points that inflate
 * live_item_audition_live_list or attach to a view already inflated from it. Each entry point ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. A subclass supplies
 * setAuditionItemViewModel and the updates of these views.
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
import com.velmemex.live.viewmodel.ItemAuditionLiveListViewModel;

public abstract class LiveItemAuditionLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLiveCover;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final ImageView itemLiveStateImage;

  @NonNull
  public final TextView itemLiveTeacher;

  @NonNull
  public final TextView itemLiveTeacherName;

  @NonNull
  public final TextView itemLiveTime;

  @NonNull
  public final ImageView itemLiveTimeImage;

  @NonNull
  public final ImageView liveMask;

  /**
   * Returned by getAuditionItemViewModel and written only by a subclass through
   * setAuditionItemViewModel; it is null until a model is set.
   */
  @Bindable
  protected ItemAuditionLiveListViewModel mAuditionItemViewModel;

  /**
   * Receives views that a subclass has already located in the inflated item; _localFieldCount is
   * the number of observables that subclass will watch.
   */
  protected LiveItemAuditionLiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemLiveCover, TextView itemLiveName,
      ImageView itemLiveStateImage, TextView itemLiveTeacher, TextView itemLiveTeacherName,
      TextView itemLiveTime, ImageView itemLiveTimeImage, ImageView liveMask) {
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

  public abstract void setAuditionItemViewModel(@Nullable ItemAuditionLiveListViewModel auditionItemViewModel);

  @Nullable
  public ItemAuditionLiveListViewModel getAuditionItemViewModel() {
    return mAuditionItemViewModel;
  }

  @NonNull
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_item_audition_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item's root has no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<LiveItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_item_audition_live_list, null, false, component);
  }

  public static LiveItemAuditionLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemAuditionLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated live_item_audition_live_list; the generic bind
    // result is cast to this type.
    return (LiveItemAuditionLiveListBinding)bind(component, view, R.layout.live_item_audition_live_list);
  }
}
