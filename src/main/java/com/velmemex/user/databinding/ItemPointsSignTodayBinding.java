/*
 * Declares the binding type for the item_points_sign_today layout: it exposes three views that the
 * layout names by id and holds the ItemPointsSignTodayViewModel variable, while a subclass
 * supplies the setter and the view updates. Static factories either inflate the layout, with an
 * optional parent, or wrap a view that is already inflated.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ItemPointsSignTodayViewModel;

public abstract class ItemPointsSignTodayBinding extends ViewDataBinding {
  /**
   * Held as final public fields, set once in the constructor, so callers reach these views
   * straight from the binding without a view lookup.
   */
  @NonNull
  public final LinearLayout rll2;

  @NonNull
  public final TextView tvCircleSecond;

  @NonNull
  public final TextView tvSecondScore;

  @Bindable
  protected ItemPointsSignTodayViewModel mItemPointsSignTodayViewModel;

  /**
   * The subclass passes in the three views it found in the inflated tree; _localFieldCount is how
   * many observable fields it will watch.
   */
  protected ItemPointsSignTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rll2, TextView tvCircleSecond, TextView tvSecondScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rll2 = rll2;
    this.tvCircleSecond = tvCircleSecond;
    this.tvSecondScore = tvSecondScore;
  }

  public abstract void setItemPointsSignTodayViewModel(
      @Nullable ItemPointsSignTodayViewModel itemPointsSignTodayViewModel);

  /**
   * Returns the last value given to the setter, or null before the setter is first called.
   */
  @Nullable
  public ItemPointsSignTodayViewModel getItemPointsSignTodayViewModel() {
    return mItemPointsSignTodayViewModel;
  }

  @NonNull
  public static ItemPointsSignTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsSignTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsSignTodayBinding>inflateInternal(inflater, R.layout.item_points_sign_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsSignTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsSignTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemPointsSignTodayBinding>inflateInternal(inflater, R.layout.item_points_sign_today, null, false, component);
  }

  public static ItemPointsSignTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsSignTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_points_sign_today layout, and the cast relies
    // on the result being this type.
    return (ItemPointsSignTodayBinding)bind(component, view, R.layout.item_points_sign_today);
  }
}
