/*
 * Holds typed references to the three text views of one online-exam row and to the
 * OnlineExamItemViewModel they display. Every static inflate and bind method ends in
 * ViewDataBinding, which returns the concrete subclass. That subclass fills these fields and
 * implements setOnlineExam. Callers inflate or bind first and then set the view model, and the
 * subclass redraws the texts from it.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for item_online_exam: one online exam.
 */
public abstract class ItemOnlineExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView onlineExamStatus;

  @NonNull
  public final android.widget.TextView onlineExamTime;

  @NonNull
  public final android.widget.TextView onlinePaperName;

  /**
   * Holds the last view model passed to setOnlineExam, which may be null. getOnlineExam returns
   * it, and the subclass reads it on every rebind.
   */
  @Bindable
  protected com.velmemex.exam.online.viewModel.OnlineExamItemViewModel mOnlineExam;

  /**
   * Only the subclass calls this, passing the three text views it found in the inflated layout;
   * the fields are final, so they stay fixed for the binding's life.
   */
  protected ItemOnlineExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView onlineExamStatus,
      android.widget.TextView onlineExamTime,
      android.widget.TextView onlinePaperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineExamStatus = onlineExamStatus;
    this.onlineExamTime = onlineExamTime;
    this.onlinePaperName = onlinePaperName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than writing the
   * views at once.
   */
  public abstract void setOnlineExam(@Nullable com.velmemex.exam.online.viewModel.OnlineExamItemViewModel onlineExam);

  @Nullable
  public com.velmemex.exam.online.viewModel.OnlineExamItemViewModel getOnlineExam() {
    return mOnlineExam;
  }

  @NonNull
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineExamBinding>inflateInternal(inflater, R.layout.item_online_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemOnlineExamBinding>inflateInternal(inflater, R.layout.item_online_exam, null, false, component);
  }

  public static ItemOnlineExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes the view came from
    // this binding's layout.
    return (ItemOnlineExamBinding)bind(component, view, R.layout.item_online_exam);
  }
}
