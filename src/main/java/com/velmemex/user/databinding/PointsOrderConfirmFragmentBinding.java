/*
 * Gives typed access to the points_order_confirm_fragment layout. It exposes a rounded image view
 * and two text views, holds the bound PointsOrderConfirmViewModel, and offers static inflate and
 * bind methods that go through ViewDataBinding. The setter is abstract so a concrete binding can
 * record the change and schedule a rebind. The getter just returns the stored field, which stays
 * null until a model is set.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsOrderConfirmViewModel;

public abstract class PointsOrderConfirmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView roundImageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected PointsOrderConfirmViewModel mPointsOrderConfirmViewModel;

  protected PointsOrderConfirmFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView roundImageView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImageView = roundImageView;
    this.textView2 = textView2;
    // The three views are stored once at construction and, being final, stay the same for the
    // binding's lifetime.
    this.textView3 = textView3;
  }

  public abstract void setPointsOrderConfirmViewModel(
      @Nullable PointsOrderConfirmViewModel pointsOrderConfirmViewModel);

  @Nullable
  public PointsOrderConfirmViewModel getPointsOrderConfirmViewModel() {
    return mPointsOrderConfirmViewModel;
  }

  @NonNull
  public static PointsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload that takes a component directly is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the result.
    return ViewDataBinding.<PointsOrderConfirmFragmentBinding>inflateInternal(inflater, R.layout.points_order_confirm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsOrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view comes back detached, and no parent layout params apply.
    return ViewDataBinding.<PointsOrderConfirmFragmentBinding>inflateInternal(inflater, R.layout.points_order_confirm_fragment, null, false, component);
  }

  public static PointsOrderConfirmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsOrderConfirmFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from
    // points_order_confirm_fragment.
    return (PointsOrderConfirmFragmentBinding)bind(component, view, R.layout.points_order_confirm_fragment);
  }
}
