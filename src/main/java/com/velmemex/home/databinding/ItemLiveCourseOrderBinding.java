/*
 * Declares the abstract binding for the item_live_course_order layout. It has the same four view
 * fields and bindable HomeLiveCourseItemViewModel as the live-course item binding, but is tied to
 * a different layout id. ItemLiveCourseOrderBindingImpl supplies the views from its binding slots
 * and implements setLiveCourseModel. The static inflate and bind methods pass the
 * item_live_course_order id to ViewDataBinding.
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

public abstract class ItemLiveCourseOrderBinding extends ViewDataBinding {
  /**
   * The implementation finds this view by its id rather than a binding tag, and binds no
   * expression to it.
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
   * Set only through the subclass's setLiveCourseModel, which also marks the binding dirty.
   */
  @Bindable
  protected HomeLiveCourseItemViewModel mLiveCourseModel;

  /**
   * The implementation passes 1 here for the single ObservableField it observes.
   */
  protected ItemLiveCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the parentless variant below, and each names
   * item_live_course_order.
   */
  @NonNull
  @Deprecated
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCourseOrderBinding>inflateInternal(inflater, R.layout.item_live_course_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCourseOrderBinding>inflateInternal(inflater, R.layout.item_live_course_order, null, false, component);
  }

  public static ItemLiveCourseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout to the typed binding.
   */
  @Deprecated
  public static ItemLiveCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveCourseOrderBinding)bind(component, view, R.layout.item_live_course_order);
  }
}
