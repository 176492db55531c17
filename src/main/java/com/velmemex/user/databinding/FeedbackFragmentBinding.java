/*
 * Declares the typed binding for the feedback_fragment layout. Its static inflate and bind helpers
 * produce the concrete subclass registered for that layout, after which the caller supplies a
 * FeedbackViewModel. feedbackContent is fixed at construction, while the view model may be
 * replaced or cleared and is read back through the getter.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.FeedbackViewModel;

/**
 * Holds the feedback text field of feedback_fragment and the bound FeedbackViewModel; the concrete
 * subclass does the binding.
 */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackContent;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  /**
   * Called only by the subclass, which passes the EditText found in the inflated tree, so
   * feedbackContent is assigned once.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText feedbackContent) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = feedbackContent;
  }

  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is unattached and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from feedback_fragment, reusing one already
    // stored on it, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feedback_fragment.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
