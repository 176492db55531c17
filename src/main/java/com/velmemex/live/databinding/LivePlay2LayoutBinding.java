/*
 * Declares the views of the live_play2_layout screen and its bindable LivePlay2ViewModel, and
 * leaves setLivePlay2ViewModel to a concrete subclass. The static inflate overloads build a
 * binding by inflating that layout. The bind overloads attach one to a view tree already inflated
 * from it. Every inflate and bind path ends in ViewDataBinding with R.layout.live_play2_layout.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

/**
 * Each public final field is one view of the layout; it is set once in the constructor and is
 * marked non-null.
 */
public abstract class LivePlay2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAskTableTv;

  @NonNull
  public final TextView activityCourseTableTv;

  @NonNull
  public final RelativeLayout activityLiveAvrootviewRl;

  @NonNull
  public final ImageView activityLiveBackImg;

  @NonNull
  public final ImageView activityLiveFullImg;

  @NonNull
  public final LinearLayout activityLiveLoadingLl;

  @NonNull
  public final RelativeLayout activityLiveMsgLl;

  @NonNull
  public final LinearLayout activityLiveNoVideoLL;

  @NonNull
  public final ImageView activityLiveShareImg;

  @NonNull
  public final TextView activityLiveTimeTipTv;

  @NonNull
  public final TextView activityLiveTipTv;

  @NonNull
  public final RelativeLayout activityLiveTitleRl;

  @NonNull
  public final ImageView activityLiveTopTipImg;

  @NonNull
  public final ImageView activityMessageCursorImg;

  @NonNull
  public final TextView activityMessageEvaluationTv;

  @NonNull
  public final TextView activityMessageTableTv;

  @NonNull
  public final ViewPager activityMessageViewpager;

  @NonNull
  public final TextView btnFunc;

  @NonNull
  public final TextView closeOrOpenWindow;

  @NonNull
  public final LinearLayout commonSignUp;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout liveSignTips;

  @NonNull
  public final LinearLayout liveTipLl;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final View split;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TXCloudVideoView txcvv;

  @NonNull
  public final RelativeLayout videoBar;

  @Bindable
  protected LivePlay2ViewModel mLivePlay2ViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables the subclass may
   * register. The view arguments are matched by position, so callers must pass them in exactly
   * this order.
   */
  protected LivePlay2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAskTableTv, TextView activityCourseTableTv,
      RelativeLayout activityLiveAvrootviewRl, ImageView activityLiveBackImg,
      ImageView activityLiveFullImg, LinearLayout activityLiveLoadingLl,
      RelativeLayout activityLiveMsgLl, LinearLayout activityLiveNoVideoLL,
      ImageView activityLiveShareImg, TextView activityLiveTimeTipTv, TextView activityLiveTipTv,
      RelativeLayout activityLiveTitleRl, ImageView activityLiveTopTipImg,
      ImageView activityMessageCursorImg, TextView activityMessageEvaluationTv,
      TextView activityMessageTableTv, ViewPager activityMessageViewpager, TextView btnFunc,
      TextView closeOrOpenWindow, LinearLayout commonSignUp, LinearLayout indicator,
      LinearLayout liveSignTips, LinearLayout liveTipLl, TextView placeholder, TextView signUp,
      View split, LinearLayout tabs, TXCloudVideoView txcvv, RelativeLayout videoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAskTableTv = activityAskTableTv;
    this.activityCourseTableTv = activityCourseTableTv;
    this.activityLiveAvrootviewRl = activityLiveAvrootviewRl;
    this.activityLiveBackImg = activityLiveBackImg;
    this.activityLiveFullImg = activityLiveFullImg;
    this.activityLiveLoadingLl = activityLiveLoadingLl;
    this.activityLiveMsgLl = activityLiveMsgLl;
    this.activityLiveNoVideoLL = activityLiveNoVideoLL;
    this.activityLiveShareImg = activityLiveShareImg;
    this.activityLiveTimeTipTv = activityLiveTimeTipTv;
    this.activityLiveTipTv = activityLiveTipTv;
    this.activityLiveTitleRl = activityLiveTitleRl;
    this.activityLiveTopTipImg = activityLiveTopTipImg;
    this.activityMessageCursorImg = activityMessageCursorImg;
    this.activityMessageEvaluationTv = activityMessageEvaluationTv;
    this.activityMessageTableTv = activityMessageTableTv;
    this.activityMessageViewpager = activityMessageViewpager;
    this.btnFunc = btnFunc;
    this.closeOrOpenWindow = closeOrOpenWindow;
    this.commonSignUp = commonSignUp;
    this.indicator = indicator;
    this.liveSignTips = liveSignTips;
    this.liveTipLl = liveTipLl;
    this.placeholder = placeholder;
    this.signUp = signUp;
    this.split = split;
    this.tabs = tabs;
    this.txcvv = txcvv;
    this.videoBar = videoBar;
  }

  public abstract void setLivePlay2ViewModel(@Nullable LivePlay2ViewModel livePlay2ViewModel);

  @Nullable
  public LivePlay2ViewModel getLivePlay2ViewModel() {
    // Returns null until setLivePlay2ViewModel has been called with a model.
    return mLivePlay2ViewModel;
  }

  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, the parent only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated variant takes an explicit component object; inflateInternal inflates the
    // layout and builds the binding for it.
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from live_play2_layout; uses the default component.
   */
  public static LivePlay2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlay2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general binding for the given
    // layout id.
    return (LivePlay2LayoutBinding)bind(component, view, R.layout.live_play2_layout);
  }
}
