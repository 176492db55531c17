/*
 * Declares the typed view fields and the inflate and bind entry points for the activity_exam_h5
 * layout, leaving the ExamH5ViewModel setter to a subclass. Callers obtain an instance through the
 * static methods, which create it via ViewDataBinding and return it cast to this type. The
 * constructor only stores the views it is given.
 */
package com.velmemex.base.databinding;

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

import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.viewModel.ExamH5ViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityExamH5Binding extends ViewDataBinding {
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayout rightClickView;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final TextView titleSubName;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Holds the model stored by the subclass's setter; getExamH5ViewModel returns it as is, null
   * until one is stored.
   */
  @Bindable
  protected ExamH5ViewModel mExamH5ViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observable registrations; the views
   * arrive already resolved and are stored without checks.
   */
  protected ActivityExamH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialProgressBar progressBar, LinearLayout rightClickView, ImageView titleLeftImage,
      TextView titleName, ImageView titleRightImage, TextView titleSubName,
      RelativeLayout titleView, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rightClickView = rightClickView;
    this.titleLeftImage = titleLeftImage;
    this.titleName = titleName;
    this.titleRightImage = titleRightImage;
    this.titleSubName = titleSubName;
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setExamH5ViewModel(@Nullable ExamH5ViewModel examH5ViewModel);

  @Nullable
  public ExamH5ViewModel getExamH5ViewModel() {
    return mExamH5ViewModel;
  }

  @NonNull
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters come from whatever
    // DataBindingUtil holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_exam_h5 into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityExamH5Binding>inflateInternal(inflater, R.layout.activity_exam_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityExamH5Binding>inflateInternal(inflater, R.layout.activity_exam_h5, null, false, component);
  }

  @NonNull
  public static ActivityExamH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.activity_exam_h5, so view must be the root
    // of that layout.
    return (ActivityExamH5Binding)bind(component, view, R.layout.activity_exam_h5);
  }
}
