/*
 * Declares the abstract binding for the item_live_course layout. It holds four named views and the
 * bindable HomeLiveCourseItemViewModel, and leaves setLiveCourseModel to a concrete subclass.
 * Every static inflate and bind method routes to ViewDataBinding with that layout id.
 */
package com.velmemex.home.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeLiveCourseItemViewModel;

/**
 * Base binding for the live-course list item, holding its cover, order-count icon, order count
 * and time views.
 */
public abstract class ItemLiveCourseBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and non-null; the subclass supplies it once through
   * the constructor.
   */
  @NonNull
  public final ImageView itemLiveOrderCountImage;

  @NonNull
  public final RoundedImageView liveCourseImage;

  @NonNull
  public final TextView liveOrderCount;

  @NonNull
  public final TextView liveTime;

  /**
   * The subclass's setLiveCourseModel writes this field; the getter below only reads it.
   */
  @Bindable
  protected HomeLiveCourseItemViewModel mLiveCourseModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The views arrive already
   * located in the inflated layout.
   */
  protected ItemLiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLiveOrderCountImage, RoundedImageView liveCourseImage, TextView liveOrderCount,
      TextView liveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLiveOrderCountImage = itemLiveOrderCountImage;
    this.liveCourseImage = liveCourseImage;
    this.liveOrderCount = liveOrderCount;
    this.liveTime = liveTime;
  }

  public abstract void setLiveCourseModel(@Nullable HomeLiveCourseItemViewModel liveCourseModel);

  @Nullable
  public HomeLiveCourseItemViewModel getLiveCourseModel() {
    return mLiveCourseModel;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCourseBinding>inflateInternal(inflater, R.layout.item_live_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the caller must add the returned
   * root view to a container.
   */
  @NonNull
  @Deprecated
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCourseBinding>inflateInternal(inflater, R.layout.item_live_course, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_live_course, using the default component.
   */
  public static ItemLiveCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveCourseBinding)bind(component, view, R.layout.item_live_course);
  }
}
