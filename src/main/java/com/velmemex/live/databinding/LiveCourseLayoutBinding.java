/*
 * Declares typed handles for the course screen's views and a slot for its LiveCourseInfoViewModel.
 * It also gives static entry points that either inflate live_course_layout or attach to a view
 * already inflated from it. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. LiveCourseLayoutBindingImpl supplies setLiveCourseModel and the work of pushing
 * model values into these views.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.banner.BannerIndicator;
import com.velmemex.live.banner.BannerView;
import com.velmemex.live.viewmodel.LiveCourseInfoViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class LiveCourseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RoundImageView teacherHead;

  @NonNull
  public final TextView teacherIntro;

  @NonNull
  public final TextView teacherIntroTip;

  @NonNull
  public final RelativeLayout teacherLayout;

  @NonNull
  public final RelativeLayout webViewParent;

  /**
   * Current model, returned by getLiveCourseModel and written only through the subclass setter,
   * which also marks the binding dirty; it is null until a model is set.
   */
  @Bindable
  protected LiveCourseInfoViewModel mLiveCourseModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is how many observables the subclass will listen to.
   */
  protected LiveCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerIndicator bannerIndicator, BannerView bannerView, RoundImageView teacherHead,
      TextView teacherIntro, TextView teacherIntroTip, RelativeLayout teacherLayout,
      RelativeLayout webViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.teacherHead = teacherHead;
    this.teacherIntro = teacherIntro;
    this.teacherIntroTip = teacherIntroTip;
    this.teacherLayout = teacherLayout;
    this.webViewParent = webViewParent;
  }

  /**
   * Null is accepted; in the shown implementation a null model binds as an empty course, with the
   * list taken as size 0 and empty text.
   */
  public abstract void setLiveCourseModel(@Nullable LiveCourseInfoViewModel liveCourseModel);

  @Nullable
  public LiveCourseInfoViewModel getLiveCourseModel() {
    return mLiveCourseModel;
  }

  @NonNull
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; root still supplies layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCourseLayoutBinding>inflateInternal(inflater, R.layout.live_course_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LiveCourseLayoutBinding>inflateInternal(inflater, R.layout.live_course_layout, null, false, component);
  }

  public static LiveCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCourseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated live_course_layout hierarchy; the result of the
    // generic bind is cast to this type.
    return (LiveCourseLayoutBinding)bind(component, view, R.layout.live_course_layout);
  }
}
