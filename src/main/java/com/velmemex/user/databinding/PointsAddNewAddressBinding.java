/*
 * Declares the binding type for points_add_new_address and gives screen code direct access to its
 * eight form views. Those views are held in final fields that the constructor fills once. The
 * bound PointsAddAddressViewModel is kept in mPointsAddAddressViewModel for the getter. inflate
 * builds the views from the layout and bind attaches to views already inflated from it, both
 * through ViewDataBinding.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsAddAddressViewModel;

/**
 * Holds the form views of points_add_new_address (receiver, phone, region picker, detail, delete
 * and save) and the bound PointsAddAddressViewModel; the concrete subclass does the binding.
 */
public abstract class PointsAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout del;

  /**
   * The EditText fields hold whatever the user has typed; reading their text gives the current
   * input at that moment.
   */
  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPop;

  /**
   * A TextView rather than an EditText, so the user cannot type into it and its text has to be set
   * by code.
   */
  @NonNull
  public final TextView localAddress;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final EditText receiverPhone;

  @NonNull
  public final RoundTextView rtvReceiveInfo;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected PointsAddAddressViewModel mPointsAddAddressViewModel;

  /**
   * Arguments come in the same order as the fields, and each view is stored once and never
   * replaced.
   */
  protected PointsAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout del, EditText detailAddress, LinearLayout ll, LinearLayout llPop, TextView localAddress, EditText receiver, EditText receiverPhone, RoundTextView rtvReceiveInfo) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.detailAddress = detailAddress;
    this.ll = ll;
    this.llPop = llPop;
    this.localAddress = localAddress;
    this.receiver = receiver;
    this.receiverPhone = receiverPhone;
    this.rtvReceiveInfo = rtvReceiveInfo;
  }

  /**
   * Accepts null.
   */
  public abstract void setPointsAddAddressViewModel(@Nullable PointsAddAddressViewModel pointsAddAddressViewModel);

  @Nullable
  public PointsAddAddressViewModel getPointsAddAddressViewModel() {
    // Reads the field directly, so it returns the last value stored there, or null if none was.
    return mPointsAddAddressViewModel;
  }

  @NonNull
  public static PointsAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root takes that parent's layout params and is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<PointsAddNewAddressBinding>inflateInternal(inflater, R.layout.points_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static PointsAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<PointsAddNewAddressBinding>inflateInternal(inflater, R.layout.points_add_new_address, null, false, component);
  }

  public static PointsAddNewAddressBinding bind(@NonNull View view) {
    // Same default-component rule as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from points_add_new_address.
    return (PointsAddNewAddressBinding)bind(component, view, R.layout.points_add_new_address);
  }
}
