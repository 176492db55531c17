/*
 * Abstract binding for the activity_course_play layout. It holds a final reference to each of its
 * views, handed in through the constructor by a concrete subclass, plus a bindable view-model
 * field. Static inflate and bind factories pass the layout id and a component to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given. setPlayActivityViewModel is
 * abstract, so the subclass decides how setting the model updates the bound views. Callers obtain
 * instances only through the factories, since the constructor is protected.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.course.R;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Every view field is marked non-null and is assigned once in the constructor, so it can be read
 * without checks for the life of the binding.
 */
public abstract class ActivityCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioModeBackgroundIv;

  @NonNull
  public final ConstraintLayout audioModeView;

  @NonNull
  public final TextView auditionTips;

  @NonNull
  public final TextView changeAudio;

  @NonNull
  public final Button changeVideoPlayModel;

  @NonNull
  public final ImageView coverThumbnail;

  @NonNull
  public final TextView gestureBrightPercentageTv;

  @NonNull
  public final ImageView gesturePlayerBrightIv;

  @NonNull
  public final RelativeLayout gesturePlayerBrightRl;

  @NonNull
  public final ImageView gesturePlayerVolumeIv;

  @NonNull
  public final RelativeLayout gesturePlayerVolumeRl;

  @NonNull
  public final TextView gestureVolumePercentageTv;

  @NonNull
  public final ImageView halfFullScreenImageView;

  @NonNull
  public final LinearLayout llShowSeekSecond;

  @NonNull
  public final RelativeLayout playBar;

  @NonNull
  public final TextView playTip;

  @NonNull
  public final TextView showSeekSecond;

  @NonNull
  public final TextView showSeekTotalSecond;

  @NonNull
  public final CustomViewPager test;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDoubleSpeedTip;

  @NonNull
  public final TextView tvTempMessage;

  @NonNull
  public final TextView tvTempMessage2;

  @NonNull
  public final RoundImageView videoAudioModeCourseImage;

  @NonNull
  public final TextView videoAudioModelTip;

  @NonNull
  public final ImageView videoBackImage;

  @NonNull
  public final ImageView videoCourseLogo;

  @NonNull
  public final TextView videoCourseYear;

  @NonNull
  public final MagicIndicator videoPlayMagicIndicator;

  @NonNull
  public final ConstraintLayout videoPlayParentView;

  @NonNull
  public final ImageView videoPlayPauseImage;

  @NonNull
  public final TXCloudVideoView videoPlayView;

  @NonNull
  public final SeekBar videoProgressSeekBar;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final ImageView videoReplayImage;

  @NonNull
  public final ImageView videoShareImage;

  @NonNull
  public final TextView videoSpeedTv;

  @NonNull
  public final TextView videoTotalTime;

  @Bindable
  protected CoursePlayActivityViewModel mPlayActivityViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. The views are assigned strictly by
   * parameter position, and many share a type such as TextView or ImageView, so a caller that
   * swaps two arguments of the same type swaps fields silently with no compile error.
   */
  protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioModeBackgroundIv, ConstraintLayout audioModeView, TextView auditionTips,
      TextView changeAudio, Button changeVideoPlayModel, ImageView coverThumbnail,
      TextView gestureBrightPercentageTv, ImageView gesturePlayerBrightIv,
      RelativeLayout gesturePlayerBrightRl, ImageView gesturePlayerVolumeIv,
      RelativeLayout gesturePlayerVolumeRl, TextView gestureVolumePercentageTv,
      ImageView halfFullScreenImageView, LinearLayout llShowSeekSecond, RelativeLayout playBar,
      TextView playTip, TextView showSeekSecond, TextView showSeekTotalSecond,
      CustomViewPager test, RelativeLayout topBar, TextView tvDoubleSpeedTip, TextView tvTempMessage,
      TextView tvTempMessage2, RoundImageView videoAudioModeCourseImage, TextView videoAudioModelTip,
      ImageView videoBackImage, ImageView videoCourseLogo, TextView videoCourseYear,
      MagicIndicator videoPlayMagicIndicator, ConstraintLayout videoPlayParentView,
      ImageView videoPlayPauseImage, TXCloudVideoView videoPlayView, SeekBar videoProgressSeekBar,
      TextView videoProgressTime, ImageView videoReplayImage, ImageView videoShareImage,
      TextView videoSpeedTv, TextView videoTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioModeBackgroundIv = audioModeBackgroundIv;
    this.audioModeView = audioModeView;
    this.auditionTips = auditionTips;
    this.changeAudio = changeAudio;
    this.changeVideoPlayModel = changeVideoPlayModel;
    this.coverThumbnail = coverThumbnail;
    this.gestureBrightPercentageTv = gestureBrightPercentageTv;
    this.gesturePlayerBrightIv = gesturePlayerBrightIv;
    this.gesturePlayerBrightRl = gesturePlayerBrightRl;
    this.gesturePlayerVolumeIv = gesturePlayerVolumeIv;
    this.gesturePlayerVolumeRl = gesturePlayerVolumeRl;
    this.gestureVolumePercentageTv = gestureVolumePercentageTv;
    this.halfFullScreenImageView = halfFullScreenImageView;
    this.llShowSeekSecond = llShowSeekSecond;
    this.playBar = playBar;
    this.playTip = playTip;
    this.showSeekSecond = showSeekSecond;
    this.showSeekTotalSecond = showSeekTotalSecond;
    this.test = test;
    this.topBar = topBar;
    this.tvDoubleSpeedTip = tvDoubleSpeedTip;
    this.tvTempMessage = tvTempMessage;
    this.tvTempMessage2 = tvTempMessage2;
    this.videoAudioModeCourseImage = videoAudioModeCourseImage;
    this.videoAudioModelTip = videoAudioModelTip;
    this.videoBackImage = videoBackImage;
    this.videoCourseLogo = videoCourseLogo;
    this.videoCourseYear = videoCourseYear;
    this.videoPlayMagicIndicator = videoPlayMagicIndicator;
    this.videoPlayParentView = videoPlayParentView;
    this.videoPlayPauseImage = videoPlayPauseImage;
    this.videoPlayView = videoPlayView;
    this.videoProgressSeekBar = videoProgressSeekBar;
    this.videoProgressTime = videoProgressTime;
    this.videoReplayImage = videoReplayImage;
    this.videoShareImage = videoShareImage;
    this.videoSpeedTv = videoSpeedTv;
    this.videoTotalTime = videoTotalTime;
  }

  /**
   * The subclass implements this and stores the model in mPlayActivityViewModel; null is allowed
   * and clears the model.
   */
  public abstract void setPlayActivityViewModel(@Nullable CoursePlayActivityViewModel playActivityViewModel);

  /**
   * Returns the last model given to the setter, or null if none has been set.
   */
  @Nullable
  public CoursePlayActivityViewModel getPlayActivityViewModel() {
    return mPlayActivityViewModel;
  }

  /**
   * Inflates with no parent and does not attach, so any layout params the root would take from a
   * parent are not applied.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; a null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
  }

  /**
   * Use this form when the root should take its layout params from a parent, or be added to that
   * parent at once.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate forms end here with the same layout id, so they differ only in parent,
    // attach flag and component.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
  }

  /**
   * Binds to a view that has already been inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_course_play; the cast assumes the binding
    // returned for that layout id is this type.
    return (ActivityCoursePlayBinding)bind(component, view, R.layout.activity_course_play);
  }
}
