/*
 * Binding base for one finished-video list row. It holds the course name and teacher text views, a
 * delete text view, an icon image and the row's relative layout, plus a bindable
 * FinishedVideoItemViewModel that a subclass applies. The inflate overloads inflate
 * finished_video_item through ViewDataBinding.inflateInternal, and bind attaches to a row that is
 * already inflated; the overloads without a component pass DataBindingUtil's default one. A list
 * adapter or other caller sets the item view model after creating the binding, so each row shows
 * its own entry.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.FinishedVideoItemViewModel;

public abstract class FinishedVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTeacher;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemlayout;

  @Bindable
  protected FinishedVideoItemViewModel mFinishedVideoItemViewModel;

  /**
   * The subclass has already located these views; _localFieldCount sets how many observable fields
   * the base class can track.
   */
  protected FinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView courseTeacher, TextView deletelayout, ImageView icon,
      RelativeLayout itemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind, so the row's views change
   * on the next binding pass.
   */
  public abstract void setFinishedVideoItemViewModel(@Nullable FinishedVideoItemViewModel finishedVideoItemViewModel);

  @Nullable
  public FinishedVideoItemViewModel getFinishedVideoItemViewModel() {
    return mFinishedVideoItemViewModel;
  }

  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as a
    // recycler item holder expects.
    return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, null, false, component);
  }

  public static FinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a finished_video_item layout.
    return (FinishedVideoItemBinding)bind(component, view, R.layout.finished_video_item);
  }
}
