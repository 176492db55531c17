/*
 * Ties the layout activity_class_intro_with_player to Java code: final fields hold its views,
 * including video controls, gesture overlays, a scroll view and a BridgeWebView, and a @Bindable
 * slot holds a ClassIntroWithPlayerViewModel. Callers obtain an instance from the static inflate
 * methods, which build the view tree from the layout, or from bind, which wraps a tree already
 * built from it; every path ends in a ViewDataBinding helper given the same layout id. After that,
 * setClassIntroViewModel supplies the view model, and a concrete subclass must implement it
 * because this class is abstract.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.view.MyScrollView;
import com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel;

public abstract class ActivityClassIntroWithPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDemandAllTimeTv;

  @NonNull
  public final LinearLayout activityDemandFullAllLl;

  @NonNull
  public final ImageView activityDemandFullImg;

  @NonNull
  public final LinearLayout activityDemandFullLl;

  @NonNull
  public final TextView activityDemandHasplayTimeTv;

  @NonNull
  public final ImageView activityDemandLogo;

  @NonNull
  public final LinearLayout activityDemandPlaySmallAllLl;

  @NonNull
  public final ImageView activityDemandPlaySmallImg;

  @NonNull
  public final LinearLayout activityDemandPlaySmallLl;

  @NonNull
  public final SeekBar activityDemandSeekbar;

  @NonNull
  public final TextView activityDemandSpeedTv;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView btnFunc;

  @NonNull
  public final LinearLayout classIntroCallView;

  @NonNull
  public final LinearLayout classIntroCollection;

  @NonNull
  public final View detailStatusBar;

  @NonNull
  public final FrameLayout floatPlayLayout;

  @NonNull
  public final FrameLayout fullScreenView;

  @NonNull
  public final RelativeLayout gestureBrightLayout;

  @NonNull
  public final ImageView gestureIvPlayerBright;

  @NonNull
  public final ImageView gestureIvPlayerVolume;

  @NonNull
  public final RelativeLayout gestureVolumeLayout;

  @NonNull
  public final TextView getureTvBrightPercentage;

  @NonNull
  public final TextView getureTvVolumePercentage;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final FrameLayout videoParent;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  @NonNull
  public final RelativeLayout videoPlayerBottomBar;

  @NonNull
  public final RelativeLayout videoPlayerView;

  @NonNull
  public final BridgeWebView webView;

  @Bindable
  protected ClassIntroWithPlayerViewModel mClassIntroViewModel;

  /**
   * Arguments are assigned by position, and many share a type (TextView, LinearLayout, ImageView,
   * RelativeLayout, FrameLayout), so swapping two of the same type still compiles and silently
   * binds the wrong view.
   */
  protected ActivityClassIntroWithPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDemandAllTimeTv,
      LinearLayout activityDemandFullAllLl, ImageView activityDemandFullImg,
      LinearLayout activityDemandFullLl, TextView activityDemandHasplayTimeTv,
      ImageView activityDemandLogo, LinearLayout activityDemandPlaySmallAllLl,
      ImageView activityDemandPlaySmallImg, LinearLayout activityDemandPlaySmallLl,
      SeekBar activityDemandSeekbar, TextView activityDemandSpeedTv, RelativeLayout backgroundView,
      RelativeLayout bottomBar, TextView btnFunc, LinearLayout classIntroCallView,
      LinearLayout classIntroCollection, View detailStatusBar, FrameLayout floatPlayLayout,
      FrameLayout fullScreenView, RelativeLayout gestureBrightLayout, ImageView gestureIvPlayerBright,
      ImageView gestureIvPlayerVolume, RelativeLayout gestureVolumeLayout,
      TextView getureTvBrightPercentage, TextView getureTvVolumePercentage, FrameLayout rootView,
      MyScrollView scrollView, TextView signUpButton, CustomTitleView titleView, ImageView videoBack,
      FrameLayout videoParent, TXCloudVideoView videoPlayer, RelativeLayout videoPlayerBottomBar,
      RelativeLayout videoPlayerView, BridgeWebView webView) {
    // The base class receives the root view and _localFieldCount, the number of observable values
    // this binding may track; Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandAllTimeTv = activityDemandAllTimeTv;
    this.activityDemandFullAllLl = activityDemandFullAllLl;
    this.activityDemandFullImg = activityDemandFullImg;
    this.activityDemandFullLl = activityDemandFullLl;
    this.activityDemandHasplayTimeTv = activityDemandHasplayTimeTv;
    this.activityDemandLogo = activityDemandLogo;
    this.activityDemandPlaySmallAllLl = activityDemandPlaySmallAllLl;
    this.activityDemandPlaySmallImg = activityDemandPlaySmallImg;
    this.activityDemandPlaySmallLl = activityDemandPlaySmallLl;
    this.activityDemandSeekbar = activityDemandSeekbar;
    this.activityDemandSpeedTv = activityDemandSpeedTv;
    this.backgroundView = backgroundView;
    this.bottomBar = bottomBar;
    this.btnFunc = btnFunc;
    this.classIntroCallView = classIntroCallView;
    this.classIntroCollection = classIntroCollection;
    this.detailStatusBar = detailStatusBar;
    this.floatPlayLayout = floatPlayLayout;
    this.fullScreenView = fullScreenView;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.signUpButton = signUpButton;
    this.titleView = titleView;
    this.videoBack = videoBack;
    this.videoParent = videoParent;
    this.videoPlayer = videoPlayer;
    this.videoPlayerBottomBar = videoPlayerBottomBar;
    this.videoPlayerView = videoPlayerView;
    this.webView = webView;
  }

  /**
   * Abstract, so a concrete subclass must implement it; getClassIntroViewModel below just returns
   * mClassIntroViewModel and does not call this method.
   */
  public abstract void setClassIntroViewModel(@Nullable ClassIntroWithPlayerViewModel classIntroViewModel);

  @Nullable
  public ClassIntroWithPlayerViewModel getClassIntroViewModel() {
    return mClassIntroViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component and passes null as the
   * parent, so the layout root's layout_ attributes get no parent to resolve against and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the non-deprecated inflate delegates to; inflateInternal inflates the
   * layout and returns it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityClassIntroWithPlayerBinding>inflateInternal(inflater, R.layout.activity_class_intro_with_player, null, false, bindingComponent);
  }

  /**
   * With a non-null root, root supplies LayoutParams for the inflated tree; attachToRoot true also
   * adds the tree to root, while false leaves adding it to the caller.
   */
  @NonNull
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityClassIntroWithPlayerBinding>inflateInternal(inflater, R.layout.activity_class_intro_with_player, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view, which must be the root of a tree built from
   * activity_class_intro_with_player, because the same layout id is passed on to match the binding
   * to that tree.
   */
  public static ActivityClassIntroWithPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassIntroWithPlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding; the cast throws ClassCastException if the
    // object built is not of this type.
    return (ActivityClassIntroWithPlayerBinding)bind(bindingComponent, view, R.layout.activity_class_intro_with_player);
  }
}
