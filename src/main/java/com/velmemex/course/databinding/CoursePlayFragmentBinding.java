/*
 * Holds typed references to every view in the course_play_fragment layout and to one
 * CoursePlayViewModel variable. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. A concrete subclass supplies the views through the
 * protected constructor and implements the view-model setter. Callers obtain an instance only
 * through inflate or bind, then set the view model. Because the view fields are final, an instance
 * stays tied to one view tree for its whole life.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;

/**
 * Binding for course_play_fragment: the old fragment-based player.
 */
public abstract class CoursePlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityDemandAllTimeTv;

  @NonNull
  public final android.widget.TextView activityDemandCourseParticularYear;

  @NonNull
  public final android.widget.LinearLayout activityDemandFullAllLl;

  @NonNull
  public final android.widget.ImageView activityDemandFullImg;

  @NonNull
  public final android.widget.LinearLayout activityDemandFullLl;

  @NonNull
  public final android.widget.TextView activityDemandHasplayTimeTv;

  @NonNull
  public final android.widget.LinearLayout activityDemandLoadingLl;

  @NonNull
  public final android.widget.ImageView activityDemandLogo;

  @NonNull
  public final android.widget.LinearLayout activityDemandPlaySmallAllLl;

  @NonNull
  public final android.widget.ImageView activityDemandPlaySmallImg;

  @NonNull
  public final android.widget.LinearLayout activityDemandPlaySmallLl;

  @NonNull
  public final android.widget.RelativeLayout activityDemandProgressRl;

  @NonNull
  public final android.widget.SeekBar activityDemandSeekbar;

  @NonNull
  public final android.widget.TextView activityDemandSpeedTv;

  @NonNull
  public final android.widget.RelativeLayout activityDemandTitleRl;

  /**
   * This is the only field of the Tencent TXCloudVideoView type, so code that renders video
   * through that SDK reaches its target view here.
   */
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView activityDemandVideoview;

  @NonNull
  public final android.widget.RelativeLayout activityDemandVideoviewRl;

  @NonNull
  public final android.widget.TextView auditionTips;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.LinearLayout buttomBarLl;

  @NonNull
  public final android.widget.TextView changeAudio;

  @NonNull
  public final android.widget.RelativeLayout changeVideoRl;

  @NonNull
  public final android.widget.RelativeLayout gestureBrightLayout;

  @NonNull
  public final android.widget.ImageView gestureIvPlayerBright;

  @NonNull
  public final android.widget.ImageView gestureIvPlayerVolume;

  @NonNull
  public final android.widget.RelativeLayout gestureVolumeLayout;

  @NonNull
  public final android.widget.TextView getureTvBrightPercentage;

  @NonNull
  public final android.widget.TextView getureTvVolumePercentage;

  /**
   * It is typed as the kjframe RoundImageView rather than a plain ImageView, so callers can use
   * that class's own methods without a cast.
   */
  @NonNull
  public final org.kymjs.kjframe.widget.RoundImageView mp3pic;

  @NonNull
  public final android.widget.Button playWithVideo;

  @NonNull
  public final android.widget.ImageView replayvideo;

  /**
   * tabs and viewPager are separate fields and nothing in this class links them, so any pairing of
   * the tab strip with the pager is up to the caller.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.ImageView videoBack;

  @NonNull
  public final android.widget.ImageView videoShare;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.velmemex.course.viewModel.CoursePlayViewModel mCoursePlayViewModel;

  /**
   * The views arrive in the same order as the fields and the subclass passes them by position, so
   * adding, removing or reordering one here needs the same change in the subclass call.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected CoursePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activityDemandAllTimeTv,
      android.widget.TextView activityDemandCourseParticularYear,
      android.widget.LinearLayout activityDemandFullAllLl,
      android.widget.ImageView activityDemandFullImg,
      android.widget.LinearLayout activityDemandFullLl,
      android.widget.TextView activityDemandHasplayTimeTv,
      android.widget.LinearLayout activityDemandLoadingLl,
      android.widget.ImageView activityDemandLogo,
      android.widget.LinearLayout activityDemandPlaySmallAllLl,
      android.widget.ImageView activityDemandPlaySmallImg,
      android.widget.LinearLayout activityDemandPlaySmallLl,
      android.widget.RelativeLayout activityDemandProgressRl,
      android.widget.SeekBar activityDemandSeekbar,
      android.widget.TextView activityDemandSpeedTv,
      android.widget.RelativeLayout activityDemandTitleRl,
      com.tencent.rtmp.ui.TXCloudVideoView activityDemandVideoview,
      android.widget.RelativeLayout activityDemandVideoviewRl,
      android.widget.TextView auditionTips,
      android.widget.ImageView back,
      android.widget.LinearLayout buttomBarLl,
      android.widget.TextView changeAudio,
      android.widget.RelativeLayout changeVideoRl,
      android.widget.RelativeLayout gestureBrightLayout,
      android.widget.ImageView gestureIvPlayerBright,
      android.widget.ImageView gestureIvPlayerVolume,
      android.widget.RelativeLayout gestureVolumeLayout,
      android.widget.TextView getureTvBrightPercentage,
      android.widget.TextView getureTvVolumePercentage,
      org.kymjs.kjframe.widget.RoundImageView mp3pic,
      android.widget.Button playWithVideo,
      android.widget.ImageView replayvideo,
      com.google.android.material.tabs.TabLayout tabs,
      android.widget.ImageView videoBack,
      android.widget.ImageView videoShare,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandAllTimeTv = activityDemandAllTimeTv;
    this.activityDemandCourseParticularYear = activityDemandCourseParticularYear;
    this.activityDemandFullAllLl = activityDemandFullAllLl;
    this.activityDemandFullImg = activityDemandFullImg;
    this.activityDemandFullLl = activityDemandFullLl;
    this.activityDemandHasplayTimeTv = activityDemandHasplayTimeTv;
    this.activityDemandLoadingLl = activityDemandLoadingLl;
    this.activityDemandLogo = activityDemandLogo;
    this.activityDemandPlaySmallAllLl = activityDemandPlaySmallAllLl;
    this.activityDemandPlaySmallImg = activityDemandPlaySmallImg;
    this.activityDemandPlaySmallLl = activityDemandPlaySmallLl;
    this.activityDemandProgressRl = activityDemandProgressRl;
    this.activityDemandSeekbar = activityDemandSeekbar;
    this.activityDemandSpeedTv = activityDemandSpeedTv;
    this.activityDemandTitleRl = activityDemandTitleRl;
    this.activityDemandVideoview = activityDemandVideoview;
    this.activityDemandVideoviewRl = activityDemandVideoviewRl;
    this.auditionTips = auditionTips;
    this.back = back;
    this.buttomBarLl = buttomBarLl;
    this.changeAudio = changeAudio;
    this.changeVideoRl = changeVideoRl;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.mp3pic = mp3pic;
    this.playWithVideo = playWithVideo;
    this.replayvideo = replayvideo;
    this.tabs = tabs;
    this.videoBack = videoBack;
    this.videoShare = videoShare;
    this.viewPager = viewPager;
  }

  public abstract void setCoursePlayViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayViewModel coursePlayViewModel);

  /**
   * Returns the field as it currently stands, which is null until a model has been assigned.
   */
  @Nullable
  public com.velmemex.course.viewModel.CoursePlayViewModel getCoursePlayViewModel() {
    return mCoursePlayViewModel;
  }

  /**
   * Inflates a new course_play_fragment view tree. With attachToRoot true the tree is added to
   * root. With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns
   * the binding created for it, typed through the generic argument.
   */
  @NonNull
  @Deprecated
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayFragmentBinding>inflateInternal(inflater, R.layout.course_play_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayFragmentBinding>inflateInternal(inflater, R.layout.course_play_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from course_play_fragment instead of inflating a new one,
   * using the default component.
   */
  public static CoursePlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a course_play_fragment layout; the layout id is
    // what selects the matching binding.
    return (CoursePlayFragmentBinding)bind(component, view, R.layout.course_play_fragment);
  }
}
