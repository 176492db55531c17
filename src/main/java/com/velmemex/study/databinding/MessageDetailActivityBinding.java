/*
 * Declares the typed binding for the message_detail_activity layout. It exposes eight views: title
 * and content text views, a NoInfoView, a submit button, a CustomTitleView, a BridgeWebView, a
 * ScrollView and the plain statusBarView. It also holds one bindable MessageDetailViewModel. The
 * subclass implements setMessageDetailViewModel, while the getter only reads the stored field.
 * Inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that work against R.layout.message_detail_activity.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.view.NoInfoView;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.MessageDetailViewModel;

public abstract class MessageDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityInfoDetailContentTv;

  @NonNull
  public final TextView activityInfoDetailInfoTitleTv;

  @NonNull
  public final NoInfoView activityInfoDetailNoinfoview;

  @NonNull
  public final Button activityInfoDetailSubmitBtn;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final BridgeWebView infoDetail;

  @NonNull
  public final ScrollView messageDetailSl;

  @NonNull
  public final View statusBarView;

  @Bindable
  protected MessageDetailViewModel mMessageDetailViewModel;

  /**
   * Views arrive already resolved, so each final field is assigned once. The subclass passes 4 as
   * _localFieldCount for the four observable fields it watches.
   */
  protected MessageDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityInfoDetailContentTv,
      TextView activityInfoDetailInfoTitleTv, NoInfoView activityInfoDetailNoinfoview,
      Button activityInfoDetailSubmitBtn, CustomTitleView activityResetPasswordTitle,
      BridgeWebView infoDetail, ScrollView messageDetailSl, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInfoDetailContentTv = activityInfoDetailContentTv;
    this.activityInfoDetailInfoTitleTv = activityInfoDetailInfoTitleTv;
    this.activityInfoDetailNoinfoview = activityInfoDetailNoinfoview;
    this.activityInfoDetailSubmitBtn = activityInfoDetailSubmitBtn;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.infoDetail = infoDetail;
    this.messageDetailSl = messageDetailSl;
    this.statusBarView = statusBarView;
  }

  public abstract void setMessageDetailViewModel(@Nullable MessageDetailViewModel messageDetailViewModel);

  @Nullable
  public MessageDetailViewModel getMessageDetailViewModel() {
    return mMessageDetailViewModel;
  }

  /**
   * With attachToRoot false the parent only provides layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root view.
   */
  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_detail_activity, null, false, component);
  }

  @NonNull
  public static MessageDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by R.layout.message_detail_activity, so the cast holds
    // only for a view inflated from that layout.
    return (MessageDetailActivityBinding)bind(component, view, R.layout.message_detail_activity);
  }
}
