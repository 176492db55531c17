/*
 * Holds typed references to the activity_pay views: three pay icons, the goods RecyclerView and
 * the title bar. It also holds the PayActivityViewModel variable. Its static factories inflate
 * activity_pay or bind a view that is already inflated. The short overloads pass DataBindingUtil's
 * default component to the longer ones. The views are final and set once in the constructor, and
 * the view model is written only through the abstract setter that a subclass implements.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.viewModel.PayActivityViewModel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the pay screen: the pay-type icons, the goods list and the title bar.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers read the views directly and the references
   * never change.
   */
  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final RecyclerView goodsListRecycleView;

  @NonNull
  public final CustomTitleView payTitleView;

  @NonNull
  public final ImageView pointsPayIcon;

  @NonNull
  public final ImageView wechatPayLittleIcon;

  /**
   * This field is protected so the subclass setter can store it. getPayViewModel returns null
   * until a value is set.
   */
  @Bindable
  protected PayActivityViewModel mPayViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the subclass
   * may register.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView aliPayIcon, RecyclerView goodsListRecycleView, CustomTitleView payTitleView, ImageView pointsPayIcon, ImageView wechatPayLittleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIcon = aliPayIcon;
    this.goodsListRecycleView = goodsListRecycleView;
    this.payTitleView = payTitleView;
    this.pointsPayIcon = pointsPayIcon;
    this.wechatPayLittleIcon = wechatPayLittleIcon;
  }

  /**
   * An implementation must store the value and schedule a rebind, or the bound views keep showing
   * the old model.
   */
  public abstract void setPayViewModel(@Nullable PayActivityViewModel payViewModel);

  @Nullable
  public PayActivityViewModel getPayViewModel() {
    return mPayViewModel;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters and is the attach target only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is left unattached for the caller to add.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding registered for the activity_pay layout. The cast assumes that
    // layout maps to this type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
